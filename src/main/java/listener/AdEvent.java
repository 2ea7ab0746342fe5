package listener;

import app.ads.callback.AdCallbacks;
import app.main.splash.BaseMainActivity;

/**
 * 开屏后全屏视频广告的结果：关闭或失败后主页继续执行下一个启动任务
 */
public class AdEvent implements AdCallbacks.VideoListener {

    private final BaseMainActivity activity;

    public AdEvent(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        if (success) {
            activity.onSplashAdClose(true);
        } else {
            activity.onSplashAdError(false, msg);
        }
    }
}
