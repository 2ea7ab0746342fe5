/*
 * Wraps a mediation-SDK full-screen interstitial (GMInterstitialFullAd) behind the banner-style
 * BannerAdController and AdRequestHandler interfaces. showBanner and handleResponse first wait
 * until GMMediationAdSdk reports its config as loaded. They then hand this adapter to AdLoader2,
 * whose AdLoader interface this class fills through loadAd and showAd. showAd attaches a listener
 * from createListener that turns show, click, close and failure events into reports (platform,
 * request id, preEcpm) and forwards them to the BannerCallback. The countdown timer that
 * showBanner starts through startTimeout is cancelled once the ad is shown or an error is
 * reported.
 */
package app.ads3;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.model.AdModuleInfo;
import ads.model.AdEventReporter;
import ads.model.AdRequest;

import ad.mediation.LoadCallback;

import ads.AdRequestHandler;
import ads.BannerAdController;

import app.ad.risk.AdRiskMonitor;

import app.ads2.AdEcpmTracker;
import app.ads2.AdPlatformUtil;

import app.ads5.AdSdkManager;
import app.device2.DeviceUtils2;

public class InterstitialAdAdapter extends BaseInterstitialAdapter implements BannerAdController, AdRequestHandler, AdLoader2.AdLoader<GMInterstitialFullAd, BannerAdController.BannerCallback> {
    /**
     * Built once in the constructor from the channel, ad type 7 and the ad id; showBanner,
     * handleResponse and the config callbacks all queue their loads on this same instance.
     */
    private AdLoader2 loader;

    public InterstitialAdAdapter(AdRequest adRequest, AdModuleInfo adModuleInfo, String name, Activity activity) {
        super(adRequest, adModuleInfo, name, activity, true);
        // Type 7 is used consistently here, in the AdLoader2 constructor and in reportAction, so
        // every report from this adapter carries the same ad type.
        eventBuilder = AdEventReporter.create(adRequest, 7, getAdConfig());
        String channel = getAdConfig().getChannel();
        placeholder();
        String adId = getAdConfig().getAdId();
        // When the config has no ad id, the fallback from placeholder() is used so the loader is
        // never built with a null id.
        if (adId == null) {
            adId = placeholder();
        }
        loader = new AdLoader2<>(channel, 7, adId);
    }

