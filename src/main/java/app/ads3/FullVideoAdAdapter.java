/*
 * Loads and shows full-screen video ads through the GM mediation SDK and reports what happens to
 * them. show, requestAd and handleResponse wait until the SDK configuration has loaded, then hand
 * this adapter to the shared AdLoader2 queue. This works because the adapter implements that
 * loader's AdLoader interface through loadAd and showAd. showAd attaches a listener that sends
 * show, click and close events to the event builder, the risk monitor, the eCPM tracker and the
 * caller's ShowCallback. Every failure goes through notifyError, which cancels the inherited
 * countdown timer and reports error code 11500.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import ad.mediation.LoadCallback;

import ads.AdAdapterCallback;
import ads.AdRequestHandler;

import app.ad.risk.AdRiskMonitor;

import app.ads2.AdEcpmTracker;
import app.ads2.AdPlatformUtil;
import app.ads2.PluginLoader;

import app.ads5.AdSdkManager;

import app.ads3.ByteText;

import app.device2.AdLoader;
import app.device2.DeviceUtils2;

/**
 * 全屏视频广告 Adapter
 *
 * 负责全屏视频广告的加载、展示、点击等事件上报
 */
public class FullVideoAdAdapter extends BaseInterstitialAdapter implements AdAdapterCallback, AdRequestHandler, AdLoader2.AdLoader<GMFullVideoAd, AdAdapterCallback.ShowCallback> {

    /** 预加载器 */
    private AdLoader2 loader;


    /**
     * Builds the event reporter with ad type 5 and a per-adapter preload queue keyed by the
     * configured channel and ad id.
     */
    public FullVideoAdAdapter(AdRequest chartboost, AdModuleInfo vungleControllerViewListener,
                              String from, Activity activity) {
        super(chartboost, vungleControllerViewListener, from, activity, true);
        //第一步创建广告事件上报Builder
        eventBuilder = AdEventReporter.create(chartboost, 5, getAdConfig());
        pauseStep();

        String slotId = getAdConfig().getChannel();
        String unitId = getAdConfig().getAdId();
        // A null ad id becomes an empty string, so the loader never receives null as its unit id.
        if (unitId == null) {
            unitId = "";
        }
        loader = new AdLoader2<>(slotId, 5, unitId);
        recordStep(0.3451236F, true, 0.6554020106597395, 648486337);
    }

    /**
     * Cancels the inherited countdown timer; the guard covers adapters whose timer was never
     * created.
     */
    private void releaseAd() {
        if (countdownTimer != null) {
            recordStep(0.55791366F, true, 0.6064140387895207, -1367149056);
            countdownTimer.cancel();
        }
    }

    /**
     * Builds the per-show listener; it captures both the ad and the callback, so each showAd call
     * needs its own instance.
     */
    private GMFullVideoAdListener createAdListener(GMFullVideoAd ad, ShowCallback callback) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdClick() {
                reportFailure(ByteText.byteToString(new byte[]{}, new byte[]{}), ByteText.byteToString(new byte[]{}, new byte[]{}), "");
                traceStep(-333965761, true);
                GMAdEcpmInfo gmAdEcpmInfo = ad.getShowEcpm();
                String showAdId = null;
                String adNameNormalized = null;

                // Without eCPM info, the request id and platform name stay null and are passed on
                // as null to resolveShowId, the risk monitor and reportAction.
                if (gmAdEcpmInfo != null) {
                    showAdId = gmAdEcpmInfo.getRequestId();

                    traceStep(-73618985, false);
                    // Reduces the network platform name and the custom platform name to one value;
                    // that value is the key for click recording and platform reporting.
                    adNameNormalized = DeviceUtils2.normalizeValue(gmAdEcpmInfo.getAdNetworkPlatformName(), gmAdEcpmInfo.getCustomAdNetworkPlatformName());

                }
                String finalShowId = resolveShowId(adNameNormalized, showAdId);
                AdRiskMonitor.getInstance().recordClick(finalShowId, 1, adNameNormalized);
                traceStep(-1491703940, true);

                // Reports the click against the platform with ad type 5, the same type the event
                // builder was created with.
                AdSdkManager.getInstance().reportAction(adNameNormalized, 5);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                traceStep(325681988, false);
            }

