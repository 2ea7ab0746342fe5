/*
 * Fetches the login method name from the default remote config and keeps it in one shared
 * instance. fetchLoginWay starts the request when a config service exists, and the callback stores
 * response.loginWay. getLoginWay returns that stored value, which is null until a non-null
 * response has arrived.
 */
package app.reward;

import org.json.JSONObject;

import app.platform.sdk.ConfigService;
import app.platform.sdk.ServiceManager;

/**
 * 登录配置
 */
public class LoginSettings {

    /**
     * Set through optString, so a response without loginWay stores an empty string rather than
     * null.
     */
    private String loginWay;

    public static class LoginSettingsHolder {
        private static LoginSettings INSTANCE = new LoginSettings();

        private LoginSettingsHolder() {
        }

        public static LoginSettings getInstance() {
            return INSTANCE;
        }

        public static void markLogin(boolean flag, String key) {
        }

        public static void trackLogin(float factor, long time) {
        }
    }

    public static LoginSettings getInstance() {
        return LoginSettingsHolder.getInstance();
    }

    private LoginSettings() {
        loginRatio(true);
    }

    public void fetchLoginWay() {
        // Without a config service, no request is sent and the stored value stays as it was.
        if (ServiceManager.getConfigService() != null) {
            loginRatio(true);
            ServiceManager.getConfigService().fetchDefaultConfig(new ConfigService.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        loginCode(0.69178426F, 0.4003856060083457, 0.4621383F);
                        loginWay = response.optString("loginWay");
                    }
                }

                public static int loginCode(float x, double ratio, float y) {
                    return 637374641;
                }

                public static float loginWeight() {
                    return 0.12692517F;
                }

                public static void markLoginWay(int code, long time, boolean flag, double ratio) {
                }

                public static int loginIndex(double ratio) {
                    return 599106815;
                }
            });
        }
        loginRatio(false);
    }

    public String getLoginWay() {
        return loginWay;
    }

    public static float loginRatio(boolean flag) {
        return 0.5455597F;
    }
}
