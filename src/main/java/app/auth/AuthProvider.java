package app.auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 第三方账号授权（支付宝）
 */
public interface AuthProvider {

    interface AuthCallback {
        void onResult(boolean success, String msg);
    }

    /**
     * 整页授权（OpenAuthTask）
     */
    void authOpenTask(Activity activity, String adId, int adType, AuthCallback authCallback);

    /**
     * 半屏授权（AuthTask）
     */
    void authAlipay(Activity activity, String adId, int adType, AuthCallback authCallback);

    /**
     * 获取支付宝平台应用 id
     */
    void fetchThirdAppId(Activity activity, String adId, int adType, AuthCallback authCallback);

    void auth(Activity activity, String adId, int adType);

    void setSdkInfo(QfqSdkInfo info);
}
