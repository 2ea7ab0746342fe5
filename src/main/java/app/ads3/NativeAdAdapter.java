/*
 * Wraps the anythink native-ad SDK behind the app's native-ad interfaces. showNativeAd,
 * loadNativeAd and handleResponse hand this object to a shared AdLoader2 queue. The adapter
 * supplies the queue's callbacks: loadAd fetches a NativeAd, showAd renders it into the caller's
 * container, and notifyError reports a failure. State is shared through fields: container is saved
 * by showNativeAd and later read by showAd and the close-button handler. adView is built once and
 * reused for every show. Impression and click events feed eCPM details into eventBuilder and
 * record entries in AdRiskMonitor.
 */
package app.ads3;

import ads.NativeAdController;
import ads.AdRequestHandler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.mediation.LoadCallback;
import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import app.ad.risk.AdRiskMonitor;
import app.device2.DeviceUtils2;

public class NativeAdAdapter extends BaseInterstitialAdapter implements ads.NativeAdController, AdRequestHandler, AdLoader2.AdLoader<NativeAd, NativeAdController.NativeAdListener> {

    /**
     * Set anew by each loadAd call; the load listener reads it back to fetch the loaded ad.
     */
    public ATNative atNative;
    /**
     * Created once in the constructor and reused by every showAd call, so it keeps its parent
     * between shows.
     */
    private ATNativeAdView adView;
    /**
     * Saved by showNativeAd; showAd attaches adView to it and the close-button handler empties it.
     */
    private ViewGroup container;
    public NativeAd nativeAd;
    private final AdLoader2 adLoader;

    public NativeAdAdapter(AdRequest adRequest, AdModuleInfo adUnit, Activity activity) {
        super(adRequest, adUnit, activity, false);
        this.atNative = null;
        this.nativeAd = null;
        // Event type 0 here, whereas the splash adapter uses 1.
        this.eventBuilder = AdEventReporter.create(adRequest, 0, getAdConfig());
        this.adView = new ATNativeAdView(getActivity());

        // A null ad id becomes an empty string, so the queue always gets a non-null id.
        this.adLoader = new AdLoader2(getAdConfig().getChannel(), 0,
                getAdConfig().getAdId() == null ? "" : getAdConfig().getAdId());
    }

    /**
     * Fills in network details for reporting, but only when eventBuilder's current platform equals
     * the decoded marker string. The platform is replaced only by a non-empty network code name.
     * For example, an eCPM of 1.5 is stored as the string "1.5".
     */
    private void reportEcpm(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }

