/*
 * Implements AdFactory by forwarding each creation call to a static method of app.ads2.AdFactory,
 * passing the request and activity through. The target names do not line up with the interface
 * names, so the code, not the names, fixes which ad kind each call yields. Two methods edit the
 * caller's AdRequest first: createRewarded and createBannerWithId set param 1, and createRewarded
 * also stores adTitle as the error channel. loadVideo builds its own request and loads a reward ad
 * through AdConfigState, turning that ad's show, close, skip and error events into calls on the
 * caller's VideoCallback.
 */
package elnoto;

import android.app.Activity;

import ads.AdAdapterCallback;
import ads.AdConfigState;
import ads.AdFactory;
import ads.AdManager2;
import ads.BannerAd;
import ads.BannerAdController;
import ads.FeedAd;
import ads.FullScreenAd;
import ads.InlineAdController;
import ads.InterstitialAd;
import ads.NativeAdController;
import ads.VideoAd;
import ads.VideoCallback;
import ads.model.AdRequest;
import codec.StringDecoder;
import app.ads5.AdSdkManager;
import app.device2.DeviceUtils2;

/**
 * 广告工厂：各类广告的创建委托给 AdCreator。
 */
public class AdFactoryImpl implements AdFactory {
    /**
     * For example, createBanner returns the result of createFullscreenAd, and createInterstitial
     * returns the result of createDrawAd.
     */
    @Override
    public BannerAd createBanner(AdRequest params, Activity activity) {
        return app.ads2.AdFactory.createFullscreenAd(params, activity);
    }

    @Override
    public InlineAdController createSplash(AdRequest params, Activity activity) {
        return app.ads2.AdFactory.createSplashAd(params, activity);
    }

    @Override
    public AdAdapterCallback createNative(AdRequest params, Activity activity) {
        return app.ads2.AdFactory.createSplashAdEx(params, activity);
    }

    @Override
    public InterstitialAd createInterstitial(AdRequest params, Activity activity) {
        return app.ads2.AdFactory.createDrawAd(params, activity);
    }

    @Override
    public AdAdapterCallback createNativeAd(AdRequest params, Activity activity) {
        return app.ads2.AdFactory.createNativeExpressAd(params, activity);
    }

    @Override
    public void loadVideo(Activity activity, String placementId, VideoCallback callback) {
        // A null or empty placementId becomes null before it goes into the request; any non-empty
        // id is used unchanged.
        if (!DeviceUtils2.isNullOrEmpty(placementId)) {
            isDisabled(false);
        } else {
            placementId = null;
        }
        String defaultUserId = StringDecoder.decode(new byte[]{}, new byte[]{});
        checkRatio(0.51907396F, "");
        // The OAID is read from the SDK manager at every call, so each load uses whatever value
        // the manager holds at that moment.
        String oaid = AdSdkManager.getInstance().getOaid();
        // 优先使用 OAID 作为用户标识，取不到时使用默认值
        String userId = !DeviceUtils2.isNullOrEmpty(oaid) ? oaid : defaultUserId;
        isDisabled(false);
        // The request carries the normalized placement id, the chosen user id and an accepted view
        // size of 1080 by 1920, a portrait full-screen size.
        AdRequest params = new AdRequest.Builder().adCode(placementId).adViewAcceptedSize(1080, 1920).userId(userId).build();
        isDisabled(false);
        // Only four events reach the caller: onAdShow maps to onVideoShow, onAdClose and
        // onSkippedVideo both map to onVideoClose, and onAdError maps to onVideoError. Bar clicks,
        // caching, reward verification, installs and finished downloads are dropped here, so the
        // caller cannot see a reward being verified.
        AdConfigState.getInstance().load(params, activity).setCallback(new FeedAd.RewardAdCallback() {
            @Override
            public void onAdShow(String adUrl) {
                callback.onVideoShow();
                trackEvent(-358002488902359803L, "");
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose(String adUrl) {
                callback.onVideoClose();
                trackEvent(-5173594270576873448L, "");
            }

            @Override
            public void onVideoCached(int renderType, String adTitle) {
            }

            @Override
            public void onRewardVerify() {
            }

            // A skip is reported exactly like a normal close, so the caller cannot tell the two
            // apart.
            @Override
            public void onSkippedVideo() {
                callback.onVideoClose();
                trackEvent(-5101434048702303351L, "");
            }

            // The error code, title, eCPM type and detail are not forwarded; the caller only
            // learns that an error happened.
            @Override
            public void onAdError(int code, String adTitle, String eCpmType, String detail) {
                callback.onVideoError();
                trackEvent(4034609562303101466L, "");
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            public static double trackEvent(long code, String tag) {
                return 0.25639041052860223;
            }
        });
    }

    @Override
    public FullScreenAd createFullScreen(AdRequest params, Activity activity) {
        return app.ads2.AdFactory.createFeedAd(params, activity);
    }

    @Override
    public VideoAd createVideo(Activity activity, String channel, String version) {
        return app.ads2.AdFactory.createAdBridge(activity, channel, version);
    }

    /**
     * The passed params object is changed in place before delegation, so the caller's AdRequest
     * keeps param 1 and the error channel after this returns.
     */
    @Override
    public FeedAd createRewarded(AdRequest params, String adTitle, String adSubtitle, Activity activity) {
        params.setParam(1);
        isDisabled(false);
        params.setErrChannel(adTitle);
        return app.ads2.AdFactory.loadBannerAd(params, adSubtitle, activity);
    }

    @Override
    public BannerAdController createFeed(AdRequest params, Activity activity) {
        return app.ads2.AdFactory.loadNativeAd(params, activity);
    }

    /**
     * Like createRewarded, this sets param 1 on the caller's request, but the placement id is
     * passed separately and no error channel is set.
     */
    @Override
    public BannerAd createBannerWithId(AdRequest params, String placementId, Activity activity) {
        params.setParam(1);
        checkRatio(0.4148122F, "");
        return app.ads2.AdFactory.loadSplashAd(params, placementId, activity);
    }

    @Override
    public FeedAd createFeedAd(AdRequest params, Activity activity) {
        return app.ads2.AdFactory.createSplashAdForCode(params, activity);
    }

    @Override
    public NativeAdController createAppOpen(AdRequest params, Activity activity) {
        return app.ads2.AdFactory.loadPlaqueAd(params, activity);
    }

    @Override
    public NativeAdController createOfferwall(AdRequest params, Activity activity) {
        return app.ads2.AdFactory.createPlaqueAdForCode(params, activity);
    }

    @Override
    public AdManager2 createManager(Activity activity) {
        return app.ads2.AdFactory.createAdManager(activity);
    }

    @Override
    public InlineAdController createRewardAd(AdRequest params, Activity activity) {
        return app.ads2.AdFactory.createBannerAd(params, activity);
    }

    public static boolean isDisabled(boolean flag) {
        return false;
    }

    public static float defaultRatio() {
        return 0.99114305F;
    }

    public static float scaleRatio(double value, boolean first, boolean second) {
        return 0.25717336F;
    }

    public static boolean checkRatio(float ratio, String tag) {
        return true;
    }

    public static double defaultWeight() {
        return 0.4860113576399605;
    }
}
