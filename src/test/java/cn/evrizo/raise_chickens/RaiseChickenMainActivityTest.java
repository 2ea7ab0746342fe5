package cn.evrizo.raise_chickens;

import static gameserver.GameServerRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.main.core.LoginManager;
import app.util3.AppInitializer2;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import solsatra.vhjyubo1.hlx5.startup.SplashManager;

@RunWith(RobolectricTestRunner.class)
public class RaiseChickenMainActivityTest {

    @Test
    public void showsTheTabsOnceTheSplashFinishesAndSignInReports() {
        Application app = RuntimeEnvironment.getApplication();
        AppInitializer2.initApp(app);
        RaiseChickenMainActivity activity = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();

        // the A/B group "tab1" picks the bundled tab file local_tab/tab1.json
        activity.loadBottomTabs("tab1");
        SplashManager.getInstance().finishSplash(0);
        // the sign-in reports (its ad-SDK config comes from a server address the build can't read)
        LoginManager.getInstance().notifyCallbacks(true, null);
        String texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("[养鸡]") && texts.contains("[红包群]"));
    }

    @Test
    public void namedPagesOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        RaiseChickenMainActivity activity = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the splash the main screen opens on top
        }
        activity.openNamedPage("QFQ_SETTING");
        assertEquals(UserSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.openNamedPage("qfq_web_draw_packet");
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("MyWebViewActivity"));
    }
}
