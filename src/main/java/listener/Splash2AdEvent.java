package listener;

import app.ads.callback.AdCallbacks;

/**
 * 二次开屏后全屏视频广告的结果，交给开屏回调
 */
public class Splash2AdEvent implements AdCallbacks.VideoListener {

    private final SplashCallback callback;

    public Splash2AdEvent(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        if (success) {
            callback.onStateChanged(true);
        } else {
            callback.onLoadResult(false, msg);
        }
    }
}
