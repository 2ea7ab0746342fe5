package ads.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.R;
import app.ad.payload.DetailInfo;
import app.ad.payload.PopupAdInfo;
import app.ads5.AdSdkManager;
import app.jsbridge.WebJsBridge;
import app.support2.UiCallback;

@RunWith(RobolectricTestRunner.class)
public class DialogActivitiesTest {

    private static void pauseFrames() {
        // the halo turns for ever: frames must not move the clock on their own
        ShadowChoreographer.setPaused(true);
    }

    private static Intent intentWith(Class<?> cls, java.io.Serializable data) {
        // the extra key is a hidden string: the decoder gives "" for the empty data
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        intent.putExtra(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        return intent;
    }

    @Test
    public void pullDialogShowsCoinsAndClosesAfterTheConfiguredTime() {
        pauseFrames();
        DetailInfo info = new DetailInfo();
        info.textInfo = new DetailInfo.TextInfo();
        info.textInfo.preDesc = "恭喜获得";
        info.textInfo.number = 120;
        info.textInfo.unit = "金币";
        info.accountInfo = new DetailInfo.AccountInfo();
        info.accountInfo.accountDesc = "3000";
        info.adConfig = new DetailInfo.AdConfig2();
        info.adConfig.time = 2;
        PullDialogActivity activity = Robolectric.buildActivity(PullDialogActivity.class,
                intentWith(PullDialogActivity.class, info)).setup().get();

        TextView coins = activity.findViewById(R.id.qfq_pull_dialog_coin_tv);
        assertEquals("恭喜获得120金币", coins.getText().toString());
        assertEquals("3000", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_total_coin_tv)).getText().toString());

        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullDialogWithoutAdConfigClosesAfterThreeSeconds() {
        pauseFrames();
        DetailInfo info = new DetailInfo();
        info.textInfo = new DetailInfo.TextInfo();
        info.textInfo.unit = "金币";
        PullDialogActivity activity = Robolectric.buildActivity(PullDialogActivity.class,
                intentWith(PullDialogActivity.class, info)).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.qfq_pull_dialog_total_coin_tv).getVisibility());
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoTipDialogShowsTitleAndTipThenCloses() {
        PopupAdInfo info = new PopupAdInfo();
        info.text1 = "看视频领奖励";
        info.text2 = "视频即将开始";
        info.adConfig = new PopupAdInfo.AdConfig2();
        info.adConfig.time = 1;
        VideoDialogActivity activity = Robolectric.buildActivity(VideoDialogActivity.class,
                intentWith(VideoDialogActivity.class, info)).setup().get();
        assertEquals("看视频领奖励", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("视频即将开始", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogsWithoutDataCloseAtOnce() {
        assertTrue(Robolectric.buildActivity(VideoDialogActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(PullDialogActivity.class).setup().get().isFinishing());
    }

    /** a web page's bridge host: its activity, and the results the bridge hands back to the page */
    private final List<String> pageResults = new ArrayList<>();

    private UiCallback page;

    private WebJsBridge pageBridge(android.app.Activity host) {
        // the bridge holds its page weakly: the test keeps it, as the page's activity would be kept
        page = (UiCallback) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{UiCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getActivity")) {
                        return host;
                    }
                    if (method.getName().equals("onCaptchaResult")) {
                        pageResults.add(args[0] + " " + args[1]);
                    }
                    return null;
                });
        return new WebJsBridge(page);
    }

    private CaptchaActivity openCaptcha(String captchaUrl) {
        // a config cache that does not expire, then no risk flag (both under hidden MMKV keys)
        com.tencent.mmkv.MMKV.defaultMMKV().encode("", Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig(captchaUrl == null ? "{\"model\":{}}"
                : "{\"model\":{\"captchaUrl\":\"" + captchaUrl + "\"}}");
        com.tencent.mmkv.MMKV.defaultMMKV().encode("", false);
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        pageBridge(host).openCaptchaDialog();
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CaptchaActivity.class, intent).setup().get();
    }

    @Test
    public void captchaFromThePageHandsTheVerifiedResultBack() {
        CaptchaActivity captcha = openCaptcha("http://localhost/captcha");
        assertFalse(captcha.isFinishing());
        android.webkit.WebView web = captcha.findViewById(R.id.web_view);
        assertEquals("http://localhost/captcha", shadowOf(web).getLastLoadedUrl());

        // the refresh button shows when the page has not said it is loaded within 5 s
        assertEquals(View.GONE, captcha.findViewById(R.id.refresh_container).getVisibility());
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, captcha.findViewById(R.id.refresh_container).getVisibility());

        new CaptchaActivity.CaptchaJsBridge(captcha).notifyCaptchaResult(true, "ticket");
        ShadowLooper.idleMainLooper();
        assertEquals("[true ticket]", pageResults.toString());
        assertTrue(captcha.isFinishing());
    }

    @Test
    public void captchaLinksLoadInItsWebViewOnlyOnTheCaptchaHost() {
        CaptchaActivity captcha = openCaptcha("http://localhost/captcha");
        android.webkit.WebView web = captcha.findViewById(R.id.web_view);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "http://localhost/captcha?step=2"));
        assertEquals("http://localhost/captcha?step=2", shadowOf(web).getLastLoadedUrl());
        // a link to another site does not load beside the captcha bridge
        assertTrue(client.shouldOverrideUrlLoading(web, "http://other.example/page"));
        assertEquals("http://localhost/captcha?step=2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void captchaFailsOnlyAfterTheThirdWrongAnswer() {
        CaptchaActivity captcha = openCaptcha("http://localhost/captcha");
        CaptchaActivity.CaptchaJsBridge bridge = new CaptchaActivity.CaptchaJsBridge(captcha);
        bridge.notifyCaptchaResult(false, null);
        bridge.notifyCaptchaResult(false, null);
        ShadowLooper.idleMainLooper();
        assertFalse(captcha.isFinishing());
        bridge.notifyCaptchaResult(false, null);
        ShadowLooper.idleMainLooper();
        assertEquals("[false null]", pageResults.toString());
        assertTrue(captcha.isFinishing());
    }

    @Test
    public void captchaWithoutAConfiguredPagePassesAtOnce() {
        CaptchaActivity captcha = openCaptcha(null);
        ShadowLooper.idleMainLooper();
        assertEquals("[true null]", pageResults.toString());
        assertTrue(captcha.isFinishing());
    }

    @Test
    public void interstitialRedirectOpensOnlyWhenThePageAllowsIt() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // every extra key is hidden (""): the allow flag reads the one JSON key
        pageBridge(host).openInteractionDialog("inter", 1, "{\"\":false}");
        assertNull(shadowOf(host).getNextStartedActivity());

        pageBridge(host).openInteractionDialog("inter", 1, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AdRedirectActivity.class.getName(), intent.getComponent().getClassName());
        // no interstitial for the code: the trampoline closes at once
        assertTrue(Robolectric.buildActivity(AdRedirectActivity.class, intent).setup().get().isFinishing());
    }
}
