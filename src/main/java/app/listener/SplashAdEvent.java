package app.listener;

import config.AdEvent;
import solsatra.vhjyubo1.hlx5.tjutbpkvi4.splash.SplashActivity;

/**
 * 把登录结果交给开屏页
 */
public class SplashAdEvent implements AdEvent {
    private final SplashActivity activity;

    public SplashAdEvent(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        activity.onSplashLoadResult(success);
    }
}
