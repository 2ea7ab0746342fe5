package solsatra.vhjyubo1.hlx5.rewarddialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ads.reward.RewardDialogConfig;
import client.core.home.R;

/**
 * The reward result dialog as the main screen opens it after the newcomer payout.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardResultDialogTest {

    @Test
    public void showsTheRewardAndReportsTheCloseToItsCaller() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> reported = new ArrayList<>();
        // HomeActivity.requestFirstReward's dialog
        RewardResultDialog.openFrom(home, new RewardDialogConfig().setTitle("新人奖励").setAdCode("np_award_feed").setAdType(3)
                .setRewardCount("0.3").setRewardUnit("元").setVisible(true), "newcomer_rewarad_success", reported::add);
        Intent intent = shadowOf(home).getNextStartedActivity();
        RewardResultDialog dialog = Robolectric.buildActivity(RewardResultDialog.class, intent).setup().get();
        assertEquals("新人奖励", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+0.3元", ((TextView) dialog.findViewById(R.id.tv_reward)).getText().toString());

        // the main button counts down, then offers to take the reward
        TextView button = dialog.findViewById(R.id.tv_positive_text);
        assertEquals("奖励到账中 (3s)", button.getText().toString());
        ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("收下奖励", button.getText().toString());

        View close = dialog.findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(List.of(""), reported);
        assertTrue(dialog.isFinishing());
    }
}
