package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.game.AppContext;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import gameserver.GameServerRule;
import vch.qfq.raise_chicken_lib.R;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feed dialog against the game server stand-in: today's check-in and the free mission each
 * add their feed once.
 */
@RunWith(RobolectricTestRunner.class)
public class GetFeedActivityDialogTest {
    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Before
    public void gameTabLoaded() {
        // the game tab has loaded a chicken with no feed
        AppContext.getInstance().setIndexData(new IndexData());
    }

    private static void tap(View view) {
        // taps closer together than the debounce interval are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
    }

    @Test
    public void checkInAndTheFreeMissionEachAddTheirFeedOnce() throws Exception {
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class).setup().get();
        RecyclerView days = dialog.findViewById(R.id.rv_sign);
        RecyclerView missions = dialog.findViewById(R.id.rv_task);
        waitFor(() -> days.getChildCount() == 7 && missions.getChildCount() > 0);

        // day 1 of the check-in row gives 5
        tap(days.getChildAt(0).findViewById(R.id.tv_get_feed));
        waitFor(() -> AppContext.getInstance().getFeed() == 5);

        // the free mission stands first and gives 5 more, once a day
        View free = missions.getChildAt(0).findViewById(R.id.ll_btn);
        tap(free);
        waitFor(() -> AppContext.getInstance().getFeed() == 10);
        tap(missions.getChildAt(0).findViewById(R.id.ll_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, AppContext.getInstance().getFeed());
    }
}
