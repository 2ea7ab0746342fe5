package session;

import client.core.home.HomeActivity;
import config.AdEvent;

/**
 * 把登录结果交给主页
 */
public class AppContext implements AdEvent {
    private final HomeActivity activity;

    public AppContext(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        activity.onAccountChange(success);
    }
}
