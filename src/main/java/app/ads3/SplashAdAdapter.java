/*
 * Shows a Huawei splash ad through the BannerAd interface. The constructor prepares one slot
 * description, which showBannerAd reuses on each call. showBannerAd rejects a missing container, a
 * hidden container or an unavailable slot. Otherwise it builds a fresh PPSSplashView, binds
 * callbacks and starts loading; destroy releases the most recent view.
 */
package app.ads3;

import ads.BannerAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

public class SplashAdAdapter extends BaseInterstitialAdapter implements BannerAd {

    private PPSSplashView splashView;
    /**
     * Set once the ad has loaded; a dismissal counts as a timeout only after that.
     */
    private boolean ready;
    private AdSlotParam.Builder slotBuilder;

    public SplashAdAdapter(AdRequest adRequest, AdModuleInfo adUnit, String scene, Activity activity) {
        super(adRequest, adUnit, scene, activity, false);
        // Event type 1, whereas the native adapter uses 0.
        this.eventBuilder = AdEventReporter.create(adRequest, 1, getAdConfig());

        setupSlot();
    }

    private void setupSlot() {
        // Unit orientation 0 maps to slot orientation 1, anything else to 0
        int orientationParam = adUnit.getOrientation() == 0 ? 1 : 0;
        // The slot carries exactly one ad id, taken from the ad config.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getAdConfig().getAdId());

        slotBuilder = new AdSlotParam.Builder();
        slotBuilder
                .setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientationParam);
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void showBannerAd(ViewGroup container, @NonNull BannerListener splashCallback, boolean isFirstTime) {
        // Each of the three guards reports code -1 with the scene and stops before any view is
        // created.
        if (container == null) {
            splashCallback.onBannerError(-1, ByteText.decode(new byte[]{}, new byte[]{}), getScene());
            return;
        }

        if (container.getVisibility() != View.VISIBLE) {
            splashCallback.onBannerError(-1, ByteText.decode(new byte[]{}, new byte[]{}), getScene());
            return;
        }

        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            splashCallback.onBannerError(-1, ByteText.decode(new byte[]{}, new byte[]{}), getScene());
            return;
        }

        // A new view is made on every call; destroy only reaches the latest one.
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());

        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ready = true;
                splashCallback.onBannerResult(getAdConfig().getAdId(), ByteText.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The SDK's own error code is passed through, unlike the -1 used by the guards
                // above.
                splashCallback.onBannerError(errorCode, ByteText.decode(new byte[]{}, new byte[]{}), getScene());
            }

            @Override
            public void onAdDismissed() {
                // A dismissal that arrives before any ad has loaded is not reported to the caller.
                if (ready) {
                    splashCallback.onTimeout();
                }
            }
        });

        // The listener is attached before the view is placed and loadAd starts, so early load
        // events reach it.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerListener splashCallback) {
        showBannerAd(container, splashCallback, false);
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            splashView.destroyView();
        }
    }
}
