package cn.evrizo.raise_chicken_lib.fragment;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import gameserver.GameServer;
import vch.qfq.raise_chicken_lib.R;

/**
 * The game tab's feed mark once the day's feeding mission is done. (A class of its own: the game
 * tab can open once per JVM, as the app's Glide set-up runs only once.)
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseChickFragmentFeedingMissionTest extends GameTabHost {

    @Test
    public void theFeedMarkCountsTheFeedOfTheDoneFeedingMission() throws Exception {
        checkInToday();
        // ten feeds eaten today: 再喂10份领20份 waits to be claimed
        Field fedToday = GameServer.class.getDeclaredField("fedToday");
        fedToday.setAccessible(true);
        fedToday.setInt(game.server, 10);

        openGameTab();
        // the free and the video feed tasks, and the feeding mission's 20
        TextView feedMark = main.get().findViewById(R.id.tv_feed_mark);
        awaitWithClock(() -> feedMark.getText().toString().equals("22"));
    }
}
