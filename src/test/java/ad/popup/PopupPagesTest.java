package ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ads.dialog.VideoDialogActivity;
import app.R;
import app.ad.payload.AdInfo;
import app.ads5.AdSdkManager;
import app.jsbridge.JsBridge;
import app.jsbridge.VendorUtils;
import app.jsbridge.WebJsBridge;
import app.support2.UiCallback;

/**
 * The ad pages as the web pages' bridges open them, played against the ad SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupPagesTest {

    // every intent key and JSON key is a hidden string, read here as ""
    private static final String HIDDEN = "";

    private Activity host;
    private UiCallback page;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // a config cache that does not expire, then no risk flag (both under hidden MMKV keys)
        MMKV.defaultMMKV().encode(HIDDEN, Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"turn\":1,\"position\":["
                + "{\"code\":\"page\",\"type\":0,\"csj\":\"9\",\"priority2020\":{\"csj\":1}},"
                + "{\"code\":\"reward\",\"type\":0,\"csj\":\"9\",\"priority2020\":{\"csj\":1}}]}}");
        MMKV.defaultMMKV().encode(HIDDEN, false);
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        page = (UiCallback) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{UiCallback.class}, (proxy, method, args) ->
                        method.getName().equals("getActivity") ? host : null);
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void theX5BrowserOpensTheVideoTipAndItsBackArrowCloses() {
        // the page style and the url travel under hidden extra keys, both read as "": a style (a
        // page opening it through WebJsBridge puts the url last, which is then read as the style)
        Intent intent = new Intent(host, BrowserActivity.class).putExtra(HIDDEN, "{}");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertFalse(browser.isFinishing());

        // the page asks for the video tip before a video: the tip dialog opens
        browser.pullVideoWithDialog(2, "{}");
        next(browser, VideoDialogActivity.class);

        browser.findViewById(R.id.back_iv).performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void theX5BrowserDoesNotLoadALinkToAnotherSiteBesideThePageBridges() {
        // the page style and the url travel under hidden extra keys, both read as "": a style
        Intent intent = new Intent(host, BrowserActivity.class).putExtra(HIDDEN, "{}");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView inner = (WebView) browser.getWebView().getChildAt(0);
        assertEquals("{}", shadowOf(inner).getLastLoadedUrl());

        assertTrue(shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, "https://other.example/p"));
        assertEquals("{}", shadowOf(inner).getLastLoadedUrl());
    }

    @Test
    public void theExtWebPageLoadsItsUrlAgainWhenRecreated() {
        // the style and the url share the hidden key "": "{}" is read as an empty style and as the url
        Intent intent = new Intent(host, ExtWebActivity.class).putExtra(HIDDEN, "{}");
        Bundle saved = new Bundle();
        Robolectric.buildActivity(ExtWebActivity.class, intent).setup().saveInstanceState(saved).pause().stop().destroy();
        ExtWebActivity page = Robolectric.buildActivity(ExtWebActivity.class, intent).setup(saved).get();
        assertEquals("{}", shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getLastLoadedUrl());
    }

    @Test
    public void theRewardPopupShowsItsDoubleButtonAndIgnoresBack() {
        AdInfo info = new AdInfo();
        info.fromUrl = "http://localhost/farm";
        info.adCode = "reward";
        info.title = "恭喜获得";
        info.desc = "金币已到账";
        info.topButtonInfo = new AdInfo.TopButtonInfo();
        info.topButtonInfo.text = "看视频";
        info.topButtonInfo.multipleCount = 2;
        info.topButtonInfo.data = "double";
        // started as AppHelper.handleCommand / WebJsBridge.openExpPopDialog start it, with the parsed info
        Intent intent = new Intent(host, RewardPopupActivity.class).putExtra(HIDDEN, info);
        RewardPopupActivity popup = Robolectric.buildActivity(RewardPopupActivity.class, intent).setup().get();
        assertEquals("恭喜获得", ((TextView) popup.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
        assertEquals("金币已到账", ((TextView) popup.findViewById(R.id.qfq_popwindow_desc_tv)).getText().toString());
        assertEquals("看视频", ((TextView) popup.findViewById(R.id.qfq_popwindow_top_tv)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.qfq_popwindow_mult_tv).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.qfq_popwindow_bottom_btn).getVisibility());

        popup.findViewById(R.id.qfq_popwindow_top_rl).performClick();
        popup.onBackPressed();
        assertFalse(popup.isFinishing());
        info.noIntercept = 1;
        popup.onBackPressed();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void theRewardPopupFromThePageJsonOpens() {
        new WebJsBridge(page).openExpPopDialog("http://localhost/exp", "{\"\":\"reward\"}");
        RewardPopupActivity popup = next(host, RewardPopupActivity.class);
        assertFalse(popup.isFinishing());
        assertEquals(View.GONE, popup.findViewById(R.id.qfq_popwindow_bottom_btn).getVisibility());
    }

    @Test
    public void theRedPacketPageAdUnlocksItsCloseAfterTheCountdown() {
        new JsBridge(page).openPageAd("{\"\":\"page\"}");
        PageAdActivity pageAd = next(host, PageAdActivity.class);
        assertFalse(pageAd.isFinishing());
        View close = pageAd.findViewById(R.id.closeBtnRl);
        assertFalse(close.isEnabled());
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS);
        assertTrue(close.isEnabled());
        close.performClick();
        assertTrue(pageAd.isFinishing());
    }

    @Test
    public void theRedPacketGetButtonClosesAfterASecond() {
        new JsBridge(page).openPageAd("{\"\":\"page\"}");
        PageAdActivity pageAd = next(host, PageAdActivity.class);
        pageAd.findViewById(R.id.adGet).performClick();
        assertFalse(pageAd.isFinishing());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(pageAd.isFinishing());
    }

    @Test
    public void thePopupAdWithoutAnAdForItsCodeClosesAtOnce() {
        VendorUtils.openPopAd(host, "unknown");
        PopAdActivity pop = next(host, PopAdActivity.class);
        assertTrue(pop.isFinishing());
    }
}
