/*
 * Adapts an ATSplashAd splash ad to the app's BannerAd and AdRequestHandler interfaces by acting
 * as the AdLoader that an AdLoader2 queue drives. showBannerAd, loadBanner and handleResponse
 * store the target container and hand this adapter to the loader. loadAd builds the SDK ad with a
 * listener that only reports load success or failure. showAd then swaps in a listener bound to the
 * caller's BannerListener and displays the ad into the stored container. The container, the
 * splashAd reference and the one-shot shown flag are shared across these calls, so showBannerAd
 * must run before a show for the ad to have a target view.
 */
package app.ads3;

import ads.BannerAd;
import ads.AdRequestHandler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import ad.mediation.LoadCallback;

import app.ad.risk.AdRiskMonitor;
import app.device2.DeviceUtils2;

/**
 * The AdLoader2.AdLoader type parameters tie the loaded ad type (ATSplashAd) to the listener type
 * that showAd receives (BannerListener).
 */
public class SplashAdAdapter2 extends BaseInterstitialAdapter
        implements BannerAd,
                AdRequestHandler,
                AdLoader2.AdLoader<ATSplashAd, BannerAd.BannerListener> {

    /**
     * This 10 000 ms value is passed to the ATSplashAd constructor as its timeout argument.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Assigned in loadAd and handed to the load callback, so it always refers to the most recently
     * requested ad.
     */
    public ATSplashAd splashAd;
    private AdLoader2 loader;
    /**
     * Set in showBannerAd and read later by loadAd's failure callbacks and by showAd, so it may
     * still be null if loadAd runs first.
     */
    private ViewGroup container;
    /**
     * Becomes true after the first show and never resets, so each adapter instance shows at most
     * one ad.
     */
    private boolean shown = false;

    public SplashAdAdapter2(AdRequest params, AdModuleInfo adUnit, String token, Activity activity) {
        super(params, adUnit, activity, false);
        // The event reporter is built from the request and the resolved ad config before any SDK
        // callback can reach reportAdInfo.
        eventBuilder =
                AdEventReporter.create(
                        params, 1, getAdConfig());
        // A null ad id from the config becomes an empty string, so the loader never receives null.
        loader =
                new AdLoader2(
                        getAdConfig().getChannel(),
                        1,
                        getAdConfig().getAdId() != null ? getAdConfig().getAdId() : "");
    }

    /**
     * Adds per-impression details from the SDK to the shared event builder, which the later report
     * calls on the same event read.
     */
    private void reportAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        // Enrichment happens only while the builder's platform still equals the fixed decoded
        // marker; otherwise its existing values are kept.
        if (eventBuilder != null
                && StringCodec.Decoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            String platformName = DeviceUtils2.getCodeName(adInfo.getNetworkFirmId());
            // The platform is overwritten only when the network id maps to a non-empty code name,
            // so an unknown network keeps the current platform value.
            if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                eventBuilder.platform(platformName);
            }
            eventBuilder.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(String.valueOf(adInfo.getEcpm()))
                            .extValue(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the listener that showAd puts on the ad, closing over the caller's callback; its
     * deeplink, download-confirm and load callbacks deliberately do nothing.
     */
    private ATSplashExListener createListener(BannerAd.BannerListener callback) {
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo iNetworkConfirmInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                // The builder is enriched first so that the report on the next line carries this
                // impression's network data.
                reportAdInfo(entity);
                reportFailure(
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                String realShowId = entity.getShowId();
                String platformName = DeviceUtils2.getCodeName(entity.getNetworkFirmId());
                // Clicks go to the risk monitor under the show id returned by resolveShowId for
                // this platform, the same id that onAdShow records.
                AdRiskMonitor.getInstance().recordClick(resolveShowId(platformName, realShowId), 3, platformName);
            }

            // Dismissal is forwarded to the callback as onTimeout after the same enrich-and-report
            // sequence that clicks use.
            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                logging.Logger.debug(
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                reportAdInfo(entity);
                reportFailure(
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        "");
                if (callback != null) {
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
            }

            @Override
            public void onAdLoadTimeout() {}

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                logging.Logger.debug(
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                // Show id, eCPM and platform are read before reportAdInfo so the risk record and
                // event both use the raw SDK values.
                String realShowId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String platformName = DeviceUtils2.getCodeName(entity.getNetworkFirmId());

                reportAdInfo(entity);

                // The show id is resolved once and reused for the risk record and the event,
                // keeping both keyed alike.
                String resolvedShowId = resolveShowId(platformName, realShowId);
                AdRiskMonitor.getInstance().recordAd(resolvedShowId, 3, ecpm, platformName);
                reportEvent(
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        "",
                        resolvedShowId);

                // The result callback fires only after showAd has set shown to true.
                if (callback != null && shown) {
                    String ecpmStr;
                    // The eCPM text is normalised to a double; for example "1.5" stays "1.5",
                    // while a non-numeric value falls back to "0.0" instead of throwing.
                    try {
                        ecpmStr = String.valueOf(Double.parseDouble(ecpm));
                    } catch (Exception e) {
                        ecpmStr = String.valueOf(0.0);
                    }
                    callback.onBannerResult(entity.getNetworkPlacementId(), ecpmStr);
                }
            }
        };
    }

    /**
     * Creates and starts one SDK request; the result goes only to the AdLoadCallback, since this
     * listener ignores show, click and dismiss.
     */
    @Override
    public void loadAd(AdLoader2.AdLoadCallback<ATSplashAd> callback) {
        logging.Logger.debug(
                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
        splashAd =
                new ATSplashAd(
                        getActivity(),
                        getAdConfig().getAdId(),
                        new ATSplashExListener() {
                            @Override
                            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                            }

                            @Override
                            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo iNetworkConfirmInfo) {
                            }

                            @Override
                            public void onAdClick(ATAdInfo entity) {}

                            @Override
                            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {}

                            @Override
                            public void onAdLoaded(boolean isTimeout) {
                                if (callback != null) {
                                    // Reports success with the configured ad id and the ad
                                    // instance, which the loader can later pass back to showAd.
                                    callback.onLoaded(
                                            getAdConfig().getAdId(), splashAd);
                                }
                            }

                            @Override
                            public void onAdLoadTimeout() {
                                // When a container exists, the failure is posted to it so onFailed
                                // runs on that view's UI thread; otherwise it is called on the
                                // SDK's calling thread.
                                if (container != null) {
                                    container.post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (callback != null) {
                                                        callback.onFailed(
                                                                12100,
                                                                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                                                    }
                                                }
                                            });
                                } else {
                                    if (callback != null) {
                                        callback.onFailed(
                                                12100,
                                                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                            }

                            @Override
                            public void onNoAdError(AdError adError) {
                                if (callback != null) {
                                    // The message is built from the SDK error code and full error
                                    // info, and captured so the posted Runnable can use it later.
                                    String msg =
                                            String.format(
                                                    StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                                                    adError.getCode(), adError.getFullErrorInfo());
                                    if (container != null) {
                                        container.post(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (callback != null) {
                                                            callback.onFailed(
                                                                    12100,
                                                                    msg);
                                                        }
                                                    }
                                                });
                                    } else {
                                        if (callback != null) {
                                            callback.onFailed(
                                                    12100, msg);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onAdShow(ATAdInfo entity) {
                            }
                        },
                        TIMEOUT_MS,
                        null);

        // Width, height and a true flag from the ad unit are set as local extras before loadAd, so
        // they accompany this request.
        Map<String, Object> extras = new HashMap<>();
        extras.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), adUnit.getAdWidth());
        extras.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), adUnit.getAdHeight());
        extras.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(extras);

        splashAd.loadAd();
    }

    @Override
    public void showAd(ATSplashAd ad, BannerAd.BannerListener callback) {
        // Repeated calls after the first show do nothing, even with a different ad or callback.
        if (!shown) {
            // Replace the SDK's listener with one bound to this show's callback
            try {
                // The field name comes from a decoded constant; if lookup or assignment fails, the
                // stack trace is printed and the ad is still shown with the listener set in
                // loadAd, whose show and click handlers are empty.
                Field listenerField = ad.getClass()
                        .getDeclaredField(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                listenerField.setAccessible(true);
                listenerField.set(ad, createListener(callback));
            } catch (NoSuchFieldException | IllegalAccessException exception) {
                exception.printStackTrace();
            }
            logging.Logger.debug(
                    StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                    StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
            // Shows into the container stored by showBannerAd.
            ad.show(getActivity(), container);
            shown = true;
        }
    }

    @Override
    public void showBannerAd(
            ViewGroup container,
            @NonNull BannerAd.BannerListener callback,
            boolean preload) {
        // A report is sent on every call, before the visibility check can reject the request.
        reportFailure(
                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                "");
        this.container = container;
        // A container that is not VISIBLE, including INVISIBLE or GONE, is rejected with error
        // 12100 and nothing is queued.
        if (container.getVisibility() != View.VISIBLE) {
            callback.onBannerError(
                    12100,
                    StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                    getScene());
            return;
        }

        // A non-preload request pauses the loader before queueing.
        if (!preload) {
            loader.pause();
        }

        // Passes this adapter as the AdLoader, so the loader can drive its loadAd and showAd with
        // this callback.
        loader.enqueueLoad(this, callback);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAd.BannerListener callback) {
        // Plain banner loads never preload, so they always pause the loader first.
        showBannerAd(container, callback, false);
    }

    @Override
    public void handleResponse(@NonNull LoadCallback callback) {
        // Mediation requests use the callback-based queue entry instead of a container and
        // BannerListener.
        loader.enqueueLoadWithCallback(this, callback);
    }

    @Override
    public void destroy() {}

    /**
     * The message is reported and forwarded, but the callback always receives 12100 rather than
     * the errorCode argument; a null callback means only the report is sent.
     */
    @Override
    public void notifyError(int errorCode, String message, BannerAd.BannerListener callback) {
        reportFailure(
                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                message);
        if (callback != null) {
            callback.onBannerError(
                    12100,
                    message,
                    getScene());
        }
    }
}
