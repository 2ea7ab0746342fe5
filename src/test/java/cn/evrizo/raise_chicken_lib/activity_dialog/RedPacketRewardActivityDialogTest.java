package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vch.qfq.raise_chicken_lib.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RedPacketRewardActivityDialogTest {

    private static RedPacketRewardActivityDialog open(double addWeight) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketRewardActivityDialog.class)
                .putExtra("addWeight", addWeight);
        return Robolectric.buildActivity(RedPacketRewardActivityDialog.class, intent).setup().get();
    }

    @Test
    public void showsTheRewardAndClosesAfterTheCoinRain() {
        RedPacketRewardActivityDialog dialog = open(2.5);
        assertEquals("+0.25元", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertFalse(dialog.isFinishing());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aRewardBelowATenthIsShownInCoins() {
        RedPacketRewardActivityDialog dialog = open(0.05);
        assertEquals("+50金币", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
    }
}
