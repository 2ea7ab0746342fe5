/*
 * Web container activity that, after the parent's onCreate, attaches a navigation bar helper and
 * sets up the web view. Unless config sets KEEP_WEB_FONT_SCALE to false, it pins text zoom to 100.
 * It also attaches a screen status checker. It registers a WebModuleBridge for page scripts and
 * releases the helper in onDestroy.
 */
package solsatra.vhjyubo1.hlx5.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.client.main.core.LoginManager;

import com.sdk.core.module.activity.WebContainerActivity;

import app.webview.WebModuleBridge;

import config.SdkConfig;

import app.util3.NavigationBarFixer;
import app.util3.ScreenStatusChecker;

public class BaseWebActivity extends WebContainerActivity {

    private NavigationBarFixer webViewHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackWebEvent("mkhd", -765331918, -613021218);
        // Kept in a field so onDestroy can release it.
        webViewHelper = NavigationBarFixer.attach(this);
        WebView webView = getWebView();
        if (webView != null) {
            SdkConfig viewBlurRadius = LoginManager.getInstance().getConfig();
            isDebugMode();
            // Zoom is fixed at 100% when the config or its JSON is missing, or when the key is
            // absent or true. Only an explicit false leaves the system font scale in effect.
            if (viewBlurRadius == null || viewBlurRadius.getConfigJson() == null
                    || viewBlurRadius.getConfigJson().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatusChecker.attachView(webView);
        }
    }


    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        trackWebEvent("djnuey", -2130652983, 40976423);
        // Pages reach the bridge under the global name "DRQFQ", the same name CommonWebFragment
        // uses.
        getWebView().addJavascriptInterface(new WebModuleBridge(this),
                "DRQFQ");
    }

    @Override
    public void onDestroy() {
        // Null when onCreate did not reach the attach call.
        if (webViewHelper != null) {
            trackWebEvent("qqg", -135808928, -1239027644);
            webViewHelper.release();
        }
        super.onDestroy();
    }

    public static long trackWebEvent(String eventId, int old_data, int data) {
        return -8784073530090054134L;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static String getCacheKey(long retryVersion) {
        return "yycxcmavt";
    }
}
