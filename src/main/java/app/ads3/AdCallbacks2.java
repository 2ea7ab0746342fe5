/*
 * Loads and shows one native express ad through the ByteDance mediation SDK and forwards its
 * lifecycle to a NativeAdController listener. Show and response requests go through an AdLoader2
 * queue built in the constructor, with this object passed in as its AdLoader. If the mediation
 * config has not loaded yet, the request waits until a one-shot config callback fires. loadAd
 * requests one ad and hands the first result to the loader's callback, showAd binds listeners and
 * renders it, and a successful render replaces the contents of the container saved by
 * showNativeAd.
 */
package app.ads3;

import ads.NativeAdController;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import ad.mediation.LoadCallback;

import app.ad.risk.AdRiskMonitor;
import app.ads5.AdSdkManager;
import app.ads2.AdEcpmTracker;
import app.ads2.AdPlatformUtil;
import app.device2.DeviceUtils2;

public class AdCallbacks2 extends BaseInterstitialAdapter implements ads.NativeAdController, ads.AdRequestHandler,
        AdLoader2.AdLoader<GMNativeAd, NativeAdController.NativeAdListener> {

    /**
     * Set by each showNativeAd call; onRenderSuccess and the dislike callback write into it, so it
     * must be set before an ad renders.
     */
    private ViewGroup container;
    private AdLoader2 loader;

    public AdCallbacks2(AdRequest adRequest, AdModuleInfo moduleInfo, Activity activity) {
        super(adRequest, moduleInfo, activity, false);

        // The inherited eventBuilder is created here before anything reads it: loadAd uses its
        // type, and onAdShow fills in platform, code id and eCPM.
        eventBuilder = AdEventReporter.create(adRequest, 0, getAdConfig());

        String adName = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        // A null ad id is passed as an empty string, so AdLoader2 always receives a non-null id.
        loader = new AdLoader2(adName, 0, adId == null ? "" : adId);
    }

    @Override
    public void destroyAd() {

    }

    @Override
    public void loadAd(final AdLoader2.AdLoadCallback<GMNativeAd> callback) {
        // A new unified ad is made for each load; AdEcpmTracker keys on it, both for the cache key
        // put into the slot and for bindAd when the ad arrives.
        final GMUnifiedNativeAd unifiedAd = new GMUnifiedNativeAd(getActivity(), getAdConfig().getAdId());
        // Image width is the ad unit width converted from px to dp, with height 0. One ad is
        // requested per call, with bid notification on. Download type is 0 only when the global
        // pop-confirm setting is 0; any other value, such as 2, gives 1.
        GMAdSlotNative slotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(AdPlatformUtil.buildBaiduOption(eventBuilder.getType()))
                .setImageAdSize(app.device2.ScreenUtil.pxToDp(getActivity(), adUnit.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(ByteText.decode(new byte[]{}, new byte[]{}), AdEcpmTracker.trackerFor(unifiedAd).getCacheKey())
                .build();

        unifiedAd.loadAd(slotNative, new GMNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad is used even if more arrive. An empty list fails with code
                // 11000, the same code used for load and render errors.
                if (list.size() > 0) {
                    if (callback != null) {
                        GMNativeAd ad = list.get(0);
                        // Links the delivered ad to its unified loader so showAd can later unwrap
                        // it and refresh that loader's eCPM cache.
                        AdEcpmTracker.bindAd(ad, unifiedAd);
                        callback.onLoaded(getAdConfig().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(11000, ByteText.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The format string receives the SDK error code and then its message.
                String error = String.format(ByteText.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                if (callback != null)
                    callback.onFailed(11000, error);
            }
        });
    }

    @Override
    public void showNativeAd(final ViewGroup adContainer, @NonNull final NativeAdController.NativeAdListener listener, boolean isStart) {
        // Saved before the config check so the deferred path renders into the same container.
        container = adContainer;

        // The callback unregisters itself before enqueuing, so it runs once. On this path isStart
        // is not looked at, so the loader is not paused.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoad(AdCallbacks2.this, listener);
                }
            });

            return;
        }

        // With isStart false the loader is paused before the request is queued.
        if (!isStart) {
            loader.pause();
        }
        loader.enqueueLoad(this, listener);
    }

    @Override
    public void handleResponse(@NonNull final LoadCallback callback) {
        // Same deferral as showNativeAd, but the queued request reports through the mediation
        // LoadCallback instead of a view listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoadWithCallback(AdCallbacks2.this, callback);
                }
            });

            return;
        }

        loader.enqueueLoadWithCallback(this, callback);
    }

    @Override
    public void loadNativeAd(final ViewGroup view, @NonNull NativeAdController.NativeAdListener listener) {
        // Same as showNativeAd with isStart true, so this path never pauses the loader.
        showNativeAd(view, listener, true);
    }

    @Override
    public void showAd(GMNativeAd ad, final NativeAdController.NativeAdListener listener) {
        // If the ad wraps a GMUnifiedNativeAd, that loader's tracker cache is refreshed with the
        // ad's best eCPM and the loader's cache list before rendering.
        GMBaseAd baseAd = AdEcpmTracker.unwrapAd(ad);
        if (baseAd instanceof GMUnifiedNativeAd) {
            GMUnifiedNativeAd unifiedNativeAd = (GMUnifiedNativeAd) baseAd;
            AdEcpmTracker.trackerFor(unifiedNativeAd).updateCache(ad.getBestEcpm(), unifiedNativeAd.getCacheList());
        }
        // Listeners are set before render() so onRenderSuccess and onRenderFail are in place when
        // rendering starts.
        bindAdListener(ad, listener);

        ad.render();
    }

    private void bindAdListener(final GMNativeAd nativeAd, final NativeAdController.NativeAdListener listener) {
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {

            @Override
            public void onAdClick() {
                // The eCPM info may be null; then the network name and request id stay null and
                // resolveShowId receives nulls.
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                String networkName = null;
                String adNetworkRequestId = null;

                if (ecpmInfo != null) {
                    adNetworkRequestId = ecpmInfo.getRequestId();
                    networkName = DeviceUtils2.normalizeValue(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());

                }
                // Built from the same inputs as the show id in onAdShow, so a click is recorded
                // under the same id as its impression.
                String adEventId = resolveShowId(networkName, adNetworkRequestId);

                AdRiskMonitor.getInstance().recordClick(adEventId, 5,
                        networkName);

                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().reportAction(networkName, 0);

                if (listener != null)
                    listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                String networkName = null;
                String ecpm = null;
                String adNetworkRequestId = null;

                if (ecpmInfo != null) {
                    networkName = DeviceUtils2.normalizeValue(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id go onto the shared eventBuilder only when a network
                    // name was found, but eCPM is set whenever info exists, even if it is null.
                    if (!DeviceUtils2.isNullOrEmpty(networkName)) {
                        eventBuilder.platform(networkName).codeId(ecpmInfo.getAdNetworkRitId()).extValue(ByteText.decode(new byte[]{}, new byte[]{}));
                    }

                    adNetworkRequestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    eventBuilder.ecpm(ecpm);
                }

                String adEventId = resolveShowId(networkName, adNetworkRequestId);
                AdRiskMonitor.getInstance().recordAd(adEventId, 5, ecpm, networkName);
                reportEvent(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "", adEventId);
                AdPlatformUtil.reportPlatformShow(eventBuilder.getType(), networkName, ecpm);

                // The pre-eCPM is stored on the unwrapped ad's tracker and the ad is marked shown,
                // both before the listener hears of the show.
                GMBaseAd baseAd = AdEcpmTracker.unwrapAd(nativeAd);
                if (baseAd != null) {
                    AdEcpmTracker.trackerFor(baseAd).setPreEcpm(ecpm);
                }
                AdEcpmTracker.markShown(nativeAd);

                if (listener != null)
                    listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String error, int code) {
                // The SDK code and message are formatted in that order and passed on under type
                // 11000.
                String errorMsg = String.format(ByteText.decode(new byte[]{}, new byte[]{}), code, error);
                notifyError(11000, errorMsg, listener);
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                final View adView = nativeAd.getExpressView();
                // The express view replaces everything in the saved container; a null view leaves
                // it unchanged.
                if (adView != null) {
                    container.removeAllViews();
                    container.addView(adView);
                }
            }
        });

        // A dislike callback is set only when the ad supports dislike and the activity is still
        // available; choosing a reason clears the container.
        if (nativeAd.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null)
                nativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }

                    @Override
                    public void onShow() {

                    }
                });
        }
    }

    @Override
    public void notifyError(int type, String error, NativeAdController.NativeAdListener listener) {
        // The error is reported first, then forwarded only if the listener is non-null.
        reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), error);
        if (listener != null)
            listener.onError(type, error);
    }
}
