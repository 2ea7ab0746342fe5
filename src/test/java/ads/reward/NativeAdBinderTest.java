package ads.reward;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ads.AdConfig2;
import ads.AdManager3;
import ads.InterstitialAd;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import app.ads3.NativeAdLoader;
import app.ads5.AdSdkManager;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * A GroMore self-rendered feed ad, as AdManager2.loadFeedInternal gets it from the loader
 * (NativeAdLoader, the one the factory hands out for a type-0 unit) and binds it into the
 * container, played against the ad SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdBinderTest {

    @Test
    public void theLoadedAdIsBoundIntoTheLargePictureLayoutAndReportsTaps() {
        AdManager3.initAds(RuntimeEnvironment.getApplication(), new AdConfig2.Builder().setName("5001").build(), null);
        // a config cache that does not expire, then no risk flag (both under hidden MMKV keys)
        MMKV.defaultMMKV().encode("", Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"appId\":5001}}");
        MMKV.defaultMMKV().encode("", false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();
        QfqAdLoader.QfqFeedCallback feedCallback = new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }
        };

        InterstitialAd loader = new NativeAdLoader(new AdRequest.Builder().adCode("native").adViewAcceptedSize(852, 426).build(),
                new AdModuleInfo("11", "gm", 0), activity);
        loader.setListener(new InterstitialAd.InterstitialListener() {
            @Override
            public <T> void onAdShow(T data) {
                NativeAdBinder.bindNativeAd(activity, 0, container, (GMNativeAd) data, feedCallback);
                feedCallback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onError(int error, String msg) {
                feedCallback.onAdError(error, msg);
            }
        });
        ShadowLooper.idleMainLooper();

        TextView title = container.findViewWithTag(activity.getString(app.R.string.qfq_tag_gm_native_title));
        assertEquals("Ad", title.getText().toString());
        container.findViewWithTag(activity.getString(app.R.string.qfq_tag_gm_native_callToAction)).performClick();
        assertEquals("[show, click]", events.toString());
    }
}
