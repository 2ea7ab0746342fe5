package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.evrizo.raise_chicken_lib.view.GuideView;
import event.EventMessage;
import gameserver.GameServerRule;
import vch.qfq.raise_chicken_lib.R;

import static gameserver.GameServerRule.texts;
import static gameserver.GameServerRule.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feed tasks popup against the game server stand-in: the week's check-in row and the day's
 * feed tasks, the free one first; a "feed n, get m" task waits for the feeding.
 */
@RunWith(RobolectricTestRunner.class)
// tall enough for every row of the popup
@Config(qualifiers = "w360dp-h1600dp")
public class GetFeedActivityDialogTest {
    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void tapTask(RecyclerView tasks, int position) {
        // taps closer together than the debounce interval are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tasks.getChildAt(position).findViewById(R.id.ll_btn).performClick();
    }

    @Test
    public void showsTheWeekAndTheDaysTasksWaitsForFeedingAndClaimsTodaysCheckIn() throws Exception {
        // as ChickenFeedPresenter.openGetFeed starts it
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), GetFeedActivityDialog.class)).setup().get();
        RecyclerView signs = dialog.findViewById(R.id.rv_sign);
        RecyclerView tasks = dialog.findViewById(R.id.rv_task);
        waitForRows(tasks, 3);
        assertEquals(7, signs.getAdapter().getItemCount());
        // day 1 is today's: its claim shows the feed it gives
        assertEquals("[第1天][+5]", texts(signs.getChildAt(0)));
        // the free task first, then the open tasks in the server's order
        String free = texts(tasks.getChildAt(0));
        assertTrue(free, free.contains("[免费领饲料]") && free.contains("[饲料×1]") && free.endsWith("[去完成]"));
        assertTrue(texts(tasks), texts(tasks).contains("[看视频领饲料]") && texts(tasks).contains("[再喂10份领20份]"));

        tapTask(tasks, 2);
        assertEquals("再喂10份即可领取哦", latestToast());

        // today's claim: the server checks the player in and day 1 reads as claimed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        signs.getChildAt(0).findViewById(R.id.tv_get_feed).performClick();
        for (int i = 0; i < 300 && !texts(signs.getChildAt(0)).equals("[第1天][已领取]"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals("[第1天][已领取]", texts(signs.getChildAt(0)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void afterTheFreeFeedTheGuidePointsAtTheVideoTaskOfTheScrolledList() throws Exception {
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), GetFeedActivityDialog.class)).setup().get();
        RecyclerView tasks = dialog.findViewById(R.id.rv_task);
        waitForRows(tasks, 2);
        // the player scrolls the free task out of the list
        tasks.scrollBy(0, tasks.getChildAt(0).getHeight() + 20);
        shadowOf(Looper.getMainLooper()).idle();
        // as the feed tip posts it when it closes during the newcomer guide
        EventBus.getDefault().post(new EventMessage("NEXT_GUIDE_STEP", 7));
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = dialog.findViewById(android.R.id.content);
        View guide = content.getChildAt(content.getChildCount() - 1);
        assertTrue(guide instanceof GuideView);
        assertEquals("[点击看视频领1份]", texts(guide));
        View videoRow = null;
        for (int i = 0; i < tasks.getChildCount(); i++) {
            if (texts(tasks.getChildAt(i)).startsWith("[看视频领饲料]")) {
                videoRow = tasks.getChildAt(i);
            }
        }
        int[] row = new int[2];
        videoRow.getLocationOnScreen(row);
        int[] tip = new int[2];
        ((ViewGroup) guide).getChildAt(0).getLocationOnScreen(tip);
        assertTrue(row[1] + " " + tip[1], tip[1] >= row[1] && tip[1] < row[1] + videoRow.getHeight());
    }
}
