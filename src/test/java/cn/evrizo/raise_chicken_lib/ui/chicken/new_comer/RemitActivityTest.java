package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.feed.UserCenterViewModel;
import gameserver.GameServerRule;
import vch.qfq.raise_chicken_lib.R;

import static gameserver.GameServerRule.waitFor;
import static gameserver.GameServerRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The payout page the newcomer page opens with the doubled bonus, against the game server
 * stand-in. Its video can't be had here (the ad networks' names are hidden): the page then
 * leaves the bonus unclaimed, closes, and the game's chain goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class RemitActivityTest {
    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Test
    public void showsTheDoubledBonusAndItsStepsThenClosesWithoutAVideo() throws Exception {
        UserCenterViewModel.getInstance().memberFlagLiveData.setValue(false);
        RemitActivity page = Robolectric.buildActivity(RemitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RemitActivity.class).putExtra("money", "0.60")).setup().get();
        assertEquals("0.60", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        RecyclerView steps = page.findViewById(R.id.rv_process);
        assertEquals(3, steps.getAdapter().getItemCount());
        assertTrue(texts(steps), texts(steps).startsWith("[打款申请已提交"));

        waitFor(page::isFinishing);
        assertEquals(true, UserCenterViewModel.getInstance().memberFlagLiveData.getValue());
        assertEquals(0, UserCenterViewModel.getInstance().getCoin());
    }
}
