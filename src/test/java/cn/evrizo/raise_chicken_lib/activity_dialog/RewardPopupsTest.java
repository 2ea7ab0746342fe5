package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import app.game.AppContext;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import vch.qfq.raise_chicken_lib.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game's reward popups, each opened with the game data its caller leaves in AppContext: the
 * extra red packet's progress card, the credited reward, the feeding result.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupsTest {

    /** the game tab's data after an index load and, when addWeight > 0, a feeding or an award */
    private static void gameData(double weight, double addWeight, float coins, int withdrawRemain) {
        IndexMissionData withdraw = new IndexMissionData();
        withdraw.setType(1);
        withdraw.setRemain(withdrawRemain);
        withdraw.setCurrentProgress(coins);
        withdraw.setTotalProgress(3000);
        IndexData data = new IndexData();
        data.setWeight(weight);
        data.setAwardweight(50);
        data.setIsaward(true);
        data.setIndexMissionDataList(Collections.singletonList(withdraw));
        AppContext.getInstance().setIndexData(data);
        AppContext.getInstance().setAddWeight(addWeight);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void tap(Activity page, int id) {
        // taps closer together than the debounce interval are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        page.findViewById(id).performClick();
    }

    @Test
    public void extraRedPacketShowsTheWithdrawProgressAndHoldsTheCountdownWhileOpen() {
        gameData(0, 0, 1500, 1);
        // as the withdraw task row or the game's countdown opens it
        ExtraRedPacketActivityDialog card = open(ExtraRedPacketActivityDialog.class, intent(ExtraRedPacketActivityDialog.class));
        assertEquals("50%", text(card, R.id.tv_current_progress));
        assertEquals(true, AppContext.getInstance().feedReady.getValue());

        // the close button shows after three seconds
        tap(card, R.id.iv_close);
        assertTrue(card.isFinishing());
        assertEquals(false, AppContext.getInstance().feedReady.getValue());
    }

    @Test
    public void creditedRewardIsShownInYuanAndHandedToTheCoinRain() {
        // as RewardManager leaves it after the server's award: 2.5 g is 0.25 yuan
        gameData(2.5, 2.5, 0, 0);
        ExtraRPAccountActivityDialog credit = open(ExtraRPAccountActivityDialog.class,
                intent(ExtraRPAccountActivityDialog.class).putExtra("missionType", 1));
        assertEquals("0.25", text(credit, R.id.tv_money));
        assertEquals("元", text(credit, R.id.tv_unit));

        // no extra red packet left to double it: "accept" shows once the bar has filled
        tap(credit, R.id.iv_accept);
        Intent rain = shadowOf(credit).getNextStartedActivity();
        assertEquals(RedPacketRewardActivityDialog.class.getName(), rain.getComponent().getClassName());
        assertEquals(2.5, rain.getDoubleExtra("addWeight", 0), 0.001);
        assertTrue(credit.isFinishing());
        assertEquals(false, AppContext.getInstance().feedReady.getValue());
    }

    @Test
    public void feedingResultShowsTheGrowthAndPaysOutOnlyBeforeTheAward() {
        // as ChickenFeedPresenter.showFeedSuccess opens it after a feeding of 2.5 g
        gameData(2.5, 2.5, 0, 1);
        FeedSuccessActivityDialog result = open(FeedSuccessActivityDialog.class, intent(FeedSuccessActivityDialog.class));
        assertEquals("体重增加2.5g", text(result, R.id.tv_add_weight));
        assertEquals("余额增加0.25元", text(result, R.id.tv_add_money));
        assertEquals("提现进度：0.25/5元", text(result, R.id.tv_withdraw_progress));
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_ok).getVisibility());
        result.findViewById(R.id.iv_ok).performClick();
        Intent rain = shadowOf(result).getNextStartedActivity();
        assertEquals(RedPacketRewardActivityDialog.class.getName(), rain.getComponent().getClassName());
        assertEquals(2.5, rain.getDoubleExtra("addWeight", 0), 0.001);
        assertTrue(result.isFinishing());

        // a chicken that had already reached the award weight: no progress and no coin rain
        gameData(52.5, 2.5, 0, 1);
        FeedSuccessActivityDialog done = open(FeedSuccessActivityDialog.class, intent(FeedSuccessActivityDialog.class));
        assertFalse(done.findViewById(R.id.tv_withdraw_progress).isShown());
        done.findViewById(R.id.iv_ok).performClick();
        assertNull(shadowOf(done).getNextStartedActivity());
        assertTrue(done.isFinishing());
    }
}