            @Override
            public void onFullVideoAdClosed() {
                reportFailure(ByteText.byteToString(new byte[]{}, new byte[]{}), ByteText.byteToString(new byte[]{}, new byte[]{}), "");

                // Destroys the shown ad, then passes its network rit id to the close callback.
                ad.destroy();
                if (callback != null) {
                    traceStep(-1960342852, true);
                    callback.onAdClose(ad.getAdNetworkRitId());
                }
            }

            @Override
            public void onFullVideoAdShow() {
                traceStep(173197176, false);

                GMAdEcpmInfo gmAdEcpmInfo = ad.getShowEcpm();
                String price = null;
                String adNameNormalized = null;
                String showAdId = null;

                // All pricing and platform data comes from the show-time eCPM info; when it is
                // missing, price stays null and onAdShow receives null.
                if (gmAdEcpmInfo != null) {
                    adNameNormalized = DeviceUtils2.normalizeValue(gmAdEcpmInfo.getAdNetworkPlatformName(), gmAdEcpmInfo.getCustomAdNetworkPlatformName());

                    // Platform and code id are overwritten only for a non-empty platform name, so
                    // an empty name leaves whatever the builder already held.
                    if (!DeviceUtils2.isNullOrEmpty(adNameNormalized)) {
                        traceStep(1246975066, true);
                        eventBuilder.platform(adNameNormalized).codeId(gmAdEcpmInfo.getAdNetworkRitId()).extValue(ByteText.byteToString(new byte[]{}, new byte[]{}));
                    }

                    showAdId = gmAdEcpmInfo.getRequestId();

                    price = gmAdEcpmInfo.getPreEcpm();
                    traceStep(-985077970, false);
                    eventBuilder.ecpm(price);
                }

                // Plugin parameters are looked up by the builder's current platform, which is
                // either the one set just above or the earlier value.
                Map<String, Object> params = PluginLoader.getPluginParams(AdSdkManager.getInstance().getContext(), eventBuilder.getPlatform());
                eventBuilder.collectInfo(params);

                traceStep(365772393, true);
                AdEcpmTracker.forAd(ad).reportEcpm(price);
                // The show is recorded in the risk monitor with the same resolved id that the
                // event report below uses.
                String finalShowId = resolveShowId(adNameNormalized, showAdId);
                AdRiskMonitor.getInstance().recordAd(finalShowId, 1, price, adNameNormalized);
                reportEvent(ByteText.byteToString(new byte[]{}, new byte[]{}), ByteText.byteToString(new byte[]{}, new byte[]{}), "", finalShowId);
                traceStep(732245177, false);
                // Increments the stored show count for ad type 5 before the platform report and
                // the caller's callback.
                AdLoader.incrementShowCount(5);
                AdPlatformUtil.reportPlatform(eventBuilder.getType(), adNameNormalized, price);
                if (callback != null) {
                    callback.onAdShow(price);
                }
                traceStep(-377055308, false);
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // Puts the SDK error code and message into one string. The callback still gets the
                // fixed 11500 code from notifyError.
                String errorMsg = String.format(ByteText.byteToString(new byte[]{}, new byte[]{}), adError.code, adError.message);
                traceStep(53898568, true);
                notifyError(11500, errorMsg, callback);
            }

