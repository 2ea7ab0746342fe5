/*
 * Declares the authentication plugin contract: three platform identifier constants, two callback
 * interfaces and four authorize variants that differ in the input they take. Every result comes
 * back through a callback, not as a return value.
 */
package app.platform.sdk;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * @Description 认证服务接口
 */
public interface AuthService extends PluginInfo {
    String PLATFORM_XCX = "xcx";
    String PLATFORM_WECHAT = "wechat";
    String PLATFORM_ALIPAY = "alipay";
    
    /**
     * Carries a platform string and a device id with the outcome, whereas AuthStatusCallback
     * carries only a message.
     */
    interface AuthCallback {
        void onAuthResult(boolean success, String platform, String deviceId);
    }
    
    interface AuthStatusCallback {
        void onAuthStatus(boolean success, String message);
    }
    
    @Override
    String getName();
    
    void authorizeWithParams(Activity activity, String channel, JSONObject jsonBody, Map<String, String> headers, AuthCallback callback);
    
    void authorizeWithToken(Activity activity, String channel, String data, AuthStatusCallback callback);
    
    void authorizeWithCallback(Activity activity, String channel, AuthStatusCallback callback);
    
    void authorizeById(Activity activity, int id, AuthStatusCallback callback);
}
