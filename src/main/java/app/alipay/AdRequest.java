package app.alipay;

import android.app.Activity;

import app.auth.AuthProvider;
import vch.qqf.common.service.QfqService;

/**
 * 支付宝授权入口：交给 AlipayAuthHelper，发起前带上当前的 SDK 信息
 */
public class AdRequest {

    private static final AdRequest INSTANCE = new AdRequest();

    private final AuthProvider provider = new AlipayAuthHelper();

    public static AdRequest getInstance() {
        return INSTANCE;
    }

    private AuthProvider provider() {
        provider.setSdkInfo(QfqService.getInstance().getSdkInfo());
        return provider;
    }

    /**
     * 半屏授权并绑定支付宝
     */
    public void loginAlipay(Activity activity, String appId, int type, AuthProvider.AuthCallback callback) {
        provider().authAlipay(activity, appId, type, callback);
    }

    /**
     * 整页授权并绑定支付宝
     */
    public void authorize(Activity activity, String appId, int type, AuthProvider.AuthCallback callback) {
        provider().authOpenTask(activity, appId, type, callback);
    }

    /**
     * 获取支付宝平台应用 id
     */
    public void fetchAuth(Activity activity, String appId, int type, AuthProvider.AuthCallback callback) {
        provider().fetchThirdAppId(activity, appId, type, callback);
    }
}