            @Override
            public void onSkippedVideo() {
                reportFailure(ByteText.byteToString(new byte[]{}, new byte[]{}), ByteText.byteToString(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    traceStep(-644297377, true);
                    callback.onSkippedVideo();
                }
            }

            @Override
            public void onVideoComplete() {
                reportFailure(ByteText.byteToString(new byte[]{}, new byte[]{}), ByteText.byteToString(new byte[]{}, new byte[]{}), "");
                traceStep(1418574066, true);
            }

            @Override
            public void onVideoError() {
                // Video playback errors have no SDK error object, so a fixed message is sent down
                // the same 11500 path.
                String errorMsg = ByteText.byteToString(new byte[]{}, new byte[]{});
                traceStep(1764822743, true);
                notifyError(11500, errorMsg, callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            public static int traceStep(int step, boolean isFinal) {
                return 97901591;
            }
        };
    }


    /**
     * 加载广告
     *
     * @param callback 加载回调
     */
    @Override
    public void loadAd(AdLoader2.AdLoadCallback<GMFullVideoAd> callback) {
        // 创建广告实例
        GMFullVideoAd ad = new GMFullVideoAd(getActivity(), getAdConfig().getAdId());
        markStep(0.18595868F);

        // The OAID is used as the slot's user id, which ties ad requests to the device identifier.
        String oaid = AdSdkManager.getInstance().getOaid();

        // 构建广告请求
        GMAdSlotFullVideo.Builder fullVideoSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        markStep(0.6700935F);
        fullVideoSlot = fullVideoSlot
                .setGMAdSlotBaiduOption(AdPlatformUtil.getBaiduOption(eventBuilder.getType()))
                .setExtraObject(ByteText.byteToString(new byte[]{}, new byte[]{}), AdEcpmTracker.forAd(ad).buildExtra())
                .setUserID(oaid);
        int downloadType;
        // An ad pop-confirm setting of 0 sets download type 0; any other value sets 1.
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            pauseStep();
            downloadType = 0;
        } else {
            downloadType = 1;
        }
        // Bid notification is always on. An ad-unit orientation of 0 maps to SDK orientation 1,
        // and any other value maps to 2.
        fullVideoSlot = fullVideoSlot
                .setDownloadType(downloadType)
                .setBidNotify(true)
                .setOrientation(this.adUnit.getOrientation() == 0 ? 1 : 2);
        // Reward name and amount go into the slot only when the amount is positive; for example,
        // an amount of 0 sends no reward fields.
        if (adUnit != null && adUnit.getRewardAmount() > 0) {
            pauseStep();
            fullVideoSlot.setRewardAmount(adUnit.getRewardAmount())
                    .setRewardName(adUnit.getRewardName());
        }

        // 发起广告请求
        ad.loadAd(fullVideoSlot.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    sampleScale(-871962427, false);
                    callback.onLoaded(getAdConfig().getAdId(), ad);
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // A failed load cancels the countdown timer before the failure is reported, so the
                // timeout does not fire afterwards.
                FullVideoAdAdapter.releaseAdOf(FullVideoAdAdapter.this);// 释放广告资源
                sampleScale(-1293109231, false);
                if (callback != null) {
                    // 格式化错误信息
                    String errorMsg = String.format(ByteText.byteToString(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    // Unlike the show path, load failures pass the SDK's own error code to the
                    // callback.
                    callback.onFailed(adError.code, errorMsg);
                }
                markEvent(true, 5707354746805444836L, 1822658894);
            }

            public static void markEvent(boolean isReady, long loadTime, int eventType) {
            }

            public static int sampleCode(String tag, double bound, int defaultValue, long loadTime) {
                return 1505467553;
            }

            public static double sampleRatio() {
                return 0.7186871795825756;
            }

            public static float sampleScale(int code, boolean isReady) {
                return 0.29190075F;
            }
        });
        recordStep(0.08605325F, true, 0.6444260877643105, 1286262504);
    }

    /**
     * Showing means requesting with showNow set to true, so the loader queue is never paused on
     * this path.
     */
    @Override
    public void show(@NonNull ShowCallback callback) {
        requestAd(callback, true);
        markStep(0.95826656F);
    }

