package app.jsbridge;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

import ad.popup.PopAdActivity;
import ad.popup.RewardPopupActivity;
import app.ads4.AppHelper;
import app.ads5.AdSdkManager;
import app.device2.DeviceInfoSigner;

/**
 * 网页桥接的动作：取用户信息、打开网页、下载、弹窗广告、奖励弹窗，交给 AppHelper 与对应页面完成
 */
public class VendorUtils {

    public static String fetchToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    public static String fetchMemberId() {
        return AdSdkManager.getInstance().getModelId();
    }

    /**
     * X5 内核浏览器打开
     */
    public static void openX5Url(Activity activity, String title, String tags, String url) {
        AppHelper.showTip(1, url, title, activity);
    }

    /**
     * 应用内浏览器打开
     */
    public static void openInnerUrl(Activity activity, String title, String tags, String url) {
        AppHelper.showTip(0, url, title, activity);
    }

    public static void startDownload(Activity activity, String name, String url, String appName, String appId) {
        AppHelper.openUrl(activity, url, name, appName, appId);
    }

    /**
     * appName 为包名
     */
    public static boolean isAppInstalled(Activity activity, String name, String appName) {
        return AppHelper.isAppInstalled(activity, appName, name);
    }

    /**
     * 弹窗广告页关闭
     */
    public static void closePopAd(String extra) {
        ActivityUtils.finishActivity(PopAdActivity.class);
    }

    /**
     * 以弹窗广告页打开
     */
    public static void openPopAd(Activity activity, String code) {
        AppHelper.openNotice(activity, 0, code);
    }

    /**
     * 启动包名对应的应用
     */
    public static void launchPlugin(Activity activity, String packageName) {
        if (activity == null || packageName == null) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    public static String signData(String data) {
        return DeviceInfoSigner.buildSignedPayload(data);
    }

    /**
     * 关闭奖励弹窗
     */
    public static void dismissDialog(String uid) {
        ActivityUtils.finishActivity(RewardPopupActivity.class);
    }

    /**
     * 下载类广告是否二次确认
     */
    public static boolean isConfirmPopup() {
        return AppHelper.isAdEnabled();
    }

    /**
     * 打开奖励弹窗，结果按 uid 回传
     */
    public static void openDialog(int type, String json, Activity activity, String uid) {
        AppHelper.handleCommand(type, uid, activity, json);
    }

    /**
     * 网页展示模块：key 为页面配置
     */
    public static void openWebModule(int type, String url, String key, Activity activity) {
        AppHelper.showTip(type, url, key, activity);
    }
}
