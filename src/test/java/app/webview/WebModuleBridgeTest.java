package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solsatra.vhjyubo1.hlx5.web.BaseWebActivity;

@RunWith(RobolectricTestRunner.class)
public class WebModuleBridgeTest {

    /** A page calls DRQFQ.openInnerWeb(url, config): the inner web page opens with both. */
    @Test
    public void openInnerWebStartsTheWebPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new WebModuleBridge(activity).openInnerWeb("https://page.example/a", "{\"title\":\"x\"}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://page.example/a", intent.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"title\":\"x\"}", intent.getStringExtra("ext_webView_pageconfig"));
        assertTrue(intent.getBooleanExtra("fromweb", false));
    }

    /** An empty page config is left out of the intent. */
    @Test
    public void emptyConfigIsNotPassed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new WebModuleBridge(activity).openWebModuleWithType(0, "https://page.example/b", "");
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertFalse(intent.hasExtra("ext_webView_pageconfig"));
    }
}
