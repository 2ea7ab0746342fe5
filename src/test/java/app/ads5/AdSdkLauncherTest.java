package app.ads5;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.AdConfig2;
import ads.AdManager3;
import ads.FeedAd;
import ads.InterstitialAd;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import app.ads3.NativeAdLoader;
import app.ads3.RewardVideoAd;

/**
 * GroMore is started (AdSdkLauncher) when the server's ad config reaches AdSdkManager; a GroMore
 * ad asked for before that waits for it, a Pangle one (Pangle starts with GroMore) fails at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkLauncherTest {

    @Test
    public void anAdAskedForBeforeTheConfigGoesOnOnceTheConfigStartsGroMore() {
        AdManager3.initAds(RuntimeEnvironment.getApplication(), new AdConfig2.Builder().setName("5001").build(), null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // AdManager2.loadFeedInternal sets its listeners in this hook, once the config is there
        InterstitialAd loader = new NativeAdLoader(new AdRequest.Builder().adCode("native").build(), new AdModuleInfo("11", "gm", 0), activity);
        loader.setCloseListener(() -> events.add("ready"));
        assertEquals(false, GMMediationAdSdk.configLoadSuccess());
        assertEquals(0, events.size());
        // a Pangle ad asked for now fails to its caller at once: Pangle starts with GroMore
        new RewardVideoAd(new AdRequest.Builder().adCode("video").build(), new AdModuleInfo("9", "csj", 0), null, activity)
                .load(new FeedAd.RewardAdCallback() {
                    @Override
                    public void onAdShow(String ecpm) {
                        events.add("show");
                    }

                    @Override
                    public void onError(int code, String msg, String channel, String scene) {
                        events.add("error " + code);
                    }
                });
        assertEquals("[error 2400]", events.toString());
        events.clear();

        // a config cache that does not expire, then no risk flag (both under hidden MMKV keys)
        MMKV.defaultMMKV().encode("", Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"appId\":5001}}");
        MMKV.defaultMMKV().encode("", false);

        assertEquals(true, GMMediationAdSdk.configLoadSuccess());
        assertEquals("[ready]", events.toString());
    }
}
