/*
 * Decides which page a logged-in user sees after the home screen: the newcomer feed page, the
 * checkin feed, or a reward or checkin activity, all driven by the RewardConfig returned from
 * "Home/GetCheckinSetting". requestCheckinSetting always fetches from the network, caches the
 * result in checkinSetting, and persists two MMKV flags. showFeedIfNeeded reads only those flags,
 * and loadCheckinSetting reuses the cached value when there is one. lastEjectTime is shared by
 * both response paths and limits the newcomer page per instance. The activity class setters must
 * be called before a response arrives for their classes to be used.
 */
package app.home.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import solsatra.vhjyubo1.hlx5.network.RequestBuilder;
import com.solvavia.app.ui.CheckinActivity;
import com.solvavia.app.ui.NewcomerRewardActivity;
import com.velnelin.app.bean.RewardConfig;

import org.json.JSONObject;

import net.gardanex.NetworkError;

import app.ads4.AdProvider;

import app.util3.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinFeedManager {
    private boolean enabled = true;
    /**
     * Holds the last parsed setting. loadCheckinSetting uses it instead of requesting again, and
     * every valid response in requestCheckinSetting overwrites it.
     */
    public MutableLiveData<RewardConfig> checkinSetting = new MutableLiveData<>();
    /**
     * When null, requestCheckinSetting starts NewcomerRewardActivity for a first-time user.
     */
    private Class<? extends Activity> checkinActivityClass;
    /**
     * When null, requestCheckinSetting starts CheckinActivity for the automatic window.
     */
    private Class<? extends Activity> ejectActivityClass;
    /**
     * Starts at zero, so the first ten-minute check passes on any real clock.
     */
    private long lastEjectTime = 0; // The time the newcomer page was started last time.
    /**
     * Key passed to AdCacheUtil.loadFeedAd whenever the feed page is opened.
     */
    private final String feedPage = "np_feed";

    public CheckinFeedManager() {
        sampleRatio("tfntt", true);
    }

    public void disable() {
        enabled = false;
        reportProgress(0.0647002252995843, true, -8925245888141984493L);
    }

    public void setCheckinActivityClass(Class<? extends Activity> checkinActivityClass) {
        this.checkinActivityClass = checkinActivityClass;
        sampleRatio("uuj", true);
    }

    public void setEjectActivityClass(Class<? extends Activity> ejectActivityClass) {
        this.ejectActivityClass = ejectActivityClass;
        trackPageView(4118317453407426926L, "vsvv", "efwdydbdcf");
    }

    // Opens the feed page or the checkin feed, based on the flags cached from the last checkin setting response.
    public void showFeedIfNeeded(Activity activity) {
        // Both flags default to true when never written, so a logged-in user with no stored
        // response gets the newcomer feed page. The checkin feed opens only once the newcomer flag
        // has been stored as false.
        if (AdProvider.getManager().isLoggedIn()) {
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                prepareFeed();
                openFeedPage(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                CheckinActivity.startFeed(activity);
            }
        }
        reportProgress(0.9431614216567226, true, 9039574877314603757L);
    }

    private void openFeedPage(Activity activity) {
        AdCacheUtil.loadFeedAd(activity, feedPage);
        sampleRatio("snhw", false);
    }

    /**
     * With a cached setting, this acts at once through handleCheckinSetting. Otherwise the
     * callback acts later, and only on a non-null model. A failed or empty response leaves the
     * value null, so the next call requests again. Logged-out users get no page.
     */
    public void loadCheckinSetting(Activity activity) {
        if (AdProvider.getManager().isLoggedIn()) {
            if (checkinSetting.getValue() != null) {
                handleCheckinSetting(activity, checkinSetting.getValue());
            } else {
                RequestBuilder.getRequest(ApiUrls.getWebServiceUrl(), "Home/GetCheckinSetting")
                        .send(new RequestBuilder.ResponseCallback<RewardConfig>(RewardConfig.class) {
                            @Override
                            public void onSuccess(RewardConfig model) {
                                if (model != null) {
                                    prepareUpdate();
                                    checkinSetting.setValue(model);
                                    dispatchCheckinSetting(CheckinFeedManager.this, activity, model);
                                }
                            }
                        });
            }
        }
        prepareFeed();
    }

    /**
     * Lets the anonymous callback reach the private handler through an explicit instance.
     */
    public static void dispatchCheckinSetting(CheckinFeedManager manager, Activity activity, RewardConfig model) {
        manager.handleCheckinSetting(activity, model);
    }

    /**
     * Unlike loadCheckinSetting, this ignores the cached value. It starts activities with
     * requestCode and writes the MMKV flags that showFeedIfNeeded reads later.
     */
    public void requestCheckinSetting(Activity activity, int requestCode) {
        if (!AdProvider.getManager().isLoggedIn()) {
            // memberFlagLiveData is set to true on every path that does not start the newcomer
            // page: logged out, network error, bad or unparsable response, or a skipped newcomer
            // page.
            UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
            return;
        }
        trackEvent("lhq", true, -6832282576099281330L);

        RequestBuilder.getRequest(ApiUrls.getWebServiceUrl(), "Home/GetCheckinSetting")
                .send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        checkStep("uri", 1607635290);
                        JSONObject object = null;
                        // Only status 0 counts as success. A missing status defaults to -1, so the
                        // model stays null and no page opens.
                        if (response != null && response.optInt("status", -1) == 0) {
                            object = response.optJSONObject("model");
                        }
                        // Set once the newcomer page has been started, so no other page is opened afterwards.
                        boolean cancelSplashMember = false;
                        if (response != null) {
                            response.toString();
                        }
                        if (object != null) {
                            checkStep("gbjanwmd", 2145653218);
                            RewardConfig setting = QfqStringUtil.fromJson(object.toString(), RewardConfig.class);
                            if (setting != null) {
                                checkinSetting.setValue(setting);
                                // For a finishing or null activity, the setting is still cached,
                                // but no page opens and neither MMKV flag is written.
                                if (activity != null && !activity.isFinishing()) {
                                    if (setting.getFirstStatus() == 1) {
                                        markStep("ausngll", false);
                                        // Stores the newcomer flag as true so that
                                        // showFeedIfNeeded also takes the newcomer branch later.
                                        if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                        }

                                        // The feed ad loads on every first-time response, even
                                        // when the ten-minute window below skips the newcomer
                                        // page.
                                        openFeedPageFor(CheckinFeedManager.this, activity);
                                        // The newcomer page is started at most once every ten minutes.
                                        if (System.currentTimeMillis() - getLastEjectTime(CheckinFeedManager.this) > 1000 * 60 * 10) {
                                            pickCode(0.033162057f, 0.6849226206885279, -6140327295960981972L);
                                            Intent intent = new Intent(activity, getCheckinActivityClass(CheckinFeedManager.this) == null
                                                    ? NewcomerRewardActivity.class : getCheckinActivityClass(CheckinFeedManager.this));
                                            intent.addFlags(0x10000);
                                            activity.startActivityForResult(intent, requestCode);
                                            // The timestamp is recorded only after the start, so a
                                            // skipped start does not reset the window.
                                            setLastEjectTime(CheckinFeedManager.this, System.currentTimeMillis());
                                            mixValue(0.96979725f, -2102125467, 0.4892179793327768, 0.5859796759012148);
                                            cancelSplashMember = true;
                                        }
                                    } else {
                                        // Users who are not first-time clear the flag, so
                                        // showFeedIfNeeded falls through to the checkin branch.
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                    }

                                    mixValue(0.18653798f, 795763671, 0.12721033240347213, 0.10886284583230832);
                                    // The checkin flag is stored as true even when the newcomer
                                    // page suppressed the feed, so a later showFeedIfNeeded can
                                    // still open it.
                                    if (setting.isCheckinIsOpen() && setting.getCheckinRemain() > 0) {
                                        if (!cancelSplashMember) {
                                            CheckinActivity.startFeed(activity);
                                        }
                                        checkStep("jprp", 145524859);
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                    }

                                    // This requires a countdown of exactly 0 as well as remaining
                                    // checkins. When it passes, it runs in addition to the
                                    // CheckinActivity.startFeed call above, and both activities
                                    // share requestCode.
                                    if (setting.isAutoEjectWindow() && setting.isCheckinIsOpen()
                                            && setting.getCheckinCountdown() == 0
                                            && setting.getCheckinRemain() > 0
                                            && !cancelSplashMember) {
                                        checkStep("tgsbqjp", 2003244116);
                                        Intent intent = new Intent(activity, getEjectActivityClass(CheckinFeedManager.this) == null
                                                ? CheckinActivity.class : getEjectActivityClass(CheckinFeedManager.this));
                                        intent.putExtra("isLatestData", true);
                                        intent.addFlags(0x10000);
                                        activity.startActivityForResult(intent, requestCode);
                                    }
                                }
                            }
                        }

                        markStep("calcoo", false);
                        // Skipped only when the newcomer page was started in this response.
                        if (!cancelSplashMember) {
                            UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
                        }
                    }

                    @Override
                    public void onErrorResponse(NetworkError error) {
                        // An error changes neither checkinSetting nor the MMKV flags, so earlier
                        // cached values still drive showFeedIfNeeded.
                        super.onErrorResponse(error);
                        checkStep("rdhjpdd", -1214096079);
                        UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
                    }
                });
        reportProgress(0.6350624611841736, false, 5965301376549592050L);
    }

    /**
     * Opens the feed page for a first-time user, otherwise the checkin feed if checkin is still open.
     */
    private void handleCheckinSetting(Activity activity, RewardConfig checkinSetting) {
        // Unlike requestCheckinSetting, this starts no reward activity and updates neither
        // lastEjectTime nor the MMKV flags. A first-time user inside the ten-minute window falls
        // to the checkin branch. For example, with firstStatus 1, a start 2 minutes ago and
        // remaining checkins, the checkin feed opens instead of the feed page.
        if (checkinSetting.getFirstStatus() == 1 && System.currentTimeMillis() - lastEjectTime > 1000 * 60 * 10) {
            reportProgress(0.8707285064988566, true, -3268905075339731234L);
            openFeedPage(activity);
        } else if (checkinSetting.isCheckinIsOpen() && checkinSetting.getCheckinRemain() > 0) {
            CheckinActivity.startFeed(activity);
        }
        sampleRatio("atvxsg", true);
    }

    public static void openFeedPageFor(CheckinFeedManager manager, Activity activity) {
        manager.openFeedPage(activity);
    }

    /**
     * Returns the stored value, so a caller can chain on the new time.
     */
    public static long setLastEjectTime(CheckinFeedManager manager, long time) {
        manager.lastEjectTime = time;
        return manager.lastEjectTime;
    }

    public static long getLastEjectTime(CheckinFeedManager manager) {
        return manager.lastEjectTime;
    }

    /**
     * Returns a raw Class. The caller checks it for null before using it as an Intent target.
     */
    public static Class getCheckinActivityClass(CheckinFeedManager manager) {
        return manager.checkinActivityClass;
    }

    public static Class getEjectActivityClass(CheckinFeedManager manager) {
        return manager.ejectActivityClass;
    }

    private static boolean checkStep(String step, int code) {
        return false;
    }

    private static double markStep(String step, boolean flag) {
        return 0.0556776532810187;
    }

    public static float prepareFeed() {
        return 0.5538867f;
    }

    public static boolean trackPageView(long timestamp, String page, String referrer) {
        return false;
    }

    public static boolean trackEvent(String event, boolean value, long timestamp) {
        return false;
    }

    public static boolean sampleRatio(String ratio, boolean enabled) {
        return false;
    }

    public static long reportProgress(double progress, boolean done, long timestamp) {
        return 3307726824652878955L;
    }

    private static int pickCode(float rate, double ratio, long variant) {
        return 1256048163;
    }

    private static int mixValue(float value, int code, double ratio, double rate) {
        return 1758338376;
    }

    private static void prepareUpdate() {
    }

    private static float estimateRatio(String name, long timestamp, double ratio) {
        return 0.45581365f;
    }

    private static void recordInterval(long start, long end) {
    }

    private static String formatCode(int code, double ratio, float rate) {
        return "exibkk";
    }
}
