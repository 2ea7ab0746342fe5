package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ad.popup.BrowserActivity;
import app.util3.ScreenUtils2;

/**
 * The ad browser's page bridge for the page's layout and status: the status bar height (no cut-out
 * on this screen) and the success overlay, which leaves after two seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {

    @Test
    public void statusBarHeightAndSuccessOverlay() {
        // the page style and the url travel under hidden extra keys, both read as "": a style
        Intent intent = new Intent().putExtra("", "{}");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebJsBridge bridge = new WebJsBridge(browser);

        // no cut-out: the page is given the status bar's height
        assertTrue(bridge.getStatusBarHeight() > 0);
        assertEquals(ScreenUtils2.getStatusBarHeight(browser), bridge.getStatusBarHeight());

        ViewGroup content = browser.findViewById(android.R.id.content);
        int before = content.getChildCount();
        bridge.showToastWithType(2, "");
        assertEquals(before + 1, content.getChildCount());
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertEquals(before, content.getChildCount());
    }
}
