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
import ads.InterstitialAd;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import app.ads3.NativeAdLoader;

/**
 * GroMore is started (AdSdkLauncher) when the server's ad config reaches AdSdkManager; an ad
 * asked for before that waits for it.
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

        // a config cache that does not expire, then no risk flag (both under hidden MMKV keys)
        MMKV.defaultMMKV().encode("", Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"appId\":5001}}");
        MMKV.defaultMMKV().encode("", false);

        assertEquals(true, GMMediationAdSdk.configLoadSuccess());
        assertEquals("[ready]", events.toString());
    }
}
