package cn.evrizo.raise_chicken_lib.fragment;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.AppContext;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import vch.qfq.raise_chicken_lib.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The game tab on the main screen against the game server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseChickFragmentTest extends GameTabHost {

    /** the tab coming back into view, as when a page the game opened closes */
    private void returnToTab() {
        main.pause().resume();
    }

    @Test
    public void theTabShowsTheChickenThenOffersTheNewcomerBonusTheWithdrawAndFeedsToTheFeedSuccessPopup() throws Exception {
        // the day's check-in feed waits to be fed
        checkInToday();

        openGameTab();
        String screen = screen();
        assertTrue(screen, screen.contains("[养鸡赚100元][0g/50g]"));
        assertTrue(screen, screen.contains("[有人@你群主：[红包]][群主：直接提现到支付宝]"));
        assertTrue(screen, screen.contains("[满100%必可提现][0%][去提现]") && screen.contains("[答题领金币][去领钱]"));
        // the free and the video feed tasks are open
        TextView feedMark = main.get().findViewById(R.id.tv_feed_mark);
        awaitWithClock(() -> feedMark.getText().toString().equals("2"));
        // the chicken shows
        screen();
        assertTrue(main.get().findViewById(R.id.lottie_chicken_move).getWidth() > 0);

        // each time the tab shows, the game moves on: the newcomer bonus, the withdraw, the feeding
        assertEquals(0.3, started(NewComerActivity.class).getDoubleExtra("chick_np_money", 0), 0.001);
        returnToTab();
        assertFalse(started(WithDrawActivityDialog.class).getBooleanExtra("isUpdateExtraDrawMissionTimer", true));
        returnToTab();
        awaitWithClock(() -> AppContext.getInstance().getIndexData().getWeight() == 2.5);
        assertEquals(0, AppContext.getInstance().getFeed());
        // the chicken eats, then the feeding ends in its popup and the chicken comes back
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.lottie_chicken_eat).getVisibility());
        started(FeedSuccessActivityDialog.class);
        assertEquals(View.INVISIBLE, main.get().findViewById(R.id.lottie_chicken_eat).getVisibility());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.lottie_chicken_move).getVisibility());
    }
}
