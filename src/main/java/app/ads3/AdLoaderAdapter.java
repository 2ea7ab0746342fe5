/*
 * Adapts the AdManager2 interface onto ad factories and lookups that work through an Activity.
 * Each load method builds an AdRequest for the given ad code and asks a factory or AdManager3 for
 * an ad object. If that object is an AdRequestHandler, the method gives it a LoadCallback that
 * forwards onError and onSuccess to the caller's ManagerCallback; otherwise it reports error 500
 * at once. The readiness queries all go through one private helper with a fixed integer ad type,
 * which resolves the module info for the code and asks AdLoader2 whether a valid ad exists.
 * getAdInfo uses the same lookup to return a cached eCPM result, and the adapter keeps no state
 * beyond the Activity.
 */
package app.ads3;

import android.app.Activity;

import ad.mediation.LoadCallback;
import ads.AdAdapterCallback;
import ads.AdManager2;
import app.ads2.AdFactory;
import ads.AdManager3;
import ads.AdRequestHandler;
import ads.BannerAd;
import ads.BannerAdController;
import ads.FeedAd;
import ads.InlineAdController;
import ads.InterstitialAd;
import ads.NativeAdController;
import ads.model.EcpmResult;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

/**
 * Ad loader adapter implementing {@link AdManager2} interface
 */
public class AdLoaderAdapter implements AdManager2 {

    /**
     * Activity passed to every factory call; the two interstitial paths also read its display
     * metrics. It is held for the adapter's whole lifetime.
     */
    private final Activity activity;

    public AdLoaderAdapter(Activity activity) {
        this.activity = activity;
    }

    // ---------------------------------------------------------------
    // Helper
    // ---------------------------------------------------------------

    /**
     * Check if the ad is ready
     *
     * @param adCode The ad code
     * @param adType The ad type
     * @return true if ready
     */
    private boolean isReady(String adCode, int adType) {
        // Resolves the channel and ad id configured for this code and type; with no module there
        // is nothing to check, so the answer is false.
        AdModuleInfo info = app.device2.AdLoader.getAdModule(adCode, adType);
        if (info == null) return false;
        String channel = info.getChannel();
        String label = info.getAdId();
        // A missing ad id is replaced by an empty string so AdLoader2 always receives a non-null
        // label; getAdInfo does the same.
        if (label == null) label = "";
        boolean loaded = AdLoader2.hasValidAd(channel, adType, label);
        return loaded;
    }

    // ---------------------------------------------------------------
    // AdManager2 load implementations
    // ---------------------------------------------------------------

    @Override
    public AdManager2 fetchAd(String adCode, ManagerCallback callback) {
        // Delegates with biddingFlag false, so the ad comes from AdManager3.createBannerAd rather
        // than createBanner.
        return loadAdWithRetry(adCode, false, callback);
    }

