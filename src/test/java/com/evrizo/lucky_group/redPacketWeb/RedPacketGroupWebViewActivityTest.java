package com.evrizo.lucky_group.redPacketWeb;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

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

    /** the page as DRQFQ.openWebModuleWithType(0, url, null) opens it */
    private static RedPacketGroupWebViewActivity openPage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, RedPacketGroupWebViewActivity.class)
                .putExtra("ext_webView_from_url", "file:///android_asset/luckygroup.html").putExtra("fromweb", true);
        return Robolectric.buildActivity(RedPacketGroupWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageWhoseBridgeOpensTheSavingPotAndGoesBack() {
        RedPacketGroupWebViewActivity page = openPage();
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

    @Test
    public void closingAnAdvertWithoutAnArgumentKeepsThePageOpen() {
        RedPacketGroupWebViewActivity page = openPage();
        RedPacketGroupJsBridge bridge = (RedPacketGroupJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        // as DRQFQ.closeAdvertViewInPos() sends it
        bridge.closeAdvertViewInPos(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
    }

    @Test
    public void locationAndGpsAsksToTurnOnGpsOnceLocationIsAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        shadowOf(app).grantPermissions(location);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Intent intent = new Intent(app, RedPacketGroupWebViewActivity.class)
                .putExtra("ext_webView_from_url", "file:///android_asset/luckygroup.html").putExtra("fromweb", true);
        RedPacketGroupWebViewActivity page = Robolectric.buildActivity(RedPacketGroupWebViewActivity.class, intent).setup().get();
        RedPacketGroupJsBridge bridge = (RedPacketGroupJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        bridge.openPermission("locationAndGps");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }
}
