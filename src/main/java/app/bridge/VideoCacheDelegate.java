/*
 * Implements VideoService by forwarding each call, with its Activity and id unchanged, to a static
 * AdCacheUtil loader. No state is kept; cacheMixVideo combines two of the forwards.
 */
package app.bridge;

import android.app.Activity;

import app.platform.sdk.VideoService;
import app.platform.sdk.VideoServiceUtils;
import app.util3.AdCacheUtil;

public class VideoCacheDelegate implements VideoService {

    @Override
    public void cacheMixVideo(Activity owner, String preloadAdId, String fullScreenAdId) {
        // Runs in order: the video ad for preloadAdId first, then the full-screen ad for
        // fullScreenAdId through preloadVideo.
        loadVideoAd(owner, preloadAdId);
        preloadVideo(owner, fullScreenAdId);
    }

    @Override
    public void playVideo(Activity owner, String fullScreenAdId) {
        AdCacheUtil.loadNativeFeedAd(owner, fullScreenAdId);
    }

    @Override
    public void destroyAd(Activity owner, String adId) {
        AdCacheUtil.loadFeedAd(owner, adId);
    }

    @Override
    public void preloadVideo(Activity owner, String fullScreenAdId) {
        AdCacheUtil.loadFullscreenAd(owner, fullScreenAdId);
    }

    @Override
    public void showVideoAd(Activity owner, String videoId) {
        AdCacheUtil.loadInteractionAd(owner, videoId);
    }

    @Override
    public String getName() {
        return VideoServiceUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void loadVideoAd(Activity activity, String videoId) {
        AdCacheUtil.loadVideoAd(activity, videoId);
    }

    @Override
    public void showAd(Activity owner, String adId) {
        AdCacheUtil.loadSplashAd(owner, adId);
    }
}
