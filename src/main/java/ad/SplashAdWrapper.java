package ad;

/**
 * 启动广告配置：Application 的 getStartupConfig 给出，交给 AdRequest.startWith
 */
public class SplashAdWrapper {
}
