package solsatra.vhjyubo1.hlx5.tjutbpkvi4.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import client.core.home.R;
import gameserver.GameServerRule;

/**
 * The splash screen's load timer: a progress text over the load time, then the error text, and a
 * tap on it loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Test
    public void loadThatRunsOutOfTimeOffersARetryOnTap() {
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        TextView status = splash.findViewById(R.id.tv_status);
        // the privacy page answers OK
        ShadowActivity.IntentForResult privacy = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(70, privacy.requestCode);
        shadowOf(splash).receiveResult(privacy.intent, Activity.RESULT_OK, null);
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("正在加载资源…"));

        // no splash ad comes (the ad networks are hidden strings) and no sign-in is pending
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals("加载失败，点击重试", status.getText().toString());

        splash.findViewById(R.id.ll_progress_container).performClick();
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("正在加载资源…"));
    }
}
