package app.ads.manager;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ads.AdConfig2;
import ads.reward.ResponseCallback;
import app.ads5.AdSdkManager;

@RunWith(RobolectricTestRunner.class)
public class ScratchD8Test {
    @Test
    public void scratch() {
        System.out.println("APP=" + RuntimeEnvironment.getApplication().getClass());
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2.Builder().setAppId("1").setName("app").build());
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"turn\":1,\"appId\":5001,\"position\":[{\"code\":\"c1\",\"type\":4}]}}");
        System.out.println("cfg=" + AdSdkManager.getInstance().getAdConfig() + " gm=" + com.bytedance.msdk.api.v2.GMMediationAdSdk.configLoadSuccess());
        System.out.println("module=" + app.device2.AdLoader.getAdModule("c1", 4));
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager2.loadRewardedVideoByCode(act, "c1", new ResponseCallback() {
            public void onResponse(boolean s, String m) { System.out.println("RESP " + s + " " + m); }
            public void onVideoSkip() { System.out.println("SKIP"); }
        });
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();
    }
}
