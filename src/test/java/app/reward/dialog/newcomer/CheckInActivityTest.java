package app.reward.dialog.newcomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads5.AdSdkManager;
import app.newcomer.checkin.CheckInManager;
import app.reward.config.RewardConfig;
import gameserver.GameServerRule;
import vch.qfq.raise_chickens.R;

/**
 * The seven-day check-in popup the engine opens on the main screen (new UI), against the game
 * server stand-in. The ad SDK has no channel here, so no video plays.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {
    @Rule
    public final GameServerRule game = new GameServerRule();
    private Activity main;

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Before
    public void fetchTheSetting() throws Exception {
        // the ad config the ad server sends (its address is a hidden string): the SDK is ready
        // (a config cache that does not expire, then no risk flag, both under hidden MMKV keys)
        MMKV.defaultMMKV().encode("", Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{}}");
        MMKV.defaultMMKV().encode("", false);
        main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInManager.getInstance().onEnter(main);
        RewardConfig[] setting = new RewardConfig[1];
        CheckInManager.getInstance().fetchCheckInSetting(config -> setting[0] = config);
        GameServerRule.waitFor(() -> setting[0] != null);
        // the stand-in's setting has no "ischeckin" switch: the normal check-in is on
        setting[0].isCheckin = true;
        // the pulsing button and Lottie days draw a frame only when the clock moves
        ShadowChoreographer.setPaused(true);
    }

    /** As GameServerRule.waitFor, with the clock moving a frame each time (the pulse holds a layout pass) */
    private static void whileDrawing(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    private CheckInActivity open() {
        CheckInActivity.launch(main, true);
        return Robolectric.buildActivity(CheckInActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void normalCheckInShowsTheCoinsAndDoublingWithoutAVideoCloses() throws Exception {
        CheckInActivity page = open();
        page.findViewById(R.id.btn_normal).performClick();
        whileDrawing(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(CheckinResultDialog.class.getName(), result.getComponent().getClassName());

        CheckinResultDialog dialog = Robolectric.buildActivity(CheckinResultDialog.class, result).setup().get();
        assertEquals("获得奖励", text(dialog, R.id.tv_title));
        assertEquals("+100金币", text(dialog, R.id.tv_reward));
        assertEquals("奖励翻倍", text(dialog, R.id.tv_positive_text));
        // "double" goes back to the check-in page, which asks for a video; none plays
        dialog.findViewById(R.id.btn_positive).performClick();
        whileDrawing(page::isFinishing);
        assertTrue(dialog.isFinishing());
        assertEquals("无效视频, 请稍后再试",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aCountdownOverAnHourKeepsItsHoursAndTheButtonJustCloses() {
        RewardConfig setting = CheckInManager.getInstance().getCheckInConfig();
        setting.checkinCountdown = 3725;
        CheckInActivity page = open();
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertEquals("距离下次签到：1:02:05", text(page, R.id.tv_check_in_info));
        // not yet: the button only closes the popup
        page.findViewById(R.id.btn_normal).performClick();
        assertTrue(page.isFinishing());
    }
}