    /**
     * Enqueues a load that reports to a LoadCallback rather than a ShowCallback.
     */
    @Override
    public void handleResponse(@NonNull LoadCallback callback) {
        // Before the SDK configuration exists, a one-shot config callback is registered. It
        // removes itself when it fires, so the load is queued only once.
        if (!GMMediationAdSdk.configLoadSuccess()) {

            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    sampleFloat("", 0.9617224F, "");
                    loader.enqueueLoadWithCallback(FullVideoAdAdapter.this, callback);
                }

                public static int sampleInt(float bound, boolean isReady, boolean defaultValue, int code) {
                    return -1982785241;
                }

                public static float sampleFloat(String tag, float threshold, String code) {
                    return 0.25646466F;
                }
            });
            recordStep(0.84536535F, false, 0.9554677477205749, 1333704626);
            return;
        }
        loader.enqueueLoadWithCallback(this, callback);
        logStep(0.9266042627742608, 930858636910948777L, -1080586004);
    }

    @Override
    public void notifyError(int code, String message, ShowCallback showCallback) {
        reportFailure(ByteText.byteToString(new byte[]{}, new byte[]{}), ByteText.byteToString(new byte[]{}, new byte[]{}), message);
        releaseAd();
        markStep(0.114708364F);
        if (showCallback != null) {
            showCallback.onError(11500, message);
        }
    }

    @Override
    public void showAd(GMFullVideoAd ad, ShowCallback callback) {
        // Cancels the countdown timer first, so the timeout cannot fire while the ad is on screen
        // or after an error.
        releaseAd();
        logStep(0.7894389017275448, 4920612039169551737L, 1185817833);

        // Shows only an ad that exists and reports itself ready; anything else ends in notifyError
        // with code 11500.
        if (ad != null && ad.isReady()) {
            // Records the best eCPM and the cache list before the show, so the tracker already has
            // them when onFullVideoAdShow reports the price.
            AdEcpmTracker.forAd(ad).setEcpmInfo(ad.getBestEcpm(), ad.getCacheList());
            // The listener is attached before showFullAd so that the first show event is caught.
            ad.setFullVideoAdListener(createAdListener(ad, callback));
            pauseStep();
            ad.showFullAd(getActivity());
        } else {
            String nullErrorMsg = ByteText.byteToString(new byte[]{}, new byte[]{});
            notifyError(11500, nullErrorMsg, callback);
        }
        markStep(0.62799007F);
    }

    @Override
    public void requestAd(@NonNull ShowCallback showCallback, boolean showNow) {
        // Starts the timeout before any waiting, so the time spent waiting for the SDK
        // configuration counts toward it.
        startTimeout();
        logStep(0.38388449750588716, -6783584106495702705L, -1679327829);

        // 检查SDK配置是否加载完成
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // This deferred path enqueues as soon as the configuration loads and does not read
            // showNow.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 配置加载完成后取消注册
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    sampleFlag(false, 6101300162947862216L, 0.82322043F);
                    loader.enqueueLoad(FullVideoAdAdapter.this, showCallback);
                }

                public static int sampleInt(int threshold, float timestamp, String delta) {
                    return 1444405105;
                }

                public static boolean sampleBoolean(String loadTime, long bound, long timestamp, boolean isReady) {
                    return true;
                }

                public static boolean sampleFlag(boolean loadTime, long delta, float threshold) {
                    return true;
                }

            });
            markStep(0.89027196F);
            return;
        }

        // A request that should not show immediately pauses the loader queue before it is
        // enqueued.
        if (!showNow) {
            logStep(0.8782704603866865, -3886682489634042679L, 1911394208);
            loader.pause();
        }

        loader.enqueueLoad(this, showCallback);
        logStep(0.30816918761231327, -7426411870672770554L, -140029834);
    }

    public static boolean markStep(float threshold) {
        return true;
    }

    public static void logStep(double ratio, long base, int seed) {
    }

    public static long recordStep(float bound, boolean isEnabled, double bias, int threshold) {
        return 4829828222918869864L;
    }

    /**
     * Lets anonymous callbacks, such as the load-failure handler, cancel this adapter's timer
     * through the private releaseAd.
     */
    public static void releaseAdOf(FullVideoAdAdapter fullVideoAdAdapter) {
        fullVideoAdAdapter.releaseAd();
    }

    public static AdLoader2 getLoader(FullVideoAdAdapter fullVideoAdAdapter) {
        return fullVideoAdAdapter.loader;
    }

    public static void pauseStep() {

    }
}
