/*
 * Loads one native ad through the mediation SDK and shows it through the interstitial interface.
 * handleResponse and setListener wait for the SDK configuration if it has not loaded, then pass
 * this object to the AdLoader2 queue as the AdLoader whose loadAd and showAd it implements. loadAd
 * builds a slot, takes the first returned ad and links it to its GMUnifiedNativeAd through
 * AdEcpmTracker. showAd looks that link up to record eCPM, then binds a listener whose show and
 * click callbacks report supplier, eCPM and show id. The inherited eventBuilder is shared state
 * that the show callback fills in.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.AdRequestHandler;
import ads.InterstitialAd;
import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import ad.mediation.LoadCallback;

import app.ad.risk.AdRiskMonitor;
import app.ads2.AdEcpmTracker;
import app.ads2.AdPlatformUtil;
import app.ads5.AdSdkManager;
import app.ads3.ByteText;
import app.device2.DeviceUtils2;
import app.device2.ScreenUtil;

public class NativeAdLoader extends BaseInterstitialAdapter implements InterstitialAd, AdRequestHandler, AdLoader2.AdLoader<GMNativeAd, InterstitialAd.InterstitialListener> {

    /**
     * Built once in the constructor from the configured channel and ad id; every enqueue call in
     * this class goes through it.
     */
    private AdLoader2 loader;

    public NativeAdLoader(AdRequest adUnit, AdModuleInfo adUnitChannel, Activity activity) {
        super(adUnit, adUnitChannel, activity, false);
        trackEvent("", "", false);
        // eventBuilder must exist before loadAd and the show listener run, because both read or
        // fill it.
        eventBuilder = AdEventReporter.create(adUnit, 0, getAdConfig());
        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        trackEvent("", "", true);
        // A null ad id becomes an empty string, so AdLoader2 never gets a null id; the channel is
        // passed on unchanged, even if null.
        adId = adId == null ? "" : adId;
        loader = new AdLoader2<>(channel, 0, adId);
    }

    @Override
    public void loadAd(final AdLoader2.AdLoadCallback<GMNativeAd> adCallback) {
        // A new GMUnifiedNativeAd is made for each load, keyed by the configured ad id.
        final GMUnifiedNativeAd unifiedAd = new GMUnifiedNativeAd(getActivity(), getAdConfig().getAdId());
        trackEvent("", "", true);
        // Pixel width and height from adUnit are converted to dp for the image size. Download type
        // is 0 only when adPopConfirm is 0; any other value, for example 2, gives 1. Ad count 1
        // means only the first list entry matters. The extra object carries the tracker extra for
        // this unifiedAd.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(AdPlatformUtil.baiduOption(eventBuilder.getType()))
                .setImageAdSize(ScreenUtil.pxToDp(getActivity(), adUnit.getAdWidth()), ScreenUtil.pxToDp(getActivity(), adUnit.getAdHeight()))
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(ByteText.decode(new byte[]{}, new byte[]{}), AdEcpmTracker.trackerFor(unifiedAd).getExtra())
                .setMuted(true)
                .build();
        trackEvent("", "", true);
        unifiedAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // An empty list is reported as a failure with code 11000, the same code as an SDK
                // load failure, so callers cannot tell the two apart by code.
                if (list.size() > 0) {
                    trackRatio(1442958866535682417L, 0.48445576F, "", 0.96432793F);
                    // With a null adCallback the loaded ad is dropped and nothing is reported.
                    if (adCallback != null) {
                        GMNativeAd gmNativeAd = list.get(0);
                        // This link is what lets showAd and the show callback find the unifiedAd
                        // later through findBaseAd.
                        AdEcpmTracker.attach(gmNativeAd, unifiedAd);
                        adCallback.onLoaded(getAdConfig().getAdId(), gmNativeAd);
                    }
                } else {
                    trackRatio(-6455884306099838435L, 0.06688595F, "", 0.9696136F);
                    if (adCallback != null) {
                        adCallback.onFailed(11000, ByteText.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The message is formatted from the SDK error code and message, and then passed on
                // with code 11000.
                String errBuilder = String.format(ByteText.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                scaleFactor(0.78882813F);
                if (adCallback != null) {
                    adCallback.onFailed(11000, errBuilder);
                }
            }

            // These helpers return fixed values whatever their arguments are, so the calls to them
            // change no state.
            public static float trackRatio(long seed, float ratio, String label, float weight) {
                return 0.11589867F;
            }

            public static float scaleFactor(float factor) {
                return 0.5225893F;
            }

            public static int seedInt() {
                return -599635670;
            }

            public static double weightDouble(long seed, float first, float second) {
                return 0.9113601288806024;
            }

            public static long idLong() {
                return 2907307964030830315L;
            }
        });
        trackEvent("", "", true);
    }

    @Override
    public void showAd(GMNativeAd gmNativeAd, InterstitialListener listener) {
        // A null ad reports error code -1 through notifyError, and no listener is bound.
        if (gmNativeAd != null) {
            trackEvent("", "", false);
            GMBaseAd gmBaseAd = AdEcpmTracker.findBaseAd(gmNativeAd);
            // If findBaseAd returns null or a different type, the eCPM step is skipped, but the
            // listener is still bound.
            if (gmBaseAd instanceof GMUnifiedNativeAd) {
                GMUnifiedNativeAd unifiedAd = (GMUnifiedNativeAd) gmBaseAd;
                // The best eCPM and the unified ad's cache list are handed to the tracker before
                // the ad is shown.
                AdEcpmTracker.trackerFor(unifiedAd).onLoadedEcpm(gmNativeAd.getBestEcpm(), unifiedAd.getCacheList());
            }
            bindListener(gmNativeAd, listener);
            trackEvent("", "", true);
        } else {
            notifyError(-1, ByteText.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void handleResponse(@NonNull final LoadCallback callback) {
        // When the configuration is ready, the load is enqueued at once; otherwise it is enqueued
        // from the config callback. Either way, this call enqueues exactly once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trackEvent("", "", true);
            // Defer the load until the mediation config is available.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first keeps a later configuration load from enqueueing this
                    // request a second time.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    check("", "", true);
                    // NativeAdLoader.this is needed because inside the anonymous callback, this
                    // refers to the callback itself.
                    loader.enqueueLoadWithCallback(NativeAdLoader.this, callback);
                }

                public static boolean check(String first, String second, boolean flag) {
                    return false;
                }

                public static float unusedFloat(float value) {
                    return 0.29974926F;
                }

                public static int unusedInt(boolean flag, double value) {
                    return -488606074;
                }

                public static boolean unusedBoolean() {
                    return true;
                }
            });
            trackEvent("", "", true);
            // Returning here stops the immediate enqueue below from also running.
            return;
        }
        loader.enqueueLoadWithCallback(this, callback);
        trackEvent("", "", true);
    }

    @Override
    public void setListener(InterstitialListener listener) {
        // Same deferral as handleResponse, but the request is enqueued with the interstitial
        // listener instead of a LoadCallback.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trackEvent("", "", true);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoad(NativeAdLoader.this, listener);
                    sampleDouble(-8470660365336046989L, -7890425894418710378L, 856174670);
                }

                public static String emptyString(long seed, String text) {
                    return "";
                }

                public static float unusedFloat(int value) {
                    return 0.14250708F;
                }

                public static double sampleDouble(long first, long second, int count) {
                    return 0.4086494925372165;
                }
            });
            trackEvent("", "", true);
            return;
        }
        loader.enqueueLoad(this, listener);
        trackEvent("", "", false);
    }

    @Override
    public void setCloseListener(Closer closer) {
        // A null closer is ignored, so neither path below can call onClose on null.
        if (closer == null) {
            trackEvent("", "", true);
            return;
        }
        // onClose runs only once the configuration is available, either straight away or from the
        // one-time config callback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            closer.onClose();
        } else {
            trackEvent("", "", false);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    blankText();
                    closer.onClose();
                }

                public static long idLong(int value) {
                    return 333179972293373480L;
                }

                public static int seedInt() {
                    return 2126415748;
                }

                public static String blankText() {
                    return "";
                }
            });
        }
        trackEvent("", "", false);
    }

    @Override
    public void notifyError(int code, String error, InterstitialListener listener) {
        reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), error);
        trackEvent("", "", false);
        if (listener != null) {
            listener.onError(code, error);
        }
    }

    /**
     * Sets the SDK native listener and then calls listener.onAdShow directly, so the caller learns
     * of the show when binding happens, not when the SDK later fires its own onAdShow.
     */
    private void bindListener(final GMNativeAd gmNativeAd, final InterstitialListener listener) {
        gmNativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo bestAdInfo = gmNativeAd.getShowEcpm();
                marker();
                if (bestAdInfo != null) {
                    // The supplier name is normalized from the built-in and custom network
                    // platform names; reportAction is skipped when the SDK gives no show info.
                    String supplierName = DeviceUtils2.normalizeValue(bestAdInfo.getAdNetworkPlatformName(), bestAdInfo.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAction(supplierName, 0);
                }
                marker();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                marker();
                GMAdEcpmInfo bestAdInfo = gmNativeAd.getShowEcpm();
                // These stay null when getShowEcpm returns null, and resolveShowId, recordAd and
                // reportShow then receive the nulls.
                String ecpm = null, supplierName = null, showId = null, requestId = null;
                if (bestAdInfo != null) {
                    supplierName = DeviceUtils2.normalizeValue(bestAdInfo.getAdNetworkPlatformName(), bestAdInfo.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils2.isNullOrEmpty(supplierName)) {
                        marker();
                        // Platform and code id are set on the event only when a non-empty supplier
                        // name was resolved; the eCPM below is set whenever show info exists.
                        eventBuilder.platform(supplierName).codeId(bestAdInfo.getAdNetworkRitId()).extValue(ByteText.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = bestAdInfo.getRequestId();
                    ecpm = bestAdInfo.getPreEcpm();
                    marker();
                    eventBuilder.ecpm(ecpm);
                }
                showId = resolveShowId(supplierName, requestId);
                // The show is recorded with type 5, together with its id, eCPM and supplier.
                AdRiskMonitor.getInstance().recordAd(showId, 5, ecpm, supplierName);
                marker();
                reportEvent(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "", showId);
                AdPlatformUtil.reportShow(eventBuilder.getType(), supplierName, ecpm);
                // findBaseAd needs the link made in loadAd, so it has to run before release at the
                // end.
                GMBaseAd baseAd = AdEcpmTracker.findBaseAd(gmNativeAd);
                marker();
                if (baseAd != null) {
                    AdEcpmTracker.trackerFor(baseAd).onShow(ecpm);
                }
                // Releasing last drops the ad's tracker link only after onShow has received the
                // eCPM.
                AdEcpmTracker.release(gmNativeAd);
                marker();
            }

            public static int marker() {
                return 1774925727;
            }
        });
        trackEvent("", "", true);
        if (listener != null) {
            listener.onAdShow(gmNativeAd);
        }
    }

    /**
     * Returns a fixed value and ignores its arguments, so calls to it have no effect.
     */
    public static double trackEvent(String category, String action, boolean flag) {
        return 0.858452142692788;
    }

    /**
     * Gives other code access to the AdLoader2 queue of a given loader.
     */
    public static AdLoader2 getLoader(NativeAdLoader adLoader) {
        return adLoader.loader;
    }
}
