package com.evrizo.lucky_group.redPacketWeb;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.redpacket.bridge.RedPacketGroupJsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The red-packet group page opened from another page: it loads the address it is given and its
 * page talks to it through DRQFQ (open the saving pot, hand the back key back).
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketGroupWebViewActivityTest {

    @Test
    public void loadsThePageWhoseBridgeOpensTheSavingPotAndGoesBack() {
        Application app = RuntimeEnvironment.getApplication();
        // as DRQFQ.openWebModuleWithType(0, url, null) opens it
        Intent intent = new Intent(app, RedPacketGroupWebViewActivity.class)
                .putExtra("ext_webView_from_url", "file:///android_asset/luckygroup.html").putExtra("fromweb", true);
        RedPacketGroupWebViewActivity page = Robolectric.buildActivity(RedPacketGroupWebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.getWebView());
        assertEquals("file:///android_asset/luckygroup.html", web.getLastLoadedUrl());

        RedPacketGroupJsBridge bridge = (RedPacketGroupJsBridge) web.getJavascriptInterface("DRQFQ");
        bridge.openActivity("moneybox", null);
        assertEquals(MoneyBoxActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        bridge.onKeyBackPress("0");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        bridge.onKeyBackPress("1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
