/*
 * Loads and shows full-screen interstitial ads through the GMMediationAdSdk mediation SDK.
 * Requests come in through showInline or handleResponse. Both wait until the SDK configuration has
 * loaded, then pass this adapter to the AdLoader2 queue as its AdLoader implementation. loadAd
 * reports a cached, ready ad or a failure to the load callback. showAd attaches a listener that
 * updates the shared eventBuilder with network and eCPM data, records risk and click data, and
 * forwards show, click, dismiss and error events to the InlineListener.
 */
package app.ads3;

import ads.InlineAdController;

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

import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import ad.mediation.LoadCallback;

import app.ad.risk.AdRiskMonitor;
import app.ads5.AdSdkManager;
import app.ads2.AdEcpmTracker;
import app.ads2.AdPlatformUtil;
import app.device2.DeviceUtils2;

/**
 * 全屏广告适配器
 */
public class FullScreenAdapter extends BaseInterstitialAdapter
        implements
        ads.InlineAdController,
        ads.AdRequestHandler,
        AdLoader2.AdLoader<GMInterstitialFullAd, InlineAdController.InlineListener> {

    /**
     * Built once per adapter from the config's channel and ad id; every load request from
     * showInline and handleResponse goes through this queue.
     */
    private final AdLoader2 loader;

    public FullScreenAdapter(AdRequest request, AdModuleInfo moduleInfo, Activity activity) {
        super(request, moduleInfo, activity, false);
        // eventBuilder is changed later by the show listener (platform, code id, eCPM), and
        // buildSlot reads its type, so it must be set before any load.
        this.eventBuilder = AdEventReporter.create(request, 3, getAdConfig());
        // A null ad id becomes an empty string, so the loader never receives null.
        this.loader = new AdLoader2<>(
                getAdConfig().getChannel(),
                3,
                getAdConfig().getAdId() == null ? "" : getAdConfig().getAdId()
        );
    }

    /**
     * Fails at once when there is no Activity. Otherwise it creates an SDK ad and reports success
     * only from the cached callback, not from the plain load callback. Every failure path uses
     * code 11300.
     */
    @Override
    public void loadAd(final AdLoader2.AdLoadCallback<GMInterstitialFullAd> callback) {
        Activity activity = getActivity();
        if (activity == null) {
            if (callback != null) {
                callback.onFailed(11300, ByteText.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A new SDK ad object is created on each call, so each load request has its own ad and
        // cache state.
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(
                activity, getAdConfig().getAdId()
        );

        ad.loadAd(buildSlot(ad), new GMInterstitialFullAdLoadCallback() {
            // Success is deliberately not signalled here; the ad is handed out only once it is
            // cached and ready.
            @Override public void onInterstitialFullAdLoad() {}

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                if (callback != null) {
                    callback.onFailed(11300,
                            String.format(ByteText.decode(new byte[]{}, new byte[]{}), error.code, error.message));
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad that is not ready is treated as a failure, so onLoaded only ever
                // receives an ad that can be shown.
                if (ad.isReady()) {
                    if (callback != null) {
                        callback.onLoaded(getAdConfig().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(11300, ByteText.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

        });
    }

    /**
     * A null or not-ready ad goes to notifyError and is not shown.
     */
    @Override
    public void showAd(GMInterstitialFullAd ad, InlineListener listener) {
        if (ad != null && ad.isReady()) {
            // The best eCPM and the cache list are recorded before showing, while the ad still
            // holds its bidding data.
            AdEcpmTracker.forAd(ad)
                    .recordCache(ad.getBestEcpm(), ad.getCacheList());

            // The listener is attached before showAd, so the show callback has a listener to
            // reach.
            ad.setAdInterstitialFullListener(createShowListener(ad, listener));
            ad.showAd(getActivity());
        } else {
            notifyError(11300, ByteText.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void showInline(ViewGroup c, @NonNull final InlineListener l) {
        // If the SDK config has not loaded, the request is postponed. The callback removes itself
        // on its first configLoad, so the request is queued exactly once. The early return stops a
        // second, immediate enqueue.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);

                    // FullScreenAdapter.this is required here because plain this would refer to
                    // the config callback.
                    loader.enqueueLoad(FullScreenAdapter.this, l);
                }
            });
            return;
        }
        loader.enqueueLoad(this, l);
    }

    /**
     * Follows the same config-wait pattern as showInline, but queues with the LoadCallback event
     * instead of an InlineListener.
     */
    @Override
    public void handleResponse(@NonNull final LoadCallback event) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);

                    loader.enqueueLoadWithCallback(FullScreenAdapter.this, event);
                }
            });
            return;
        }
        loader.enqueueLoadWithCallback(this, event);
    }

    /**
     * Reports the failure first and then, if a listener exists, passes it code 11300 with message
     * m; with a null listener it only reports.
     */
    @Override
    public void notifyError(int e, String m, InlineListener l) {
        reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), m);
        if (l != null) l.onError(11300, m);
    }

    /**
     * Nothing to release here, because the ad is destroyed in the closed callback.
     */
    @Override public void close() {}

    private GMAdSlotInterstitialFull buildSlot(GMInterstitialFullAd ad) {
        // Uses a 600x600 image size, half volume and orientation 1, and attaches the tracker
        // payload as extra data. The user ID is the SDK manager's OAID. Download type is 0 only
        // when getAdPopConfirm() is 0; for example, a value of 2 gives 1.
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(AdPlatformUtil.baiduOption(eventBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600).setVolume(0.5f).setOrientation(1)
                .setExtraObject(ByteText.decode(new byte[]{}, new byte[]{}), AdEcpmTracker.forAd(ad).getPayload())
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
    }

    /**
     * The listener is tied to one ad and one InlineListener; every callback null-checks the
     * listener before forwarding.
     */
    private GMInterstitialFullAdListener createShowListener(final GMInterstitialFullAd ad, final InlineListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                GMAdEcpmInfo e = ad.getShowEcpm();
                String network = null;
                String displayId = null;
                String preEcpm = null;
                // When getShowEcpm() returns null, network, display id and pre-eCPM stay null and
                // eventBuilder keeps its earlier values. Those nulls still go to resolveShowId and
                // the risk monitor.
                if (e != null) {
                    network = DeviceUtils2.normalizeValue(
                            e.getAdNetworkPlatformName(), e.getCustomAdNetworkPlatformName()
                    );
                    // The platform and code id are set only for a non-empty normalized network
                    // name, so a blank name does not overwrite earlier values.
                    if (!DeviceUtils2.isNullOrEmpty(network)) {
                        eventBuilder.platform(network).codeId(e.getAdNetworkRitId())
                                .extValue(ByteText.decode(new byte[]{}, new byte[]{}));
                    }
                    displayId = e.getRequestId();
                    preEcpm = e.getPreEcpm();
                    eventBuilder.ecpm(preEcpm);
                }
                // The show id is resolved after eventBuilder has been updated, so reportEvent and
                // the risk record both carry the network and eCPM from this show.
                String resolvedDisplayId = resolveShowId(network, displayId);
                AdRiskMonitor.getInstance().recordAd(resolvedDisplayId, 2, preEcpm, network);
                AdEcpmTracker.forAd(ad).reportPreEcpm(preEcpm);
                reportEvent(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}),
                        "", resolvedDisplayId);

                AdPlatformUtil.reportShow(eventBuilder.getType(), network, preEcpm);
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before the dismiss is forwarded, so it cannot be shown again
                // after it closes.
                if (ad != null) ad.destroy();
                if (listener != null) listener.onDismiss();
            }

            @Override
            public void onInterstitialFullClick() {
                // The click is reported first. Then the request id and network are resolved the
                // same way as on show, recorded as a click in the risk monitor and sent to the SDK
                // manager, before the listener is told.
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo e = ad.getShowEcpm();
                String requestId = null;
                String network = null;
                if (e != null) {
                    requestId = e.getRequestId();
                    network = DeviceUtils2.normalizeValue(
                            e.getAdNetworkPlatformName(), e.getCustomAdNetworkPlatformName()
                    );
                }
                String resolvedRequestId = resolveShowId(network, requestId);
                AdRiskMonitor.getInstance().recordClick(
                        resolvedRequestId,
                        2,
                        network
                );
                AdSdkManager.getInstance().reportAction(network, 3);
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdLeftApplication() {}

            @Override
            public void onAdOpened() {}

            @Override
            public void onVideoComplete() {}

            // A video error ends the show through notifyError, the same path used for a failure
            // before the show.
            @Override
            public void onVideoError() {
                String m = ByteText.decode(new byte[]{}, new byte[]{});
                notifyError(11300, m, listener);
            }

            @Override
            public void onSkippedVideo() {}

            @Override
            public void onRewardVerify(@NonNull RewardItem r) {}
            
            // The SDK's error code and message are formatted into the message that notifyError
            // reports and forwards.
            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                notifyError(11300, String.format(ByteText.decode(new byte[]{}, new byte[]{}), error.code, error.message), listener);
            }
        };
    }
}
