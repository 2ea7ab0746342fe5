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

    @Test
    public void bindResultReachesThePageCallbackAndPhoneInfoIsAnswered() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", "file:///android_asset/page.html");
        MyWebViewFragment fragment = MyWebViewFragment.newInstance(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebView web = (WebView) ((ViewGroup) fragment.getWebView()).getChildAt(0);
        JsEventBridge bridge = (JsEventBridge) shadowOf(web).getJavascriptInterface("DRQFQ");

        // no WeChat profile stored: the login marks WeChat as not bound
        LoginManager.getInstance().bindWeChatInfo(host);
        bridge.bindWechatV2("{\"platform\":\"wechat\",\"funName\":\"onBind\"}");
        shadowOf(Looper.getMainLooper()).idle();

        // without a WeChat app id the bind fails, and the page is told
        assertEquals("javascript:onBind(\"{\\\"result\\\":\\\"0\\\"}\")", shadowOf(web).getLastLoadedUrl());

        // QFQ_SYSTEM, registered by the fragment, answers the phone's details
        PhoneInfoBridge system = (PhoneInfoBridge) shadowOf(web).getJavascriptInterface("QFQ_SYSTEM");
        assertEquals(Build.VERSION.SDK_INT, new JSONObject(system.getPhoneInfo()).getInt("sdkInt"));
    }
}
