package solsatra.vhjyubo1.hlx5.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import app.util3.PageNavigator;
import app.webview.WebModuleBridge;
import solsatra.vhjyubo1.hlx5.startup.PrivacyPolicyActivity;

/**
 * The app's generic web page (BaseWebActivity) and the privacy page with its revoke button
 * (PolicyRevokeActivity), opened the way their callers open them.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyRevokeActivityTest {

    @Test
    public void revokeButtonOpensThePrivacyScreenInItsRefusalMode() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openPrivacyWebView(settings);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        PolicyRevokeActivity page = Robolectric.buildActivity(PolicyRevokeActivity.class, intent).setup().get();
        String url = shadowOf(page.getWebView()).getLastLoadedUrl();
        assertTrue(url, url.contains("page/help/privacy_protocol?r="));

        findText(page.getWindow().getDecorView(), "删除同意政策").performClick();
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(70, asked.requestCode);
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, asked.intent).setup().get();
        assertTrue(findText(privacy.getWindow().getDecorView(), "拒绝，退出APP").isShown());
    }

    @Test
    public void innerWebPageLoadsAtFixedTextZoomWithTheModuleBridge() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new WebModuleBridge(host).openInnerWeb("https://page.example/a", "{\"title\":\"活动\"}");
        Intent intent = shadowOf(host).getNextStartedActivity();
        BaseWebActivity page = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.getWebView());
        assertEquals("https://page.example/a", web.getLastLoadedUrl());
        assertEquals(100, page.getWebView().getSettings().getTextZoom());

        // the page's DRQFQ opens the next inner page
        ((WebModuleBridge) web.getJavascriptInterface("DRQFQ")).openInnerWeb("https://page.example/b", "{}");
        assertEquals(BaseWebActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
