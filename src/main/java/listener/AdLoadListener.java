package listener;

import app.ads.callback.AdCallbacks;
import app.main.splash.BaseMainActivity;

/**
 * 开屏后插屏广告的结果：关闭或失败后主页继续执行下一个启动任务
 */
public class AdLoadListener implements AdCallbacks.BannerListener {

    private final BaseMainActivity activity;
    private String errorCode;

    public AdLoadListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success) {
        if (success) {
            activity.onSplashAdClose(true);
        } else {
            activity.onSplashAdError(false, errorCode);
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
