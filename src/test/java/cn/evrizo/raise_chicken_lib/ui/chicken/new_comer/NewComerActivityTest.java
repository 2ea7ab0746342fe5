package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;
import app.home.feed.UserCenterViewModel;
import gameserver.GameServerRule;
import solsatra.vhjyubo1.hlx5.rewarddialog.RewardResultDialog;
import vch.qfq.raise_chicken_lib.R;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The newcomer page against the game server stand-in: closing it claims the newcomer bonus and
 * shows it in the reward popup; a claim the server refuses still closes the page; left alone, the
 * page goes on to the payout of the doubled bonus.
 */
@RunWith(RobolectricTestRunner.class)
public class NewComerActivityTest {
    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    private static NewComerActivity open() {
        // as ChickenFeedPresenter.checkNewComer opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewComerActivity.class).putExtra("chick_np_money", 0.3);
        return Robolectric.buildActivity(NewComerActivity.class, intent).setup().get();
    }

    private static NewComerActivity close() {
        NewComerActivity page = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.iv_close).performClick();
        return page;
    }

    @Test
    public void aBonusAlreadyTakenIsRefusedAndThePageStillCloses() throws Exception {
        boolean[] taken = {false};
        ChickApi.getInstance().doNewComerFirst(null, null, null, null, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                taken[0] = true;
            }
        });
        // the bonus lands in the wallet with the answer's ext
        waitFor(() -> taken[0] && UserCenterViewModel.getInstance().getCoin() > 0);
        int wallet = UserCenterViewModel.getInstance().getCoin();
        UserCenterViewModel.getInstance().memberFlagLiveData.setValue(false);

        NewComerActivity page = close();
        waitFor(page::isFinishing);
        assertEquals(wallet, UserCenterViewModel.getInstance().getCoin());
        // the game's chain goes on
        assertEquals(true, UserCenterViewModel.getInstance().memberFlagLiveData.getValue());
    }

    @Test
    public void aClaimedBonusIsShownInTheRewardPopupAndThePageClosesAfterIt() throws Exception {
        UserCenterViewModel.getInstance().memberFlagLiveData.setValue(false);
        NewComerActivity page = close();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(3000, UserCenterViewModel.getInstance().getCoin());
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(RewardResultDialog.class.getName(), started.getComponent().getClassName());
        assertEquals(View.GONE, page.findViewById(R.id.scroll_view).getVisibility());
        assertFalse(page.isFinishing());

        RewardResultDialog popup = Robolectric.buildActivity(RewardResultDialog.class, started).setup().get();
        assertEquals("+0.30元", ((TextView) popup.findViewById(client.core.home.R.id.tv_reward)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        popup.findViewById(client.core.home.R.id.iv_close).performClick();
        waitFor(page::isFinishing);
        assertEquals(true, UserCenterViewModel.getInstance().memberFlagLiveData.getValue());
    }

    @Test
    public void afterClosingAndComingBackTheCountdownOpensNoPayoutPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewComerActivity.class).putExtra("chick_np_money", 0.3);
        ActivityController<NewComerActivity> controller = Robolectric.buildActivity(NewComerActivity.class, intent).setup();
        NewComerActivity page = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.iv_close).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        // the user leaves the app and comes back while the reward popup is up
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(RewardResultDialog.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void whenTheCountdownEndsThePayoutPageOpensWithTheDoubledBonus() {
        NewComerActivity page = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        Intent remit = shadowOf(page).getNextStartedActivity();
        assertEquals(RemitActivity.class.getName(), remit.getComponent().getClassName());
        assertEquals("0.60", remit.getStringExtra("money"));
        assertTrue(page.isFinishing());
    }
}
