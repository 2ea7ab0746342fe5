/*
 * Drives the chicken-feeding screen: it fetches chick, mission and feed data through ChickApi,
 * keeps the shared copy in AppContext, and pushes text, progress and row updates to the
 * IndexCallback view. It also launches the activity dialogs, shows feed tips, runs a reward-video
 * flow that claims feed, and feeds the chick. Two CountDownTimers run on their own schedules: one
 * counts down each mission row's freeze seconds, and the other is a resumable five-minute duration
 * timer. The usual chain is loadIndexData setting missionsLoaded, the pending LiveData calling
 * checkFeedAndWithdraw, checkNewComer setting pending again, and then handleMissionClick.
 * observeData must be called with a lifecycle owner for the LiveData triggers to reach the
 * presenter at all.
 */
package app.game;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import com.solvavia.app.ui.CheckinActivity;
import app.data.model.settings.SettingModel;
import com.velnelin.app.bean.ApiResponse;
import com.velnelin.app.bean.RewardHome;

import app.player.PlayerData;

import adrequest.AdRequestBuilder;

import app.chick.api.ChickApi;
import app.chick.api.ApiCallback;

import app.platform.sdk.ServiceManager;

import app.common.AppUtils;

import app.home.feed.UserCenterViewModel;

import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoCallbacks;

import app.device2.AdLoader;

import app.reward.FeedConfig;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;

public class ChickenFeedPresenter {
    private static final String TAG = "\u159e";
    /**
     * Created lazily by showFeedTip and reused, so its close listener is replaced on each show.
     */
    private FeedTipDialogFragment feedTipDialog;
    /**
     * The activity is held weakly, so every launch and dialog call first checks that get() is
     * still non-null and does nothing once the activity is collected.
     */
    private WeakReference<FragmentActivity> activityRef;
    private FeedLoadingDialogFragment feedLoadingDialog;
    /**
     * Feed count worked out by applyMissionBean from claimable missions and lowered by the
     * freezeCount observer; it is sent to the view through onProgress.
     */
    private int feedCount;
    /**
     * At most one weight animation runs; animateWeight cancels the previous one before starting
     * another.
     */
    private ValueAnimator weightAnimator;
    private CountDownTimer freezeTimer;
    private IndexCallback view;
    /**
     * Set once the newcomer settings request returns, whether it succeeds or fails; until then
     * checkFeedAndWithdraw asks for the newcomer check instead of acting on missions.
     */
    public boolean newComerChecked;
    /**
     * Set only after a successful index load; checkFeedAndWithdraw and the boostEnabled observer
     * do nothing until it is true.
     */
    public boolean missionsLoaded;
    /**
     * Last value the weight animation reached, starting at 0, so each new animation runs from the
     * previously shown weight rather than from zero.
     */
    private float progressWeight;
    /**
     * Last coin value seen from the wallet observer; an update with the same value is ignored,
     * including a first value of 0.
     */
    private int currentCoin;
    /**
     * One-shot flags: the first mission action opens the withdraw dialog, the first fallback
     * checks for a red packet, and the first restart only checks the answer award.
     */
    private boolean withdrawShown;
    private boolean eventHandled;
    private boolean timerStarted;
    /**
     * Time left on the duration timer in milliseconds. It is overwritten on every tick and not
     * reset by cancelDurationTimer, so a stopped timer resumes where it left off.
     */
    private long durationMillis;
    private boolean timerRunning;
    /**
     * True from the moment the duration timer finishes until the posted finishCountdown runs;
     * startDurationTimer refuses to start during that window.
     */
    private boolean autoFeedDone;
    private CountDownTimer durationTimer;
    private LoadingDialogFragment loadingDialog;

