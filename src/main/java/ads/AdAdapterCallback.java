package ads;

/**
 * 全屏视频广告
 */
public interface AdAdapterCallback {

    /** 加载并展示 */
    void show(ShowCallback callback);

    /** 加载，showNow 为 false 时只缓存 */
    void requestAd(ShowCallback callback, boolean showNow);

    default void show(ShowCallback callback, long timeout) {
        show(callback);
    }

    default void showAd(ShowCallback callback) {
        show(callback);
    }

    default void showAd(ShowCallback callback, boolean showNow) {
        requestAd(callback, showNow);
    }

    default void setShowCallback(ShowCallback callback) {
        show(callback);
    }

    default void setEventListener(ShowCallback callback) {
        show(callback);
    }

    default void destroyAd() {
    }

    default void release() {
        destroyAd();
    }

    interface ShowCallback {
        default void onAdShow(String ecpm) {
        }

        default void onAdClose(String adCode) {
            onDialogClose(adCode);
        }

        default void onDialogClose(String adCode) {
        }

        default void onAdVideoBarClick() {
        }

        default void onSkippedVideo() {
        }

        default void onVideoComplete(String ecpm) {
        }

        default void onError(int code, String msg) {
        }

        default void onErrorDetail(int code, String msg, String channel, String scene) {
            onError(code, msg);
        }
    }
}
