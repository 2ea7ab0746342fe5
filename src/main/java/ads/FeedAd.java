package ads;

/**
 * 激励视频广告
 */
public interface FeedAd {

    /** 加载并展示 */
    void load(RewardAdCallback callback);

    /** 加载，cache 为 true 时只缓存 */
    void load(RewardAdCallback callback, boolean cache);

    default void showAd(RewardAdCallback callback) {
        load(callback);
    }

    default void showAd(RewardAdCallback callback, long timeout) {
        load(callback);
    }

    default void showAd(RewardAdCallback callback, boolean cache) {
        load(callback, cache);
    }

    default void show(RewardAdCallback callback, boolean cache) {
        load(callback, cache);
    }

    default void setRewardCallback(RewardAdCallback callback) {
        load(callback);
    }

    default void setCallback(RewardAdCallback callback) {
        load(callback);
    }

    default void setListener(RewardAdCallback callback) {
        load(callback);
    }

    interface RewardAdCallback {
        default void onAdShow(String ecpm) {
        }

        default void onAdClose(String adCode) {
            onDialogClose(adCode);
        }

        default void onAdClosed(String adCode) {
            onAdClose(adCode);
        }

        default void onDialogClose(String adCode) {
        }

        default void onAdVideoBarClick() {
        }

        default void onRewardVerify() {
        }

        default void onSkippedVideo() {
        }

        default void onError(int code, String msg, String channel, String scene) {
            onAdError(code, msg, channel, scene);
        }

        default void onAdFailed(int code, String msg, String channel, String scene) {
            onError(code, msg, channel, scene);
        }

        default void onAdError(int code, String msg, String channel, String scene) {
            onLoadFailed(code, msg, channel, scene);
        }

        default void onLoadFailed(int code, String msg, String channel, String scene) {
            onVideoError(code, msg);
        }

        default void onVideoError(int code, String msg) {
        }

        default void onVideoCached(int renderType, String adCode) {
        }

        default void onDownloadFailed(int code, String msg) {
        }

        default void onDownloadError(int code, String msg) {
            onDownloadFailed(code, msg);
        }

        default void onDownloadFinished() {
        }

        default void onInstalled() {
        }

        default void onAdEvent(int type, String msg) {
        }
    }

    interface Listener extends RewardAdCallback {
    }

    interface RewardListener extends RewardAdCallback {
        @Override
        default void onError(int code, String msg, String channel, String scene) {
            onReport(code, msg, channel, scene);
        }

        default void onReport(int code, String msg, String channel, String scene) {
            onError(code, msg);
        }

        default void onError(int code, String msg) {
        }

        @Override
        default void onAdVideoBarClick() {
            onAdClicked(null);
        }

        default void onAdClicked(String adCode) {
        }
    }
}