        if (eventBuilder != null && ByteText.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            String platformName = DeviceUtils2.getCodeName(adInfo.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                eventBuilder.platform(platformName);
            }

            String ecpmValue = String.valueOf(adInfo.getEcpm());

            eventBuilder.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpmValue).extValue(ByteText.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd(AdLoader2.AdLoadCallback<NativeAd> cb) {
        atNative = new ATNative(getActivity(), getAdConfig().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // When atNative is null the ad cannot be fetched, so this is reported as a failure
                // with the same code 12000 used for load errors.
                if (atNative != null) {
                    NativeAd ad = atNative.getNativeAd();
                    nativeAd = ad;
                    if (cb != null) {
                        cb.onLoaded(getAdConfig().getAdId(), nativeAd);
                    }
                } else {
                    if (cb != null) {
                        cb.onFailed(12000, ByteText.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError errorMsg) {
                // Formats the SDK's numeric error code and full error text into one message.
                String error = String.format(ByteText.decode(new byte[]{}, new byte[]{}), errorMsg.getCode(), errorMsg.getFullErrorInfo());

                if (cb != null) {
                    cb.onFailed(12000, error);
                }
            }
        });

        // Width hint is the screen width minus 76 dp; showAd computes the same value to size the
        // view.
        int ap = app.device2.ScreenUtil.getScreenWidth(getActivity()) - app.device2.ScreenUtil.dpToPx(getActivity(), 76.0F);

        // Size hints for the native ad request: width, 80% of it as height, and a fixed -2 value
        Map<String, Object> localExtra = new HashMap<String, Object>();
        // For example, if ap is 852, the height hint is (int)(852 * 0.8) = 681, because the cast
        // truncates.
        localExtra.put(ByteText.decode(new byte[]{}, new byte[]{}), ap);
        localExtra.put(ByteText.decode(new byte[]{}, new byte[]{}), (int) (ap * 0.8));
        localExtra.put(ByteText.decode(new byte[]{}, new byte[]{}), -2);

        // The extras are applied before makeAdRequest is issued.
        atNative.setLocalExtra(localExtra);
        atNative.makeAdRequest();
    }

    @Override
    public void showNativeAd(ViewGroup container, @NonNull NativeAdListener listener, boolean forceRefresh) {
        this.container = container;

        // Unless a refresh is forced, the queue is paused before this adapter is enqueued.
        if (!forceRefresh) {
            adLoader.pause();
        }

        adLoader.enqueueLoad(this, listener);
    }

    @Override
    public void handleResponse(@NonNull LoadCallback cb) {
        adLoader.enqueueLoadWithCallback(this, cb);
    }

    @Override
    public void showAd(NativeAd nativeAd, NativeAdListener cb) {

        // Old children are cleared so that a second ad does not render over the first.
        if (adView != null) {
            adView.removeAllViews();

            // The view is added only when it has no parent. Android refuses to add a view that
            // already has a parent, and adView keeps its parent from earlier shows.
            if (adView.getParent() == null) {
                final int screenWidth = app.device2.ScreenUtil.getScreenWidth(getActivity()) - app.device2.ScreenUtil.dpToPx(getActivity(), 76.0F);
                final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.8));
                container.addView(adView, layoutParams);
            }
        }

        // Listeners are bound before rendering so that impression and click events from this
        // render are caught.
        bindAdListeners(nativeAd, cb);

        // If rendering throws, the view is still made visible and prepared, so an ad whose
        // template render fails still gets both steps.
        try {
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            nativeAd.prepare(adView, null);
            return;
        }

        adView.setVisibility(View.VISIBLE);
        nativeAd.prepare(adView, null);
    }

    /**
     * Both events report eCPM, write a risk record under the id from resolveShowId with type 5,
     * and call reportFailure before or around notifying the caller.
     */
    private void bindAdListeners(NativeAd nativeAd, NativeAdListener cb) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String ecpmVal = String.valueOf(adInfo.getEcpm());
                String platform = DeviceUtils2.getCodeName(adInfo.getNetworkFirmId());

                reportEcpm(adInfo);

                String trackingId = resolveShowId(platform, showId);
                AdRiskMonitor.getInstance().recordAd(trackingId, 5, ecpmVal, platform);

                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");

                if (cb != null) {
                    cb.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                reportEcpm(adInfo);

                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");

                if (cb != null) {
                    cb.onAdClicked();
                }

                String trackingId = resolveShowId(
                        DeviceUtils2.getCodeName(adInfo.getNetworkFirmId()),
                        adInfo.getShowId()
                );
                AdRiskMonitor.getInstance().recordClick(trackingId, 5,
                        DeviceUtils2.getCodeName(adInfo.getNetworkFirmId()));
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean isDeeplink) {
            }
        });

        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {

                // Closing the ad clears the whole container saved by showNativeAd, not only
                // adView.
                if (container != null)
                    container.removeAllViews();
            }
        });
    }

    @Override
    public void destroyAd() {
    }

    @Override
    public void notifyError(int errorCode, String errorMessage, NativeAdListener cb) {
        // Reports the error first, then forwards the code and message to the listener when one is
        // given.
        reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), errorMessage);

        if (cb != null) {
            cb.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void loadNativeAd(ViewGroup container, @NonNull NativeAdListener listener) {
        // Delegates with forceRefresh false, so the queue is paused before the enqueue.
        showNativeAd(container, listener, false);
    }
}
