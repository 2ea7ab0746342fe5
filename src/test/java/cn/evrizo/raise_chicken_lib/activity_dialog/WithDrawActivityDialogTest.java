package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import app.home.feed.UserCenterViewModel;
import app.home.feed.UserInfo;
import gameserver.GameServerRule;
import vch.qfq.raise_chicken_lib.R;

import static gameserver.GameServerRule.waitForRows;
import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The withdraw popup against the game server stand-in. The newcomer tier's request carries its tier
 * in a POST body, which the hidden cipher empties, so the server refuses it; the success popup is
 * opened as the popup opens it on a paid withdraw.
 */
@RunWith(RobolectricTestRunner.class)
// tall enough for every row of the popup
@Config(qualifiers = "w360dp-h1600dp")
public class WithDrawActivityDialogTest {
    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    private static void tap(View view) {
        // taps closer together than the debounce interval are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        view.performClick();
    }

    private static String latestToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void newcomerTierArrivesWithoutItsTierAndIsRefused() throws Exception {
        UserInfo user = new UserInfo();
        user.wechat = 1;
        UserCenterViewModel.getInstance().setUserInfo(user);
        // as ChickenFeedPresenter.openWithdraw(false) opens it
        WithDrawActivityDialog page = Robolectric.buildActivity(WithDrawActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), WithDrawActivityDialog.class)
                        .putExtra("isUpdateExtraDrawMissionTimer", false)).setup().get();
        RecyclerView tiers = page.findViewById(R.id.rv_withdraw);
        waitForRows(tiers, 3);
        assertEquals("0.00", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());

        tap(page.findViewById(R.id.ll_wechat_withdraw));
        waitFor(() -> "参数错误: type".equals(latestToast()));
        assertFalse(page.isFinishing());
    }

    @Test
    public void successPopupShowsTheAmountAndCloses() {
        // what navigateToSuccess starts for the newcomer tier
        Intent success = new Intent(RuntimeEnvironment.getApplication(), WithDrawSuccessActivityDialog.class)
                .putExtra("money", "0.30").putExtra("isUpdateExtraDrawMissionTimer", false);
        WithDrawSuccessActivityDialog popup = Robolectric.buildActivity(WithDrawSuccessActivityDialog.class, success).setup().get();
        assertEquals("0.30", ((TextView) popup.findViewById(R.id.tv_money)).getText().toString());
        View banner = popup.findViewById(R.id.cl_notification);
        assertEquals(View.VISIBLE, banner.getVisibility());
        tap(popup.findViewById(R.id.iv_close));
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertTrue(popup.isFinishing());
    }
}
