package ad;

import android.app.Application;

/**
 * 启动广告：Application 启动时用启动广告配置开始
 */
public class AdRequest {

    private static final AdRequest INSTANCE = new AdRequest();

    private Application application;
    private SplashAdWrapper startupConfig;

    private AdRequest() {
    }

    public static AdRequest getInstance() {
        return INSTANCE;
    }

    public void startWith(Application application, SplashAdWrapper startupConfig) {
        this.application = application;
        this.startupConfig = startupConfig;
    }
}
