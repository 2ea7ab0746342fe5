package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads5.AdSdkManager;
import app.home.feed.UserCenterViewModel;
import app.risk.ui.RiskWarningActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import com.solvavia.app.ui.VideoRewardActivity;
import gameserver.GameServerRule;
import solsatra.vhjyubo1.hlx5.startup.SplashManager;

/**
 * The main screen's behaviours once the splash has closed over it (no tab set is loaded, so the
 * game tab's endless animation never runs).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static final String HIDDEN = app.device2.StringDecoder.Codec.decode(new byte[]{}, new byte[]{});

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    /**
     * The server's ad config, ads on, for the given app version. Its cache and the risk answer
     * sit under hidden MMKV keys, which all read as one key here: a cache that does not expire,
     * then the risk answer.
     */
    private static void adConfig(String version, boolean risky) {
        MMKV.defaultMMKV().encode(HIDDEN, Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"turn\":1,\"channel\":\"" + version + "\"}}");
        MMKV.defaultMMKV().encode(HIDDEN, risky);
    }

    private static ActivityController<RaiseChickenMainActivity> openHome() {
        ActivityController<RaiseChickenMainActivity> home = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        // the splash the main screen opened on top of itself closes
        SplashManager.getInstance().finishSplash(0);
        return home;
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void newcomerResultShowsTheAmountAndWithoutAVideoNoPayout() {
        RaiseChickenMainActivity home = openHome().get();
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen opened at start
        }
        // the newcomer screen answers request 70 with the amount
        home.onActivityResult(70, Activity.RESULT_OK, new Intent().putExtra("count", 0.3f).putExtra("unit", "元"));
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoRewardActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("+0.3元", shown.getStringExtra("data"));

        // two seconds later the reward video is asked for; no ad network answers (hidden names),
        // so nothing is paid and the member flag closes the newcomer offer
        assertFalse(UserCenterViewModel.getInstance().isMember());
        idle(2100);
        assertTrue(UserCenterViewModel.getInstance().isMember());
    }

    @Test
    public void riskAnswerOpensTheWarningPageOnceTheQueueRuns() throws Exception {
        adConfig("1", true);
        RaiseChickenMainActivity home = openHome().get();
        boolean[] warned = {false};
        // the after-splash ad task asks the server for the function config first, then the risk
        // page's task runs
        GameServerRule.waitFor(() -> {
            idle(200);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                warned[0] |= RiskWarningActivity.class.getName().equals(next.getComponent().getClassName());
            }
            return warned[0];
        });
        assertFalse(home.isFinishing());
    }

    @Test
    public void aChannelWithoutScreenshotsGetsASecureWindow() throws Exception {
        adConfig("1", false);
        game.server.setScreenshotsAllowed(false);
        RaiseChickenMainActivity home = openHome().get();
        GameServerRule.waitFor(() -> (home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void teenagerModeTipAfterFortyMinutesOnResume() {
        adConfig("0", false);
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        MMKV.defaultMMKV().encode("TEENAGER_MODE_USE_TIME", 40 * 60 * 1000L);
        ActivityController<RaiseChickenMainActivity> home = openHome();
        home.pause().resume();
        idle(100);
        assertNotNull(home.get().getSupportFragmentManager().findFragmentByTag("teenagerModeTips"));
    }

    @Test
    public void namedPagesOpenTheGamePagesAndTheWithdrawPage() {
        RaiseChickenMainActivity home = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the splash the main screen opens on top
        }
        // no tab has the key: the game page opens in the app's browser (its address under a
        // hidden extra name)
        assertTrue(home.openNamedPage("qfq_web_idiom"));
        assertEquals("https://cdn-staging.example/game/idiom", shadowOf(app).getNextStartedActivity().getStringExtra(HIDDEN));
        // handled by the app's own switch, which still answers false
        assertFalse(home.openNamedPage("qfq_video_withdraw"));
        Intent withdraw = shadowOf(app).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("https://cdn-staging.example/luckybrush/account/withdraw", withdraw.getStringExtra("ext_webView_from_url"));
        // an unknown key opens nothing
        assertFalse(home.openNamedPage("no_such_page"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backAsksForASecondPressAndRefusingPrivacyClosesTheMainScreen() {
        ActivityController<RaiseChickenMainActivity> controller = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        RaiseChickenMainActivity home = controller.get();
        home.onBackPressed();
        idle(10);
        assertEquals("再按一次退出", toast());
        assertFalse(home.isFinishing());

        // the splash on top: the user refuses the privacy terms and leaves
        Intent splashIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class, splashIntent).setup().get();
        ShadowActivity.IntentForResult privacy = shadowOf(splash).getNextStartedActivityForResult();
        shadowOf(splash).receiveResult(privacy.intent, Activity.RESULT_CANCELED, null);
        idle(10);
        assertTrue(splash.isFinishing());
        assertTrue(home.isFinishing());
    }
}
