package listener;

import app.ads.callback.AdCallbacks;

/**
 * 二次开屏后插屏广告的结果，交给开屏回调
 */
public class Splash2AdLoadListener implements AdCallbacks.BannerListener {

    private final SplashCallback callback;
    private String errorCode;

    public Splash2AdLoadListener(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success) {
        if (success) {
            callback.onStateChanged(true);
        } else {
            callback.onLoadResult(false, errorCode);
        }
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String msg) {
        errorCode = String.valueOf(code);
    }
}