    public ChickenFeedPresenter(IndexCallback view, FragmentActivity activity) {
        withdrawShown = false;
        eventHandled = false;
        timerStarted = false;
        // 300000 ms is five minutes, the same value onFinish restores as 5 * 60 * 1000.
        durationMillis = 300000;
        timerRunning = false;
        autoFeedDone = false;
        this.view = view;
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * The first call only checks the answer-award condition and marks the timer as started; every
     * later call goes straight to startDurationTimer.
     */
    private void restartDurationTimer() {
        if (!timerStarted) {
            timerStarted = true;
            checkAutoOpenWithdraw();
        } else {
            startDurationTimer();
        }
    }

    /**
     * Counts down the freeze seconds of every mission row in the shared index data once per
     * second, and replaces any freeze timer already running. timeSeconds * 1000 is int arithmetic,
     * so timeSeconds must stay below about 2,147,483 to avoid overflow.
     */
    private void startFreezeTimer(int timeSeconds) {
        if (freezeTimer != null) {
            freezeTimer.cancel();
            freezeTimer = null;
        }
        String timeSecondsstr =
                "timeSeconds--->" + (timeSeconds * 1000);
        freezeTimer = new CountDownTimer((timeSeconds * 1000), 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String millisUntilFinishedstr =
                        "millisUntilFinished--->" + millisUntilFinished;

                // The index data is read from AppContext on every tick, so a reload that replaces
                // the data is picked up on the next tick.
                if (null != AppContext.getInstance().getIndexData()) {
                    if (null !=
                            AppContext.getInstance().getIndexData().getIndexMissionDataList()) {
                        for (int i = 0; i <
                                AppContext.getInstance().getIndexData().getIndexMissionDataList().size(); i++) {
                            IndexMissionData indexMissionData =
                                    AppContext.getInstance().getIndexData().getIndexMissionDataList().get(i);
                            // Rows with status 3 are skipped. Other rows lose one second per tick
                            // until they reach zero, at which point status 1 is set so the row
                            // becomes available again.
                            if (indexMissionData.getStatus() != 3) {
                                if (indexMissionData.getFreezeseconds() > 0) {

                                    indexMissionData.setFreezeseconds(indexMissionData.getFreezeseconds() - 1);
                                    if (indexMissionData.getFreezeseconds() <= 0) {
                                        indexMissionData.setStatus(1);
                                    }
                                    // Notifies the row by its list index, so the order of the
                                    // mission list built in loadIndexData is the same order the
                                    // view uses.
                                    view.onMessage(i, "\u66f4\u65b0\u65f6\u95f4");
                                    // When the type-2 row's countdown reaches zero, the
                                    // answer-award check and view.onFinish are posted to run after
                                    // the current tick, once the row status has already been
                                    // updated.
                                    if (indexMissionData.getType() == 2) {

                                        if (indexMissionData.getFreezeseconds() <= 0) {

                                            view.post(() -> {

                                                checkAutoOpenWithdraw();
                                                view.onFinish();
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        freezeTimer.start();
    }

    /**
     * Dismisses only when the dialog is currently added, so repeated calls after success, error or
     * a failed ad do no harm.
     */
    private void hideFeedLoadingDialog() {
        if (null != feedLoadingDialog && feedLoadingDialog.isAdded()) {
            feedLoadingDialog.dismiss();
        }
    }

    /**
     * Picks the next step after missions are ready. The first call opens the withdraw dialog
     * without timer updating. Later calls feed the chick if shared feed is above zero, or
     * otherwise fall through to the red-packet and timer logic.
     */
    private void handleMissionClick() {
        if (!withdrawShown) {
            withdrawShown = true;
            openWithdraw(false);
        } else {
            if (AppContext.getInstance().getFeed() > 0) {
                view.post(() -> {
                    feedAndRefresh();
                });
            } else {
                startTimerOrCheck();
            }
        }
    }

    /**
     * Launched by checkAutoOpenWithdraw whenever the type-2 mission has uses left and no freeze
     * time.
     */
    private void openAnswerAward() {
        if (null != activityRef && null != activityRef.get()) {
            Intent intent = new Intent(activityRef.get(),
                    AnswerAwardActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Reuses one FeedLoadingDialogFragment. It is shown only when not already added and the
     * fragment manager is not destroyed, which avoids showing it twice or showing it on a
     * torn-down activity.
     */
    private void showFeedLoading() {
        if (null != activityRef && null != activityRef.get()) {
            if (feedLoadingDialog == null) {
                feedLoadingDialog = new FeedLoadingDialogFragment();
            }

            if (!feedLoadingDialog.isAdded()) {
                if (activityRef.get().getSupportFragmentManager().isDestroyed()) {
                    return;
                }
                feedLoadingDialog.show(
                        activityRef.get().getSupportFragmentManager(),
                        "feedLoading");
            }
        }
    }

    /**
     * Thin wrapper posted from handleMissionClick; all the work happens in feedChicken.
     */
    private void feedAndRefresh() {
        feedChicken();
    }

    /**
     * Totals the feed that can be claimed now and picks which claim screen to open. Example: an
     * unclaimed check-in entry worth 5 plus a ready type-3 mission gives feedCount 6 and
     * latestRaceType 1, so openGetFeed runs. A ready type-3 mission with no check-in gives
     * latestRaceType 2, so the reward-video path runs.
     */
    private void applyMissionBean(MissionBean bean, boolean requestRedPacket) {
        feedCount = 0;
        // 3 means nothing claimable was found, 1 means a check-in or type-4 claim, and 2 means
        // only a type-3 claim; 1 is never downgraded to 2.
        int latestRaceType = 3;

        if (bean.getCheckin() != null) {
            // Check-in day is 1-based, so it is turned into a list index and bounds-checked; a day
            // of 0 or one past the list size adds nothing.
            int day = bean.getCheckin().getDay() - 1;

            if (bean.getCheckin().getList() != null && day >= 0
                    && day < bean.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean listBean =
                        bean.getCheckin().getList().get(day);
                if (!listBean.isIscheckin()) {
                    feedCount = feedCount + listBean.getFeed();
                    latestRaceType = 1;
                }
            }
        }
        // Only types 1, 3, 4, 5 and 6 are looked at, and rows with status 3 are skipped. Types 3
        // and 4 add one feed each, while types 5 and 6 add their award count from data when
        // present.
        if (null != bean.getDaymissionlist()) {
            for (MissionBean.DaymissionlistBean
                    daymissionlistBean : bean.getDaymissionlist()) {
                if (daymissionlistBean.getType() == 3 ||
                        daymissionlistBean.getType() == 4 ||
                        daymissionlistBean.getType() == 1 ||
                        daymissionlistBean.getType() == 5 ||
                        daymissionlistBean.getType() == 6) {
                    if (daymissionlistBean.getStatus() != 3) {
                        // Type 5 counts only when its status is 2, whatever its freeze seconds;
                        // the other types count only when the freeze has run out.
                        if (daymissionlistBean.getType() == 5) {

                            if (daymissionlistBean.getStatus() == 2) {

                                if (null != daymissionlistBean.getData()) {
                                    feedCount =
                                            feedCount + daymissionlistBean.getData().getAwardcount();
                                }
                            }
                        } else {

                            if (daymissionlistBean.getFreezeseconds() <= 0) {

                                if (daymissionlistBean.getType() == 3) {
                                    feedCount = feedCount + 1;
                                    if (latestRaceType != 1) {
                                        latestRaceType = 2;
                                    }
                                } else if (daymissionlistBean.getType() == 4) {
                                    feedCount = feedCount + 1;
                                    latestRaceType = 1;
                                } else if (daymissionlistBean.getType() == 6) {
                                    if (null != daymissionlistBean.getData()) {
                                        feedCount =
                                                feedCount + daymissionlistBean.getData().getAwardcount();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The view gets the total even when requestRedPacket is false, so loadMissions(false) only
        // refreshes the count.
        view.onProgress(feedCount);
        if (requestRedPacket) {
            if (latestRaceType != 2) {
                openGetFeed();
            } else {
                showFeedLoading();
                // The stored flag defaults to true. It is cleared in the reward callback only when
                // the first-load flag was passed as true, which means an empty configured scene
                // name leaves it set for the next attempt.
                boolean isFirstLoadMissionTypeAd =
                        MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD",
                                true);
                if (isFirstLoadMissionTypeAd) {
                    String sceneName = FeedConfig.getInstance().getSceneName();
                    boolean fullscreenMode =
                            FeedConfig.getInstance().fullscreenMode;
                    // A configured scene name uses FeedConfig's fullscreen mode and marks the
                    // request as the first load. Without one, the default scene name is used in
                    // non-fullscreen mode.
                    if (!StringUtils.isEmpty(FeedConfig.getInstance().getSceneName())) {
                        requestRewardAd(sceneName, fullscreenMode, true);
                    } else {
                        requestRewardAd("chicken_getfoddernow_reward", false,
                                false);
                    }
                } else {
                    requestRewardAd("chicken_getfoddernow_reward", false,
                            false);
                }
            }
        }
    }

    /**
     * Launched when the type-1 remain count in AppContext is above zero.
     */
    private void openExtraRedPacket() {
        if (null != activityRef && null != activityRef.get()) {
            Intent intent = new Intent(activityRef.get(),
                    ExtraRedPacketActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * The first call tries to open the extra red packet and starts the duration timer only if none
     * was opened. Later calls go through restartDurationTimer.
     */
    private void startTimerOrCheck() {
        if (!eventHandled) {
            eventHandled = true;
            boolean handled = checkAndOpenRedPacket();
            if (!handled) {
                startDurationTimer();
            }
        } else {
            restartDurationTimer();
        }
    }

    /**
     * Builds the headline amount from the shared index data and sends it to the view, then
     * animates the weight. Nothing happens when no index data is loaded yet.
     */
    public void refreshWeightDisplay() {
        IndexData model = AppContext.getInstance().getIndexData();
        boolean isAward = false;
        boolean isWeightType = true;
        boolean isNotAWard = false;
        SpannableString weightSpannableString = null;
        if (null != model) {
            isAward = model.isIsaward();
            if (isAward) {

                // Once the weight reaches the award weight, the fixed award amount is shown.
                // Example: awardweight 300 gives integer 300 / 10 = 30, so the text is "30.00"
                // plus the suffix. The "30" is 21sp bold and the rest is 15sp.
                if (model.getWeight() >= model.getAwardweight()) {
                    String weightBefore = model.getAwardweight() / 10 + "";
                    String weightStr = weightBefore + ".00\u5143";
                    weightSpannableString = new SpannableString(weightStr);
                    weightSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21f)),
                            0, weightBefore.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    weightSpannableString.setSpan(new StyleSpan(Typeface.BOLD),
                            0, weightBefore.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    weightSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15f)),
                            weightBefore.length(), weightStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    isWeightType = false;

                } else {
                    // Below the award weight, the weight is divided by ten to two places, half-up.
                    // Example: weight 257 gives "25.70", split into "25" in large bold type and
                    // ".70" plus the suffix in small type.
                    String weightStr =
                            new BigDecimal(model.getWeight()).divide(BigDecimal.TEN, 2,
                                    RoundingMode.HALF_UP).toPlainString();

                    // divide with scale 2 always yields a decimal point, so the split gives two
                    // parts and the spans are applied.
                    if (!StringUtils.isEmpty(weightStr) && weightStr.contains(".")){
                        String[] splitStrings = weightStr.split("\\.");
                        if (splitStrings.length == 2){
                            String weightBefore = splitStrings[0] + "";
                            String weightEd = "." + splitStrings[1] + "\u5143";
                            weightStr = weightBefore + weightEd;
                            weightSpannableString = new SpannableString(weightStr);
                            weightSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21f)),
                                    0, weightBefore.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            weightSpannableString.setSpan(new StyleSpan(Typeface.BOLD),
                                    0, weightBefore.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            weightSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15f)),
                                    weightBefore.length(), weightStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            } else {
                // When the award is not available, the hadWithdrawal string is shown. It stays
                // null if the activity is gone, and the view still receives the call.
                if (null != activityRef && null != activityRef.get()) {
                    weightSpannableString =
                            new SpannableString(activityRef.get().getResources().getString(R.string.hadWithdrawal));
                }
                isNotAWard = true;
                isWeightType = false;
            }
            // isWeightType stays true only in the below-award case, and it decides which text
            // format animateWeight uses.
            view.onToggle(weightSpannableString, isWeightType, isNotAWard);
            animateWeight(isWeightType);
        }

    }

    /**
     * A successful reset reloads the whole index; on failure the server message is toasted, with a
     * fixed fallback when it is empty.
     */
    public void resetCoin() {
        ChickApi.getInstance().resetCoin(new ApiCallback() {
            @Override
            public void onSuccess(Object pendingRedPacketInfoBean) {
                loadIndexData();
            }

            @Override
            public void onError(int code, String msg) {
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * A positive count shows the feed tip, and closing it feeds the chick on the next post. A zero
     * or negative count just tells the view it is finished.
     */
    public void showFeedTip(int totalFeed) {
        if (totalFeed > 0) {
            if (null == feedTipDialog) {
                feedTipDialog = new FeedTipDialogFragment();
            }
            // The listener is set on every call, so the latest presenter callback is the one used
            // even when the dialog instance is reused.
            feedTipDialog.setCloseListener(new FeedTipDialogFragment.CloseListener() {
                @Override
                public void close() {
                    view.onFinish();
                    view.post(() -> {
                        feedAfterClose();
                    });
                }
            });
            // If the dialog is already showing, only its listener is refreshed and the count is
            // not updated.
            if (!feedTipDialog.isAdded()) {
                if (null != activityRef && null != activityRef.get()) {
                    if (activityRef.get().getSupportFragmentManager().isDestroyed()) {
                        return;
                    }
                    feedTipDialog.showWithCount(activityRef.get().getSupportFragmentManager(),
                            "getFeedTipsDialogFragment", totalFeed);
                }
            }
        } else {
            view.onFinish();
        }
    }

    /**
     * Called from the feed tip's close listener, so closing the tip feeds the chick.
     */
    private void feedAfterClose() {
        feedChicken();
    }

    /**
     * Opens the answer-award screen only when the type-2 mission has remain above zero and its
     * freeze seconds are zero or less.
     */
    public void checkAutoOpenWithdraw() {
        if (AppContext.getInstance().getRemainByType(2) > 0 &&
                AppContext.getInstance().getFreezeSecondsByType(2) <= 0) {
            openAnswerAward();
        }
    }

    /**
     * Resyncs only the shared feed count from the index endpoint; errors are ignored and nothing
     * else is refreshed.
     */
    public void refreshCoinData() {
        ChickApi.getInstance().getIndex(new ApiCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean indexDataBean) {
                if (indexDataBean != null && indexDataBean.getChick() != null) {
                    AppContext.getInstance().setFeed(indexDataBean.getChick().getFeed());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * The boolean is passed to the withdraw dialog as the isUpdateExtraDrawMissionTimer extra:
     * finishCountdown passes true and the first mission action passes false.
     */
    public void openWithdraw(boolean isUpdateExtraDrawMissionTimer) {
        if (null != activityRef && null != activityRef.get()) {
            Intent intent = new Intent(activityRef.get(), WithDrawActivityDialog.class);
            intent.putExtra("isUpdateExtraDrawMissionTimer",
                    isUpdateExtraDrawMissionTimer);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Builds two fixed tip texts and colours a character range in each. The ranges 4–7 and 3–11
     * are indexes into those literals, so changing the text means changing the indexes too.
     */
    public void showGroupOwnerTip() {
        SpannableString openGroupSpannableString =
                new SpannableString("\u6709\u4eba@\u4f60\u7fa4\u4e3b\uff1a[\u7ea2\u5305]");
        if (null != activityRef && null != activityRef.get()) {
            // The colour spans need the activity for getColor; without it the plain texts are
            // still sent to the view.
            openGroupSpannableString.setSpan(new ForegroundColorSpan(activityRef.get().getColor(R.color.ff938d88)),
                    4, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        SpannableString openWeChatSpannableString =
                new SpannableString("\u7fa4\u4e3b\uff1a\u76f4\u63a5\u63d0\u73b0\u5230\u652f\u4ed8\u5b9d");
        if (null != activityRef && null != activityRef.get()) {
            openWeChatSpannableString.setSpan(new ForegroundColorSpan(activityRef.get().getColor(R.color.ffff2538)),
                    3, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        view.onTextPair(openGroupSpannableString, openWeChatSpannableString);
    }

    /**
     * Reloads the index and rebuilds a fresh IndexData with its mission rows. The model goes to
     * the view even when the response or its chick is null, in which case it is an empty model.
     */
    public void loadIndexData() {
        ChickApi.getInstance().getIndex(new ApiCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean indexDataBean) {
                // The loading dialog is hidden first, on both success and error, so a failed parse
                // below does not leave it showing.
                hideLoadingDialog();
                IndexData model = new IndexData();
                if (indexDataBean != null && indexDataBean.getChick() != null) {
                    fillChickData(model, indexDataBean.getChick());
                    List<IndexMissionData> indexMissionDataList = new ArrayList<>();
                    IndexMissionData indexMissionData = null;
                    boolean createOlMinDrawTask = false;
                    // At most one type-1 row is built. The coin-based withdraw row comes first
                    // when the minidraw exists with remain above zero, and its progress is the
                    // current coin against the minidraw coin target.
                    if (indexDataBean.getChick().getAddtiondraw() != null) {
                        IndexDataBean.ChickBean.AddtiondrawBean addtiondrawBean =
                                indexDataBean.getChick().getAddtiondraw();
                        if (addtiondrawBean.getMinidraw() != null &&
                                addtiondrawBean.getMinidraw().getRemain() > 0) {

                            indexMissionData = new IndexMissionData();
                            indexMissionData.setType(1);
                            indexMissionData.setIconRes(R.drawable.withdraw_mission_icon);
                            // remain comes from the addtiondraw bean, while only the minidraw's
                            // remain decides whether the row is created.
                            indexMissionData.setRemain(addtiondrawBean.getRemain());
                            indexMissionData.setCurrentProgress(UserCenterViewModel.getInstance().getCoin());
                            indexMissionData.setTotalProgress(addtiondrawBean.getMinidraw().getCoin());
                            createOlMinDrawTask = true;
                            indexMissionDataList.add(indexMissionData);
                        }
                    }
                    // With no coin-based row and the award available, the type-1 row tracks chick
                    // weight against award weight instead. It is marked as chick data so the feed
                    // and wallet code can tell the two kinds apart.
                    if (!createOlMinDrawTask && indexDataBean.getChick().isIsaward()) {
                        indexMissionData = new IndexMissionData();
                        indexMissionData.setType(1);
                        indexMissionData.setIconRes(R.drawable.withdraw_mission_icon);
                        int remain = 0;
                        if (indexDataBean.getChick().getAddtiondraw() != null) {
                            remain = indexDataBean.getChick().getAddtiondraw().getRemain();
                        }
                        indexMissionData.setRemain(remain);
                        indexMissionData.setCurrentProgress((float) indexDataBean.getChick().getWeight());
                        indexMissionData.setTotalProgress(indexDataBean.getChick().getAwardweight());
                        indexMissionData.setChickData(true);
                        indexMissionDataList.add(indexMissionData);
                    }

                    // The answer row is added after the type-1 row, so its index is 0 or 1
                    // depending on whether a type-1 row exists.
                    if (null != indexDataBean.getChick().getAnswer()) {
                        IndexDataBean.ChickBean.AnswerBean answerBean = indexDataBean.getChick().getAnswer();
                        IndexMissionData answerMissionData = new IndexMissionData();
                        answerMissionData.setType(2);
                        answerMissionData.setIconRes(R.drawable.answer_mission_icon);
                        answerMissionData.setFreezeseconds(answerBean.getFreezeseconds());
                        answerMissionData.setRemain(answerBean.getRemain());
                        indexMissionDataList.add(answerMissionData);
                    }
                    // An empty list is never stored, so consumers must allow for a null mission
                    // list.
                    if (indexMissionDataList.size() > 0) {
                        model.setIndexMissionDataList(indexMissionDataList);
                    }
                }

                // Set before the view call so that any observer triggered by onIndexLoaded already
                // sees the missions as loaded.
                missionsLoaded = true;
                view.onIndexLoaded(model);
                // scheduleFreezeTimer and refreshWeightDisplay read the shared AppContext data
                // rather than this local model, so they run after view.onIndexLoaded.
                scheduleFreezeTimer();
                refreshWeightDisplay();
            }

            @Override
            public void onError(int code, String msg) {
                // On error missionsLoaded is left unchanged, so the mission flow stays blocked
                // after a failed first load.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                hideLoadingDialog();
            }
        });
    }

    /**
     * Feeds the chick when the shared index data has feed above zero, otherwise it just tells the
     * view it is finished. The IndexData read here is the object that is updated on success, even
     * if AppContext has been given new data by then.
     */
    public void feedChicken() {
        IndexData indexData = AppContext.getInstance().getIndexData();
        if (indexData == null || indexData.getFeed() <= 0) {
            view.onFinish();
        } else {
            // Vibration runs only with the permission granted, and it happens before the request
            // rather than after the result.
            if (PermissionUtils.isGranted("android.permission.VIBRATE")) {
                VibrateUtils.vibrate(500);
            }

            ChickApi.getInstance().feedChick(new ApiCallback<FeedResultBean>() {
                @Override
                public void onSuccess(FeedResultBean feedResultBean) {
                    // Shared feed is cleared right away on success; the response carries the new
                    // weight.
                    AppContext.getInstance().resetFeed();

                    // refreshWeightDisplay reads this same shared object, so it shows the new
                    // weight and animates from the previous progressWeight up to it.
                    if (null != feedResultBean && null != indexData) {
                        indexData.setWeight(feedResultBean.getWeight());
                        indexData.setAddWeight(feedResultBean.getAddweight());
                        refreshWeightDisplay();
                    }

                    // Only the chick-data type-1 row follows weight; the coin-based row is left to
                    // the wallet observer.
                    if (null != indexData) {
                        if (indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
                            for (int k = 0; k <
                                    indexData.getIndexMissionDataList().size(); k++) {
                                IndexMissionData missionData = indexData.getIndexMissionDataList().get(k);
                                if (missionData.getType() == 1) {
                                    if (missionData.isChickData()) {

                                        missionData.setCurrentProgress((float) indexData.getWeight());
                                        view.onMessage(k, null);
                                    }
                                }
                            }
                        }
                    }
                    view.onReset();
                }

                @Override
                public void onError(int code, String msg) {
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                    // On failure the shared feed count is refetched so it matches the server
                    // again.
                    refreshCoinData();
                }
            });

        }
    }

    /**
     * Copies only weight, award weight, feed and award flag; mission rows are built separately in
     * loadIndexData.
     */
    private void fillChickData(IndexData indexData, IndexDataBean.ChickBean model) {
        if (indexData != null && model != null) {
            indexData.setWeight(model.getWeight());
            indexData.setAwardweight(model.getAwardweight());
            indexData.setFeed(model.getFeed());
            indexData.setIsaward(model.isIsaward());
        }
    }

    /**
     * Opens the red-packet feed dialog when the activity is still alive.
     */
    public void openRedPacketFeed() {
        if (null != activityRef && null != activityRef.get()) {
            Intent intent = new Intent(activityRef.get(),
                    RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Reuses one LoadingDialogFragment, with the same added and destroyed checks as the
     * feed-loading dialog.
     */
    public void showLoadingDialog() {
        if (null != activityRef && null != activityRef.get()) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }

            if (!loadingDialog.isAdded()) {
                if (activityRef.get().getSupportFragmentManager().isDestroyed()) {
                    return;
                }
                loadingDialog.show(activityRef.get().getSupportFragmentManager(), "loading");
            }
        }
    }

    /**
     * Animates the shown weight over 3000 ms from the last shown value to the shared model weight.
     * It cancels any earlier animation first, so a new call restarts from wherever the old one
     * stopped.
     */
    public void animateWeight(boolean isWeightType) {
        IndexData model = AppContext.getInstance().getIndexData();
        if (weightAnimator != null) {
            weightAnimator.pause();
            weightAnimator.cancel();
            weightAnimator = null;
        }
        if (model != null) {
            // The model is captured, so each frame reads awardweight from it.
            weightAnimator = ValueAnimator.ofFloat(progressWeight,
                    (float) model.getWeight());
            weightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progressWeight = (float) animation.getAnimatedValue();

                    // new BigDecimal(float) holds the exact binary value. For example, 25.7f gives
                    // 25.70000076…, which rounds to "25.70", while 25.0f gives "25.00".
                    BigDecimal bigDecimal = new BigDecimal(progressWeight);
                    String newWeight = bigDecimal.setScale(2,
                            BigDecimal.ROUND_HALF_UP).toPlainString();

                    // A zero fraction is dropped, so "25.00" is shown as "25" and "25.50" keeps
                    // its decimals.
                    if (!StringUtils.isEmpty(newWeight) && newWeight.contains(".")){
                        String[] weightArr = newWeight.split("\\.", 2);
                        if (weightArr.length == 2){

                            String s2 = weightArr[1];

                            if (!StringUtils.isEmpty(s2)) {

                                int m = Integer.parseInt(s2);
                                if (m <= 0) {
                                    newWeight = weightArr[0];
                                }
                            }
                        }
                    }

                    StringBuilder stringBuilder = new StringBuilder();
                    // Weight type shows "current g / award g". Otherwise the ckWeight resource is
                    // used as a format string with the weight. If the activity is gone the builder
                    // stays empty, and the view still gets the call.
                    if (isWeightType) {

                        int awardweight = model.getAwardweight();
                        if (null != activityRef && null != activityRef.get()) {
                            stringBuilder.append(newWeight  + "g" + "/" + awardweight + "g");
                        }
                    } else {
                        if (null != activityRef && null != activityRef.get()) {
                            String weightStr =
                                    activityRef.get().getResources().getString(R.string.ckWeight);
                            stringBuilder.append(String.format(weightStr,
                                    newWeight));
                        }
                    }
                    // The progress value is the animated weight cut to an int, not rounded. For
                    // example, 128.9 is passed as 128.
                    view.onShow(stringBuilder, isWeightType,
                            (int) progressWeight, model.getAwardweight());
                }
            });
            weightAnimator.setDuration(3000);
            weightAnimator.start();
        }
    }

    /**
     * Starts the freeze timer to cover the longest mission countdown plus two seconds. For
     * example, rows with 30 and 45 seconds give a 47-second timer. With no positive countdown, no
     * timer is started and any running one is left as it is.
     */
    public void scheduleFreezeTimer() {
        IndexData data = AppContext.getInstance().getIndexData();
        if (data == null || data.getIndexMissionDataList() == null) return;

        int maxSeconds = 0;
        for (IndexMissionData m : data.getIndexMissionDataList()) {

            if (m.getFreezeseconds() > 0) {
                maxSeconds = Math.max(maxSeconds, m.getFreezeseconds());
            }
        }
        if (maxSeconds > 0) {
            maxSeconds += 2;
            startFreezeTimer(maxSeconds);
        }
    }

    /**
     * Opens the same red-packet feed dialog as openRedPacketFeed.
     */
    public void openRedPacketFeedDialog() {
        if (null != activityRef && null != activityRef.get()) {
            Intent intent = new Intent(activityRef.get(),
                    RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Dismisses only when added, so calling it when nothing is shown does nothing.
     */
    public void hideLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Asks for the newcomer settings and stores them. It opens the newcomer screen, the check-in
     * screen, or signals pending, and the pending observer then calls checkFeedAndWithdraw, which
     * moves on to handleMissionClick because the check is now done.
     */
    public void checkNewComer() {
        ChickApi.getInstance().getNpSetting(new ApiCallback<PlayerData>() {
            @Override
            public void onSuccess(PlayerData data) {
                newComerChecked = true;
                boolean isNewcomerOpen = false;
                if (data != null && null != data.getNpsetting()) {
                    PlayerData.setHomeSettings(data.getNpsetting());
                    // firstStatus 1 opens the newcomer screen with the money amount as an extra;
                    // isNewcomerOpen then stops the check-in screen and the pending signal below.
                    if (data.getNpsetting().getFirstStatus() == 1) {

                        double chickNpMoney = data.getChickNpMoney();
                        if (null != activityRef && null != activityRef.get()) {
                            Intent intent = new Intent(activityRef.get(), NewComerActivity.class);
                            intent.putExtra("chick_np_money", chickNpMoney);
                            activityRef.get().startActivity(intent);
                            isNewcomerOpen = true;
                        }

                    }
                    // The check-in screen opens only when auto-eject and check-in are both on, the
                    // countdown is exactly 0, uses remain, and no newcomer screen was opened. Its
                    // request code is 20001.
                    SettingModel npSettingBean = data.getNpsetting();
                    if (npSettingBean.isAutoEjectWindow() &&
                            npSettingBean.isCheckinIsOpen() &&
                            npSettingBean.getCheckinCountdown() == 0 &&
                            npSettingBean.getCheckinRemain() > 0 &&
                            !isNewcomerOpen) {
                        if (null != activityRef && null != activityRef.get()) {
                            CheckinActivity.start(activityRef.get(), 20001);
                        }
                    } else if (!isNewcomerOpen) {
                        // When no screen was opened, pending is set so the mission flow goes on
                        // without waiting for a screen to close.
                        AppContext.getInstance().pending.setValue(true);
                    }
                } else {
                    // Missing settings still set pending, so the flow is never blocked by an empty
                    // response.
                    AppContext.getInstance().pending.setValue(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // Errors still mark the check as done and set pending, so the mission flow goes
                // ahead.
                newComerChecked = true;
                AppContext.getInstance().pending.setValue(true);
            }
        });
    }

    /**
     * Tells the view it is finished before launching the feed-success dialog.
     */
    public void showFeedSuccess() {
        view.onFinish();
        if (null != activityRef && null != activityRef.get()) {
            Intent intent = new Intent(activityRef.get(),
                    FeedSuccessActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Starts or resumes the duration countdown from durationMillis, and does nothing while it is
     * running or while a finish is still pending.
     */
    public void startDurationTimer() {
        if (timerRunning) return;
        if (autoFeedDone) {
            return;
        }

        // Skipped when no type-1 uses remain and the mission is not complete, because
        // finishCountdown would have nothing to open.
        if (AppContext.getInstance().getRemainByType(1) <= 0 &&
                !AppContext.getInstance().isMissionComplete()) {
            return;
        }

        // Clears any old timer object before a new one is made, so two countdowns never run at
        // once.
        cancelDurationTimer();
        String durationMillisstr = "duration--->" + durationMillis;

        try {
            durationTimer = new CountDownTimer(durationMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Storing the remainder on each tick is what lets a cancelled timer resume.
                    // For example, cancelling 120 s into a 300 s run leaves about 180000 for the
                    // next start.
                    durationMillis = millisUntilFinished;
                    String millisUntilFinishedstr =
                            "duration--->" + durationMillis;
                }

                @Override
                public void onFinish() {
                    // The full five minutes is restored only when a countdown completes, and
                    // autoFeedDone blocks restarts until the posted finishCountdown has run.
                    durationMillis = 5 * 60 * 1000;
                    autoFeedDone = true;
                    timerRunning = false;
                    view.post(() -> {
                        finishCountdown();
                    });
                }
            };
            durationTimer.start();
            timerRunning = true;
        } catch (Exception e) {

            e.printStackTrace();
            timerRunning = false;
        }
    }

    /**
     * At the end of a countdown, the withdraw dialog opens with timer updating when the mission is
     * complete; otherwise the red packet is checked, which may restart the timer. autoFeedDone is
     * then cleared.
     */
    private void finishCountdown() {

        if (AppContext.getInstance().isMissionComplete()) {
            openWithdraw(true);
        } else {
            checkAndOpenRedPacket();
        }
        // autoFeedDone is cleared only after checkAndOpenRedPacket, so any start attempted during
        // that call is refused.
        autoFeedDone = false;
        view.onFinish();
    }

    /**
     * Stops the countdown but keeps durationMillis, so the next start resumes rather than starting
     * again at five minutes.
     */
    public void cancelDurationTimer() {
        if (durationTimer != null) {
            durationTimer.cancel();
            durationTimer = null;
        }
        timerRunning = false;
    }

    /**
     * Returns true and opens the extra red packet when type-1 uses remain. Otherwise it restarts
     * the duration timer through restartDurationTimer and returns false.
     */
    public boolean checkAndOpenRedPacket() {
        int remain = AppContext.getInstance().getRemainByType(1);
        if (remain > 0) {
            openExtraRedPacket();
            return true;
        } else {
            restartDurationTimer();
            return false;
        }
    }

    /**
     * Claims a mission award with the given scene, feed type, award type, key and open type. On
     * success it logs a statistics event, adds the feed to AppContext and shows the feed tip. The
     * loading dialog is hidden on both outcomes.
     */
    public void requestFeed(String scene_name, Integer feedtype, Integer awardtype, String cdkey, int requestOpenType) {
        ChickApi.getInstance().claimTodayMissionAward(scene_name, feedtype,
                awardtype, cdkey, requestOpenType, new ApiCallback<GetFeedResultBean>() {
                    @Override
                    public void onSuccess(GetFeedResultBean getFeedResultBean) {
                        hideFeedLoadingDialog();
                        if (null != getFeedResultBean) {
                            String s = "";
                            // Open types 1 to 4 each choose a fixed source label for the
                            // statistics event; any other value leaves it empty, and no event is
                            // sent.
                            switch (requestOpenType) {
                                case 1:
                                    s = "\u6bcf\u65e5\u98861\u6b21\u7ea2\u5305";
                                    break;
                                case 2:
                                    s = "\u6bcf\u65e5\u98863\u6b21\u7ea2\u5305";
                                    break;
                                case 3:
                                    s = "\u770b\u5e7f\u544a\u9886\u53d6";
                                    break;
                                case 4:
                                    s = "\u514d\u5e7f\u544a\u9886\u53d6";
                                    break;
                            }
                            if (!StringUtils.isEmpty(s)) {
                                QfqStatistics.create("chickenGetFodder")
                                        .params("chicken_getfodder_number",
                                                getFeedResultBean.getFeed())
                                        .params("chicken_getfodder_source", s)
                                        .send();
                            }
                        }
                        // The tip is posted, while addFeed runs at once, so the shared feed
                        // already includes the new amount when the tip appears and, later, when
                        // closing it calls feedChicken.
                        if (null != getFeedResultBean && getFeedResultBean.getFeed() > 0) {
                            view.post(() -> {
                                showFeedTipFor(getFeedResultBean);
                            });
                            AppContext.getInstance().addFeed(getFeedResultBean.getFeed(), true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        hideFeedLoadingDialog();
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort("" + msg);
                        }
                    }
                });
    }

    /**
     * Adapter used inside the posted lambda to pass the claimed amount to showFeedTip.
     */
    private void showFeedTipFor(GetFeedResultBean bean) {
        showFeedTip(bean.getFeed());
    }

    /**
     * Opened by applyMissionBean when the claim is from a check-in or a type-4 mission, or when
     * nothing was claimable.
     */
    public void openGetFeed() {
        if (null != activityRef && null != activityRef.get()) {
            Intent intent = new Intent(activityRef.get(), GetFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Fetches missions and passes them to applyMissionBean. requestBoolean decides whether a claim
     * screen or a reward video follows, and the loading dialog is hidden on both outcomes.
     */
    public void loadMissions(boolean requestBoolean) {
        ChickApi.getInstance().getMission(new ApiCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {

                if (null != data) {
                    applyMissionBean(data, requestBoolean);
                }
                hideLoadingDialog();
            }

            @Override
            public void onError(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                hideLoadingDialog();
            }
        });
    }

    /**
     * Registers the LiveData observers that connect shared AppContext and wallet state to this
     * presenter; each stops with the owner's lifecycle, and a null owner registers nothing.
     */
    public void observeData(LifecycleOwner owner) {
        if (owner == null) return;

        UserCenterViewModel.getInstance().observeWallet(owner, new Observer<ApiResponse<RewardHome>>() {
            @Override
            public void onChanged(ApiResponse<RewardHome> rewardHomeApiResponse) {
                if (null != rewardHomeApiResponse) {
                    if (rewardHomeApiResponse.ext != null) {
                        int newCurrentCoin = rewardHomeApiResponse.ext.getCoin();

                        // When the coin changes, the view gets the new value and the first
                        // coin-based type-1 row is updated. A higher coin moves its progress up,
                        // and an equal or lower progress target triggers a full index reload.
                        if (currentCoin != newCurrentCoin) {
                            currentCoin = newCurrentCoin;
                            String currentCoinstr =
                                    "onChangedCurrentCoin--->" + currentCoin;
                            view.onCount(currentCoin);

                            IndexData model = AppContext.getInstance().getIndexData();
                            if (null != model) {
                                if (null != model.getIndexMissionDataList()) {
                                    for (int j = 0; j <
                                            model.getIndexMissionDataList().size(); j++) {
                                        IndexMissionData indexMissionData = model.getIndexMissionDataList().get(j);
                                        // Chick-data rows are skipped here because their progress
                                        // follows weight; the loop stops at the first coin-based
                                        // row.
                                        if (indexMissionData.getType() == 1) {
                                            if (!indexMissionData.isChickData()) {

                                                if (indexMissionData.getCurrentProgress() < currentCoin) {
                                                    indexMissionData.setCurrentProgress(currentCoin);
                                                    view.onMessage(j, null);
                                                } else {
                                                    loadIndexData();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Redraws the weight text when the mission-done flag turns true; false does nothing.
        AppContext.getInstance().missionDone.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean missionComplete) {
                if (missionComplete) {
                    refreshWeightDisplay();
                }
            }
        });

        // A true warningShown reschedules the freeze timer from the current mission rows.
        AppContext.getInstance().warningShown.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean warningShown) {
                if (warningShown) {
                    scheduleFreezeTimer();
                }
            }
        });

        // pending is the hand-off point set by checkNewComer; a true value moves the mission flow
        // forward.
        AppContext.getInstance().pending.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean pendingRedPacketWarning) {
                if (pendingRedPacketWarning) {

                    checkFeedAndWithdraw();
                }
            }
        });

        // feedReady true stops the duration timer and false starts or resumes it, subject to the
        // checks in startDurationTimer.
        AppContext.getInstance().feedReady.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean feedCommand) {

                if (feedCommand) {
                    cancelDurationTimer();
                } else {
                    startDurationTimer();
                }
            }
        });

        // Reloads the index only after missions have loaded once, so an early signal does not
        // trigger a reload before the first load.
        AppContext.getInstance().boostEnabled.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refreshReminder) {
                if (refreshReminder) {
                    if (missionsLoaded) {
                        loadIndexData();
                    }
                }
            }
        });

        // A non-null index other than -1 refreshes that one mission row in the view.
        AppContext.getInstance().selectedIndex.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer boostSyncTaskStatus) {
                String boostSyncTaskStatusstr =
                        "\u66f4\u65b0\u9996\u9875\u4efb\u52a1\u72b6\u6001--->" + boostSyncTaskStatus;
                if (null != boostSyncTaskStatus && (boostSyncTaskStatus != -1)) {
                    if (null != view) {
                        view.onMessage(boostSyncTaskStatus, null);
                    }
                }
            }
        });

        // Lowers feedCount only when both it and the amount are positive. It can still end below
        // zero; for example, 2 minus 3 gives -1, which is passed to onProgress.
        AppContext.getInstance().freezeCount.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer reduceCount) {
                String reduceCountstr =
                        "reduceCount--->" + reduceCount;
                if (null != reduceCount) {
                    if (reduceCount > 0) {
                        if (feedCount > 0) {
                            feedCount = feedCount - reduceCount;
                            if (null != view) {
                                view.onProgress(feedCount);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing until missions load. The first pass runs the newcomer check, which signals
     * pending and comes back here, and later passes go to handleMissionClick.
     */
    public void checkFeedAndWithdraw() {
        if (missionsLoaded) {
            if (!newComerChecked) {
                checkNewComer();
            } else {
                handleMissionClick();
            }
        }
    }

    /**
     * Loads a reward video through the platform service. When it rewards, it claims feed with open
     * type 3 and the video's tag and show count; if the activity is gone or no reward is given,
     * the feed-loading dialog is hidden.
     */
    public void requestRewardAd(String sceneName,
            boolean isfullscreenMode,
            boolean isFirstLoadMissionTypeAd) {
        if (null != activityRef && null != activityRef.get()) {
            AdRequestBuilder builder =
                    new AdRequestBuilder(activityRef.get());

            // The fullscreen flag sets the reward flag here and, in the callback, picks show-count
            // slot and award type 5, or 4 when not fullscreen.
            builder.setRewardFlag(isfullscreenMode);
            builder.setPlacement(sceneName);
            ServiceManager.getLoginPlatform().loadVideo(builder, new AdCallbacks.VideoListener() {
                // Set by onVideoShow and read on reward; when no show was reported it stays null,
                // and no encrypted key is sent.
                private String lastVideoShow;

                @Override
                public void onResponse(boolean reward, String videoTag) {

                    if (reward) {
                        int showCount =
                                AdLoader.getShowCount(isfullscreenMode ? 5 : 4);
                        String encodeStr = null;
                        String encrypt = null;
                        // The tag from the last shown video is AES-encrypted with QfqAESUtil and
                        // sent as the cdkey; it is null when no show was reported.
                        if (null != lastVideoShow) {
                            encodeStr = lastVideoShow;
                            encrypt = QfqAESUtil.encrypt(encodeStr);
                        }
                        // eCPM is reported only for the non-fullscreen video, using slot 4 and the
                        // same show count.
                        if (!isfullscreenMode) {
                            AppUtils.reportEcpm(videoTag, showCount, 4, encrypt);
                        }
                        // Open type 3 selects the matching statistics label in requestFeed, and
                        // the feed-loading dialog is dismissed in its callbacks.
                        requestFeed(videoTag, showCount, !isfullscreenMode ? 4 : 5, encrypt, 3);
                        // Only a rewarded first-load video clears the stored first-load flag and
                        // reports the member flag with the raw tag from the last shown video.
                        if (isFirstLoadMissionTypeAd) {
                            MMKV.defaultMMKV().encode(
                                    "FIRST_LOAD_MISSION_TYPE_3_AD", false);
                            ChickApi.getInstance().setMemberFlag(videoTag, lastVideoShow);
                        }
                    } else {
                        // No reward hides the loading dialog and shows a fixed toast, and no feed
                        // is requested.
                        hideFeedLoadingDialog();
                        ToastUtils.showShort("\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                }

                // These three callbacks forward the listener to the VideoCallbacks helpers exactly
                // as written, each to a differently named handler.
                @Override
                public void onAdVideoBarClick() {
                    VideoCallbacks.handleShow(this);
                }

                @Override
                public void onVideoShow(String videoTag) {
                    lastVideoShow = videoTag;
                }

                @Override
                public void onRewardVerify() {
                    VideoCallbacks.handleClick(this);
                }

                @Override
                public void onVideoSkip() {
                    VideoCallbacks.handleComplete(this);
                }
            });
        } else {
            // Without an activity no video is loaded, so the loading dialog shown earlier by
            // applyMissionBean is dismissed here.
            hideFeedLoadingDialog();
        }
    }
}