    @Override
    public AdManager2 preloadAd(String adCode, ManagerCallback callback) {
        // Requests a 1080 by 1920 accepted size; requestAd, showAdAsync and loadAdWithRetry use
        // the same size.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        AdAdapterCallback adSession = AdFactory.createNativeExpressAd(request, activity);
        // Only an AdRequestHandler can be given the load callback. Any other result, including
        // null (instanceof is false for null), fails immediately with code 500.
        if (adSession instanceof AdRequestHandler) {
            ((AdRequestHandler) adSession).handleResponse(new LoadCallback() {
                @Override
                public void onError(int code, String message) {
                    // A null ManagerCallback is allowed: the load still runs, but its outcome is
                    // not reported to anyone.
                    if (callback != null) callback.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
            });
        } else {
            if (callback != null) {
                // This error is delivered on the calling thread before the method returns, while
                // handler results arrive with whatever timing the handler uses.
                callback.onError(500, AdStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Returns the adapter itself, not the ad object, so calls can be chained; the created ad
        // is not stored by the adapter.
        return this;
    }

    @Override
    public AdManager2 refreshAd(String adCode, ManagerCallback callback) {
        // Unlike the other loaders, this request sets interactionType 1 and no accepted size.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        InlineAdController inlineAd = AdFactory.createBannerAd(request, activity);
        if (inlineAd instanceof AdRequestHandler) {
            ((AdRequestHandler) inlineAd).handleResponse(new LoadCallback() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, AdStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public AdManager2 requestAd(String adCode, ManagerCallback callback) {
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Same flow as preloadAd, with the ad created by AdFactory.loadNativeAd.
        BannerAdController bannerAd = AdFactory.loadNativeAd(request, activity);
        if (bannerAd instanceof AdRequestHandler) {
            ((AdRequestHandler) bannerAd).handleResponse(new LoadCallback() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, AdStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public AdManager2 showAdAsync(String adCode, ManagerCallback callback) {
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Same flow as preloadAd, with the ad created by AdFactory.createSplashAdForCode.
        FeedAd splashAd = AdFactory.createSplashAdForCode(request, activity);
        if (splashAd instanceof AdRequestHandler) {
            ((AdRequestHandler) splashAd).handleResponse(new LoadCallback() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, AdStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public AdManager2 loadAdWithRetry(String adCode, boolean biddingFlag, ManagerCallback callback) {
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        BannerAd bannerAd;
        // True selects createBanner with a null second argument; false selects createBannerAd.
        // Both go through the AdManager3 singleton.
        if (biddingFlag) {
            bannerAd = AdManager3.getInstance().createBanner(request, null, activity);
        } else {
            bannerAd = AdManager3.getInstance().createBannerAd(request, activity);
        }
        if (bannerAd instanceof AdRequestHandler) {
            ((AdRequestHandler) bannerAd).handleResponse(new LoadCallback() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, AdStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public AdManager2 loadInterstitial(String adCode, ManagerCallback callback) {
        // The whole load sits inside a catch of Throwable. Any exception, such as one from the
        // display metrics or the factory, is dropped, the callback receives nothing, and the
        // method still returns this.
        try {
            // Pixel width is held as a float so the inset can be subtracted before the cast back
            // to int.
            float screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            float displayDensity = activity.getResources().getDisplayMetrics().density;
            // 76dp horizontal inset converted to pixels
            float insetPx = (int) (displayDensity * 76.0F + 0.5f);
            // Example: width 1080 at density 2.75 gives an inset of (int)(209.0 + 0.5) = 209, so
            // the accepted width is 871.
            screenWidth -= insetPx;
            AdRequest request = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize((int) screenWidth, 0)
                    .build();
            // AdFactory.createDrawAd supplies the interstitial; the remaining steps match the
            // other loaders.
            InterstitialAd interstitialAd = AdFactory.createDrawAd(request, activity);
            if (interstitialAd instanceof AdRequestHandler) {
                ((AdRequestHandler) interstitialAd).handleResponse(new LoadCallback() {
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) callback.onError(code, message);
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }
                });
            } else {
                if (callback != null) {
                    callback.onError(500, AdStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable t) {
            // ignored
        }
        return this;
    }

    @Override
    public AdManager2 requestInterstitial(String adCode, ManagerCallback callback) {
        // Identical to loadInterstitial except for the factory, so a change to the inset or size
        // should be made in both.
        try {
            float screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            float displayDensity = activity.getResources().getDisplayMetrics().density;
            // 76dp horizontal inset converted to pixels
            float insetPx = (int) (displayDensity * 76.0F + 0.5f);
            screenWidth -= insetPx;
            AdRequest request = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize((int) screenWidth, 0)
                    .build();
            // AdFactory.createPlaqueAdForCode supplies the ad here.
            NativeAdController nativeAd = AdFactory.createPlaqueAdForCode(request, activity);
            if (nativeAd instanceof AdRequestHandler) {
                ((AdRequestHandler) nativeAd).handleResponse(new LoadCallback() {
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) callback.onError(code, message);
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }
                });
            } else {
                if (callback != null) {
                    callback.onError(500, AdStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable t) {
            // ignored
        }
        return this;
    }

    @Override
    public boolean isReady(String adCode) {
        // Each public readiness check passes its own fixed ad type to the helper. isReady and
        // isExpired both pass 0, so they always return the same answer.
        return isReady(adCode, 0);
    }

    @Override
    public boolean isLoaded(String adCode) {
        return isReady(adCode, 7);
    }

    @Override
    public boolean canShow(String adCode) {
        return isReady(adCode, 1);
    }

    @Override
    public boolean isExpired(String adCode) {
        return isReady(adCode, 0);
    }

    @Override
    public boolean hasAd(String adCode) {
        return isReady(adCode, 3);
    }

    @Override
    public boolean isCached(String adCode) {
        return isReady(adCode, 4);
    }

    @Override
    public boolean isBlocked(String adCode) {
        // Like the other checks, this returns false when no module is configured for the code and
        // type, so false alone does not separate "no module" from "no valid ad".
        return isReady(adCode, 5);
    }

    // ---------------------------------------------------------------
    // EcpmResult API implementations
    // ---------------------------------------------------------------

    @Override
    public EcpmResult getAdInfo(int adType, String adCode) {
        // Follows the helper's lookup but returns AdLoader2's cached eCPM result. The caller
        // supplies the type, with adType before adCode, the reverse of getAdModule's argument
        // order.
        AdModuleInfo info = app.device2.AdLoader.getAdModule(adCode, adType);
        // Without a module, a result built from false and null is returned instead of null, so
        // callers need no null check on the result itself.
        if (info == null) return new EcpmResult(false, null);
        String channel = info.getChannel();
        String label = info.getAdId();
        // Same empty-string substitution as the helper, so AdLoader2 sees identical arguments for
        // the readiness and eCPM queries.
        if (label == null) label = "";
        return AdLoader2.getCachedEcpm(channel, adType, label);
    }

}
