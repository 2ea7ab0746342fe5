package solsatra.vhjyubo1.hlx5.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.ads5.AdSdkManager;
import app.client.main.core.LoginManager;
import app.splash.SplashConfigLoader;
import client.core.home.R;
import client.core.home.wechat.WeChatLoginActivity;
import gameserver.GameServerRule;

/**
 * The splash-ad engine (SplashManager) with its cover page, as the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashManagerTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    /**
     * The server's ad config with ads switched on. Its cache and risk flags sit under hidden MMKV
     * keys, which all read as one key here: a cache that does not expire, then no risk flag.
     */
    static void adsSwitchedOn() {
        String hidden = app.device2.StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
        MMKV.defaultMMKV().encode(hidden, Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"turn\":1}}");
        MMKV.defaultMMKV().encode(hidden, false);
    }

    @Test
    public void coverPageClosesWhenTheEngineHasNoAd() {
        adsSwitchedOn();
        FragmentActivity splash = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // what the splash screen does once its helper has loaded an ad: full screen, backup channel
        SplashActivity.start(splash, SplashManager.SPLASH_CODE, true, true);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        SplashActivity cover = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        View container = cover.findViewById(R.id.splash_container);
        assertEquals(0, container.getPaddingBottom());
        // the ad networks are named by hidden strings, so no adapter answers: the engine ends
        // with "no ad" and the cover page closes itself
        assertTrue(cover.isFinishing());
    }

    @Test
    public void returningAfterLongerThanTheLimitInTheBackgroundShowsTheSecondSplash() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        adsSwitchedOn();
        // the manifest's lifecycle-process provider: the app's foreground and background
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<FragmentActivity> home = Robolectric.buildActivity(FragmentActivity.class).setup();
        // a successful sign-in starts the background watch (SdkApplication's ForegroundListener)
        // and loads the function config, whose splash2Time (30 s when the server sends none) is
        // the limit; a shorter one keeps the test short
        LoginManager.getInstance().notifyCallbacks(true, null);
        boolean[] loaded = {false};
        SplashConfigLoader.requestConfig(config -> loaded[0] = true);
        GameServerRule.waitFor(() -> loaded[0]);
        assertEquals(30000, SplashManager.getInstance().getConfig().getMaxTimeout());
        SplashManager.getInstance().getConfig().setMaxTimeout(300);

        home.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.restart().resume();
        assertNull(shadowOf(application).getNextStartedActivity());

        home.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(400);
        home.restart().resume();
        Intent next = shadowOf(application).getNextStartedActivity();
        assertEquals(SplashManager.SPLASH2_CODE, next.getStringExtra("code"));
    }

    @Test
    public void secondSplashIsNotStartedOverTheWeChatCallback() {
        Application application = RuntimeEnvironment.getApplication();
        adsSwitchedOn();
        // once the user has agreed, WeChat's callback screen is on the splash white list
        assertTrue(SplashManager.getSplashWhiteList().contains(WeChatLoginActivity.class.getName()));
        task(new ComponentName(application, WeChatLoginActivity.class));
        SplashManager.startSplash(application, SplashManager.SPLASH2_CODE);
        assertNull(shadowOf(application).getNextStartedActivity());

        task(new ComponentName(application, "cn.evrizo.raise_chickens.RaiseChickenMainActivity"));
        SplashManager.startSplash(application, SplashManager.SPLASH2_CODE);
        Intent splash = shadowOf(application).getNextStartedActivity();
        assertEquals(SplashManager.getInstance().getConfig().getSplashActivity().getName(), splash.getComponent().getClassName());
        assertEquals(SplashManager.SPLASH2_CODE, splash.getStringExtra("code"));
    }

    /** the system's task list: the app's running task with the given top screen */
    private static void task(ComponentName top) {
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        info.topActivity = top;
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(info);
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Application.ACTIVITY_SERVICE);
        shadowOf(manager).setAppTasks(Collections.singletonList(task));
    }
}
