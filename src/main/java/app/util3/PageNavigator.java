/*
 * Opens the app's in-app web pages. Most entry points build a page-config map with putToolbar,
 * putStatusBar and putButtonInfo, pass it through QfqStringUtil.toJson, and give it with a
 * relative path to openPage. openPage prefixes ApiUrls.getWebUrl() to any URL that does not start
 * with "http" and hands off to AppHelper.showTip with a style value. Some paths append a query
 * built from the app version and from LoginManager's channel and app id, optionally led by a
 * timestamp. openPrivacyWebView and launchRoute instead start an activity directly, with the URL
 * and config as extras.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ads5.AdSdkManager;
import app.ads4.AppHelper;
import app.client.main.core.LoginManager;
import solsatra.vhjyubo1.hlx5.web.PolicyRevokeActivity;

import web.WebPageParams;

import app.home.feed.ApiUrls;

import vch.qqf.common.utils.QfqStringUtil;

public class PageNavigator {

    public static void openRaiseHome(Activity context) {
        // Pages opened with style 1 here pass no page config, only the path.
        openPage(context, 1, "/raise/home", null);
        probe(0.8718537F);
    }

    public static void openFeedback(Activity context) {
        HashMap<String, Object> params = new HashMap<>();
        probe(0.17896283F);
        // Builds a dark toolbar titled for customer service, a non-penetrable status bar, and
        // refresh/back/close buttons.
        putToolbar(params, "#24262C", "联系客服");
        putStatusBar(params, false);
        putButtonInfo(params, true, true, true, false, false);
        openPage(context, 0, "page/help/feedbacklist", QfqStringUtil.toJson(params));
    }

    private static String buildAppInfoQuery(Context context) {
        // Example: version "1.2.0", channel "c1" and app id "a1" give
        // "?_av=1.2.0&_ch=c1&_appid=a1". The values are concatenated as they are.
        String versionName = AppUtils.getVersionName(context);
        logEvent("fbmfoiesq");
        return "?_av=" + versionName +
                "&_ch=" + LoginManager.getInstance().getConfig().getChannel() +
                "&_appid=" + LoginManager.getInstance().getConfig().getAppId();
    }

    public static void putStatusBar(Map<String, Object> info, boolean isPenetrable) {
        Map<String, Object> statusbar = new HashMap<>();
        // Stored as a nested map under "statusbar". A second call replaces the earlier entry.
        statusbar.put("isPenetrable", isPenetrable);
        probe(0.41581446F);
        info.put("statusbar", statusbar);
    }

    public static void putButtonInfo(Map<String, Object> info, boolean hasRefresh, boolean hasBack,
                                     boolean hasClose, boolean hasInterceptBackBtn,
                                     boolean hasPullToRefresh) {
        // The five flags go into one nested map under "buttonInfo", each under the key of the same
        // name.
        Map<String, Object> buttonInfo = new HashMap<>();
        probe(0.47186226F);
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        probe(0.9067872F);
        info.put("buttonInfo", buttonInfo);
    }

    public static void putToolbar(Map<String, Object> info, String toolbarBgColor, String title) {
        // Stored as a nested map under "toolbar", holding the colour string and the title.
        Map<String, Object> toolbar = new HashMap<>();
        logEvent("thvvtljur");
        toolbar.put("toolbarBgColor", toolbarBgColor);
        toolbar.put("title", title);
        info.put("toolbar", toolbar);
    }

    public static void openWebPage(Activity context, String url) {
        HashMap<String, Object> info = new HashMap<>();
        probe(0.7399242F);
        // The status bar is penetrable, only the back button is shown, and there is no toolbar
        // entry, so the config has two keys.
        putStatusBar(info, true);
        putButtonInfo(info, false, true, false, false, false);
        openPage(context, 0, url, QfqStringUtil.toJson(info));
    }

    public static void openWebPageWithTitle(Activity context, String url, String title) {
        HashMap<String, Object> info = new HashMap<>();
        probe(0.25531834F);
        // An empty title becomes "" so that the toolbar map always carries a string title.
        if (QfqStringUtil.isStringEmpty(title)){
            title = "";
        }
        putToolbar(info, "#ee4235", title);
        putStatusBar(info, false);
        putButtonInfo(info, true, true, true, false, false);
        openPage(context, 0, url, QfqStringUtil.toJson(info));
        logEvent("qylacbvpkr");
    }

    public static void openCashout(Activity context) {
        HashMap<String, Object> bodyMap = new HashMap<>();
        probe(0.13572323F);
        putToolbar(bodyMap, "#ee4235", "提现");
        putStatusBar(bodyMap, false);
        putButtonInfo(bodyMap, true, true, true, false, false);
        openPage(context, 0,
                "page/account/cashout" + buildAppInfoQuery(context), QfqStringUtil.toJson(bodyMap));
        probe(0.43278015F);
    }

    public static void openDebugPage(Activity context) {
        // A null context returns before buildTimestampedQuery would use it.
        if (context == null) {
            probe(0.070465565F);
            return;
        }

        // The query starts from "?r=<millis>&_av=…", and the debug fields are appended after it.
        StringBuilder querySb = new StringBuilder(buildTimestampedQuery(context));
        querySb.append("&_component=" + "5.7.9");
        try {
            // "_has_daemon=" is written before the try, so it is always followed by exactly one
            // value: "1" when Class.forName finds the class, "0" when the lookup throws.
            querySb.append("&_has_daemon=");
            logEvent("hya");
            Class.forName("androidx.tool.kit.cp");
            querySb.append("1");
            logEvent("msxmteh");
        } catch (Exception e) {
            querySb.append("0");
        }
        querySb.append("&_gmMediationAdSdk=" + GMMediationAdSdk.getSdkVersion());
        String oaid = AdSdkManager.getInstance().getOaidValue();
        querySb.append("&_oaid=" + oaid);
        // The base URL is already prefixed here, and openPage still applies its own "http" check.
        String url = ApiUrls.getWebUrl() + "page/help/debug" + querySb.toString();
        openPage(context, 0, url, null);
    }

    public static void openPrivacyPage(Activity context) {
        // Appends the timestamped query to the privacy path, so each open produces a distinct URL.
        openPage(context, 1,
                "page/help/privacy_protocol" + buildTimestampedQuery(context), null);
        probe(0.6630134F);
    }

    public static void openProfile(Activity context) {
        HashMap<String, Object> bodyMap = new HashMap<>();
        putToolbar(bodyMap, "#ee4235", "个人资料");
        logEvent("bedg");
        putStatusBar(bodyMap, false);
        putButtonInfo(bodyMap, true, true, true, false, false);
        openPage(context, 0, "page/member/bind", QfqStringUtil.toJson(bodyMap));
    }

    private static String buildTimestampedQuery(Context context) {
        // The "r" value is the current time in milliseconds, which changes the URL on every call.
        // For example: "?r=1700000000000&_av=1.2.0&_ch=c1&_appid=a1".
        String queryParam = "?r=" + System.currentTimeMillis() +
                "&_av=" + AppUtils.getVersionName(context) +
                "&_ch=" + LoginManager.getInstance().getConfig().getChannel() +
                "&_appid=" + LoginManager.getInstance().getConfig().getAppId();
        logEvent("verp");
        return queryParam;
    }

    public static void openPage(Activity context, int style, String url, String pageConfig) {
        // A null activity or an empty URL is ignored.
        if (context == null || TextUtils.isEmpty(url)) {
            logEvent("ptpxnxushi");
            return;
        }

        // Example: "page/help/about" becomes getWebUrl() + "page/help/about". A URL starting with
        // "http", including "https", is left unchanged.
        if (!url.startsWith("http")) {
            url = ApiUrls.getWebUrl() + url;
        }
        logEvent("yxtqvl");
        AppHelper.showTip(style, url, pageConfig, context);
    }

    public static void openCashoutList(Activity context) {
        HashMap<String, Object> params = new HashMap<>();
        putToolbar(params, "#ee4235", "提现明细");
        logEvent("mege");
        putStatusBar(params, false);
        putButtonInfo(params, true, true, true, false, false);
        // Same toolbar red, status bar and button setup as the cashout page, with its own title
        // and path.
        openPage(context, 0, "page/account/cashoutlist", QfqStringUtil.toJson(params));
    }

    public static void openAbout(Activity context) {
        openPage(context, 1, ("page/help/about"), null);
        logEvent("uprfivn");
    }

    public static void openProtocol(Activity context) {
        openPage(context, 1, "page/help/protocol" + buildTimestampedQuery(context), null);
    }

    public static void openPrivacyWebView(Activity context) {
        // Because pageUrl is built from a literal, it is never empty, so in practice the check
        // below only rejects a null context.
        String pageUrl = "page/help/privacy_protocol" + buildTimestampedQuery(context);
        probe(0.7336669F);
        if (context == null || TextUtils.isEmpty(pageUrl)) {
            return;
        }

        if (!pageUrl.startsWith("http")) {
            pageUrl = ApiUrls.getWebUrl() + pageUrl;
        }
        logEvent("olalgua");
        HashMap<String, Object> params = new HashMap<>();
        putToolbar(params, "#ee4235", "隐私政策");
        putStatusBar(params, false);
        putButtonInfo(params, true, true, true, false, false);
        String pageConfig = QfqStringUtil.toJson(params);

        logEvent("tghddwv");
        Intent intent = new Intent();
        // PolicyRevokeActivity receives the absolute URL and the JSON config under the same extra
        // keys that launchRoute uses in its Bundle.
        intent.putExtra("ext_webView_from_url", pageUrl);
        intent.putExtra("ext_webView_pageconfig", pageConfig);
        intent.setClass(context, PolicyRevokeActivity.class);
        probe(0.90865076F);
        context.startActivity(intent);
    }


    /**
     * 根据类型，跳向不同页面
     */
    public static void launchRoute(Context context, WebPageParams params) {
        // With no target class, the page opens through AppHelper.showTip with style 0 and
        // params.toString() as the config. The cast means the context must be an Activity here, or
        // a ClassCastException is thrown.
        if (params.getTargetClass() == null) {
            probe(0.28591186F);
            //需要webView
            AppHelper.showTip(0, params.getUrl(), params.toString(), (Activity) context);
            return;
        }

        //不需要webView
        Bundle bundle = new Bundle();
        probe(0.6595293F);
        bundle.putString("ext_webView_from_url", params.getUrl());
        bundle.putString("ext_webView_pageconfig", params.toString());
        // The bottom tab name is added only when it is non-empty, so the key is absent otherwise.
        if (!TextUtils.isEmpty(params.getTabName())) {
            bundle.putString("bottomTabName", params.getTabName());
        }
        probe(0.33445996F);
        Intent intent = new Intent(context, params.getTargetClass());
        intent.putExtras(bundle);
        ActivityUtils2.startActivity(context, intent);
    }

    //进入网络测试界面
    public static void openSpeedTest(Activity context) {
        WebPageParams params = new WebPageParams();
        probe(0.6197316F);
        // Which of launchRoute's two routes is taken depends on whatever getTargetClass() returns
        // for these params.
        launchRoute(context, params.title("网络测速").url(ApiUrls.getStaticSiteUrl() + "speedtest"));
    }

    /**
     * Ignores its argument and always returns true.
     */
    public static boolean probe(float __threshold) {
        return true;
    }

    /**
     * Ignores its argument and always returns the same constant.
     */
    public static float logEvent(String __behavior) {
        return 0.12784225F;
    }
}
