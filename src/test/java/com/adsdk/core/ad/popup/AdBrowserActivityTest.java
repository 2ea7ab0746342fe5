package com.adsdk.core.ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The in-app browser that holds the pages' bridges.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBrowserActivityTest {

    @Test
    public void aLinkToAnotherSiteDoesNotLoadBesideThePageBridges() {
        ShadowChoreographer.setPaused(true);
        // the page style and the url travel under hidden extra keys, both read as "": a style
        Intent intent = new Intent().putExtra("", "{}");
        AdBrowserActivity browser = Robolectric.buildActivity(AdBrowserActivity.class, intent).setup().get();
        WebView web = browser.getWebView();
        assertEquals("{}", shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "https://other.example/p"));
        assertEquals("{}", shadowOf(web).getLastLoadedUrl());
    }
}
