package listener;

import app.base.BaseApplication;
import config.AdEvent;

/**
 * 登录成功后初始化第三方服务
 */
public class AppLoginCallback implements AdEvent {
    private final BaseApplication application;

    public AppLoginCallback(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        application.setPrivacyAgreed(success);
    }
}
