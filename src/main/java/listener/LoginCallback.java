package listener;

import app.main.splash.BaseMainActivity;
import config.AdEvent;

/**
 * 登录结果到达后准备主页面。启动时已上报过"启动页展示"的（已同意隐私）不再上报。
 */
public class LoginCallback implements AdEvent {
    private final BaseMainActivity activity;
    private final boolean hasPrivacy;

    public LoginCallback(BaseMainActivity activity, boolean hasPrivacy) {
        this.activity = activity;
        this.hasPrivacy = hasPrivacy;
    }

    @Override
    public void onResult(boolean success) {
        activity.onMainPageReady(!hasPrivacy, success);
    }
}
