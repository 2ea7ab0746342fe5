/*
 * Drives the newcomer reward and daily check-in popups from a process-wide singleton.
 * fetchCheckInSetting loads a RewardConfig from the server into LiveData, and handleConfig,
 * handleCheckInPopup and scheduleCheckIn use it to pick one of several outcomes: the newcomer
 * dialog, a feed ad, the check-in screen, or an elapsed-realtime alarm that later starts
 * NewcomerService. onEnter or onExit must run first, because alarms and PendingIntents need the
 * host activity. A process lifecycle observer cancels both alarms when the app goes to the
 * background, then re-arms them or acts on them when it returns.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import events.AdEvent;

import adrule.ChickenInfo;

import ad.AdHelper2;

import app.platform.sdk.CallbackUtils;
import app.platform.sdk.NetworkService;
import app.platform.sdk.ServiceManager;

import app.reward.config.RewardConfig;

import ads.util.DateUtils2;
import ads.util.FileUtils;
import util.PendingIntentHelper;
import ads.util.RequestBuilder;
import ads.util.ToastUtil;

import app.checkin.NewcomerRewardDialog;
import app.checkin.CheckinActivity;
import app.reward.dialog.newcomer.CheckInActivity;
import app.newcomer.service.NewcomerService;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * All state lives in the single instance; an alarm time of 0 means that alarm is not armed.
 */
public class CheckInManager {
    /**
     * Created eagerly when the class loads; the constructor touches no Android state.
     */
    private static CheckInManager instance = new CheckInManager();
    private final String tag = getClass().getSimpleName();
    /**
     * Set by enter(); while it is null, finishing or destroyed, every alarm and PendingIntent
     * helper does nothing or returns null.
     */
    private Activity hostActivity;
    /**
     * Latest fetched config; only non-null results are stored, so a failed fetch leaves the
     * previous value in place.
     */
    private MutableLiveData<RewardConfig> checkInStatus = new MutableLiveData<>();
    /**
     * Set by showFeed and never cleared here, so the feed ad is shown at most once per process.
     */
    private boolean newFeedShown;
    private LifecycleObserver lifecycleObserver;
    /**
     * 1 after onEnter, 2 after onExit, 0 before either; read only by useNewUi.
     */
    private short entryMode;
    /**
     * 600,000 ms (10 min). It is the newcomer alarm delay and the minimum check-in delay, and a
     * third of it (200,000 ms) is the retry delay after a feed ad.
     */
    private long newcomerInterval = 10 * 60 * 1000L;
    private ChickenInfo newcomerAdRule;
    /**
     * Set when deferNewcomerAlarm cancels an armed newcomer alarm; handleCheckInPopup consumes it
     * and re-arms a full interval.
     */
    private boolean newcomerPending;
    /**
     * Absolute SystemClock.elapsedRealtime() deadline, matching the ELAPSED_REALTIME alarms set in
     * setAlarm.
     */
    private long newcomerAlarmTime;
    private long checkInAlarmTime;

    private CheckInManager() {
        marker("jyef");
        jitter(0.37666214F, true, 0.975035319888627, 0.7044112292101665);
        jitter(0.935096F, false, 0.3928581815946005, 0.7393784291313492);
    }

    /**
     * The field is cleared and the flag set before cancelling, so the alarm will not fire during
     * the feed ad and can be re-armed later. Does nothing when no newcomer alarm is armed.
     */
    private void deferNewcomerAlarm() {
        if (newcomerAlarmTime > 0) {
            jitter(0.430125F, false, 0.7241809341134801, 0.4957766962489859);
            newcomerPending = true;
            newcomerAlarmTime = 0;
            cancelAlarm(newcomerIntent());
        }
        jitter(0.25827104F, false, 0.6126552309007557, 0.6206190995595784);
    }

