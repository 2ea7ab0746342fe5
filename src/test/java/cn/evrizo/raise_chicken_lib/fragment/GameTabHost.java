package cn.evrizo.raise_chicken_lib.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;
import app.client.main.core.LoginManager;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import gameserver.GameServerRule;
import solsatra.vhjyubo1.hlx5.startup.SplashManager;

import static gameserver.GameServerRule.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Hosts the game tab on the main screen against the game server stand-in, for the game tab's
 * tests. The drifting red packet's endless animation would hang the looper, so no frames run and
 * the screen is laid out by hand before it is read.
 */
public abstract class GameTabHost {
    @Rule
    public final GameServerRule game = new GameServerRule();

    protected ActivityController<RaiseChickenMainActivity> main;

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @After
    public void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** the main screen on its game tab, as it opens once the splash and the sign-in are done */
    protected void openGameTab() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        main.get().loadBottomTabs("tab1");
        SplashManager.getInstance().finishSplash(0);
        LoginManager.getInstance().notifyCallbacks(true, null);
        awaitWithClock(() -> screen().contains("[去提现]"));
    }

    /** the day's check-in, as the server records it: its feed waits to be fed */
    protected static void checkInToday() throws InterruptedException {
        boolean[] checkedIn = {false};
        ChickApi.getInstance().checkIn(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                checkedIn[0] = true;
            }
        });
        awaitWithClock(() -> checkedIn[0]);
    }

    /** waits for the server's answers while the clock moves on: the main screen runs on timers */
    protected static void awaitWithClock(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    protected String screen() {
        View decor = main.get().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        return texts(decor);
    }

    /** the next page of that class the app starts; the others it starts meanwhile are passed over */
    protected static Intent started(Class<?> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = {null};
        awaitWithClock(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
