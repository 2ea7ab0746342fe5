package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import ad.popup.BrowserActivity;

/**
 * The ad browser's page bridge, as BrowserActivity registers it (its name is a hidden string, read
 * as ""): the page keeps its own data, has data signed and closes the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    private static BrowserActivity openBrowser() {
        ShadowChoreographer.setPaused(true);
        // the page style and the url travel under hidden extra keys, both read as "": a style
        Intent intent = new Intent().putExtra("", "{}");
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    private static JsBridge pageBridge(BrowserActivity browser) {
        WebView inner = (WebView) browser.getWebView().getChildAt(0);
        return (JsBridge) shadowOf(inner).getJavascriptInterface("");
    }

    @Test
    public void pageStoresReadsRemovesDataThenExits() {
        BrowserActivity browser = openBrowser();
        JsBridge bridge = pageBridge(browser);

        bridge.writeData("task", "{\"step\":2}");
        assertEquals("{\"step\":2}", bridge.readData("task"));
        bridge.removeData("task");
        assertNull(bridge.readData("task"));

        bridge.exit();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void pageGetsItsDataSigned() {
        JsBridge bridge = pageBridge(openBrowser());

        String signed = bridge.sign("{\"step\":2}");
        assertNotNull(signed);
        assertTrue(signed.startsWith("{"));
    }
}
