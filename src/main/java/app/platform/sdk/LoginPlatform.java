/*
 * Declares an ad-loading plugin contract. Most methods take an AdRequestBuilder and report through
 * a listener type from AdCallbacks. startSplash takes a Context and splash code, loadPopWindow an
 * Activity and position id, and attachView hands the implementation a parent View. Listener types
 * do not always follow the method name: loadBannerAd reports through SplashListener,
 * loadInteractionAd through BannerListener and loadNativeFeed through InterstitialListener, so
 * check the signature before wiring a callback.
 */
package app.platform.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.callback.AdCallbacks;
import app.ads.callback.StringCallback;
import adrequest.AdRequestBuilder;
import ads.reward.RewardDialogConfig;

/**
 * 聚合登录
 */
public interface LoginPlatform extends PluginInfo {
    /**
     * 返回接入的平台
     */
    @Override
    String getName();
    
    /**
     * Takes no listener, so the caller gets no signal when preloading finishes or fails.
     */
    void preloadAd(AdRequestBuilder request);
    
    /**
     * loadFeed and loadCpuAd share the same RewardListener contract and differ only in which kind
     * of ad is requested.
     */
    void loadFeed(AdRequestBuilder requestBuilder, AdCallbacks.RewardListener listener);
    
    void loadCpuAd(AdRequestBuilder requestBuilder, AdCallbacks.RewardListener listener);
    
    void loadRewardVideo(AdRequestBuilder params, AdCallbacks.VideoListener callback);
    
    void loadVideo(AdRequestBuilder params, AdCallbacks.VideoListener callback);
    
    void loadNativeFeed(AdRequestBuilder request, AdCallbacks.InterstitialListener listener);
    
    void loadBannerAd(AdRequestBuilder builder, AdCallbacks.SplashListener listener);
    
    void loadInteractionAd(AdRequestBuilder builder, AdCallbacks.BannerListener listener);
    
    void loadVideoWithDialog(AdRequestBuilder builder, AdCallbacks.VideoListener listener);
    
    /**
     * 启动开屏
     *
     * @param context   调用者
     */
    void startSplash(Context context, String splashCode, AdCallbacks.ResultCallback callback);
    
    void loadFullScreenVideo(AdRequestBuilder params, AdCallbacks.VideoListener callback);
    
    void loadFullInteraction(AdRequestBuilder requestBuilder, AdCallbacks.BannerListener listener);
    
    /**
     * Unlike the other calls, this one takes a RewardDialogConfig and reports back through a
     * StringCallback.
     */
    void loadPopWindow(Activity activity, String posId, RewardDialogConfig params, StringCallback callback);
    
    void attachView(View parent);
    
    void loadMixVideo(AdRequestBuilder params, AdCallbacks.VideoListener callback);
}
