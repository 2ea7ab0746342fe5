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
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ScratchD8Test {
    @Test
    public void scratch() {
        System.out.println("APP=" + RuntimeEnvironment.getApplication().getClass());
        com.bytedance.msdk.api.v2.GMMediationAdSdk.init(RuntimeEnvironment.getApplication(), new com.bytedance.msdk.api.v2.GMAdConfig.Builder().setAppId("1").build());
        com.bytedance.msdk.api.v2.GMMediationAdSdk.startUp();
        com.tencent.mmkv.MMKV.defaultMMKV().encode(app.device2.StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"turn\":1,\"position\":[{\"code\":\"c1\",\"type\":4,\"csj\":\"9\",\"priority2020\":{\"csj\":1}}]}}");
        com.tencent.mmkv.MMKV.defaultMMKV().encode(app.device2.StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), false);
        System.out.println("cfg=" + AdSdkManager.getInstance().getAdConfig() + " gm=" + com.bytedance.msdk.api.v2.GMMediationAdSdk.configLoadSuccess());
        ads.model.AdModuleInfo m = app.device2.AdLoader.getAdModule("c1", 4); System.out.println("module=" + (m == null ? null : m.getAdId() + "/" + m.getChannel()));
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        System.out.println("blocked=" + ads.AdManager3.getInstance().isBlocked(false) + " paused=" + ads.AdManager3.getInstance().isPaused());
        ads.FeedAd f = ads.AdManager3.getInstance().loadRewardAdSecondary(new ads.model.AdRequest.Builder().adCode("c1").build(), act);
        System.out.println("feedAd=" + f);
        if (f != null) f.load(new ads.FeedAd.RewardAdCallback() {
            public void onAdShow(String e) { System.out.println("EV show " + e); }
            public void onAdClose(String c) { System.out.println("EV close " + c); }
            public void onError(int code, String msg, String ch, String sc) { System.out.println("EV error " + code + " " + msg); }
        });
        for (int i = 0; i < 20; i++) { try { Thread.sleep(50); } catch (InterruptedException e) { } ShadowLooper.idleMainLooper(); }
        AdManager2.loadRewardedVideoByCode(act, "c1", new ResponseCallback() {
            public void onResponse(boolean s, String m) { System.out.println("RESP " + s + " " + m); }
            public void onVideoSkip() { System.out.println("SKIP"); }
        });
        for (int i = 0; i < 20; i++) { try { Thread.sleep(50); } catch (InterruptedException e) { } ShadowLooper.idleMainLooper(); }
        System.out.println("ACT=" + org.robolectric.Shadows.shadowOf(act).getNextStartedActivity());
    }
}
