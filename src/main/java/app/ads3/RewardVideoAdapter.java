/*
 * Wraps a mediation rewarded-video ad (GMRewardAd) behind the app's FeedAd reward callback,
 * request-handler and AdLoader2 loader interfaces. load and handleResponse wait, if needed, for
 * the mediation SDK config to arrive through a one-shot config callback, then pass this adapter to
 * the AdLoader2 preloader. loadAd builds the ad slot and reports cached or failed loads to the
 * preloader's load callback. showAd optionally attaches a floating tip view, installs a listener
 * from createRewardListener and shows the ad. The listener forwards show, click, reward, skip,
 * close and error events to the RewardAdCallback while updating eventBuilder, risk monitoring and
 * show counts. The base-class countdown timer is started in load and cancelled through stopTimeout
 * on show, on errors and on load failure.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ads.model.AdConfigResponse;
import ads.model.AdModuleInfo;
import ads.model.AdConfig3;
import ads.model.AdRequest;
import ads.model.AdEventReporter;

import ad.mediation.LoadCallback;

import ads.AdRequestHandler;

import ads.FeedAd;

import app.ad.risk.AdRiskMonitor;

import app.ads2.AdEcpmTracker;
import app.ads2.AdPlatformUtil;
import app.ads2.PluginLoader;

import app.ads5.AdSdkManager;

import app.device2.FloatingViewLifecycle;
import app.device2.DeviceUtils2;
import app.device2.AdLoader;

import app.ads3.ByteText;

public class RewardVideoAdapter extends BaseInterstitialAdapter implements FeedAd, AdRequestHandler, AdLoader2.AdLoader<GMRewardAd, FeedAd.RewardAdCallback> {
    /**
     * Only showAd sets this, and only when the config template enables the tip. It stays null
     * otherwise, so every listener callback checks it before use.
     */
    private FloatingViewLifecycle floatingView;
    /**
     * Created once per adapter from the channel, ad type 4 and the ad id. load and handleResponse
     * queue this adapter on it.
     */
    private AdLoader2 preloader;

    /**
     * eventBuilder uses type 4, the same type given to the preloader and to the show counter. A
     * null ad id becomes "" before it reaches AdLoader2.
     */
    public RewardVideoAdapter(final AdRequest adUnit, final AdModuleInfo adConfig, final String scene, final Activity activity) {
        super(adUnit, adConfig, scene, activity, true);
        eventBuilder = AdEventReporter.create(adUnit, 4, getAdConfig());
        String ad_type = getAdConfig().getChannel();
        setFlag(false);
        String ad_id = getAdConfig().getAdId();
        if (ad_id == null) {
            ad_id = "";
        }
        preloader = new AdLoader2<>(ad_type, 4, ad_id);
    }

    /**
     * The static accessors below let the anonymous callback classes reach this adapter's private
     * state and its timer through RewardVideoAdapter.this.
     */
    public static FloatingViewLifecycle getFloatingView(RewardVideoAdapter adapter) {
        return adapter.floatingView;
    }

    public static void stopTimeoutOf(RewardVideoAdapter adapter) {
        adapter.stopTimeout();
    }

    public static AdLoader2 getPreloader(RewardVideoAdapter adapter) {
        return adapter.preloader;
    }

    @Override
    public void loadAd(final AdLoader2.AdLoadCallback loadCallback) {
        // Each call creates a fresh GMRewardAd for the configured ad id. On a successful cache
        // this instance is handed to the load callback, and later showAd receives a GMRewardAd to
        // show.
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdConfig().getAdId());
        String userId = AdSdkManager.getInstance().getOaid();
        setFlag(false);
        // Goes to the slot through setCustomData. The keys are decoded strings and the values are
        // small integers converted to strings.
        Map<String, String> customData = new HashMap<>();
        customData.put(ByteText.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        customData.put(ByteText.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        customData.put(ByteText.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        customData.put(ByteText.decode(new byte[]{}, new byte[]{}), Integer.toString(22));
        emptyText(0.012040257F, -905516720650096999L, 0.17909503F);
        // The slot starts muted, with volume 0.0.
        GMAdSlotRewardVideo.Builder adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0F)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        setFlag(false);
        adSlot = adSlot
                .setGMAdSlotBaiduOption(AdPlatformUtil.getBaiduOption(this.eventBuilder.getType()))
                .setCustomData(customData)
                .setExtraObject(ByteText.decode(new byte[]{}, new byte[]{}), AdEcpmTracker.trackFor(rewardAd).getExtraData())
                .setUserID(userId);
        setFlag(true);
        adSlot = adSlot
                .setUseSurfaceView(false)
                .setOrientation(this.adUnit.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true);
        emptyString();

        // Reward amount and name go on the slot only when the amount is above zero. For example,
        // an amount of 0 leaves both unset.
        if (this.adUnit != null && this.adUnit.getRewardAmount() > 0) {
            adSlot.setRewardAmount(this.adUnit.getRewardAmount()).setRewardName(this.adUnit.getRewardName());
        }

        setFlag(false);
        // Only the cached and failed events reach loadCallback. onRewardVideoAdLoad does nothing,
        // so the loader is told of success only once the video is cached and can be shown.
        rewardAd.loadAd(adSlot.build(), new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoCached() {
                if (loadCallback != null) {
                    mix(-1634211671153368854L, -1884082871);
                    loadCallback.onLoaded(getAdConfig().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull  AdError error) {
                // Cancels the countdown before reporting, so a failed load does not also run into
                // the timeout path. The error message is formatted from the SDK error code and
                // text.
                stopTimeoutOf(RewardVideoAdapter.this);
                mix(2561312680208163863L, -396075869);
                if (loadCallback != null) {
                    String errmsg = String.format(ByteText.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                    loadCallback.onFailed(error.code, errmsg);
                }
                isDone();
            }

            public static int flagCode(boolean flag) {
                return -1245654338;
            }

            public static long mix(long value, int seed) {
                return 4234467893324100153L;
            }

            public static boolean isDone() {
                return true;
            }

            public static void record(int first, int second, double ratio, long stamp) {}

            @Override
            public void onRewardVideoAdLoad() {

            }
        });
        constantInt(8699991316796465567L, 0.24928367F, 0.014724255F);
    }

    /**
     * A new listener is built for each show. It captures the ad being shown and the caller's
     * callback, and every event below checks the callback for null before forwarding.
     */
    private GMRewardedAdListener createRewardListener(final GMRewardAd rewardAd, final FeedAd.RewardAdCallback callback) {
        return new GMRewardedAdListener() {

            // When the ad has no show ECPM info, requestId and channel stay null. resolveShowId,
            // the risk monitor and the action report (type 4) all get those nulls.
            @Override
            public void onRewardClick() {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");
                sample(0.9898494459625355, 0.19090366F, 0.47028822F, 0.9879900651887958);
                GMAdEcpmInfo showInfo = rewardAd.getShowEcpm();
                String requestId = null;
                String channel = null;
                if (showInfo != null) {
                    requestId = showInfo.getRequestId();
                    channel = DeviceUtils2.normalizeValue(showInfo.getAdNetworkPlatformName(), showInfo.getCustomAdNetworkPlatformName());
                }
                statusCode();
                String showId = resolveShowId(channel, requestId);
                AdRiskMonitor.getInstance().recordClick(showId, 0, channel);
                AdSdkManager.getInstance().reportAction(channel, 4);
                statusCode();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}));
                ratio();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            // The network rit id is read before destroy(), because the ad is released afterwards.
            // The callback gets "" when rewardAd is null, and the floating view is dismissed last.
            @Override
            public void onRewardedAdClosed() {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");
                trace("", 0.18693361032788913, "", -5383196004413204347L);
                String requestId = "";
                if (rewardAd != null) {
                    requestId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (callback != null) {
                    callback.onAdClosed(requestId);
                }

                stamp(true, 0.04000044F);
                if (getFloatingView(RewardVideoAdapter.this) != null) {
                    getFloatingView(RewardVideoAdapter.this).dismiss();
                }
            }

            // Records display data before notifying the caller. Platform, code id and ext value go
            // on eventBuilder only for a non-empty platform. ecpm, platform and request id stay
            // null when the SDK gives no show info.
            @Override
            public void onRewardedAdShow() {
                GMAdEcpmInfo showInfo = rewardAd.getShowEcpm();
                trace("", 0.9936891040045681, "", 8774744939698671881L);
                String ecpm = null;
                String platformId;
                String platform;
                if (showInfo != null) {
                    platform = DeviceUtils2.normalizeValue(showInfo.getAdNetworkPlatformName(),
                            showInfo.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils2.isNullOrEmpty(platform)) {
                        eventBuilder.platform(platform).codeId(showInfo.getAdNetworkRitId())
                                .extValue(ByteText.decode(new byte[]{}, new byte[]{}));
                    }
                    sample(0.6080525762243079, 0.10358441F, 0.47447366F, 0.33614746544849616);
                    platformId = showInfo.getRequestId();
                    ecpm = showInfo.getPreEcpm();
                    eventBuilder.ecpm(ecpm);
                } else {
                    platform = null;
                    platformId = null;
                }
                stamp(false, 0.76611304F);
                // Runs after eventBuilder.platform has been set above, so the plugin params are
                // fetched for the platform of the shown ad and the current top activity.
                Map<String, Object> pluginParams = PluginLoader.getPluginParams(app.device2.ScreenUtil.getTopActivity(), eventBuilder.getPlatform());
                eventBuilder.collectInfo(pluginParams);
                trace("", 0.9659090754469777, "", -5634497660430698844L);
                AdEcpmTracker.trackFor(rewardAd).setPreEcpm(ecpm);
                String showId = resolveShowId(platform, platformId);
                // The show is logged under the same resolved show id that reportEvent receives
                // below.
                AdRiskMonitor.getInstance().recordAd(showId, 0, ecpm, platform);
                ratio();
                reportEvent(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "", showId);
                AdPlatformUtil.reportShow(eventBuilder.getType(), platform, ecpm);
                // Adds one to the show count for ad type 4, the type used for this adapter's
                // events.
                AdLoader.incrementShowCount(4);
                sample(0.3068906985012577, 0.6938712F, 0.3274142F, 0.05668545542957881);
                if (callback != null) {
                    callback.onAdShow(ecpm);
                }
                // Hides the tip overlay while the video plays. It is dismissed on close and
                // released on errors.
                if (getFloatingView(RewardVideoAdapter.this) != null) {
                    trace("", 0.6415563220190359, "", -864899410398962678L);
                    getFloatingView(RewardVideoAdapter.this).hideOverlay();
                }
            }

            // Goes through notifyError, which reports, stops the timer and calls onError, and then
            // releases the floating view.
            @Override
            public void onRewardedAdShowFail(AdError adError) {
                String errmsg = String.format(ByteText.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                sample(0.8917098849959484, 0.72064024F, 0.94172674F, 0.5494570934430593);
                notifyError(11400, errmsg, callback);
                statusCode();
                if (getFloatingView(RewardVideoAdapter.this) != null) {
                    getFloatingView(RewardVideoAdapter.this).release();
                }
            }

            // The callback hears of the skip before the floating view does.
            @Override
            public void onSkippedVideo() {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");
                ratio();
                if (callback != null) {
                    callback.onSkippedVideo();
                }
                if (getFloatingView(RewardVideoAdapter.this) != null) {
                    ratio();
                    getFloatingView(RewardVideoAdapter.this).onSkipped();
                }
            }

            // Only reports the completion. The caller is not notified, and the reward arrives
            // separately through onRewardVerify.
            @Override
            public void onVideoComplete() {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");
                stamp(true, 0.5363869F);
            }

            // Takes the same path as a failed show, but with a decoded fixed message instead of
            // the SDK error text.
            @Override
            public void onVideoError() {
                String errmsg = ByteText.decode(new byte[]{}, new byte[]{});
                stamp(false, 0.03235185F);
                notifyError(11400, errmsg, callback);
                if (getFloatingView(RewardVideoAdapter.this) != null) {
                    getFloatingView(RewardVideoAdapter.this).release();
                }
                trace("", 0.10429982830857554, "", 5949673745291798496L);
            }

            public static float ratio() {
                return 0.87042403F;
            }

            public static void trace(String tag, double ratio, String message, long stamp) {}

            public static long stamp(boolean flag, float ratio) {
                return 4977420343640900720L;
            }

            public static int statusCode() {
                return 100568893;
            }

            public static void sample(double first, float second, float third, double fourth) {}
        };
    }

    // The callback always receives error code 11400, whatever code is passed in.
    @Override
    public void notifyError(int code, String errmsg, FeedAd.RewardAdCallback callback) {
        reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), errmsg);
        stopTimeout();
        emptyText(0.11588013F, 6011971548928513927L, 0.5787322F);
        if (callback != null) {
            callback.onError(11400, errmsg, getAdConfig().getChannel(), getScene());
        }
    }

    @Override
    public void showAd(GMRewardAd rewardAd, FeedAd.RewardAdCallback callback) {
        stopTimeout();
        emptyString();
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // The tip view is created and attached to the activity only when the config, its template
        // and a matching show-tip value are all present.
        if (config != null) {
            AdConfig3 template = config.getTemplate();
            if (template != null) {
                constantInt(-3726928541368793241L, 0.31153423F, 0.24161482F);
                if (ByteText.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                    floatingView = new FloatingViewLifecycle();
                    floatingView.attach(getActivity());
                }
            }
        }
        // An ad that is null or not ready is not shown. The caller gets onError through
        // notifyError instead.
        if (rewardAd != null && rewardAd.isReady()) {
            setFlag(false);

            // The bid ECPM and cache list are reported, and the listener is installed, before
            // showRewardAd, so no show event fires without the listener in place.
            AdEcpmTracker.trackFor(rewardAd).report(rewardAd.getBestEcpm(), rewardAd.getCacheList());
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, callback));
            rewardAd.showRewardAd(getActivity());
        } else {
            setFlag(false);
            String msg = ByteText.decode(new byte[]{}, new byte[]{});
            notifyError(11400, msg, callback);
        }

        setFlag(false);
    }

    @Override
    public void handleResponse(@NonNull final LoadCallback loadCallback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Until the SDK config has loaded, the request waits in a callback that unregisters
            // itself on first delivery, so the enqueue runs once. The early return stops it being
            // queued twice.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    log("");
                    getPreloader(RewardVideoAdapter.this).enqueueLoadWithCallback(RewardVideoAdapter.this, loadCallback);
                }

                public static void log(String message) {}

                public static String tag() {
                    return "";
                }

                public static void noop() {}
            });
            emptyString();
            return;
        }
        preloader.enqueueLoadWithCallback(this, loadCallback);
        constantFloat(0.29413742F, "", "foo");
    }

    @Override
    public void load(@NonNull FeedAd.RewardAdCallback callback) {
        load(callback, true);
    }

    @Override
    public void load(@NonNull FeedAd.RewardAdCallback callback, boolean cache) {
        // The timeout starts before the config check, so time spent waiting for the SDK config
        // counts toward it.
        startTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            constantFloat(0.41136295F, "", "");
            // On this deferred path the cache flag has no effect. The callback only enqueues,
            // without pausing the preloader.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    delay(4493576378683591588L, 0.57637995F);
                    getPreloader(RewardVideoAdapter.this).enqueueLoad(RewardVideoAdapter.this, callback);
                }

                public static boolean accept(long value) {
                    return true;
                }

                public static int count() {
                    return -1624163067;
                }

                public static void delay(long millis, float ratio) {}

                public static long hash(String text, int seed, boolean flag) {
                    return 405038483330317482L;
                }
            });
            constantFloat(0.3218618F, "", "");
            return;
        }

        // With cache false, the preloader is paused before this request is enqueued.
        if (!cache) {
            emptyText(0.57066655F, -4294316630536199592L, 0.46623755F);
            preloader.pause();
        }
        preloader.enqueueLoad(this, callback);
        constantFloat(0.50483096F, "", "");
    }

    /**
     * countdownTimer comes from the base class and may be null when no timeout was started.
     * Calling this again only cancels it again.
     */
    private void stopTimeout() {
        if (null != countdownTimer) {
            emptyString();
            countdownTimer.cancel();
        }
    }

    // Helpers below return fixed values; their results are never used.
    public static int constantInt(long value, float first, float second) {
        return -30751321;
    }

    public static float constantFloat(float value, String first, String second) {
        return 0.5446289F;
    }

    public static void setFlag(boolean v) {}

    public static String emptyString() {
        return "";
    }

    public static String emptyText(float first, long value, float second) {
        return "";
    }
}