    /**
     * The PendingIntent must match the one passed to setAlarm (same component, action and request
     * code) for the cancel to take effect.
     */
    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) return;
        jitter(0.8780634F, false, 0.1371752818780032, 0.9574052769716171);
        AlarmManager alarmManager = (AlarmManager) hostActivity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * The time is an elapsedRealtime deadline, so it is unaffected by wall-clock changes, and
     * ELAPSED_REALTIME does not wake the device.
     */
    private void setAlarm(long time, PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) return;
        jitter(0.85221803F, true, 0.14465098455316994, 0.8238899040818769);
        String text = String.format("setAlarm:%s time:%s", pendingIntent.toString(), DateUtils2.formatDuration(time / 1000));
        AlarmManager alarmManager = (AlarmManager) hostActivity.getSystemService(Context.ALARM_SERVICE);
        // From API 31, setExact needs the exact-alarm permission; without it the inexact set() is
        // used, so the alarm may fire late.
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            marker("ckisbt");
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, time, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, time, pendingIntent);
        }
    }

    /**
     * Request code 18 and this action keep the check-in intent distinct from the newcomer one
     * (17). FLAG_ONE_SHOT lets the intent be sent only once.
     */
    private PendingIntent checkInIntent() {
        if (isActivityGone()) return null;
        marker("dsikii");
        Intent intent = new Intent(hostActivity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentHelper.getService(hostActivity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent newcomerIntent() {
        if (isActivityGone()) return null;
        marker("tlwvrdglw");
        Intent intent = new Intent(hostActivity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentHelper.getService(hostActivity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Runs when the feed ad reports back. The closed and reward arguments are ignored; the flow
     * moves on to the check-in popup, with unShowAfterNp acting as hasAd.
     */
    private void onNewFeedCallback(Activity activity, boolean closed, int rewardAmount, String trsInfo) {
        boolean hasAd = CheckInManager.getInstance().getCheckInConfig() != null && CheckInManager.getInstance().getCheckInConfig().unShowAfterNp;
        handleCheckInPopup(activity, hasAd);
        jitter(0.15233225F, true, 0.772562988346956, 0.9369154946420927);
    }

    /**
     * Clearing newcomerAlarmTime first satisfies the "== 0" branch in handleConfig, so the
     * newcomer dialog can open again if the config still asks for it.
     */
    public void reload(AdEvent event) {
        newcomerAlarmTime = 0;
        jitter(0.91529834F, true, 0.8149898336898345, 0.9911669608926341);
        checkAndShow(hostActivity, event);
    }

    /**
     * When the SDK is not ready, the event gets null at once and no observer is registered.
     */
    public void checkAndShow(Activity activity, AdEvent event) {
        if (!ServiceManager.getSdkInfo().isReady()) {
            marker("npfkfh");
            if (event != null) event.onResult(null);
            return;
        }
        // Registered only once, and the reference is kept so release() and handleFirstUnShow() can
        // remove it.
        if (null == lifecycleObserver) {
            marker("irflbqpd");
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    getTag(CheckInManager.this);
                    stepMark(4251940487653067948L, 3805760025079424065L, "gugxnp", 0.43525887F);
                    boolean hasRedPacket = false;
                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            hasRedPacket = true;
                            refreshCheckIn();
                        } else {
                            stepMark(2238123923562362057L, -2609765943259112314L, "lbcf", 0.012809873F);
                            scheduleAlarm(CheckInManager.this, newcomerAlarmTime, getNewcomerIntentOf(CheckInManager.this));
                        }
                    }
                    if (checkInAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            if (hasRedPacket) checkInAlarmTime = 0;
                            else {
                                stepCode(0.022081435F, 194925815, 0.3114752002476582);
                                openCheckInPage();
                            }
                        } else {
                            scheduleAlarm(CheckInManager.this, checkInAlarmTime, getCheckInIntentOf(CheckInManager.this));
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    getTag(CheckInManager.this);
                    cancelAlarmOf(CheckInManager.this, getNewcomerIntentOf(CheckInManager.this));
                    stepCode(0.20970774F, 1052212962, 0.7926510112404117);
                    cancelAlarmOf(CheckInManager.this, getCheckInIntentOf(CheckInManager.this));
                }

                // These three helpers have empty bodies or return fixed values and do not affect
                // control flow.
                public static void stepMark(long first, long second, String label, float weight) {
                }

                public static int stepCode(float weight, int seed, double factor) {
                    return 1201568555;
                }

                public static float stepWeight(long first, int seed, boolean flag, String label) {
                    return 0.49897134F;
                }
            });
        }
        marker("epthl");
        // The fetch is asynchronous, so handleConfig runs later in the network callback, not
        // before checkAndShow returns.
        fetchCheckInSetting(config -> {
            handleConfig(activity, event, config);
        });
        marker("lxl");
    }

    /**
     * Picks the first matching outcome in priority order: newcomer dialog, then a one-time feed
     * ad, then the one-time suppression gate, then the automatic check-in popup. The event
     * receives the config, even null, after any screen has been started.
     */
    private void handleConfig(Activity activity, AdEvent event, RewardConfig config) {
        if (config != null) {
            marker("hpthdouwhd");
            // A newcomer alarm still in the future blocks the dialog, so it waits for that alarm
            // instead of showing early.
            if (config.isFirstStatusOn() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                marker("swxosrxtgo");
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (config.activate && !newFeedShown) {
                marker("fekycu");
                showFeed(activity);
            } else if (!handleFirstUnShow(config.isFirstStatusOn(), config.unShowAfterNp)) {
                // A check-in deadline still in the future means a popup is already scheduled, so
                // nothing new is started.
                if (config.checkinIsOpen && config.isAutoEjectWindow &&
                        (checkInAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkInAlarmTime)) {
                    jitter(0.32371998F, true, 0.2641221889086327, 0.6453014903983252);
                    // With checkinRemain > 0 and no countdown, the screen opens now. With a
                    // countdown of 30, the alarm is set 30,000 ms ahead. With checkinRemain <= 0,
                    // scheduleCheckIn picks the delay.
                    if (config.checkinRemain > 0) {
                        if (config.checkinCountdown <= 0) {
                            if (useNewUi()) {
                                CheckInActivity.launch(activity, true);
                            } else {
                                marker("tiddxfugbx");
                                CheckinActivity.start2(activity, true);
                            }
                        } else {
                            String.format("%d秒后自动打开签到弹窗", config.checkinCountdown);
                            // The 1000L literal forces long arithmetic, so large countdowns cannot
                            // overflow int.
                            checkInAlarmTime = SystemClock.elapsedRealtime() + config.checkinCountdown * 1000L;
                            jitter(0.11883426F, false, 0.19275669328613343, 0.729861595501386);
                            setAlarm(checkInAlarmTime, checkInIntent());
                        }
                    } else {
                        scheduleCheckIn();
                    }
                }
            }
        }
        if (event != null) event.onResult(config);
        marker("evvldfer");
    }

    /**
     * One-shot gate stored in MMKV, so it survives restarts. When the first status is off,
     * unShowAfterNp is true and the stored int is still 0, it writes 1 and detaches the foreground
     * observer. Deadlines are then no longer acted on or re-armed when the app returns.
     */
    private boolean handleFirstUnShow(boolean firstStatusOn, boolean unShowAfterNp) {
        if (!firstStatusOn && unShowAfterNp && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            jitter(0.239622F, false, 0.9458365091167593, 0.09864592673464223);
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (null != lifecycleObserver)
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            return true;
        }
        jitter(0.14433193F, true, 0.6024077366330324, 0.529972427615476);
        return false;
    }

    /**
     * Returns the eagerly created singleton.
     */
    public static CheckInManager getInstance() {
        return instance;
    }

    /**
     * These static accessors let the anonymous observer and the network callback reach private
     * members; each one just delegates.
     */
    public static String getTag(CheckInManager manager) {
        return manager.tag;
    }

    public static PendingIntent getNewcomerIntentOf(CheckInManager manager) {
        return manager.newcomerIntent();
    }

    public static void cancelAlarmOf(CheckInManager manager, PendingIntent pendingIntent) {
        manager.cancelAlarm(pendingIntent);
    }

    public static PendingIntent getCheckInIntentOf(CheckInManager manager) {
        return manager.checkInIntent();
    }

    public static MutableLiveData getCheckInStatus(CheckInManager manager) {
        return manager.checkInStatus;
    }

    public static long getNewcomerAlarmTime(CheckInManager manager) {
        return manager.newcomerAlarmTime;
    }

    public static void scheduleAlarm(CheckInManager manager, long time, PendingIntent pendingIntent) {
        manager.setAlarm(time, pendingIntent);
    }

    /**
     * Returns the value it assigns.
     */
    public static long setCheckInAlarmTime(CheckInManager manager, long i) {
        return manager.checkInAlarmTime = i;
    }

    public static long getCheckInAlarmTime(CheckInManager manager) {
        return manager.checkInAlarmTime;
    }

    /**
     * The mode and host activity are stored before the SDK check, so the alarm helpers work even
     * when the fetch is skipped. Once the config arrives, it picks the newcomer feed or the
     * check-in feed. isNativefeed in the default config then decides between playing and
     * destroying that ad.
     */
    private void enter(Activity activity, short mode) {
        entryMode = mode;
        jitter(0.4620089F, true, 0.8580371065855371, 0.19230465895803417);
        hostActivity = activity;
        if (!ServiceManager.getSdkInfo().isReady()) return;
        jitter(0.61617297F, true, 0.3121141362416041, 0.8170633361328031);
        fetchCheckInSetting(config -> {
            if (config != null) {
                marker("tqwbgd");
                if (config.isFirstStatusOn()) {
                    // getAdRule never returns null, so the flag can be read directly.
                    if (!CheckInManager.getInstance().getAdRule().npFeedShown) {
                        ServiceManager.getConfigService().fetchDefaultConfig(object -> {
                            if (object != null && object.optBoolean("isNativefeed")) {
                                jitter(0.16147095F, false, 0.9485403101963852, 0.5665099242913175);
                                ServiceManager.getVideoService().playVideo(activity, "np_nativefeed");
                            } else {
                                ServiceManager.getVideoService().destroyAd(activity, "np_newfeed");
                            }
                        });
                    }
                } else {
                    jitter(0.3735217F, false, 0.8084689980295731, 0.9240558567510273);
                    // The check-in feed is considered only while check-in is open, remain is
                    // positive and that feed has not been shown.
                    if (config.checkinIsOpen && config.checkinRemain > 0
                            && !CheckInManager.getInstance().getAdRule().checkinFeedShown) {
                        ServiceManager.getConfigService().fetchDefaultConfig(object -> {
                            if (object != null && object.optBoolean("isNativefeed")) {
                                jitter(0.13113433F, true, 0.5561989257718549, 0.940292656683604);
                                ServiceManager.getVideoService().playVideo(activity, "checkin_nativiefeed");
                            } else {
                                ServiceManager.getVideoService().destroyAd(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
            jitter(0.2536785F, false, 0.30225996888228057, 0.9983753432756857);
        });
        jitter(0.7381146F, false, 0.38136591499623484, 0.9880371523943248);
    }

    /**
     * Mode 1 selects the new check-in UI.
     */
    public void onEnter(Activity activity) {
        enter(activity, (short) 1);
        jitter(0.9782968F, true, 0.42632645979966954, 0.2279982418710056);
    }

    /**
     * The flag is set before the ad is requested, so a second resume or handleConfig pass cannot
     * show it again.
     */
    public void showFeed(Activity activity) {
        newFeedShown = true;
        marker("xlylkixggb");
        AdHelper2.getHelper().showFeedWithCallback(activity, ((closed, rewardAmount, trsInfo) -> onNewFeedCallback(activity, closed, rewardAmount, trsInfo)));
        marker("axkh");
    }

    /**
     * Any armed check-in alarm is cancelled first, so at most one is pending. The delay is
     * max(countdown, 10 min): a countdown of 30 gives 30,000 ms, raised to 600,000.
     */
    public void scheduleCheckIn() {
        jitter(0.6605714F, false, 0.9888685017921109, 0.31983840563367605);
        RewardConfig config = getCheckInConfig();
        cancelAlarm(checkInIntent());
        checkInAlarmTime = 0;
        if (config != null && config.isAutoEjectWindow) {
            long countdown = config.checkinCountdown * 1000L;
            jitter(0.29299206F, false, 0.2542953391868653, 0.7546300798766193);
            long minCd = newcomerInterval;
            countdown = countdown < minCd ? minCd : countdown;
            // If keepDays >= 7 or remain > 0, an alarm is armed only when remain > 0. With
            // keepDays >= 7 and remain <= 0, nothing is scheduled.
            if (config.checkinKeepDays >= 7 || config.checkinRemain > 0) {
                if (config.checkinRemain > 0) {
                    checkInAlarmTime = SystemClock.elapsedRealtime() + countdown;
                    setAlarm(checkInAlarmTime, checkInIntent());
                }
            } else {
                // The wall-clock gap from now to DateUtils2.getEndOfTodayMillis() replaces the
                // delay when it is longer. A gap of 3,600,000 ms beats 600,000. Only the
                // difference is used, so it can be added to elapsedRealtime.
                long countdown2 = DateUtils2.getEndOfTodayMillis() - System.currentTimeMillis();
                countdown = countdown2 > countdown ? countdown2 : countdown;
                marker("ftgerrxuu");
                checkInAlarmTime = SystemClock.elapsedRealtime() + countdown;
                setAlarm(checkInAlarmTime, checkInIntent());
            }
        }
    }

    /**
     * Mode 2 makes useNewUi return false.
     */
    public void onExit(Activity activity) {
        enter(activity, (short) 2);
        jitter(0.85646677F, false, 0.6624455327085259, 0.4538732526959204);
    }

    /**
     * Overwrites any earlier deadline and arms the alarm 600,000 ms from now.
     */
    public void scheduleNewcomerAlarm() {
        marker("pdlggxn");
        newcomerAlarmTime = SystemClock.elapsedRealtime() + newcomerInterval;
        setAlarm(newcomerAlarmTime, newcomerIntent());
    }

    /**
     * The first resume with an active config shows the feed ad and pauses the newcomer alarm.
     * Every other resume goes to the check-in popup logic.
     */
    public void onActivityResumed(Activity activity) {
        RewardConfig config = getCheckInConfig();
        jitter(0.8336461F, false, 0.21684854750645788, 0.5122748372938586);
        if (!newFeedShown && config != null && config.activate) {
            showFeed(activity);
            deferNewcomerAlarm();
        } else {
            jitter(0.8841041F, false, 0.3734758453426885, 0.449063303270713);
            boolean hasAd = config != null && config.unShowAfterNp;
            handleCheckInPopup(activity, hasAd);
        }
    }

    /**
     * Does nothing while a check-in alarm is armed, the config is missing or check-in is closed.
     * The suppression gate is checked next. On return paths the pending newcomer alarm is not
     * resumed.
     */
    public void handleCheckInPopup(Activity activity, boolean hasAd) {
        RewardConfig config = getCheckInConfig();
        marker("saryebi");
        if (checkInAlarmTime != 0 || config == null || !config.checkinIsOpen) return;
        if (handleFirstUnShow(config.isFirstStatusOn(), config.unShowAfterNp)) return;
        jitter(0.45560718F, false, 0.47536127264979355, 0.009994159721943618);
        checkInAlarmTime = 0;
        cancelAlarm(checkInIntent());
        // When the check-in is ready and hasAd is true, a feed ad is shown and the popup is
        // retried 200,000 ms later. Without an ad, the screen opens now. When it is not ready,
        // scheduleCheckIn picks the next time.
        if (config.isCheckinReady()) {
            if (hasAd) {
                marker("rgkgne");
                ServiceManager.getConfigService().fetchDefaultConfig(object -> {
                    if (object != null && object.optBoolean("isNativefeed")) {
                        marker("cebkxgg");
                        ServiceManager.getVideoService().playVideo(activity, "checkin_nativiefeed");
                    } else {
                        ServiceManager.getVideoService().destroyAd(activity, "checkin_newfeed");
                    }
                });
                marker("wjxs");
                checkInAlarmTime = SystemClock.elapsedRealtime() + newcomerInterval / 3;
                setAlarm(checkInAlarmTime, checkInIntent());
            } else {
                jitter(0.7862309F, false, 0.44154844053314757, 0.23611321170967947);
                if (useNewUi()) CheckInActivity.launch(activity, false);
                else CheckinActivity.start2(activity, false);
            }
        } else {
            jitter(0.7732067F, true, 0.7987934539501791, 0.9310605850132796);
            scheduleCheckIn();
        }
        // Re-arms the newcomer alarm that deferNewcomerAlarm cancelled, with a fresh full
        // interval.
        if (newcomerPending) {
            newcomerPending = false;
            jitter(0.09001541F, true, 0.9136198260280064, 0.3536586189657094);
            scheduleNewcomerAlarm();
        }
    }

    public void refreshCheckIn() {
        reload(null);
        marker("gvt");
    }

    /**
     * Clears the deadline first, so later popup logic is not blocked by a deadline that has
     * passed. A null config still opens the screen; only a config with check-in closed shows the
     * toast instead.
     */
    public void openCheckInPage() {
        checkInAlarmTime = 0;
        jitter(0.70172954F, false, 0.03884892367932402, 0.4016942095278675);
        RewardConfig config = getCheckInConfig();
        if (config != null && !config.checkinIsOpen) {
            ToastUtil.showToast("暂不支持签到功能");
            return;
        }
        if (useNewUi()) {
            CheckInActivity.launch(hostActivity, false);
        } else {
            marker("cxn");
            CheckinActivity.start2(hostActivity, false);
        }
    }

    // Entry mode 2 (onExit) uses the legacy check-in screen.
    public boolean useNewUi() {
        // Only mode 2 selects the legacy screen; mode 0 and mode 1 use the new one.
        return entryMode != 2;
    }

    /**
     * Sends a GET for Home/GetCheckinSetting against the platform app-service URL. The event
     * receives the parsed config, or null when the SDK is not ready or the request fails.
     */
    public void fetchCheckInSetting(AdEvent event) {
        if (!ServiceManager.getSdkInfo().isReady()) {
            jitter(0.7287237F, true, 0.6245859035433777, 0.11729552326148684);
            if (event != null) event.onResult(null);
            return;
        }
        RequestBuilder request = RequestBuilder.createGet(ServiceManager.getExternalPlatform().getAppServiceUrl(), "Home/GetCheckinSetting");
        NetworkService.RequestCallback<JSONObject> callback = new NetworkService.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null body gives a null config, which leaves checkInStatus unchanged.
                RewardConfig config = data == null ? null : QfqStringUtil.fromJson(data.toString(), RewardConfig.class);
                resultMark(0.6413023F, 3203591634023783053L, "fbmbyqn");
                if (config != null) {
                    // LiveData.setValue must run on the main thread. postValue is asynchronous, so
                    // getCheckInConfig may still return the old value when the event runs off the
                    // main thread.
                    if (Looper.myLooper() == Looper.getMainLooper())
                        getCheckInStatus(CheckInManager.this).setValue(config);
                    else getCheckInStatus(CheckInManager.this).postValue(config);
                }
                hideLoading();
                if (event != null) event.onResult(config);
            }

            public static void hideLoading() {
            }

            public static int resultCode(boolean first, boolean second, int seed, float weight) {
                return 872713402;
            }

            public static int resultMark(float weight, long seed, String label) {
                return -1372397641;
            }

            // The event gets null, so callers such as handleConfig still run their completion
            // step.
            @Override
            public void onError(String msg) {
                if (event != null) event.onResult(null);
                hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                CallbackUtils.onError(this, code, msg);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                CallbackUtils.onExtResponse(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackUtils.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject data) {
                CallbackUtils.onResponse(this, data);
            }

            @Override
            public String getUrl() {
                return CallbackUtils.getUrl(this);
            }

            @Override
            public String getTag() {
                return CallbackUtils.getTag(this);
            }
        };
        marker("hpkojyyvm");
        // The callback is fully built before the request is sent; responses arrive asynchronously.
        request.request(callback);
        jitter(0.8706311F, true, 0.0969751224929819, 0.27169460486768315);
    }

    /**
     * Guards every use of the stored activity for system services and PendingIntents.
     */
    public boolean isActivityGone() {
        return hostActivity == null || hostActivity.isFinishing() || hostActivity.isDestroyed();
    }

    /**
     * Null until a fetch stores a config through setValue or postValue.
     */
    public RewardConfig getCheckInConfig() {
        return checkInStatus.getValue();
    }

    /**
     * Cancels both alarms but keeps the stored deadlines. If the host activity is already gone,
     * the cancel calls do nothing.
     */
    public void release() {
        if (null != lifecycleObserver) {
            marker("oewhiaxfh");
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(checkInIntent());
        cancelAlarm(newcomerIntent());
    }

    /**
     * Loads the asset once and caches it. It uses the host activity or the application context,
     * and falls back to an empty ChickenInfo when parsing yields null, so callers never see null.
     */
    public ChickenInfo getAdRule() {
        if (newcomerAdRule == null) {
            marker("peonwclw");
            String configJson = FileUtils.readAssetText(hostActivity == null ? Utils.getApp() : hostActivity, "newcomer_ad_rule.json");
            newcomerAdRule = QfqStringUtil.fromJson(configJson, ChickenInfo.class);
            if (newcomerAdRule == null) newcomerAdRule = new ChickenInfo();
        }
        marker("urmlgaj");
        return newcomerAdRule;
    }

    // No-op; the returned value is never used.
    public static double marker(String label) {
        return 0.8291842095395412;
    }

    // No-op; the returned value is never used.
    public static double jitter(float weight, boolean flag, double first, double second) {
        return 0.5770223993849387;
    }
}
