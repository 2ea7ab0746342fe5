package listener;

import android.app.Application;

import config.AdEvent;
import solsatra.vhjyubo1.hlx5.startup.SplashManager;

/**
 * 登录成功后开始监听前后台切换，回到前台时按需展示开屏
 */
public class ForegroundListener implements AdEvent {
    private final SplashManager splashManager;
    private final Application application;

    public ForegroundListener(SplashManager splashManager, Application application) {
        this.splashManager = splashManager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        splashManager.enableBackgroundObserver(application, success);
    }
}
