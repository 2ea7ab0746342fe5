package com.solvavia.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.home.feed.UserCenterViewModel;
import gameserver.GameServerRule;
import solsatra.vhjyubo1.hlx5.rewarddialog.RewardResultDialog;
import vch.qfq.raise_chickens.R;

/**
 * The game's seven-day check-in screen, opened as the feed presenter opens it, against the game
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinActivityTest {
    @Rule
    public final GameServerRule game = new GameServerRule();
    private FragmentActivity home;

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    private void loadTheSetting() throws Exception {
        Object before = UserCenterViewModel.getInstance().getTaskLiveData().getValue();
        UserCenterViewModel.getInstance().launchForResult(null, 0);
        whileDrawing(() -> UserCenterViewModel.getInstance().getTaskLiveData().getValue() != before);
        // the stand-in's setting has no "ischeckin" switch: the normal check-in is on
        UserCenterViewModel.getInstance().getTaskLiveData().getValue().setIscheckin(true);
    }

    private ActivityController<CheckinActivity> open() {
        CheckinActivity.start(home, 20001);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(CheckinActivity.class, intent).setup();
    }

    /**
     * As GameServerRule.waitFor, with the clock moving a frame each time: the pulsing button keeps
     * a layout pass pending, which holds the answers back until a frame is drawn.
     */
    private static void whileDrawing(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void normalCheckInPaysTheDayOnceThenTheScreenSaysComeBackTomorrow() throws Exception {
        // the manifest's lifecycle-process provider: the app comes to the foreground (signed in)
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        loadTheSetting();
        // the pulsing buttons and Lottie days draw a frame only when the clock moves
        ShadowChoreographer.setPaused(true);
        ActivityController<CheckinActivity> firstPage = open();
        CheckinActivity first = firstPage.get();
        first.findViewById(R.id.btn_normal).performClick();
        whileDrawing(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent result = shadowOf(first).getNextStartedActivity();
        assertEquals(RewardResultDialog.class.getName(), result.getComponent().getClassName());
        JSONObject model = new JSONObject(result.getStringExtra("ext_popwindow_model"));
        assertEquals("100", model.getString("rewardCount"));
        assertEquals("double", model.getJSONObject("topButtonInfo").getString("data"));
        firstPage.destroy();

        // the screen still holds the morning's setting; the server refuses a second check-in
        ActivityController<CheckinActivity> secondPage = open();
        CheckinActivity second = secondPage.get();
        second.findViewById(R.id.btn_normal).performClick();
        whileDrawing(second::isFinishing);
        assertEquals("今日已签到", latestToast());
        secondPage.destroy();

        // with the setting fetched again, day 1 is taken and none is left today: the automatic
        // check-in (server switch on) plays no red packet
        loadTheSetting();
        UserCenterViewModel.getInstance().getTaskLiveData().getValue().setIsautocheckin(true);
        CheckinActivity third = open().get();
        assertEquals("明日再来吧", ((TextView) third.findViewById(R.id.tv_check_in_info)).getText().toString());
        assertEquals("已领取", ((TextView) third.findViewById(R.id.tv_day1_state)).getText().toString());
        for (int ms = 0; ms < 5500; ms += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertNull(shadowOf(third).getNextStartedActivity());
        third.findViewById(R.id.btn_normal).performClick();
        assertTrue(third.isFinishing());
    }
}
