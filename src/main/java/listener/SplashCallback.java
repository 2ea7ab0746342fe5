package listener;

/**
 * 开屏结果回调，SplashManager.addCallback 注册，每次开屏结束后移除。
 * 结束标志见 SplashManager：0 展示或跳过广告，1 广告超时，2 无广告或出错，3 被拦截，4 总超时。
 */
public interface SplashCallback {

    void onPageReady(int flag);

    /**
     * 开屏广告已展示
     */
    void onSplashResult(String code, String platform, String id);

    /**
     * 开屏后广告的展示状态
     */
    default void onStateChanged(boolean isShown) {
    }

    /**
     * 开屏后广告的加载结果
     */
    default void onLoadResult(boolean isShown, String errorCode) {
    }
}
