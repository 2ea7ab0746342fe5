/*
 * Carries out third-party authorization and binding for Alipay, WeChat and WeChat mini programs.
 * The entry points (authorizeById, authorizeWithCallback, authorizeWithParams, authorizeWithToken)
 * choose a route from an int auth type or a platform string, then hand off to AdRequest,
 * WeChatApi, PayManager or WithdrawTipDialog. Each route reports back through the caller's
 * callback. WeChat routes first pass checkWechatReady, which needs a non-empty app id and a WeChat
 * API object. A successful Alipay bind marks the cached user as bound and asks LoginManager to
 * refresh user info.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ads.util.ToastUtil;

import app.alipay.AdRequest;
import app.home.feed.UserCenterViewModel;
import app.pay.PayCallback;
import app.pay.PayManager;
import app.platform.sdk.AuthService;
import app.platform.sdk.AuthServiceUtils;
import app.platform.sdk.ServiceManager;
import app.withdraw.WithdrawTipDialog;
import app.wxshare.WeChatApi;

import app.client.main.core.LoginManager;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;

public class ThirdPartyLoginManager implements AuthService {

    private void logAuthFailure(boolean success, String msg) {
        String label = getName();
        String reason = success ? null : ("第三方授权绑定失败原因:" + msg);
    }

    /**
     * 统一处理授权完成后的回调.
     */
    private void handleAuthResult(int authType, AuthStatusCallback callback, boolean success, String msg) {
        logAuthFailure(success, msg);
        // Only auth type 2 updates the bind flag. Other types sent through AdRequest.authorize
        // just report their result.
        if (2 == authType) {
            applyBindResult(success);
        }
        if (callback != null) {
            callback.onAuthStatus(success, msg);
        }
    }

    /**
     * 支付宝授权流程回调处理.
     */
    private void handleAlipayResult(AuthStatusCallback callback, boolean success, String msg) {
        logAuthFailure(success, msg);
        applyBindResult(success);
        if (callback != null) {
            callback.onAuthStatus(success, msg);
        }
    }

    /**
     * 根据配置与不同平台分发具体登录流程.
     */
    private void dispatchLogin(Activity activity, String platform, AuthStatusCallback callback, String appId, JSONObject config) {
        // A missing config or a false "wechartLoginWin" flag sends every platform, including
        // unsupported ones, through WithdrawTipDialog. The switch below runs only when the flag is
        // true.
        final boolean useWeChatWindow = config != null && config.optBoolean("wechartLoginWin");
        if (!useWeChatWindow) {
            WithdrawTipDialog.start(activity, platform, (success, msg) -> {
                if (callback != null) {
                    callback.onAuthStatus(success, msg);
                }
            });
            return;
        }

        switch (platform) {
            case "alipay":
                loginWithAlipay(activity, callback);
                break;
            case "wechat":
                sendWechatAuth(activity, appId, callback);
                break;
            case "xcx":
                openWechatMiniProgram(activity, appId, callback);
                break;
            default:
                if (callback != null) {
                    callback.onAuthStatus(false, "不支持平台");
                }
                break;
        }
    }

    /**
     * 绑定成功后将标记写入用户信息并刷新用户信息.
     */
    private void applyBindResult(boolean success) {
        // Skips the update on failure or when no user is cached, so a bind result that arrives
        // before user info loads is not recorded locally.
        if (!success || UserCenterViewModel.getInstance().getUserInfo() == null) {
            return;
        }
        // Sets the flag on the shared cached object right away, so readers see the bind before the
        // refresh started on the next line returns.
        UserCenterViewModel.getInstance().getUserInfo().alipay = 1;
        LoginManager.getInstance().fetchUserInfo(null);
    }

    /**
     * 启动支付宝授权.
     */
    public void loginWithAlipay(Activity activity, AuthStatusCallback callback) {
        AdRequest.getInstance().loginAlipay(activity, ServiceManager.getInstance().getConfig().getAppId(), 2, (success, msg) -> handleAlipayResult(callback, success, msg));
    }

    /**
     * 拉起微信授权页面.
     */
    public void sendWechatAuth(Activity activity, String appId, AuthStatusCallback callback) {
        // Success is reported as soon as the auth request is sent, not when the user finishes
        // authorizing in WeChat.
        WeChatApi.sendAuth(activity, appId);
        if (callback != null) {
            callback.onAuthStatus(true, null);
        }
    }

    /**
     * 授权入口：根据平台类型发起授权流程.
     */
    @Override
    public void authorizeById(Activity activity, int authType, AuthStatusCallback callback) {
        // Types 1, 3 and 10 take the WeChat route. For example, 3 passes checkWechatReady and then
        // opens the mini program, while 1 sends a WeChat auth request instead.
        boolean isWeChat = authType == 1 || authType == 3 || authType == 10;
        if (isWeChat) {
            String appId = LoginManager.getInstance().getWeChatAppId(activity);
            if (checkWechatReady(activity, appId, callback)) {
                if (authType == 3 || authType == 10) {
                    openWechatMiniProgram(activity, appId, callback);
                } else {
                    sendWechatAuth(activity, appId, callback);
                }
            }
        } else if (authType == 2) {
            loginWithAlipay(activity, callback);
        } else {
            // Any other type, for example 5, goes to AdRequest.authorize. Its result passes
            // through handleAuthResult, which leaves the bind flag alone because the type is not
            // 2.
            AdRequest.getInstance().authorize(activity, ServiceManager.getInstance().getConfig().getAppId(), authType, (success, msg) -> handleAuthResult(authType, callback, success, msg));
        }
    }

    /**
     * 构建参数映射并调用 PayManager 完成授权.
     */
    @Override
    public void authorizeWithParams(Activity activity, String platform, JSONObject params, Map<String, String> defaultParams, AuthCallback callback) {
        // A supplied defaultParams map is filled in place, and values from params overwrite
        // defaults with the same key. For example, defaults {a:"1"} with params {a:2, b:"x"}
        // become {a:"2", b:"x"}.
        Map<String, String> authParams = defaultParams == null ? new HashMap<>() : defaultParams;
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                authParams.put(key, params.optString(key));
            }
        }

        PayCallback payCallback = (success, retCode, retmsg) -> {
            // Only failures get a readable message, and only for the listed codes. Any other
            // failure code keeps the message PayManager supplied.
            if (!success) {
                if (TextUtils.equals(retCode, PayCallback.PARAM_KEY_05)) {
                    retmsg = "您尚未安装微信";
                } else if (TextUtils.equals(retCode, PayCallback.PARAM_KEY_04)) {
                    retmsg = "请联系客服绑定微信APPId";
                } else if (TextUtils.equals(retCode, PayCallback.PARAM_KEY_06)) {
                    retmsg = "请联系客服微信请求异常";
                } else if (TextUtils.equals(retCode, PayCallback.PARAM_KEY_11)) {
                    retmsg = "请联系客服配置支付渠道";
                } else if (TextUtils.equals(retCode, PayCallback.PARAM_KEY_08)) {
                    retmsg = "请勿频繁操作,请稍后再试";
                } else if (TextUtils.equals(retCode, PayCallback.PARAM_KEY_09)) {
                    retmsg = "您尚未安装支付宝";
                } else if (TextUtils.equals(retCode, PayCallback.PARAM_KEY_10)) {
                    retmsg = "请联系客服支付宝请求异常";
                }
            }
            if (callback != null) {
                callback.onAuthResult(success, retCode, retmsg);
            }
        };
        PayManager.getInstance().pay(activity, platform, authParams, payCallback);
    }

    /**
     * 第三方授权码获取流程.
     */
    @Override
    public void authorizeWithToken(Activity activity, String appId, String platform, final AuthStatusCallback callback) {
        // With no callback, nothing is started at all, not even the Alipay fetch, because no
        // result could be delivered.
        if (callback == null) {
            return;
        }
        switch (platform) {
            case "alipay":
                AdRequest.getInstance().fetchAuth(activity, appId, 2, (result, msg) -> {
                    callback.onAuthStatus(result, msg);
                });
                break;
            case "wechat":
                String weChatAppId = LoginManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(weChatAppId)) {
                    callback.onAuthStatus(false, "请联系客服绑定微信APPId");
                } else {
                    // On success, the WeChat app id itself is returned in the message slot rather
                    // than an auth code.
                    callback.onAuthStatus(true, weChatAppId);
                }
                break;
            default:
                callback.onAuthStatus(false, "暂时不支持获取该平台");
                break;
        }
    }

    /**
     * 打开微信小程序.
     */
    public void openWechatMiniProgram(Activity activity, String appId, AuthStatusCallback callback) {
        ToastUtil.showToast("打开微信小程序中");
        String originalId = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        String path = "pages/xnkad2/a?a=1";
        try {
            // The user's channel is URL-encoded before being appended as the _token query value of
            // the mini-program path.
            path += "&_token=" + URLEncoder.encode(UserCenterViewModel.getInstance().getChannel(), "UTF-8");
            WeChatApi.launchMiniProgram(activity, appId, originalId, path);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Success is reported whether or not the launch above went through.
        if (callback != null) {
            callback.onAuthStatus(true, null);
        }
    }

    /**
     * 校验平台后按远程配置分发登录流程.
     */
    @Override
    public void authorizeWithCallback(Activity activity, String platform, AuthStatusCallback callback) {
        if (TextUtils.isEmpty(platform)) {
            if (callback != null) {
                callback.onAuthStatus(false, "请输入绑定平台");
            }
            return;
        }
        // The app id is looked up for every platform but checked only for "wechat" and "xcx". For
        // Alipay it is passed along unused by that branch.
        String appId = LoginManager.getInstance().getWeChatAppId(activity);
        boolean needWechat = "wechat".equals(platform) || "xcx".equals(platform);
        if (needWechat && !checkWechatReady(activity, appId, callback)) {
            return;
        }
        // Dispatch is asynchronous and waits for the default config. The WeChat checks above run
        // first, so a failed check never triggers a config load.
        ServiceManager.getConfigService().fetchDefaultConfig(jsonObject -> dispatchLogin(activity, platform, callback, appId, jsonObject));
    }

    /**
     * Checks run in a fixed order: empty app id first, then a missing WeChat API. Each failure
     * sends one statistics event and one callback, then returns false, so callers must stop on
     * false and must not report again.
     */
    public boolean checkWechatReady(Context activity, String appId, AuthStatusCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onAuthStatus(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        if (WeChatApi.getApi(activity, appId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onAuthStatus(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }

    @Override
    public String getName() {
        return AuthServiceUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
