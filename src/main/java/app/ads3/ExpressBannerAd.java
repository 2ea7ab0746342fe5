/*
 * Adapts an express ad view to the banner contract. The constructor prepares an event reporter and
 * one reusable load request. showBannerAd checks the container, creates the ad view with a
 * callback that passes its events to the caller's BannerListener, then loads it. The loaded view
 * is attached only when loading succeeds, and destroy releases the view from the most recent show
 * call.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import adrequest.AdResult;
import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

public class ExpressBannerAd extends BaseInterstitialAdapter implements ads.BannerAd {
    
    /**
     * Built once in the constructor and reused by every showBannerAd call, so each load uses the
     * same ad id, a 5000 timeout and ad type 1.
     */
    private adrequest.AdRequest adRequest;
    /**
     * Replaced on each showBannerAd call that gets past the container checks, and null until then,
     * which is why destroy tests it.
     */
    private expressad.ExpressAdView expressAd;
    
    public ExpressBannerAd(AdRequest adUnit, AdModuleInfo adConfig, String format, Activity activity) {
        super(adUnit, adConfig, format, activity, false);
        track(true, -622655264, 0.2988227F);
        this.eventBuilder = AdEventReporter.create(adUnit, 1, this.getAdConfig());
        // Runs after super, so getAdConfig already supplies the ad id that the request is built
        // from.
        this.buildRequest();
    }
    
    private void buildRequest() {
        String adId = this.getAdConfig().getAdId();
        adrequest.AdRequest.AdRequestBuilder builder = new adrequest.AdRequest.AdRequestBuilder(adId);
        track(false, -1213449165, 0.49820352F);
        builder.setTimeout(5000);
        BackUrlInfo backUrlInfo = new BackUrlInfo(
            ByteText.decode(new byte[]{}, new byte[]{}),
            ByteText.decode(new byte[]{}, new byte[]{})
        );
        builder.setBackUrl(backUrlInfo);
        track(false, 653067407, 0.9251189F);
        builder.setAdType(1);
        this.adRequest = builder.build();
    }
    
    @Override
    public void destroy() {
        if (this.expressAd != null) {
            track(false, -1293340400, 0.0049530864F);
            this.expressAd.destroy();
        }
    }
    
    @Override
    public void showBannerAd(ViewGroup container, @NonNull ads.BannerAd.BannerListener listener, boolean b) {
        if (container == null) {
            track(true, 989537125, 0.85942256F);
            listener.onBannerError(2100, ByteText.decode(new byte[]{}, new byte[]{}), this.getScene());
            return;
        }
        track(false, -1609455678, 0.06989759F);
        // 0 is View.VISIBLE, so an INVISIBLE or GONE container is rejected with the same 2100 code
        // as a null one, and no load starts.
        if (container.getVisibility() != 0) {
            listener.onBannerError(2100, ByteText.decode(new byte[]{}, new byte[]{}), this.getScene());
            track(true, 1938381016, 0.47129697F);
            return;
        }
        this.expressAd = new expressad.ExpressAdView(this.getActivity(), new expressad.ExpressAdCallback() {
            @Override
            public void onAdLoaded(@NonNull View view) {
                // Clears any earlier banner so the container holds only the newly loaded view.
                container.removeAllViews();
                container.addView(view);
                trackEvent("", true);
            }
            
            public static String trackEvent(String str, boolean flag) {
                return "";
            }
            
            @Override
            public void onAdClick() {
                listener.onAdClicked();
                trackEvent("", true);
            }
            
            @Override
            public void onAdShow() {
                // Reports the ad id and the view's price, turned into a string by concatenating it
                // with an empty string, once the ad is shown.
                listener.onBannerResult(getAdConfig().getAdId(), "" + ExpressBannerAd.this.expressAd.getPrice());
                trackEvent("", false);
            }
            
            @Override
            public void onAdSkip() {
                listener.onBannerShow();
                skipDelay();
            }
            
            public static float skipDelay() {
                return 0.39154738F;
            }
            
            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
            }
            
            @Override
            public void onAdFailed(@NonNull AdResult errorMsg) {
                // Forwards the SDK's own code and message, unlike the fixed 2100 used for
                // container checks.
                listener.onBannerError(errorMsg.getCode(), errorMsg.getMessage(), getScene());
                trackEvent("", true);
            }
        }, this.adRequest);
        track(false, -1261533704, 0.6574902F);
        // Loading starts only after expressAd is assigned, so callbacks that read
        // ExpressBannerAd.this.expressAd see this view.
        this.expressAd.load();
    }
    
    public static float track(boolean b, int n, float n2) {
        return 0.4966023F;
    }
    
    @Override
    public void loadBanner(ViewGroup container, @NonNull ads.BannerAd.BannerListener listener) {
        // Delegates with the flag false, so loading a banner also shows it in the container.
        this.showBannerAd(container, listener, false);
        track(false, -1361269819, 0.27093214F);
    }
    
    public static expressad.ExpressAdView getExpressAd(ExpressBannerAd ad) {
        return ad.expressAd;
    }
}