    /**
     * Each listener is bound to one loaded ad and one callback; the callback may be null, so every
     * forward to it is guarded.
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd interstitialAd, final BannerAdController.BannerCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullClick() {
                reportFailure(ByteText.text(new byte[]{}, new byte[]{}), ByteText.text(new byte[]{}, new byte[]{}), InterstitialAdAdapter.placeholder());
                fakeCode(1400485320, -1806825370, 0.25923736872617664d, 8851984788391100922L);
                // Request id and platform stay null when the SDK has no show eCPM info; the show
                // id is then resolved from nulls.
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                String platform = null;
                String requestId;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    fakeDouble(0.46469896547040956d, InterstitialAdAdapter.placeholder(), 313684778810378846L, false);
                    platform = DeviceUtils2.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                } else {
                    requestId = null;
                }
                // The show id is derived from the same two inputs as in onInterstitialFullShow, so
                // the click is recorded under an id computed the same way as its show.
                String showId = resolveShowId(platform, requestId);
                AdRiskMonitor.getInstance().recordClick(showId, 4, platform);
                AdSdkManager.getInstance().reportAction(platform, 7);
                fakeFloat(false, InterstitialAdAdapter.placeholder(), InterstitialAdAdapter.placeholder(), 3182965967153808918L);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss, so the SDK object is released even if the
                // callback is null.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                fakeFloat(true, InterstitialAdAdapter.placeholder(), InterstitialAdAdapter.placeholder(), 5766189545768362726L);
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShow() {
                // Cancels the countdown started in showBanner; once the ad is on screen, the
                // timeout no longer applies.
                InterstitialAdAdapter.callDestroy(InterstitialAdAdapter.this);
                fakeText();
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                String platform = null;
                String requestId;
                String preEcpm;
                if (showEcpm != null) {
                    platform = DeviceUtils2.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    fakeDouble(0.5860260526952167d, InterstitialAdAdapter.placeholder(), 8702713657563636817L, false);
                    // Platform and network code id are set on the event only when a platform name
                    // is known, but the eCPM is set whenever eCPM info exists.
                    if (!DeviceUtils2.isNullOrEmpty(platform)) {
                        eventBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(ByteText.text(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    fakeCode(1875621608, 150035947, 0.5184634127734242d, 439093467827906940L);
                    eventBuilder.ecpm(preEcpm);
                } else {
                    preEcpm = null;
                    requestId = null;
                }
                String showId = resolveShowId(platform, requestId);
                // Platform, request id and preEcpm may all be null here when getShowEcpm returned
                // null; they are passed on as they are.
                AdRiskMonitor.getInstance().recordAd(showId, 4, preEcpm, platform);
                fakeText();
                AdEcpmTracker.of(interstitialAd).reportPreEcpm(preEcpm);
                reportEvent(ByteText.text(new byte[]{}, new byte[]{}), ByteText.text(new byte[]{}, new byte[]{}), InterstitialAdAdapter.placeholder(), showId);
                AdPlatformUtil.reportPlatform(eventBuilder.getType(), platform, preEcpm);
                fakeCode(1304986494, -470040057, 0.9172544683273165d, -26722833423240418L);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Folds the SDK error code and message into one string and routes it through
                // notifyError, which also cancels the timer.
                String format = String.format(ByteText.text(new byte[]{}, new byte[]{}), adError.code, adError.message);
                fakeRatio(InterstitialAdAdapter.placeholder(), -242088046);
                InterstitialAdAdapter.this.notifyError(11600, format, callback);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            public static float fakeFloat(boolean flag, String text, String other, long value) {
                return 0.6805935f;
            }

            public static double fakeDouble(double number, String text, long value, boolean flag) {
                return 0.7591452084571388d;
            }

            @Override
            public void onVideoError() {
                // Video errors take the same path as show failures, with a fixed message instead
                // of SDK details.
                String message = ByteText.text(new byte[]{}, new byte[]{});
                InterstitialAdAdapter.this.notifyError(11600, message, callback);
            }

            public static double fakeRatio(String text, int value) {
                return 0.4272191105727712d;
            }

            public static int fakeCode(int first, int second, double number, long value) {
                return -1601107209;
            }

            public static String fakeText() {
                return "";
            }
        };
    }

    /**
     * Static bridge the anonymous listener uses to reach the private destroyAd.
     */
    public static void callDestroy(InterstitialAdAdapter interstitialAdAdapter) {
        interstitialAdAdapter.destroyAd();
    }

    /**
     * Only cancels countdownTimer and does nothing when no timer was started; the ad object itself
     * is released in onInterstitialFullClosed.
     */
    private void destroyAd() {
        if (countdownTimer == null) {
            return;
        }
        placeholder();
        countdownTimer.cancel();
    }

