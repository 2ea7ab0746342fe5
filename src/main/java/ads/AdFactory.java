package ads;

import android.app.Activity;

import ads.model.AdRequest;

/**
 * 广告工厂接口，定义创建不同类型广告的方法。
 */
public interface AdFactory {

    /**
     * 创建横幅广告。
     *
     * @param config 广告配置
     * @param activity 承载横幅广告的 Activity
     * @return BannerAd 实例
     */
    BannerAd createBanner(AdRequest config, Activity activity);

    /**
     * 创建激励广告。
     *
     * @param config 广告配置
     * @param activity 承载激励广告的 Activity
     * @return FeedAd 实例
     */
    FeedAd createRewarded(AdRequest config, String scene, String channel, Activity activity);

    /**
     * 创建全屏广告。
     *
     * @param config 配置
     * @param activity 承载全屏广告的 Activity
     * @return FullScreenAd 实例
     */
    FullScreenAd createFullScreen(AdRequest config, Activity activity);

    /**
     * 创建插屏广告。
     *
     * @param config 广告配置
     * @return InterstitialAd 实例
     */
    InterstitialAd createInterstitial(AdRequest config, Activity activity);

    /**
     * 创建原生广告。
     *
     * @param config 广告配置
     * @param activity 承载原生广告的 Activity
     */
    AdAdapterCallback createNativeAd(AdRequest config, Activity activity);

    /**
     * 创建开屏广告。
     *
     * @param config 广告配置
     * @param activity 承载开屏广告的 Activity
     */
    InlineAdController createSplash(AdRequest config, Activity activity);

    /**
     * 创建激励广告。
     *
     * @param config 广告配置
     * @param activity 承载激励广告的 Activity
     */
    InlineAdController createRewardAd(AdRequest config, Activity activity);

    /**
     * 创建视频广告。
     *
     * @param activity 承载视频广告的 Activity
     * @return VideoAd 实例
     */
    VideoAd createVideo(Activity activity, String placement, String position);

    void loadVideo(Activity activity, String placement, VideoCallback callback);







    /**
     * 创建 AdManager 实例。
     *
     * @param activity 承载广告的 Activity
     * @return AdManager 实例
     */
    AdManager2 createManager(Activity activity);

    BannerAdController createFeed(AdRequest config, Activity activity);

    BannerAd createBannerWithId(AdRequest config, String channel, Activity activity);

    AdAdapterCallback createNative(AdRequest config, Activity activity);

    /**
     * 创建一个广告控制器
     * @param config 配置参数，用于创建广告
     * @param activity 活动实例，用于广告的上下文环境
     * @return 广告控制器
     */
    NativeAdController createOfferwall(AdRequest config, Activity activity);

    NativeAdController createAppOpen(AdRequest config, Activity activity);

    FeedAd createFeedAd(AdRequest config, Activity activity);
}
