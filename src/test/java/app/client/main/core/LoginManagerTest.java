package app.client.main.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.feed.UserCenterViewModel;
import app.ads5.AdSdkManager;
import gameserver.GameServer;
import solsatra.vhjyubo1.hlx5.startup.PrivacyPolicyActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Login as the app runs it: the user agrees to the privacy terms, the splash calls initSdk, the
 * ads SDK is started, the user is fetched from the game server stand-in, and logout forgets the
 * stored WeChat openId.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    private GameServer server;

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Before
    public void startServer() throws Exception {
        server = new GameServer();
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    @Test
    public void initSdkAfterPrivacyThenUserAndLogout() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        View agree = privacy.findViewById(privacy.getResources().getIdentifier("tv_positive", "id", privacy.getPackageName()));
        View box = privacy.findViewById(privacy.getResources().getIdentifier("cb_privacy", "id", privacy.getPackageName()));
        if (box != null) {
            box.performClick();
        }
        agree.performClick();
        assertTrue(PrivacyPolicyActivity.hasShownPrivacy(app));

        LoginManager.getInstance().initSdk(app);
        assertNotNull(AdSdkManager.getInstance().getContext());

        LoginManager.getInstance().fetchUserInfo(app);
        await(() -> UserCenterViewModel.getInstance().getUserInfo() != null);
        assertEquals("1", UserCenterViewModel.getInstance().getUserInfo().id);

        QfqPreferencesUtil.putString(app, "login_wx_openid", "openid-1");
        LoginManager.getInstance().logout(app, false);
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid"));
        assertFalse(LoginManager.getInstance().isInitSuccess());
    }

    static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
