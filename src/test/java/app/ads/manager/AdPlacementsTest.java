package app.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.CpuAdView;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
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

import adrequest.AdRequestBuilder;
import ads.AdAdapterCallback;
import ads.BannerAd;
import ads.dialog.PullDialogActivity;
import ads.FeedAd;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import ads.reward.ResponseCallback;
import app.ad.payload.DetailInfo;
import app.ads.callback.AdCallbacks;
import app.ads3.FullVideoAdAdapter;
import app.ads3.RewardVideoAd;
import app.ads3.RewardVideoAdapter2;
import app.ads3.SplashAdPresenter;
import app.ads5.AdSdkManager;
import app.platform.sdk.ServiceManager;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Ad placements as the screens and pages reach them (AdManager2, the LoginPlatform), and the
 * adapters the factory hands out, played against the ad SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementsTest {

    private static final String HIDDEN = app.device2.StringDecoder.Codec.decode(new byte[]{}, new byte[]{});

    private Activity activity;
    private final List<String> events = new ArrayList<>();

    /** Records a reward video's events in order. */
    private final FeedAd.RewardAdCallback rewardEvents = new FeedAd.RewardAdCallback() {
        @Override
        public void onAdShow(String ecpm) {
            events.add("show");
        }

        @Override
        public void onRewardVerify() {
            events.add("reward");
        }

        @Override
        public void onAdClose(String adCode) {
            events.add("close");
        }

        @Override
        public void onError(int code, String msg, String channel, String scene) {
            events.add("error " + code);
        }
    };

    @Before
    public void startTheAdSdkWithAConfig() {
        GMMediationAdSdk.init(RuntimeEnvironment.getApplication(), new GMAdConfig.Builder().setAppId("5001").build());
        GMMediationAdSdk.startUp();
        adConfig("\"position\":[{\"code\":\"video\",\"type\":4,\"csj\":\"9\",\"priority2020\":{\"csj\":1}}]");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The server's ad config, ads on, with the given model fields. */
    private static void adConfig(String fields) {
        // the config cache and the risk flags keep their state under hidden MMKV keys, which all
        // read as one key here: a cache that does not expire, then no risk flag
        MMKV.defaultMMKV().encode(HIDDEN, Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"turn\":1," + fields + "}}");
        MMKV.defaultMMKV().encode(HIDDEN, false);
    }

    private static void runLoops() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aRewardVideoRequestEndsWithoutAnAdWhileTheNetworkNamesAreHidden() {
        // the factory only hands out an adapter for a named network, and the names it compares
        // with are hidden strings: the screen hears "no ad" instead of waiting
        AdManager2.loadRewardedVideoByCode(activity, "video", new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                events.add("response " + success + " " + message);
            }

            @Override
            public void onVideoSkip() {
                events.add("skip");
            }
        });
        runLoops();

        assertEquals("[response false null]", events.toString());
    }

    @Test
    public void thePangleRewardVideoPlaysRewardsAndCloses() {
        int shownBefore = app.device2.AdLoader.getShowCount(4);
        new RewardVideoAd(new AdRequest.Builder().adCode("video").build(), new AdModuleInfo("9", "csj", 0), null, activity)
                .load(rewardEvents);
        runLoops();

        assertEquals("[show, reward, close]", events.toString());
        // the reward-video show counter the screens read for their daily video limits
        assertEquals(shownBefore + 1, app.device2.AdLoader.getShowCount(4));
    }

    @Test
    public void aTopOnRewardVideoThatIsNotReadyLeavesNoTipOverTheScreen() {
        // the config's template asks for the tip over the screen (its value is a hidden string)
        adConfig("\"template\":{\"showRewardVideoTips\":\"" + HIDDEN + "\"}");
        new RewardVideoAdapter2(new AdRequest.Builder().adCode("video").build(), new AdModuleInfo("9", "topon", 0), null, activity)
                .showAd(null, rewardEvents);

        assertEquals("[error 12400]", events.toString());
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void theGroMoreFullScreenVideoPlaysThroughThePreloadQueue() {
        int shownBefore = app.device2.AdLoader.getShowCount(5);
        new FullVideoAdAdapter(new AdRequest.Builder().adCode("full").build(), new AdModuleInfo("7", "gm", 0), null, activity)
                .show(new AdAdapterCallback.ShowCallback() {
                    @Override
                    public void onAdShow(String ecpm) {
                        events.add("show");
                    }

                    @Override
                    public void onVideoComplete(String ecpm) {
                        events.add("complete");
                    }

                    @Override
                    public void onAdClose(String adCode) {
                        events.add("close");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        events.add("error " + code);
                    }
                });
        runLoops();

        assertTrue(events.toString(), events.contains("show"));
        assertTrue(events.toString(), events.contains("close"));
        // the show counter the screens read for their daily video limits
        assertEquals(shownBefore + 1, app.device2.AdLoader.getShowCount(5));
    }

    @Test
    public void thePangleSplashFillsTheContainer() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        new SplashAdPresenter(new AdRequest.Builder().adCode("splash").adViewAcceptedSize(1080, 1920).build(), new AdModuleInfo("3", "csj", 0), null, activity)
                .loadBanner(container, new BannerAd.BannerListener() {
                    @Override
                    public void onBannerError(int errorCode, String adId, String message) {
                        events.add("error " + errorCode);
                    }

                    @Override
                    public void onAdClicked() {
                        events.add("click");
                    }

                    @Override
                    public void onBannerShow() {
                        events.add("dismiss");
                    }

                    @Override
                    public void onTimeout() {
                        events.add("timeout");
                    }

                    @Override
                    public void onBannerResult(String isFulled, String message) {
                        events.add("show");
                    }
                });
        runLoops();

        assertTrue(events.toString(), events.contains("show"));
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void theContentFeedFillsTheContainerAndReportsItsAd() {
        FrameLayout container = new FrameLayout(activity);
        container.addView(new android.view.View(activity));
        // as the common library's loader (AdLoaderImpl.loadMobadCpuAd) asks for it
        AdManager2.loadCpuAdDefault(activity, container, "sid", new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }
        });

        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof CpuAdView);
        assertEquals("[show]", events.toString());
    }

    @Test
    public void theRewardDialogOpensBeforeTheVideo() {
        // as the common library's loader (AdLoaderImpl.loadVideoWithDialog) asks for it; the dialog
        // reads its JSON under hidden keys, so it opens without texts and no video follows
        AdManager2.loadVideoWithUnit(activity, 4, "video", "恭喜获得", 120, "金币", (success, code) -> events.add("response " + success));
        runLoops();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PullDialogActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getSerializableExtra("") instanceof DetailInfo);
    }

    @Test
    public void theMixedVideoAnswersThePageWhenNeitherFormatHasAnAd() {
        // as the page's bridge (AdJsBridge.openMixVideoAd) asks for it: both bids fail (the
        // factory names no network), then the fallback reward video too
        ServiceManager.getLoginPlatform().loadMixVideo(new AdRequestBuilder(activity).build("mix_video", "mix_full"), new AdCallbacks.VideoListener() {
            @Override
            public void onResponse(boolean success, String cacheCode) {
                events.add("response " + success + " " + cacheCode);
            }
        });
        runLoops();

        assertEquals("[response false null]", events.toString());
    }
}
