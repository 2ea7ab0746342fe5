package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;
import app.home.feed.UserCenterViewModel;
import gameserver.GameServerRule;
import vch.qfq.raise_chicken_lib.R;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The newcomer page against the game server stand-in: closing it claims the newcomer bonus; a
 * claim the server refuses still closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewComerActivityTest {
    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    private static NewComerActivity close() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewComerActivity.class).putExtra("chick_np_money", 0.3);
        NewComerActivity page = Robolectric.buildActivity(NewComerActivity.class, intent).setup().get();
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
}
