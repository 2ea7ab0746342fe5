package app.client.core.ui.web.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.jsbridge2.PhoneInfoBridge;
import app.web.bridge.JsEventBridge;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

/**
 * The chicken web page host (MyWebViewActivity on WebBatteryActivity): a page calls QFQ_SYSTEM and
 * DRQFQ methods and gets its answers as javascript: calls on the WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBatteryActivityTest {

    @Test
    public void pageGetsBatteryBackAndVideoResults() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MyWebViewActivity.class).putExtra("ext_webView_from_url", "file:///android_asset/page.html");
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(activity.getWebView());
        assertEquals("file:///android_asset/page.html", web.getLastLoadedUrl());

        // QFQ_SYSTEM.registerBatteryCallback("onBattery"): the current battery state is pushed
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ((PhoneInfoBridge) web.getJavascriptInterface("QFQ_SYSTEM")).registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onBattery("));

        // DRQFQ.registerOnBackPressedListen(): back goes to the page
        JsEventBridge bridge = (JsEventBridge) web.getJavascriptInterface("DRQFQ");
        bridge.registerOnBackPressedListen();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBack()", web.getLastLoadedUrl());

        // the mixed video's result reaches the page
        bridge.openVideoAd2(true, "f");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:openVideoAd(1, \"f\")", web.getLastLoadedUrl());
    }
}
