/*
 * Wraps an AnyThink interstitial so it can serve as an inline ad controller and a request handler,
 * with loading and display queued through an AdLoader2. showInline and handleResponse both hand
 * this adapter to AdLoader2, which calls back into loadAd and showAd. loadAd builds and loads a
 * fresh ATInterstitial and reports either the ready instance or error 12300 through the load
 * callback. showAd then replaces the listener with one built for display. That listener fills the
 * inherited event builder, reports events, records shows and clicks with AdRiskMonitor under a
 * show ID from resolveShowId, and forwards each outcome to the InlineListener.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import ad.mediation.LoadCallback;

import ads.AdRequestHandler;
import ads.InlineAdController;
import ads.InlineAdController.InlineListener;

import logging.Logger;
import app.device2.DeviceUtils2;

import app.ad.risk.AdRiskMonitor;



import codec.StringDecoder;

public class AnythinkInterstitialAdapter extends BaseInterstitialAdapter implements InlineAdController, AdRequestHandler, AdLoader2.AdLoader<ATInterstitial, InlineListener> {

    /**
     * Set by each loadAd call. The load listener reads this field rather than a captured local, so
     * a later loadAd replaces the instance that an earlier pending callback checks.
     */
    public ATInterstitial interstitial;

    /**
     * Built once in the constructor. It is the only path from showInline and handleResponse to
     * loadAd and showAd.
     */
    private AdLoader2 adLoader;


    @Override
    public void close() {

    }

    /**
     * Passing false means the base constructor never creates a countdown timer, so startTimeout
     * does nothing unless countdownTimer is assigned later through the public field.
     */
    public AnythinkInterstitialAdapter(AdRequest adUnit, AdModuleInfo adConfig, Activity activity) {
        super(adUnit, adConfig, activity, false);
        // eventBuilder must be assigned here because the base class leaves it null, and
        // reportEvent reports nothing while it is null.
        eventBuilder = AdEventReporter.create(this.adUnit, 3, getAdConfig());
        // A null ad id becomes an empty string, so the loader always receives a non-null id.
        adLoader = new AdLoader2(getAdConfig().getChannel(), 3, getAdConfig().getAdId() == null ? "" : getAdConfig().getAdId());
    }

    @Override
    public void showInline(ViewGroup container, @NonNull InlineListener listener) {
        // The container is not used; display goes through the loader to showAd on the held
        // Activity.
        adLoader.enqueueLoad(this, listener);
    }

    @Override
    public void loadAd(final AdLoader2.AdLoadCallback<ATInterstitial> listener) {
        // getActivity reads a weak reference, so the Activity passed here can be null if it has
        // already been collected.
        interstitial = new ATInterstitial(getActivity(), getAdConfig().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Even after the loaded callback, the ad must report ready; otherwise the callback
                // gets 12300 instead of an unusable ad.
                if (interstitial != null && interstitial.isAdReady()) {
                    // 广告已加载，调用监听器回调
                    if (listener != null) {
                        listener.onLoaded(getAdConfig().getAdId(), interstitial);
                    }
                } else {
                    // 广告未准备好，调用监听器的错误回调
                    if (listener != null) {
                        listener.onFailed(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // 广告加载失败，调用监听器的错误回调
                if (listener != null) {
                    // The message combines the SDK error code with its full error info.
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    listener.onFailed(12300, message);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }
        });
        // The listener is attached before load starts, so every load result reaches the callback.
        interstitial.load();  // 触发加载逻辑
    }

    @Override
    public void handleResponse(@NonNull LoadCallback callback) {
        // Uses the same queue as showInline but completes through a LoadCallback instead of an
        // InlineListener.
        adLoader.enqueueLoadWithCallback(this, callback);
    }

    @Override
    public void showAd(ATInterstitial interstitial, InlineListener listener) {
        // Checks the instance handed back by the loader, which may differ from the field if loadAd
        // has run again since.
        if (interstitial != null && interstitial.isAdReady()) {
            // Replacing the listener before show drops the load-time callbacks and routes display
            // events to the InlineListener.
            interstitial.setAdListener(createListener(listener));
            interstitial.show(getActivity());
        } else {
            // Goes through notifyError, so the failure is reported as well as passed to the
            // listener.
            notifyError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    private ATInterstitialExListener createListener( final InlineListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // The eCPM is stringified before the risk monitor records it.
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platformName = DeviceUtils2.getCodeName(adInfo.getNetworkFirmId());
                // Runs before reportEvent so the reported event already carries this ad's network,
                // placement and eCPM.
                reportAdInfo(AnythinkInterstitialAdapter.this, adInfo);
                // When the SDK gives no show ID, a cached generated ID is used, so this show and a
                // later click on it share the same ID.
                String finalShowId = resolveShowId(platformName, showId);
                AdRiskMonitor.getInstance().recordAd(finalShowId, 2, ecpm, platformName);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", finalShowId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The message has the same code-plus-info format as a load failure; notifyError
                // both reports it and calls onError.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                notifyError(12300, errorMsg, listener);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Refreshes the builder with the clicked ad's details before the click event is
                // reported.
                reportAdInfo(AnythinkInterstitialAdapter.this, adInfo);

                // reportFailure routes to reportEvent with a null show ID.
                reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String rawShowId = adInfo.getShowId();
                String platformName = DeviceUtils2.getCodeName(adInfo.getNetworkFirmId());
                // Resolved the same way as in onInterstitialAdShow, so a missing SDK show ID falls
                // back to the same cached value used when the ad was shown.
                String finalShowId = resolveShowId(platformName, rawShowId);
                AdRiskMonitor.getInstance().recordClick(finalShowId, 2, platformName);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        };
    }

    @Override
    public void notifyError(int code, String msg, InlineAdController.InlineListener listener) {
        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(12300, msg);
        }
    }

    /**
     * Static entry point used by the display listener to fill the builder on a given adapter.
     */
    public static void reportAdInfo(AnythinkInterstitialAdapter adapter, ATAdInfo adInfo) {
        adapter.fillPlatform(adInfo);
    }

    // Copies the network, placement and eCPM of the ad into the event builder
    private void fillPlatform(ATAdInfo adInfo) {
        if (adInfo == null) return;
        // Leaves the builder unchanged unless its current platform equals one fixed constant.
        if (this.eventBuilder == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.eventBuilder.getPlatform())) return;

        String platformName = DeviceUtils2.getCodeName(adInfo.getNetworkFirmId());
        // An empty lookup result keeps whatever platform the builder already had.
        if (!DeviceUtils2.isNullOrEmpty(platformName)) {
            this.eventBuilder.platform(platformName);
        }

        String ecpm = String.valueOf(adInfo.getEcpm());
        this.eventBuilder.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