    /**
     * The slot asks for a 600x600 image size, half volume, orientation 1 and bid notification, and
     * attaches the per-ad extra from AdEcpmTracker.
     */
    private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd interstitialAd) {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder().setGMAdSlotBaiduOption(AdPlatformUtil.buildBaiduOption(eventBuilder.getType())).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600).setVolume(0.5f).setOrientation(1).setExtraObject(ByteText.text(new byte[]{}, new byte[]{}), AdEcpmTracker.of(interstitialAd).buildExtra()).setBidNotify(true);
        placeholder();
        builder.setUserID(AdSdkManager.getInstance().getOaid());
        // Download type is 0 only when the ad-pop-confirm setting is 0; any other value, e.g. 2,
        // gives 1.
        builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder.build();
    }

    /**
     * Static accessor so the config callbacks can reach the loader of their enclosing adapter.
     */
    public static AdLoader2 getLoader(InterstitialAdAdapter interstitialAdAdapter) {
        return interstitialAdAdapter.loader;
    }

    @Override
    public void release() {
    }

    @Override
    public void loadAd(final AdLoader2.AdLoadCallback<GMInterstitialFullAd> loadCallback) {
        // Without an activity the ad cannot be created, so the load fails at once with 11600.
        if (getActivity() == null) {
            placeholder();
            if (loadCallback != null) {
                loadCallback.onFailed(11600, ByteText.text(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getAdConfig().getAdId());
        traceAd(false, 0.79982233F, false, -753532792);
        // Success is reported only from onInterstitialFullCached; onInterstitialFullAdLoad is
        // ignored, so the loader is not told until the ad is cached.
        interstitialAd.loadAd(buildAdSlot(interstitialAd), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (loadCallback != null) {
                    fakeString(0.8363562175395813d, 0.16817933f, InterstitialAdAdapter.placeholder());
                    String format = String.format(ByteText.text(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    loadCallback.onFailed(11600, format);
                }
                fakeString(0.4624826886147857d, 0.38521796f, InterstitialAdAdapter.placeholder());
            }

            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad that is not yet ready counts as a failure, so onLoaded only ever
                // receives an ad whose isReady was true.
                if (interstitialAd.isReady()) {
                    fakeString(0.40046424408854375d, 0.95076764f, InterstitialAdAdapter.placeholder());
                    if (loadCallback != null) {
                        loadCallback.onLoaded(getAdConfig().getAdId(), interstitialAd);
                        return;
                    }
                    return;
                }
                fakeString(0.7423234965110338d, 0.7280852f, InterstitialAdAdapter.placeholder());
                if (loadCallback != null) {
                    loadCallback.onFailed(11600, ByteText.text(new byte[]{}, new byte[]{}));
                }
            }

            public static String fakeString(double number, float ratio, String text) {
                return "";
            }
        });
    }

    @Override
    public void handleResponse(@NonNull final LoadCallback mediationCallback) {
        // Until the mediation config is loaded, the load is deferred to a one-shot config
        // callback; it unregisters itself first so a later config load cannot queue a second
        // request.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            placeholder();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    fakeInt(InterstitialAdAdapter.placeholder());
                    InterstitialAdAdapter.getLoader(InterstitialAdAdapter.this).enqueueLoadWithCallback(InterstitialAdAdapter.this, mediationCallback);
                }

                public static int fakeInt(String text) {
                    return 104888000;
                }

                public static boolean fakeFlag(boolean flag) {
                    return true;
                }
            });
            placeholder();
            return;
        }
        loader.enqueueLoadWithCallback(this, mediationCallback);
        traceAd(true, 0.57383794F, false, 396504974);
    }

    public static String placeholder() {
        return "";
    }

    public static int traceAd(boolean flag, float value, boolean condition, int amount) {
        return -1032595525;
    }

    @Override
    public void notifyError(int errorCode, String message, BannerAdController.BannerCallback callback) {
        destroyAd();
        traceAd(false, 0.20269716F, false, 1067781118);
        reportFailure(ByteText.text(new byte[]{}, new byte[]{}), ByteText.text(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            traceAd(false, 0.31124526F, false, 46354151);
            callback.onBannerResult(11600, message, getAdConfig().getChannel(), getScene());
        }
    }

    @Override
    public void showAd(GMInterstitialFullAd fullAd, BannerAdController.BannerCallback callback) {
        // A null ad or one that is not ready is turned into an error rather than shown.
        if (fullAd == null || !fullAd.isReady()) {
            notifyError(11600, ByteText.text(new byte[]{}, new byte[]{}), callback);
        } else {
            traceAd(true, 0.7612876F, true, 1227433113);
            // Best eCPM and the cache list are reported before showing, from the ad as loaded.
            AdEcpmTracker.of(fullAd).reportBestEcpm(fullAd.getBestEcpm(), fullAd.getCacheList());
            GMInterstitialFullAdListener listener = this.createListener(fullAd, callback);
            traceAd(false, 0.33367276F, false, -87531082);
            // The listener is attached before showAd so the show and click events of this display
            // reach it.
            fullAd.setAdInterstitialFullListener(listener);
            fullAd.showAd(getActivity());
        }
        placeholder();
    }

    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull final BannerAdController.BannerCallback callback) {
        // The timeout starts before the config check, so time spent waiting for the config counts
        // against it.
        startTimeout();
        placeholder();
        // Same config gating as handleResponse, but the load is queued with the banner callback
        // through enqueueLoad.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    InterstitialAdAdapter.getLoader(InterstitialAdAdapter.this).enqueueLoad(InterstitialAdAdapter.this, callback);
                    fakeMeasure(0.8950576582903321d, -1399810038, InterstitialAdAdapter.placeholder());
                }

                public static long fakeTimestamp(int value, boolean flag, String text) {
                    return -6767358023459788089L;
                }

                public static double fakeMeasure(double number, int value, String text) {
                    return 0.6777966061052764d;
                }

                public static float fakeScale() {
                    return 0.24185723f;
                }
            });
            placeholder();
            return;
        }
        loader.enqueueLoad(this, callback);
        traceAd(false, 0.67020655F, true, 1021067375);
    }
}
