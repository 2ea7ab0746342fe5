/*
 * Adapts the QfqAdLoader interface onto the AdCacheUtil, AdManager2 and AdManager3 helpers:
 * integer type codes choose which kind of ad to preload or check, and each load method forwards
 * its arguments and wraps the caller's callback in a listener that relays events only when that
 * callback is non-null. The AdConfig-based loads first check isInvalid() and answer with a failed
 * response without calling the ad helpers. loadVideo(AdConfig, ...) routes to the mix, fullscreen
 * or rewarded path, and the dialog variant picks a unit-and-number prompt or a two-text prompt.
 * The only state held is the log tag.
 */
package solsatra.vhjyubo1.hlx5.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ads.AdManager3;
import ads.InlineAdController;
import ads.VideoAd;
import ads.reward.AdClickListenerBase;
import ads.reward.AdListener2;
import ads.reward.AdResponseListener;
import ads.reward.AdSlotConfig;
import ads.reward.VideoShowListener;

import app.util3.AdCacheUtil;

import app.ads.manager.AdManager2;

import ads.model.AdCacheState;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Set once in the constructor from the runtime class, so a subclass logs under its own simple
     * name rather than this class's name.
     */
    private final String TAG;
    
    public AdLoaderImpl(){
        TAG = getClass().getSimpleName();
    }


    /**
     * Starts a preload for the ad kind chosen by tp; the result is not reported here and is later
     * queried through isAdCached with the same tp and adCode.
     */
    @Override
    public void cacheAd(Activity context, int tp, String adCode) {
        // The codes map as 0 splash, 1 interaction, 3 feed, 4 video, 5 fullscreen, 6 native feed;
        // any other value, for example 2, matches no case and the call does nothing.
        switch (tp) {
            case 0:
                // Every branch catches Throwable, so a failing preload ends the call normally with
                // nothing cached and the caller gets no signal of the failure.
                try {
                    AdCacheUtil.loadSplashAd(context, adCode);
                } catch (Throwable e) {
                    String stack = "cacheAd error:" + e;
                }
                break;
            case 1:
                try {
                    AdCacheUtil.loadInteractionAd(context, adCode);
                } catch (Throwable e) {
                    String stack = "cacheAd error:" + e;
                }
                break;
            case 5:
                try {
                    AdCacheUtil.loadFullscreenAd(context, adCode);
                } catch (Throwable e) {
                    String stack = "cacheAd error:" + e;
                }
                break;
            case 3:
                try {
                    AdCacheUtil.loadFeedAd(context, adCode);
                } catch (Throwable e) {
                    String stack = "cacheAd error:" + e;
                }
                break;
            case 4:
                try {
                    AdCacheUtil.loadVideoAd(context, adCode);
                } catch (Throwable e) {
                    String stack = "cacheAd error:" + e.toString();
                }
                break;
            case 6:
                try {
                    AdCacheUtil.loadNativeFeedAd(context, adCode);
                } catch (Throwable e) {
                    String stack = "cacheAd error:" + e;
                }
                break;
        }
    }

    /**
     * sceneCode is preloaded as a fullscreen ad and adCode as a video ad, in that order; unlike
     * cacheAd there is no try block, so an exception from the first call skips the second and
     * reaches the caller.
     */
    @Override
    public void cacheMixVideo(Activity activity, String adCode, String sceneCode) {
        AdCacheUtil.loadFullscreenAd(activity, sceneCode);
        AdCacheUtil.loadVideoAd(activity, adCode);
    }

    /**
     * Uses the same tp-to-kind mapping as cacheAd, so a code must be checked with the value it was
     * cached with to find the entry.
     */
    @Override
    public boolean isAdCached(Activity context, int tp, String adCode) {
        switch (tp) {
            case 0:
                try {
                    return AdCacheUtil.isSplashCached(context, adCode);
                } catch (Throwable e) {
                    String stack = "check ad cached error:" + e;
                }
                break;
            case 1:
                try {
                    return AdCacheUtil.isInteractionCached(context, adCode);
                } catch (Throwable e) {
                    String stack = "check ad cached error:" + e;
                }
                break;
            case 5:
                try {
                    return AdCacheUtil.isFullscreenCached(context, adCode);
                } catch (Throwable e) {
                    String stack = "check ad cached error:" + e;
                }
                break;
            case 3:
                try {
                    return AdCacheUtil.isFeedCached(context, adCode);
                } catch (Throwable e) {
                    String stack = "check ad cached error:" + e;
                }
                break;
            case 4:
                try {
                    return AdCacheUtil.isVideoCached(context, adCode);
                } catch (Throwable e) {
                    String stack = "check ad cached error:" + e;
                }
                break;
            case 6:
                try {
                    return AdCacheUtil.isNativeFeedCached(context, adCode);
                } catch (Throwable e) {
                    String stack = "check ad cached error:" + e;
                }
                break;
        }
        // Reached for an unmapped tp and also when the matching check threw, so false means either
        // "not cached" or "could not be checked".
        return false;
    }

    /**
     * Shows a feed ad inside the given container; only errors and the show event reach the caller,
     * and a null callback is accepted.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback) {
        AdManager2.loadFeedInContainer(activity, container, adCode, new AdClickListenerBase() {
            @Override
            public void onError(int code, String msg) {
                // The base listener's handling runs before the caller is notified, keeping the
                // base behaviour even when callback is null.
                super.onError(code, msg);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
    }

    /**
     * Delegates with a null callback, which every relay branch in the listener tolerates.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        loadFeed(activity, container, adCode, null);
    }

    /**
     * Passes width and height of 0 to the sized overload, leaving the sizing to
     * loadFeedAdWithSize.
     */
    @Override
    public void loadNativeFeed(Activity activity, int templeId, ViewGroup container, String adCode, QfqFeedCallback callback) {
        loadNativeFeed(activity, templeId, container, 0, 0, adCode, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int templeId, ViewGroup container, int width, int height, String adCode, QfqFeedCallback callback) {
        AdManager2.loadFeedAdWithSize(activity, templeId, container, width, height, adCode, callback);
    }

    /**
     * Hands mobAdSid and the callback straight to loadCpuAdDefault with no null check here.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String mobAdSid, QfqCpuAdCallback callback) {
        AdManager2.loadCpuAdDefault(activity, container, mobAdSid, callback);
    }

    /**
     * Builds the same error and show relay as the three-argument-plus-callback loadFeed and calls
     * loadFeedInContainer with the same arguments.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, int adHeight, String adCode, QfqFeedCallback callback) {
        AdManager2.loadFeedInContainer(activity, container, adCode, new AdClickListenerBase() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
    }

    /**
     * The listener receives a cache code as well as the success flag, but only the flag reaches
     * QfqVideoCallback.
     */
    @Override
    public void loadVideo(Activity context, int tp, String adCode, QfqVideoCallback callback) {
        AdManager2.loadVideoByType(context, tp, adCode, (success, cacheCode) -> {
            if (callback != null) {
                callback.onFinish(success);
            }
        });
    }

    /**
     * Unlike the QfqVideoCallback overload, this one also forwards the moment the video is shown,
     * before onFinish reports the result.
     */
    @Override
    public void loadVideo(Activity context, int tp, String adCode, QfqVideoCallback2 callback) {
        AdManager2.loadVideoByType(context, tp, adCode, new VideoShowListener() {
            @Override
            public void onVideoShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String cacheCode) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }
        });
    }

    /**
     * The mix flag is checked first, so a config with both isLoadMixVideo() and
     * isLoadFullScreenVideo() true goes to loadMixVideo; with both false it falls through to the
     * rewarded path.
     */
    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        boolean isLoadMixAd = config.isLoadMixVideo();
        if (isLoadMixAd) {
            loadMixVideo(config, callback);
        } else {
            boolean isFullVideo = config.isLoadFullScreenVideo();
            if (isFullVideo) {
                loadFullscreenVideo(config, callback);
            } else {
                loadRewardedVideo(config, callback);
            }
        }
    }

    /**
     * Dialog variant whose prompt is built from a title, a score and a unit; only the success flag
     * is relayed to the callback.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adCfg, String sceneCode, String title, int score, String unit, QfqVideoCallback callback) {
        AdManager2.loadVideoWithUnit(activity, adCfg, sceneCode, title, score, unit, (success, cacheCode) -> {
            if (callback != null) {
                callback.onFinish(success);
            }
        });
    }

    /**
     * Dialog variant whose prompt takes two free texts, title and tips, instead of a score and
     * unit.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adCfg, String sceneCode, String title, String tips, QfqVideoCallback callback) {
        AdManager2.loadVideoWithText(activity, adCfg, sceneCode, title, tips, (success, cacheCode) -> {
            if (callback != null) {
                callback.onFinish(success);
            }
        });
    }

    /**
     * An invalid config answers onResponse(false, null) at once and nothing is loaded.
     */
    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
        } else {
            // One listener serves both dialog kinds, so show, skip and response events reach the
            // caller the same way whichever branch runs.
            AdListener2 dialogCallback = new AdListener2() {
                @Override
                public void onVideoShow(String cacheCode) {
                    if (callback != null) {
                        callback.onVideoShow(cacheCode);
                    }
                }

                @Override
                public void onVideoSkip() {
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                }

                @Override
                public void onResponse(boolean success, String cacheCode) {
                    if (callback != null) {
                        callback.onResponse(success, cacheCode);
                    }
                }
            };
            // Dialog type 1 uses preDesc, number and unit, as in the score overload above; any
            // other value, including 0, uses text1 and text2.
            if (adConfig.getDialogType() == 1) {
                AdManager2.loadVideoWithUnit(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), dialogCallback);
            } else {
                AdManager2.loadVideoWithText(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getText1(), adConfig.getText2(), dialogCallback);
            }
        }
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback) {
        AdManager2.loadSplashAd(activity, container, adCode, callback);
    }

    /**
     * Interaction ads report onFinish both when dismissed and on error, so the listener cannot
     * tell a normal close from a failure.
     */
    @Override
    public void loadInteraction(Activity activity, int adCfg, String adCode, QfqInteractionCallback listener) {
        InlineAdController.InlineListener adListener = new InlineAdController.InlineListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            // Clicks are consumed here and never reach the QfqInteractionCallback.
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            // The error code and message are dropped; the caller only learns the ad is finished.
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        AdManager2.loadInteractionAd(activity, adCfg, adCode, true, adListener);
    }

    /**
     * Invalid configs get onResponse(false) and no request is made.
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        boolean invalid = config.isInvalid();
        if (invalid) {
            if (callback != null) {
                callback.onResponse(false);
            }
        } else {
            Activity activity = config.getActivity();

            // The slot gets the ad code as its label and the config's container; isAutoCache() is
            // passed to setVisible and isAutoBackup() to setShowProgress, the same pairing the two
            // video loaders use.
            AdManager2.loadFullInteractionAd(activity, new AdSlotConfig()
                            .setLabel(config.getAdCode())
                            .setContainer(config.getContainer())
                            .setVisible(config.isAutoCache())
                            .setShowProgress(config.isAutoBackup())
                    , new AdResponseListener() {
                        @Override
                        public void onResponse(boolean success) {
                            if (callback != null) {
                                callback.onResponse(success);
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (callback != null) {
                                callback.onAdShow();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Same shape as loadRewardedVideo but calls loadFullScreenVideo; both relay response, show and
     * skip events unchanged.
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
        } else {
            Activity activity = config.getActivity();
            // The slot also carries the orientation flag from isVertical(), which the interaction
            // slot does not set.
            AdManager2.loadFullScreenVideo(activity, new AdSlotConfig()
                    .setLabel(config.getAdCode())
                    .setVertical(config.isVertical())
                    .setVisible(config.isAutoCache())
                    .setShowProgress(config.isAutoBackup()), new AdListener2() {

                @Override
                public void onResponse(boolean success, String cacheCode) {
                    if (callback != null) {
                        callback.onResponse(success, cacheCode);
                    }
                }

                @Override
                public void onVideoShow(String cacheCode) {
                    if (callback != null) {
                        callback.onVideoShow(cacheCode);
                    }
                }

                @Override
                public void onVideoSkip() {
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                }
            });
        }
    }

    /**
     * An invalid config answers onResponse(false, null) and returns without building a slot.
     */
    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
        } else {
            Activity activity = adConfig.getActivity();
            AdManager2.loadRewardedVideo(activity, new AdSlotConfig()
                    .setLabel(adConfig.getAdCode())
                    .setVertical(adConfig.isVertical())
                    .setVisible(adConfig.isAutoCache())
                    .setShowProgress(adConfig.isAutoBackup()), new AdListener2() {
                @Override
                public void onResponse(boolean success, String cacheCode) {
                    if (callback != null) {
                        callback.onResponse(success, cacheCode);
                    }
                }

                @Override
                public void onVideoShow(String cacheCode) {
                    if (callback != null) {
                        callback.onVideoShow(cacheCode);
                    }
                }

                @Override
                public void onVideoSkip() {
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                }
            });
        }

    }

    /**
     * Unlike the other config loaders this one returns early, so every failure path below also
     * ends with onResponse(false, null).
     */
    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String loadLog = "loadMixVideo:" + config.getAdCode();
        // The mix loader is looked up with both ad codes from the config, getAdCode() and
        // getAdCode2().
        VideoAd adLoader = AdManager3.getInstance().getMixVideoAd(
                config.getActivity(),
                config.getAdCode(),
                config.getAdCode2()
        );
        // A null loader is logged and reported as a failed response, so the caller still gets
        // exactly one result.
        if (adLoader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // config.isAutoCache() is the second argument to showVideo; the listener turns close into
        // success, error into failure, and passes shows, clicks and skips through.
        adLoader.showVideo(new VideoAd.VideoListener() {
            @Override
            public void onAdClose(AdCacheState loader) {
                // loader is dereferenced here and below without a null check, so onAdClose relies
                // on receiving a non-null state.
                String adLog = "loadMixVideo adClose:" + QfqStringUtil.toJson(loader);
                if (callback != null) {
                    // Success reports the ad code that was actually shown, read from the close
                    // state, rather than either code in the config.
                    callback.onResponse(true, loader.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String cacheCode) {
                if (callback != null) {
                    callback.onVideoShow(cacheCode);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            // Error details are dropped and the caller sees the same onResponse(false, null) as
            // for an invalid config.
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        }, config.isAutoCache());
    }

}
