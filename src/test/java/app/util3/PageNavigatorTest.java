package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.popup.BrowserActivity;
import com.adsdk.core.ad.popup.AdBrowserActivity;

/**
 * The app's web-page navigation as the settings rows and the main screen call it.
 */
@RunWith(RobolectricTestRunner.class)
public class PageNavigatorTest {

    /** the browsers keep the page address under a hidden extra name */
    private static final String URL_EXTRA = app.device2.StringDecoder.Codec.decode(new byte[]{}, new byte[]{});

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Test
    public void portalPagesOpenInTheirBrowsers() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // the 联系客服 row
        PageNavigator.openFeedback(settings);
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        assertEquals(AdBrowserActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("https://portal-staging.example/page/help/feedbacklist", feedback.getStringExtra(URL_EXTRA));
        // the 隐私政策 row: the popup browser, with the app's version, channel and id appended
        PageNavigator.openPrivacyPage(settings);
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), privacy.getComponent().getClassName());
        String url = privacy.getStringExtra(URL_EXTRA);
        assertTrue(url, url.startsWith("https://portal-staging.example/page/help/privacy_protocol?r=") && url.contains("&_av=1.0&"));
    }

    @Test
    public void absoluteAddressesAreKeptAndTheSpeedTestKeepsHttps() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openWebPage(home, "https://other.example/p");
        assertEquals("https://other.example/p", shadowOf(home).getNextStartedActivity().getStringExtra(URL_EXTRA));
        PageNavigator.openSpeedTest(home);
        assertEquals("https://cdn-staging.example/speedtest", shadowOf(home).getNextStartedActivity().getStringExtra(URL_EXTRA));
    }
}
