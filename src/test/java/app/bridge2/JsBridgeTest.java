package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ads.dialog.CaptchaActivity;
import app.ads5.AdSdkManager;
import vch.qfq.raise_chickens.R;

/**
 * The captcha page's message bridge: a posted message names a method of the captcha's bridge,
 * which is found and called, and the page's callback gets the answer. (The method and argument
 * keys are hidden strings, both read as "", so a page can name only methods without arguments.)
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void pageCallsABridgeMethodAndGetsItsCallback() {
        // a config cache that does not expire, then no risk flag (both under hidden MMKV keys)
        MMKV.defaultMMKV().encode("", Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"captchaUrl\":\"http://localhost/captcha\"}}");
        MMKV.defaultMMKV().encode("", false);
        CaptchaActivity captcha = Robolectric.buildActivity(CaptchaActivity.class, new Intent()).setup().get();
        WebView web = captcha.findViewById(R.id.web_view);
        JsWebHelper helper = (JsWebHelper) shadowOf(web).getJavascriptInterface(JsWebHelper.JS_NAME);

        helper.postMessage("{\"handlerName\":\"\",\"callbackId\":\"c1\",\"data\":{\"\":\"onPageLoaded\"}}");
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(web).getLastLoadedUrl(),
                shadowOf(web).getLastLoadedUrl().startsWith("javascript:window.JsWebHelperCallback && window.JsWebHelperCallback(\"c1\","));

        // the page said it is loaded: the refresh button does not come up
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, captcha.findViewById(R.id.refresh_container).getVisibility());
    }
}
