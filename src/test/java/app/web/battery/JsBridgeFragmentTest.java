package app.web.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.main.core.LoginManager;
import app.jsbridge2.PhoneInfoBridge;
import app.web.bridge.JsEventBridge;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;

/**
 * The home tab's web fragment: the page asks DRQFQ to bind WeChat and gets the result back in its
 * own callback, as an escaped JSON string; QFQ_SYSTEM answers the phone's details.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeFragmentTest {

    /** the tab's page, with no WeChat profile stored: the login marks WeChat as not bound */
    private static WebView openPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", "file:///android_asset/page.html");
        MyWebViewFragment fragment = MyWebViewFragment.newInstance(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        LoginManager.getInstance().bindWeChatInfo(host);
        return (WebView) ((ViewGroup) fragment.getWebView()).getChildAt(0);
    }

    @Test
    public void bindResultReachesThePageCallbackAndPhoneInfoIsAnswered() throws Exception {
        WebView web = openPage();
        JsEventBridge bridge = (JsEventBridge) shadowOf(web).getJavascriptInterface("DRQFQ");

        bridge.bindWechatV2("{\"platform\":\"wechat\",\"funName\":\"onBind\"}");
        shadowOf(Looper.getMainLooper()).idle();

        // without a WeChat app id the bind fails, and the page is told
        assertEquals("javascript:onBind(\"{\\\"result\\\":\\\"0\\\"}\")", shadowOf(web).getLastLoadedUrl());

        // QFQ_SYSTEM, registered by the fragment, answers the phone's details
        PhoneInfoBridge system = (PhoneInfoBridge) shadowOf(web).getJavascriptInterface("QFQ_SYSTEM");
        assertEquals(Build.VERSION.SDK_INT, new JSONObject(system.getPhoneInfo()).getInt("sdkInt"));
    }

    /** What a page may send wrong: options that are not JSON still bind WeChat, answered to the default callback; no platform is refused. */
    @Test
    public void badBindRequestsAreStillAnswered() {
        WebView web = openPage();
        JsEventBridge bridge = (JsEventBridge) shadowOf(web).getJavascriptInterface("DRQFQ");
        bridge.bindWechatV2("not json");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:bindWechatResult(0)", shadowOf(web).getLastLoadedUrl());

        bridge.bindAuthPlatform("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")", shadowOf(web).getLastLoadedUrl());
    }
}
