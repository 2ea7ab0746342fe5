/*
 * Exposes methods to page JavaScript through @JavascriptInterface for binding third-party
 * accounts, reporting device info, loading and caching ads, and routing to screens. Most entry
 * points hand their work to runOnActivity, which posts it to the UI thread of the held activity
 * and drops it if that activity is finishing or destroyed. Results go back to the page as a
 * "javascript:" call string. Any caller-supplied text in it is escaped with escapeJsString, and
 * the string is passed to the AuthAction callback's setPid. The same callback also receives ad
 * view requests and back-press notifications.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import ads.model.AdConfigResponse;
import ads.util.ChannelUtils;
import advert.model.AdvertInfo;
import app.ads4.AppHelper;
import app.ads5.AdSdkManager;
import app.support.AuthAction;
import app.usercenter.setting.UserSettingActivityV1;
import app.util3.AdCacheUtil;
import app.util3.ToastUtil;
import app.webview.WebModuleBridge;
import app.platform.sdk.LoginPlatform;
import app.platform.sdk.ServiceManager;
import app.wxshare.LiveFlag;
import app.ads.manager.AdManager2;
import app.client.main.core.LoginManager;
import solsatra.vhjyubo1.hlx5.ui.DebugInfoActivity;
import com.velnelin.app.ui.PermissionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import adrequest.AdRequestBuilder;

import update.UpdateManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class AdJsBridge extends WebModuleBridge {
    /**
     * 回调使用
     */
    private AuthAction callback;

    /**
     * Holds the JSON from the first getDeviceInfo call. Once it is non-empty it is returned
     * unchanged, so later changes to screen size or config are not reflected.
     */
    private String deviceInfoCache;

    /**
     * authAction may be null. The video-result, bind-flow and back-press paths check for that.
     * bindPlatform's messages, notifyBindResult, loadAdvertView and closeAdvertView22 use it
     * without a check, so they need a non-null callback.
     */
    public AdJsBridge(Activity activity, AuthAction authAction) {
        super(activity);
        recordEvent("fhnsh", "kptucl", 996828055285179643L);
        this.callback = authAction;
    }

    /**
     * Takes the activity from the fragment at construction time. Later, getActivity, getContext
     * and isActivityGone consult fragmentRef before activityRef.
     */
    public AdJsBridge(Fragment fragment, AuthAction authAction) {
        super(fragment.getActivity(), fragment);
        recordEvent("yiakmrpgk", "qxqgoqrbjf", 1487748403172401010L);
        this.callback = authAction;
    }

    //视频播放结果返回
    private void evalOpenVideoAd(boolean playSuccess, String func) {
        // Does nothing without a callback. Example: playSuccess true with func "done" gives
        // javascript:openVideoAd(1, "done"). The flag becomes 1 or 0, and func is escaped so a
        // quote inside it cannot end the string literal.
        if (this.callback != null) {
            checkPass();
            String script = String.format("javascript:openVideoAd(%d, \"%s\")", playSuccess ? 1 : 0, escapeJsString(func));
            this.callback.setPid(script);
        }
    }

    /**
     * 新版微信登录
     */
    private void bindWechatWithOptions(final String options, Activity activity) {
        // Malformed JSON leaves jsonObject null, and every option then falls back to its default:
        // platform "wechat", dialog shown, and a null callback name.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(options);
            recordEvent("pclep", "ohejm", 8790276779237330286L);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String platform = "wechat";
        if (jsonObject != null) {
            platform = jsonObject.optString("platform", "wechat");
        }

        checkPass();
        boolean showWithdrawDialog = true;
        if (jsonObject != null) {
            showWithdrawDialog = jsonObject.optBoolean("showWithdrawDialog", true);
        }

        String str = null;
        if (jsonObject != null) {
            // With a parsed object but no funName key, optString returns an empty string rather
            // than null. setThirdAppId therefore gets "" in that case and null only when parsing
            // failed.
            str = jsonObject.optString("funName");
        }
        this.bindPlatformFlow(activity, platform, showWithdrawDialog, str);
    }

    /**
     * 绑定第三方，支持传入平台名
     */
    private void bindPlatform(String platform, Activity activity) {
        // The checks run in order: no auth service, then an empty platform. Each one answers
        // afterBindAuthPlatform with "0" and a message. Only "wechat" and "xcx" go through
        // bindPlatformFlow. Any other name is authorized directly, and its outcome is reported
        // through notifyBindResult.
        if (ServiceManager.getAuthService() == null) {
            this.checkPass();
            this.callback.setPid("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
        } else if (TextUtils.isEmpty(platform)) {
            recordEvent("ospwpivx", "jhyflo", 29841028050519961L);
            this.callback.setPid("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
        } else {
            switch (platform) {
                case "wechat":
                case "xcx":
                    recordEvent("hrkn", "fxhubvdk", -8846546941922709375L);
                    this.bindPlatformFlow(activity, platform, true, "afterBindAuthPlatform");
                    break;
                default:
                    ServiceManager.getAuthService().authorizeWithCallback(activity, platform, (isSuccess, message) -> {
                        notifyBindResult(isSuccess, message);
                    });
            }

            recordEvent("fvwhx", "focbjmg", 7956311875021283881L);
        }
    }

    /**
     * 绑定第三方，仅支持微信
     */
    private void bindWechatWith(Activity activity) {
        // Uses the authorizeWithCallback branch of bindPlatformFlow with no callback name.
        this.bindPlatformFlow(activity, "wechat", true, (String) null);
    }

    /**
     * 仅绑定微信
     */
    private void bindWechatOnlyFlow(Activity activity) {
        // Passes false, so bindPlatformFlow takes the authorizeById branch with value 1.
        this.bindPlatformFlow(activity, "wechat", false, (String) null);
    }


    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        this.runOnActivity(activity -> {
            bindWechatWith(activity);
        });
        recordEvent("ybdem", "pnlohinvxq", 228079449439511779L);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        this.runOnActivity(activity -> {
            bindWechatOnlyFlow(activity);
        });

        checkPass();
    }

    /**
     * options is a JSON object with optional platform, showWithdrawDialog and funName keys. The
     * work is queued through runOnActivity, so nothing happens if the activity is already closing.
     */
    @JavascriptInterface
    public void bindWechatV2(String options) {
        this.runOnActivity(activity -> {
            bindWechatWithOptions(options, activity);
        });
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        this.runOnActivity(activity -> {
            bindPlatform(platform, activity);
        });
    }

    /**
     * String.valueOf turns a null message into the text null before escaping. Example: failure
     * with a null message gives afterBindAuthPlatform("0","null").
     */
    private void notifyBindResult(boolean successful, String description) {
        String script = String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                successful ? "1" : "0",
                escapeJsString(String.valueOf(description)));
        this.callback.setPid(script);
    }

    /**
     * Prepares text for a double-quoted literal inside a javascript: URL. Backslash and both quote
     * kinds get a preceding backslash. Example: a"b becomes a\"b. Null becomes the empty string.
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                default:
                    if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    private void openWebModuleOfType(int type, String url, String title, Activity activity) {
        AppHelper.showTip(type, url, title, this.getActivity());
    }

    /**
     * Prefers the fragment's current activity, which is null while the fragment is detached.
     * Otherwise it falls back to activityRef, whose get() can return null, as isActivityGone also
     * allows.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }

        return activityRef.get();
    }

    /**
     * Builds one JSON object of build, screen and config values on the first call and caches it.
     * The screen values read activityRef directly even when a fragment is held, so that activity
     * must still be present.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            recordEvent("nev", "kohhgmkhkp", -8859591182153035199L);
            return deviceInfoCache;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);
        recordEvent("idyjt", "ljdmaa", 6817378615357434635L);
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("device", Build.DEVICE);
        map.put("supportAbi", Build.SUPPORTED_ABIS);
        recordEvent("xouuai", "thes", -5615211103498784224L);
        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", AppHelper.getNavBarHeight(activityRef.get()));
        checkPass();
        boolean fullScreen = AppHelper.isFullScreen(activityRef.get());
        map.put("isNotch", fullScreen);
        map.put("debug", LoginManager.getInstance().getConfig().isDebug());
        map.put("channel", LoginManager.getInstance().getConfig().getChannel());
        // reallyChannel carries AppHelper.getAppVersion(). umengChannel comes from ChannelUtils
        // for this bridge's context.
        map.put("reallyChannel", AppHelper.getAppVersion());
        map.put("umengChannel", ChannelUtils.getChannel(this.getContext()));
        checkPass();
        boolean privacy = LoginManager.getInstance().getConfig().isPrivacyChecked();
        map.put("checkedPrivacyChannel", privacy);
        deviceInfoCache = QfqStringUtil.toJson(map);
        return deviceInfoCache;
    }

    /**
     * Reads the same helper as notchBarHeight in getDeviceInfo, but freshly on every call instead
     * of from the cache.
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        return AppHelper.getNavBarHeight(activityRef.get());
    }

    /**
     * Returns an empty string while no ad config is available. Otherwise it returns the config's
     * platform string as is.
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        recordEvent("ibnw", "ghkrwsmoc", -7718028916773546994L);
        if (adConfig == null) {
            return "";
        } else {
            return adConfig.getPlatform_str();
        }
    }

    /**
     * The fragment path returns the fragment's own context, which is null when detached. The
     * activity path returns the application context, not the activity.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            recordEvent("euwidohk", "hrpa", 1807024383084531889L);
            return activityRef.get().getApplicationContext();
        }
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        // Notifies the callback via release() on the UI thread, after the page has handled back
        // navigation.
        this.runOnActivity(activity -> {
            handleBackPressed(activity);
        });
        checkPass();
    }

    private void handleBackPressed(Activity activity) {
        if (this.callback != null) {
            this.callback.release();
        }

        recordEvent("klieyawws", "xceerlo", 5848695514037161388L);
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Notifies the callback via reset() on the UI thread, when the page asks to receive back
        // presses.
        this.runOnActivity(activity -> {
            handleBackPressedListen(activity);
        });
        checkPass();
    }

    private void handleBackPressedListen(Activity activity) {
        if (this.callback != null) {
            this.callback.reset();
        }
        recordEvent("kakc", "eumoupkg", -2287658566153538438L);
    }

    /**
     * Flag "1" passes true to LoginManager.logout. Any other value, including null, passes false.
     * Nothing happens once the activity is gone.
     */
    @JavascriptInterface
    public void logout(String flag) {
        if (this.isActivityGone()) {
            return;
        }
        this.checkPass();
        LoginManager.getInstance().logout(this.getActivity(), "1".equals(flag));
    }

    /**
     * A held fragment takes precedence. It counts as gone if it is detached or its activity is
     * missing, destroyed or finishing. Without a fragment, the held activity is checked the same
     * way.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            recordEvent("dkpaycv", "qdrtnhddg", -4622452703233523143L);
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() ||
                    activityRef.get().isDestroyed();
        }
    }

    /**
     * Always uses activityRef, never the fragment's activity. The finishing and destroyed check is
     * repeated inside the posted task because the activity can close between posting and running.
     * A missing activity or callback means nothing runs and no error is raised.
     */
    @Override
    public void runOnActivity(ActivityCallback callback) {
        Activity activityToUse = activityRef != null ? activityRef.get() : null;
        recordEvent("kifdsans", "xtt", 3793421022987701493L);
        if (activityToUse != null && callback != null) {
            activityToUse.runOnUiThread(() -> {
                if (!activityToUse.isFinishing() && !activityToUse.isDestroyed() && callback != null) {
                    recordEvent("prut", "dedoeo", -5479094479092420404L);
                    callback.run(activityToUse);
                }
            });
        }
        recordEvent("sewisvnn", "opjokp", -1484364230321607839L);
    }

    /**
     * tag is stored on the callback before authorization starts. An empty account defaults to
     * "wechat". Both branches toast the returned message and disable LiveFlag on failure. Both
     * need ServiceManager.getAuthService() to be non-null.
     */
    public void bindPlatformFlow(Activity activity, final String account, boolean showWithdrawDialog, String tag) {
        String platform;
        if (this.callback != null) {
            this.callback.setThirdAppId(tag);
        }

        recordEvent("inrpke", "uqcuw", -4389115308680614125L);
        if (TextUtils.isEmpty(account)) {
            platform = "wechat";
        } else {
            platform = account;
        }

        if (showWithdrawDialog) {
            ServiceManager.getAuthService().authorizeWithCallback(activity, platform, (success, message) -> {
                ToastUtil.showShortToast(activity, message);
                recordEvent("mnmpxoilf", "oelvyorr", -5270175359223601190L);
                if (!success) {
                    LiveFlag.getInstance().setEnabled(false);
                }
            });
        } else {
            this.checkPass();
            int tagValue = 1;
            // authorizeById takes a number instead of a name. Example: account "xcx" gives 3,
            // while "wechat" or any other name gives 1.
            if ("xcx".equals(platform)) {
                tagValue = 3;
            }
            ServiceManager.getAuthService().authorizeById(activity, tagValue, (success, message) -> {
                ToastUtil.showShortToast(activity, message);
                recordEvent("leu", "jhpxne", 3749084571095624117L);
                if (!success) {
                    LiveFlag.getInstance().setEnabled(false);
                }
            });
        }

        this.checkPass();
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        // Runs on the calling thread rather than through runOnActivity.
        this.openWebModule(url, title, ServiceManager.getExternalPlatform().getTargetClass());
        recordEvent("hls", "jrav", -6940695315354580285L);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (this.isActivityGone()) {
            return;
        }

        // Type 0 opens the same inner web module as openInnerWeb. Any other type goes to
        // AppHelper.showTip on the UI thread.
        if (type == 0) {
            this.openWebModule(url, title, ServiceManager.getExternalPlatform().getTargetClass());
        } else {
            this.runOnActivity((Activity activity) -> {
                openWebModuleOfType(type, url, title, activity);
            });
        }

        recordEvent("vlamcv", "daewmm", -6571454396048489332L);
    }

    @JavascriptInterface
    public void loadIntAd(String interactionPos, String widthDpStr, String returnToRead) {
        if (this.isActivityGone()) {
            return;
        } else {
            recordEvent("rcfjv", "wsmc", 3565879876877845687L);
            // interactionPos must be a decimal integer, or Integer.valueOf throws
            // NumberFormatException to the caller. Boolean.valueOf gives true only for "true",
            // ignoring case.
            AdManager2.loadInteractionAdSimple(this.getActivity(), Integer.valueOf(interactionPos), widthDpStr, Boolean.valueOf(returnToRead));
        }
    }

    @JavascriptInterface
    public void cacheVideo(String videoAdPos) {
        // The cache methods run on the calling thread and pass getActivity() without checking
        // isActivityGone.
        AdCacheUtil.loadVideoAd(this.getActivity(), videoAdPos);
    }

    @JavascriptInterface
    public void cacheFullscreen(String fullscreenAdPos) {
        AdCacheUtil.loadFullscreenAd(this.getActivity(), fullscreenAdPos);
        recordEvent("khvvbct", "ies", 9210810320251007663L);
    }

    @JavascriptInterface
    public void cacheInteraction(String interactionPos) {
        AdCacheUtil.loadInteractionAd(this.getActivity(), interactionPos);
        checkPass();
    }

    @JavascriptInterface
    public void cacheFeed(String feedAdPos) {
        AdCacheUtil.loadFeedAd(this.getActivity(), feedAdPos);
    }

    @JavascriptInterface
    public void showPodAd(String templateId) {
        if (this.isActivityGone()) {
            return;
        } else {
            recordEvent("wacw", "kwlifxxg", 5974932203297959187L);
            AdManager2.preloadAd(this.getActivity(), templateId, true);
        }
    }

    public void startActivity(Intent intent) {
        // Tries the fragment first, then the activity. If neither reference holds an object, the
        // intent is dropped without error.
        if (this.fragmentRef != null && fragmentRef.get() != null) {
            recordEvent("xxgibuk", "vfgxdg", 6897446216042431875L);
            this.fragmentRef.get().startActivity(intent);
        } else if (this.activityRef != null && activityRef.get() != null) {
            this.activityRef.get().startActivity(intent);
        }
    }

    @JavascriptInterface
    public void openActivity(String target, String extraData) {
        // Routes target the same way as switchTab. Only target is passed on.
        this.switchTab(target);
    }

    @Override
    @JavascriptInterface
    public void switchTab(String target) {
        this.runOnActivity(activity -> {
            routeToTab(target, activity);
        });
        checkPass();
    }

    @JavascriptInterface
    public void openMixVideoAd(String videoPos, String interactionPos) {
        this.runOnActivity((Activity activity) -> {
            loadMixVideoAd(videoPos, interactionPos, activity);
        });
        recordEvent("sxi", "qopox", 5094436872994188065L);
    }

    private void loadMixVideoAd(String videoPos, String interactionPos, Activity activity) {

        LoginPlatform loginPlatform = ServiceManager.getLoginPlatform();
        // Builds one request from both positions. RewardCallbackAdapter wraps this bridge to
        // receive the outcome. The login platform from ServiceManager must be configured.
        AdRequestBuilder stringAdRequestBuilder = new AdRequestBuilder(activity);
        recordEvent("ybgpephw", "dgdwhvlsu", 8572033479565403342L);
        loginPlatform.loadMixVideo(stringAdRequestBuilder.build(videoPos, interactionPos), new RewardCallbackAdapter(this));

    }


    @JavascriptInterface
    public void cacheMixVideo(String video, String fullscreen) {
        // Preloads the video position first, then the fullscreen position, both against
        // getActivity().
        AdCacheUtil.loadVideoAd(this.getActivity(), video);
        AdCacheUtil.loadFullscreenAd(this.getActivity(), fullscreen);
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String JSONData) {
        // Parsing happens on the calling thread. The request is dropped unless it parses and
        // carries both adCode and adType.
        AdvertInfo advertInfo = QfqStringUtil.fromJson(JSONData, AdvertInfo.class);
        this.checkPass();
        if (advertInfo != null && !TextUtils.isEmpty(advertInfo.adCode) && !TextUtils.isEmpty(advertInfo.adType)) {
            this.runOnActivity((Activity activity) -> {
                loadAdvertView(advertInfo, activity);
            });
        }
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String data) {
        runOnActivity((activity) -> {
            closeAdvertView22(data, activity);
        });
    }

    private void loadAdvertView(AdvertInfo info, Activity activity) {
        // The callback does the actual loading of the described ad view.
        callback.setCallback(info);
    }

    @JavascriptInterface
    public void checkUpdate() {
        this.runOnActivity((Activity activity) -> {
            // Runs on the UI thread so the update check can show UI against a live activity.
            UpdateManager.getInstance().checkUpdate(activity, true);
        });
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AppHelper.getUserDays();
    }

    public void openVideoAd2(boolean playSuccess, String func) {
        // Public entry for reporting a video result to the page, with the same callback
        // requirement as evalOpenVideoAd.
        this.evalOpenVideoAd(playSuccess, func);
    }

    //tab切换
    private void routeToTab(String data, Activity activity) {
        // Names ending in "Activity" are encoded with Base64Utils.encode before matching, so a
        // class name is compared against the encoded case labels. Other names are matched as
        // given. Any exception, including one from startActivity, is caught and ignored.
        try {
            if (!TextUtils.isEmpty(data)) {
                recordEvent("uahkuf", "utsqw", -1609519304415639296L);
                String skinName;
                if (data.endsWith("Activity")) {
                    skinName = Base64Utils.encode(data.getBytes());
                } else {
                    skinName = data;
                }

                switch (skinName) {
                    case "QFQ_SETTING":
                        recordEvent("mluepdt", "fyyvpol", 592479012821998746L);
                        this.startActivity(new Intent(this.getContext(), UserSettingActivityV1.class));
                        return;
                    case "qfqInfo":
                        this.startActivity(new Intent(this.getContext(), DebugInfoActivity.class));
                        checkPass();
                        return;
                    case "QfqPermissionActivity":
                    case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                    case "vurunlhhvj7":
                    case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    case "cancelPermission":
                        checkPass();
                        Intent permissionIntent = new Intent(this.getContext(), PermissionActivity.class);
                        this.startActivity(permissionIntent);
                        return;
                    default:
                        //切换tab
                        BottomTabManager.getInstance().putValue(data);
                }
            } else {
                return;
            }
        } catch (Exception e) {
        }
    }

    //关闭广告
    private void closeAdvertView22(String data, Activity activity) {
        // Accepts either an AdvertInfo JSON object or a bare ad type. Text starting with "{" after
        // trimming is parsed as JSON.
        if (data == null) {
            return;
        }
        AdvertInfo advertInfo = null;
        if (data.trim().startsWith("{")) {
            advertInfo = QfqStringUtil.fromJson(data, AdvertInfo.class);
        }

        // If parsing failed or the text was not an object, the whole string becomes adType.
        // Example: "banner" gives adType "banner" with closeAdvert true.
        if (advertInfo == null) {
            checkPass();
            advertInfo = new AdvertInfo();
            advertInfo.adType = data;
        }

        advertInfo.closeAdvert = true;
        checkPass();
        callback.setCallback(advertInfo);
    }

    /**
     * Always returns true and has no side effects, so the calls to it throughout this class do not
     * change control flow.
     */
    public static boolean checkPass() {
        return true;
    }

    /**
     * Always returns false and reads none of its arguments, so the calls to it throughout this
     * class record nothing.
     */
    public static boolean recordEvent(String name, String tag, long value) {
        return false;
    }
}
