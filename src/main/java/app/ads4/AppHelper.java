package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import ad.popup.BrowserActivity;
import ads.AdController;
import ads.RewardAdController;
import ads.model.AdConfigResponse;
import ads.model.WebPageConfig;
import app.ad.payload.AdInfo;
import app.ads2.LoginManager;
import app.ads3.AdLauncher;
import app.ads3.InterstitialAdSession;
import app.ads5.AdSdkManager;
import app.device.DeviceIdProvider;
import app.device2.AdLoader;
import app.device2.DeviceInfoSigner;
import app.device2.DeviceUtils2;
import app.device2.StatusBarUtil;
import app.util3.ScreenUtils2;
import codec.StringDecoder;
import com.adsdk.core.ad.popup.AdBrowserActivity;
import install.AppInstallInfo;

/**
 * 应用级入口：应用/设备/广告配置取值、页面跳转和上报，值来自 AdSdkManager 保存的初始化配置与广告配置
 */
public class AppHelper {

    private static final String KEY_DIALOG_RESULT = "ad_dialog_result";

    public interface ResultCallback {
        void onResult(int result);
    }

    private static AdConfigResponse.AdConfigModel adConfig() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    // ---------------- 应用、设备、配置 ----------------

    /** 会员 id */
    public static String getAppId() {
        return AdSdkManager.getInstance().getModelId();
    }

    /** 服务端下发的真实渠道，"0" 为合规模式 */
    public static String getAppVersion() {
        return adConfig() == null ? null : adConfig().getChannel();
    }

    /** 应用 token */
    public static String getAppChannel() {
        return AdSdkManager.getInstance().getToken2();
    }

    /** SDK 版本 */
    public static String getAppKey() {
        return AdSdkManager.getInstance().getSdkName();
    }

    /** 穿山甲应用 id */
    public static String getSdkVersion() {
        return adConfig() == null ? null : adConfig().getAid();
    }

    /** 应用 id */
    public static String getDeviceId() {
        return AdSdkManager.getInstance().getAppIdString();
    }

    public static String getOaid() {
        return AdSdkManager.getInstance().getOaid();
    }

    /** 广告配置原始 JSON */
    public static String getToken() {
        return AdSdkManager.getInstance().getAdConfigJson();
    }

    /** 设备 id */
    public static String getUserToken() {
        return DeviceIdProvider.getDeviceId(AdSdkManager.getInstance().getContext());
    }

    public static int getTurn2() {
        return adConfig() == null ? 0 : adConfig().getTurn();
    }

    public static int getAdTurn2() {
        return adConfig() == null ? 0 : adConfig().getAdTurn();
    }

    /** 下载类广告是否二次确认 */
    public static boolean isAdEnabled() {
        return adConfig() != null && adConfig().getAdPopConfirm() != 0;
    }

    /** 注册第几天 */
    public static int getUserDays() {
        return adConfig() == null ? 0 : adConfig().getDay();
    }

    /** 今日该类型广告的展示次数 */
    public static int dpToPx(int adType) {
        return AdLoader.getShowCount(adType);
    }

    public static String buildDeviceInfo(String json) {
        return DeviceInfoSigner.buildDeviceInfo(json);
    }

    public static String encodeJson(String json) {
        return DeviceInfoSigner.buildFullDeviceInfo(json);
    }

    // ---------------- 页面 ----------------

    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtils2.getStatusBarHeight(activity);
    }

    public static int getNavBarHeight(Activity activity) {
        return ScreenUtils2.getNavigationBarHeight(activity);
    }

    /** 是否刘海屏 */
    public static boolean isFullScreen(Activity activity) {
        return StatusBarUtil.getDisplayCutoutHeight(activity) > 0;
    }

    /** 状态栏样式 */
    public static void showAd(Activity activity, boolean penetrable, String color, boolean dark) {
        DeviceUtils2.setStatusBarStyle(activity, penetrable, color, dark);
    }

    /**
     * 打开网页：类型 0 为应用内浏览器，其他为弹出网页；pageConfig 为页面配置 JSON（取 title）或标题
     */
    public static void showTip(int type, String url, String pageConfig, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // A page config (JSON) carries the title in its toolbar; anything else is the title itself.
        String title = pageConfig;
        try {
            JSONObject toolbar = new JSONObject(pageConfig).optJSONObject("toolbar");
            title = toolbar == null ? "" : toolbar.optString("title");
        } catch (Exception ignored) {
        }
        WebPageConfig config = new WebPageConfig.Builder().url(url).title(title).build();
        if (type == 0) {
            AdBrowserActivity.startActivity(activity, config);
        } else {
            BrowserActivity.startActivity(activity, config);
        }
    }

    public static void openWebModuleByType(int type, String url, String title, Activity activity) {
        showTip(type, url, title, activity);
    }

    /** 下载任务：交给系统打开下载链接 */
    public static void openUrl(Activity activity, String url, String name, String packageName, String json) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static boolean isAppInstalled(Activity activity, String packageName, String json) {
        if (activity == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // ---------------- 动作与上报 ----------------

    /** 提醒安装已下载未安装的应用：安装包不存在时回调 -1 */
    public static void loadAd(Activity activity, AppInstallInfo info, ResultCallback callback) {
        File apk = info == null || TextUtils.isEmpty(info.fileAddress) ? null : new File(info.fileAddress);
        if (activity == null || apk == null || !apk.exists()) {
            callback.onResult(-1);
            return;
        }
        com.blankj.utilcode.util.AppUtils.installApp(apk);
        callback.onResult(0);
    }

    public static void clearCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
    }

    public static void reportEvent(String page, String type, String name, String key, String value, String extra) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page", page);
            properties.put("type", type);
            properties.put("key", key);
            properties.put("value", value);
            properties.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsAnalyticsHelper.trackEvent2(name, properties);
    }

    /** 保存弹窗返回的结果 */
    public static void cacheData(String json) {
        MMKV.defaultMMKV().encode(KEY_DIALOG_RESULT, json);
    }

    /** 公告：以弹窗广告页打开 */
    public static void openNotice(Activity activity, int type, String code) {
        LoginManager.getVideoCache().launchAd(activity, code);
    }

    public static AdController createAdListener() {
        return new AdLauncher();
    }

    public static RewardAdController createLoader() {
        return new InterstitialAdSession();
    }

    /**
     * 打开奖励弹窗页，结果经 ClickTaskManager 按 sessionId 回传
     */
    public static void handleCommand(int type, String sessionId, Activity activity, String json) {
        AdInfo info = new AdInfo();
        try {
            info.jsonToObject(new JSONObject(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.fromUrl = sessionId;
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        intent.setClass(activity, ad.popup.RewardPopupActivity.class);
        activity.startActivity(intent);
    }
}
