package ads.feed.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.SystemClock;
import android.util.AttributeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adrequest.AdRequestBuilder;
import androidx.appcompat.app.AppCompatActivity;
import app.ads.callback.AdCallbacks;
import app.platform.sdk.LoginPlatform;
import app.platform.sdk.SdkInfo;
import app.platform.sdk.ServiceManager;

@RunWith(RobolectricTestRunner.class)
public class FeedViewsTest {

    /** calls that reach the ad platform: method name, request, listener */
    private final List<Object[]> calls = new ArrayList<>();
    private boolean sdkReady;

    @Before
    public void registerPlatform() {
        ServiceManager.getInstance().registerService(LoginPlatform.class, (LoginPlatform) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{LoginPlatform.class}, (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args == null ? null : args[0], args == null || args.length < 2 ? null : args[1]});
                    return null;
                }));
        ServiceManager.getInstance().registerService(SdkInfo.class, (SdkInfo) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{SdkInfo.class}, (proxy, method, args) -> {
                    if (method.getReturnType() == boolean.class) {
                        return sdkReady;
                    }
                    return null;
                }));
    }

    private Activity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void feedViewLoadsItsCodeThroughTheFeedLoaderAndForwardsEvents() {
        sdkReady = true;
        FeedAdView view = new FeedAdView(activity());
        calls.clear();
        List<String> events = new ArrayList<>();
        view.setListener(new AdCallbacks.RewardListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }
        });
        view.setAdCode("checkin_multiple_feed");

        assertEquals(1, calls.size());
        assertEquals("loadFeed", calls.get(0)[0]);
        AdRequestBuilder request = (AdRequestBuilder) calls.get(0)[1];
        assertEquals("checkin_multiple_feed", request.getAdCode());
        assertSame(view, request.getContainer());
        AdCallbacks.RewardListener inner = (AdCallbacks.RewardListener) calls.get(0)[2];
        inner.onAdShow();
        inner.onError(3, "none");
        assertEquals(2, events.size());
        assertEquals("error 3", events.get(1));
    }

    @Test
    public void feedViewLoadsNothingBeforeTheSdkIsReady() {
        sdkReady = false;
        new FeedAdView(activity()).setAdCode("code");
        assertEquals(0, calls.size());
    }

    @Test
    public void bannerReloadsOnlyAfterTheInterval() {
        sdkReady = true;
        BannerAdView view = new BannerAdView(activity());
        view.setInterval(30000);
        view.setAdCode("banner");
        assertEquals(1, calls.size());
        assertEquals("loadBannerAd", calls.get(0)[0]);
        SystemClock.sleep(1000);
        view.loadAd();
        assertEquals(1, calls.size());
        ShadowLooper.idleMainLooper(29000, TimeUnit.MILLISECONDS);
        assertEquals(2, calls.size());
    }

    @Test
    public void nativeViewInReviewStateReportsErrorAndCanLoadAgain() {
        sdkReady = false;
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(app.R.attr.pub_native_ad_layout_id, "@layout/qfq_native_feed_ad_view")
                .addAttribute(app.R.attr.pub_native_ad_auto_load, "false")
                .build();
        NativeAdView2 view = new NativeAdView2(activity(), attrs);
        List<String> errors = new ArrayList<>();
        view.setListener(new AdCallbacks.InterstitialListener() {
            @Override
            public <T> void onAdShow(T ret) {
            }

            @Override
            public void onError(int code, String msg) {
                errors.add(code + " " + msg);
            }
        });
        view.loadAd(300, 0);
        view.loadAd(300, 0);
        assertEquals(2, errors.size());
        assertEquals("404 审核状态", errors.get(1));
        assertEquals(0, calls.size());

        sdkReady = true;
        view.loadAd(300, 0);
        assertEquals("loadNativeFeed", calls.get(0)[0]);
        assertEquals(168, ((AdRequestBuilder) calls.get(0)[1]).getHeight());
    }

    @Test
    public void nativeViewOutsideAnActivityDoesNotStayBusy() {
        sdkReady = true;
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(app.R.attr.pub_native_ad_layout_id, "@layout/qfq_native_feed_ad_view")
                .addAttribute(app.R.attr.pub_native_ad_auto_load, "false")
                .build();
        NativeAdView2 view = new NativeAdView2(RuntimeEnvironment.getApplication(), attrs);
        List<String> errors = new ArrayList<>();
        view.setListener(new AdCallbacks.InterstitialListener() {
            @Override
            public <T> void onAdShow(T ret) {
            }

            @Override
            public void onError(int code, String msg) {
                errors.add(msg);
            }
        });
        view.loadAd(300, 200);
        view.loadAd(300, 200);
        assertEquals(0, errors.size());
        assertEquals(0, calls.size());
    }
}
