package listener;

/**
 * 开屏拦截器：返回 false 时不启动开屏
 */
public interface SplashIntercept {
    boolean shouldIntercept(String code);
}
