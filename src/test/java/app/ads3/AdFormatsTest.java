package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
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
import ads.BannerAdController;
import ads.FullScreenAd;
import ads.InlineAdController;
import ads.NativeAdController;
import ads.VideoAd;
import ads.model.AdCacheState;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import app.ads5.AdSdkManager;

/**
 * The ad formats as AdFactory hands them out for the network of an ad unit (its first, Pangle,
 * or second, GroMore, branch), played against the ad SDK stand-ins. The factory itself picks none
 * here: the network names it compares with are hidden strings. Only one GroMore format per class:
 * the preload queues share one hidden key, so a second format would be handed the first one's ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {

    private static final String HIDDEN = "";

    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    @Before
    public void startTheAdSdkWithAConfig() {
        // the SDK set up as the app starts it, then the server's ad config, which starts GroMore (and Pangle)
        AdManager3.initAds(RuntimeEnvironment.getApplication(), new AdConfig2.Builder().setName("5001").build(), null);
        // the config cache and the risk flag keep their state under hidden MMKV keys, which all
        // read as one key here: a cache that does not expire, then no risk flag
        MMKV.defaultMMKV().encode(HIDDEN, Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"appId\":5001}}");
        MMKV.defaultMMKV().encode(HIDDEN, false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private static void runLoops() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    private static AdRequest request(String code) {
        return new AdRequest.Builder().adCode(code).adViewAcceptedSize(1080, 540).interactionType(1).build();
    }

    @Test
    public void thePangleInterstitialShowsOverThePageAndIsDismissed() {
        new ExpressInteractionAd(request("inter"), new AdModuleInfo("3", "csj", 1), activity)
                .showInline(null, new InlineAdController.InlineListener() {
                    @Override
                    public void onAdClicked() {
                        events.add("click");
                    }

                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }

                    @Override
                    public void onDismiss() {
                        events.add("dismiss");
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        events.add("error " + errorCode);
                    }
                });
        runLoops();

        assertEquals("[show, dismiss]", events.toString());
    }

    @Test
    public void theGroMoreFullScreenInterstitialShowsAndItsCloseCountsAsDone() {
        new InterstitialAdAdapter(request("full_inter"), new AdModuleInfo("7", "gm", 0), null, activity)
                .showBanner(container, new BannerAdController.BannerCallback() {
                    @Override
                    public void onDismiss() {
                        events.add("dismiss");
                    }

                    @Override
                    public void onBannerResult(int code, String network, String slot, String msg) {
                        events.add("error " + code);
                    }

                    @Override
                    public void onAdClicked() {
                        events.add("click");
                    }

                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }
                });
        runLoops();

        assertEquals("[show, dismiss]", events.toString());
    }

    @Test
    public void thePangleBannerFillsItsContainerAndReportsTaps() {
        new ExpressBannerAd2(request("banner"), new AdModuleInfo("5", "csj", 1), activity)
                .showInView(container, new FullScreenAd.FullScreenListener() {
                    @Override
                    public void onAdClose() {
                        events.add("close");
                    }

                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }

                    @Override
                    public void onAdClicked() {
                        events.add("click");
                    }

                    @Override
                    public void onRelease() {
                        events.add("release");
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        events.add("error " + errorCode);
                    }
                });
        runLoops();
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
        container.getChildAt(0).performClick();

        assertEquals("[show, click]", events.toString());
    }

    @Test
    public void aSecondMixedShowOnTheSameLoaderAnswersOnce() {
        // no ad unit of either kind in the config: each show ends in one error to its listener
        MixedAdLoader loader = new MixedAdLoader(activity, "video", "inter");
        VideoAd.VideoListener listener = new VideoAd.VideoListener() {
            @Override
            public void onAdClose(AdCacheState adCacheState) {
                events.add("close");
            }

            @Override
            public void onClick() {
                events.add("click");
            }

            @Override
            public void onAdShow(String adLocation) {
                events.add("show");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onSkippedVideo() {
                events.add("skip");
            }
        };
        loader.showVideo(listener, false);
        runLoops();
        assertEquals("[error -1]", events.toString());
        events.clear();

        loader.showVideo(listener, false);
        runLoops();

        assertEquals("[error -1]", events.toString());
    }

    @Test
    public void thePangleFeedAdIsLaidOutWithItsTitleInTheContainer() {
        new DialogManager(request("feed"), new AdModuleInfo("9", "csj", 0), activity)
                .loadNativeAd(container, new NativeAdController.NativeAdListener() {
                    @Override
                    public void onError(int error, String msg) {
                        events.add("error " + error);
                    }

                    @Override
                    public void onAdClicked() {
                        events.add("click");
                    }

                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }
                });
        runLoops();

        assertEquals("[show]", events.toString());
        TextView title = container.findViewById(app.R.id.tv_listitem_ad_title);
        assertTrue(title.getText().length() > 0);
    }
}
