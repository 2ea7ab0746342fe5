package com.evrizo.lucky_group.redPacketWeb;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.redpacket.bridge.RedPacketGroupJsBridge;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqModule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The red-packet group page as a tab page. No tab list names it; it is hosted here the way the
 * tab module hosts the page its config names. The address itself is looked up under hidden
 * names, so what reaches the page is the lookup's state.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketGroupWebViewFragmentTest {

    @Test
    public void loadsItsAddressAndTellsThePageWhereTheLocationLookupStands() {
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"RED_PACKET_GROUP\",\"url\":\"file:///android_asset/luckygroup.html\","
                + "\"ext\":{\"className\":\"com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment\"}}", QfqModuleConfig.class);
        RedPacketGroupWebViewFragment page = (RedPacketGroupWebViewFragment) new QfqModule(config).getFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // the X5 view holds the platform WebView
        ShadowWebView web = shadowOf((WebView) page.getWebView().getChildAt(0));
        assertEquals("file:///android_asset/luckygroup.html", web.getLastLoadedUrl());

        // no location permission: the page's call answers so and the page waits for the result
        RedPacketGroupJsBridge bridge = (RedPacketGroupJsBridge) web.getJavascriptInterface("DRQFQ");
        assertEquals("NO_PERMISSION", bridge.getLocationAddress());
        shadowOf(Looper.getMainLooper()).idle();

        // the user grants it, with GPS off
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) host.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        page.onRequestPermissionsResult(10010, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:getLocationAddress(\"NO_GPS\");", web.getLastLoadedUrl());
    }
}
