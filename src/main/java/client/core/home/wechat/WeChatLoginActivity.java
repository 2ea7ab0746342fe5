/*
 * Activity that receives WeChat OpenSDK callbacks: on create and on each new intent it passes its
 * intent to IWXAPI.handleIntent, which calls back onReq or onResp. Auth responses send the code to
 * the backend "WeiXin/GetUserInfo". That result goes through handleUserInfo or handleLoginError,
 * which store or clear the openid in preferences and either report to LoginManager in login mode
 * or set LiveFlag in bind mode. Mini-program launch responses refresh the user through
 * "v1/getuser" and bring the app to the front, while share responses broadcast a result of 1 or 0
 * locally. onReq and every onResp branch call finish.
 */
package client.core.home.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.client.main.core.LoginManager;
import solsatra.vhjyubo1.hlx5.network.RequestBuilder;

import org.json.JSONObject;

import share.ShareSettingsHolder;

import app.wxshare.LiveFlag;
import app.wxshare.WeChatApi;

import app.home.feed.ApiUrls;
import app.home.feed.UserCenterViewModel;
import app.home.feed.UserInfo;

import app.util3.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WeChatLoginActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 保存或清除登录信息
     *
     * @param saveInfo   true保存，false清除
     * @param openid     微信openid
     * @param wxUserInfo 微信用户信息JSON字符串
     */
    private void saveOrClearLoginInfo(boolean saveInfo, String openid, String wxUserInfo) {
        // Saving writes the openid and the raw user JSON under fixed preference keys; clearing
        // also removes the bind-success flag.
        if (saveInfo) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openid);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", wxUserInfo);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * 让微信处理intent 并返回
     */
    private void handleWechatIntent() {
        // Without share settings there is no WeChat app id to build the API with, so the activity
        // closes at once.
        if (ShareSettingsHolder.getInstance().getSettings() == null) {
            finish();
            return;
        }

        IWXAPI wxApi = WeChatApi.getApi(this, ShareSettingsHolder.getInstance().getSettings().getWeChatAppID());
        if (wxApi != null) {
            // handleIntent dispatches to onReq or onResp on this activity; when getApi returns
            // null, no callback runs from here.
            wxApi.handleIntent(getIntent(), this);
        }

    }

    /**
     * 发送微信分享的结果
     *
     * @param result 1是成功 0是失败
     */
    private void sendShareResult(int result) {
        Intent intent = new Intent();
        // LocalBroadcastManager delivers only within this process; SHARE_RESULT carries 1 for
        // success and 0 otherwise.
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWechatIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent inside handleWechatIntent returns this new
        // intent rather than the one from onCreate.
        setIntent(intent);
        handleWechatIntent();
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started by WeChat are not handled; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {

        String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;

        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                //登录回调处理

                String resultLogin;
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:

                        // Only a SendAuth.Resp carries the auth code. The code and the configured
                        // app id go to the backend, and the callback may arrive after finish()
                        // below, so the handlers use the application context.
                        if (resp instanceof SendAuth.Resp) {
                            SendAuth.Resp authResp = (SendAuth.Resp) resp;
                            final String code = authResp.code;
                            RequestBuilder.getRequest(ApiUrls.getWebServiceUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", LoginManager.getInstance().getConfig().getAppId())
                                    .send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onError(String error) {
                                            super.onError(error);
                                            handleLoginError(error);
                                        }

                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            handleUserInfo(response);
                                        }
                                    });
                        }
                        // An empty message means no toast for success or unknown codes; the login
                        // outcome is reported later by the request callbacks.
                        resultLogin = "";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        resultLogin = "登陆取消";
                        handleLoginCancel();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        resultLogin = "登陆被拒绝";
                        handleLoginDenied();
                        break;
                    default:
                        resultLogin = "";
                        break;
                }
                if (!TextUtils.isEmpty(resultLogin))
                    ToastUtil.showShortToast(getApplicationContext(), resultLogin);
                // Every auth result ends here, before the backend request has completed.
                finish();
                break;

            // The activity finishes before the refresh request is sent. resp is captured so that
            // its errStr can serve as the failure reason.
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                // 绑定微信后刷新用户信息，并回到应用
                finish();
                // Binding success is judged from the refreshed user's isWechatBound, not from
                // resp.errCode; a non-null user also replaces the one held by UserCenterViewModel.
                RequestBuilder.getRequest(ApiUrls.getMainUrl(), "v1/getuser").send(new RequestBuilder.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);

                        QfqStatistics.create("bind_wechat").params("bind_state", "微信绑定失败").params("bind_fail", "v1/getuser接口请求异常").send();
                        LiveFlag.getInstance().setEnabled(false);
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);

                        if (userInfo != null) {
                            UserCenterViewModel.getInstance().setUserInfo(userInfo);
                        }
                        boolean wechatBound = userInfo != null && userInfo.isWechatBound();

                        QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                        if (wechatBound) {
                            statistics.params("bind_state", "微信绑定成功");
                        } else {
                            statistics.params("bind_state", "微信绑定失败").params("bind_fail", resp.errStr);
                        }
                        statistics.send();

                        // LiveFlag mirrors the bound state, and a null user counts as not bound.
                        LiveFlag.getInstance().setEnabled(wechatBound);
                    }
                });

                // The package's launch intent with NEW_TASK and RESET_TASK_IF_NEEDED brings the
                // app's task to the front; an exception from starting it is caught so onResp still
                // completes.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {
                    }
                }

                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                //分享结果回调处理

                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    sendShareResult(0);
                    finish();
                } else {
                    sendShareResult(1);
                    finish();
                }


                break;
            default:
                finish();
                break;
        }

    }

    /**
     * 处理登录被拒绝的情况
     */
    public void handleLoginDenied() {
        // Login mode reports the denial to LoginManager; bind mode only clears LiveFlag, with no
        // toast or statistics.
        if (LoginManager.getInstance().getConfig().isLoginMode()) {
            //登录模式
            LoginManager.getInstance().onLoginError("登陆拒绝");

            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            //绑定模式
            LiveFlag.getInstance().setEnabled(false);
        }
    }

    /**
     * 处理获取微信用户信息的回调
     */
    public void handleUserInfo(JSONObject jo) {
        // With org.json, optString returns an empty string when the key is missing, so a null
        // response and a missing openid both fail the TextUtils.isEmpty checks below.
        String openid = jo == null ? null : jo.optString("openid");

        boolean loginMode = LoginManager.getInstance().getConfig().isLoginMode();
        if (loginMode) {
            //登录模式
            if (TextUtils.isEmpty(openid)) {
                saveOrClearLoginInfo(false, null, null);

                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();

                LoginManager.getInstance().onLoginError("登陆失败,缺少openid");
            } else {

                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();

                // The openid and full JSON are stored before control passes to LoginManager.
                saveOrClearLoginInfo(true, openid, jo.toString());
                LoginManager.getInstance().loginWithStoredOpenId(getApplicationContext());
            }
        } else {
            //绑定模式
            if (TextUtils.isEmpty(openid)) {

                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveOrClearLoginInfo(false, null, null);
                LiveFlag.getInstance().setEnabled(false);
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {

                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveOrClearLoginInfo(true, openid, jo.toString());
                // In bind mode, storing the openid is followed by handing the bind step to
                // LoginManager; LiveFlag is not changed here.
                LoginManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }
    }

    /**
     * 处理登录错误的回调
     *
     * @param error 错误信息
     */
    public void handleLoginError(String error) {
        // Stored credentials are cleared in both modes. Login mode gives LoginManager a fixed
        // message, while the statistics event keeps the raw backend error.
        saveOrClearLoginInfo(false, null, null);
        if (LoginManager.getInstance().getConfig().isLoginMode()) {

            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + error).send();
            LoginManager.getInstance().onLoginError("微信授权成功后,提交后端失败");
        } else {

            LiveFlag.getInstance().setEnabled(false);
            ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * 处理登录取消的回调
     */
    public void handleLoginCancel() {
        // Cancel mirrors handleLoginDenied: login mode reports to LoginManager and statistics, and
        // bind mode only disables LiveFlag.
        if (LoginManager.getInstance().getConfig().isLoginMode()) {

            LoginManager.getInstance().onLoginError("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {

            LiveFlag.getInstance().setEnabled(false);
        }
    }


}
