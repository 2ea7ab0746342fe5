package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import gameserver.GameServerRule;
import vch.qfq.raise_chicken_lib.R;

import static gameserver.GameServerRule.texts;
import static gameserver.GameServerRule.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The red-packet tasks popup against the game server stand-in: only the red-packet tasks are
 * listed, and the popup closes by its close button once that shows.
 */
@RunWith(RobolectricTestRunner.class)
// tall enough for every row of the popup
@Config(qualifiers = "w360dp-h1600dp")
public class RedPacketFeedActivityDialogTest {
    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Test
    public void listsOnlyTheRedPacketTasksAndClosesOnceItsCloseButtonShows() throws Exception {
        // as the floating red packet on the game tab opens it
        RedPacketFeedActivityDialog dialog = Robolectric.buildActivity(RedPacketFeedActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), RedPacketFeedActivityDialog.class)).setup().get();
        View close = dialog.findViewById(R.id.iv_close);
        assertEquals(View.INVISIBLE, close.getVisibility());
        RecyclerView tasks = dialog.findViewById(R.id.rv_content);
        waitForRows(tasks, 2);
        String list = texts(tasks);
        assertTrue(list, list.contains("[每日领1次红包]") && list.contains("[每日领3次红包]"));
        assertTrue(list, !list.contains("免费领饲料"));

        // the close button shows after two seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(dialog.isFinishing());
    }
}
