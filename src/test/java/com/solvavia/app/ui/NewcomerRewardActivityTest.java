package com.solvavia.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.velnelin.app.bean.RewardConfig;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.home.feed.UserCenterViewModel;
import gameserver.GameServerRule;
import vch.qfq.raise_chickens.R;

/**
 * The game's newcomer gift, opened by the check-in setting for a new user (HomeActivity's
 * launchForResult), against the game server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardActivityTest {
    @Rule
    public final GameServerRule game = new GameServerRule();
    private static boolean foreground;

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Before
    public void inTheForeground() {
        if (!foreground) {
            // the manifest's lifecycle-process provider: the app comes to the foreground (signed in)
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
            foreground = true;
        }
    }

    /** the gift as the setting opens it, with the setting the server sent */
    private static NewcomerRewardActivity open(RewardConfig setting) {
        // the pulsing button draws a frame only when the clock moves
        ShadowChoreographer.setPaused(true);
        ((MutableLiveData<RewardConfig>) UserCenterViewModel.getInstance().getTaskLiveData()).setValue(setting);
        return Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
    }

    @Test
    public void aNewUserIsOfferedTheGiftAndTakingItReturnsTheAmount() throws Exception {
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterViewModel.getInstance().launchForResult(home, 1);
        GameServerRule.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NewcomerRewardActivity.class.getName(), intent.getComponent().getClassName());
        ShadowChoreographer.setPaused(true);
        NewcomerRewardActivity gift = Robolectric.buildActivity(NewcomerRewardActivity.class, intent).setup().get();
        assertEquals("3000金币", ((TextView) gift.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, gift.findViewById(R.id.iv_close).getVisibility());

        gift.findViewById(R.id.ll_action).performClick();
        assertTrue(gift.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gift).getResultCode());
        assertEquals(3000f, shadowOf(gift).getResultIntent().getFloatExtra("count", 0), 0);
        assertEquals("金币", shadowOf(gift).getResultIntent().getStringExtra("unit"));
    }

    @Test
    public void theAutoClaimCountsDownAndTheCloseButtonRefuses() {
        RewardConfig setting = new RewardConfig();
        setting.setFirstReward(25000);
        setting.setAutoGetVideo(true);
        NewcomerRewardActivity gift = open(setting);
        assertEquals("2.5元", ((TextView) gift.findViewById(R.id.tv_content)).getText().toString());
        TextView action = gift.findViewById(R.id.tv_action);
        assertEquals("领 取 奖 励(8s)", action.getText().toString());
        // a frame at a time: each new text holds the next tick until the layout pass is drawn
        for (int ms = 0; ms < 9000; ms += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertTrue(gift.isFinishing());
        assertEquals(2.5f, shadowOf(gift).getResultIntent().getFloatExtra("count", 0), 0);

        setting.isNpCloseBtn = true;
        NewcomerRewardActivity refused = open(setting);
        refused.findViewById(R.id.iv_close).performClick();
        assertTrue(refused.isFinishing());
        assertTrue(shadowOf(refused).getResultIntent().getBooleanExtra("reject", false));
    }
}
