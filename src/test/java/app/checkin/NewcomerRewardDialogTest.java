package app.checkin;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads5.AdSdkManager;
import app.newcomer.checkin.CheckInManager;
import app.reward.config.RewardConfig;
import app.reward.dialog.newcomer.CheckInActivity;
import app.reward.dialog.newcomer.NewcomerRewardResultActivity;
import gameserver.GameServerRule;
import vch.qfq.raise_chickens.R;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The newcomer gift the popup engine opens for a new user at the main screen's start, against the
 * game server stand-in. The ad SDK has no channel here, so no video plays.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardDialogTest {
    @Rule
    public final GameServerRule game = new GameServerRule();
    private Activity main;

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Before
    public void openMainScreen() {
        // the ad config the ad server sends (its address is a hidden string): the SDK is ready
        // (a config cache that does not expire, then no risk flag, both under hidden MMKV keys)
        MMKV.defaultMMKV().encode("", Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{}}");
        MMKV.defaultMMKV().encode("", false);
        main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInManager.getInstance().onEnter(main);
    }

    /** the dialog as the engine opens it once it holds this setting */
    private NewcomerRewardDialog open(String setting) {
        CheckInManager.getCheckInStatus(CheckInManager.getInstance()).setValue(QfqStringUtil.fromJson(setting, RewardConfig.class));
        return Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();
    }

    private static long newcomerAlarmIn() {
        long at = CheckInManager.getNewcomerAlarmTime(CheckInManager.getInstance());
        return at == 0 ? -1 : at - SystemClock.elapsedRealtime();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theGiftWaitsForItsVideoAndComesBackLaterWithoutOne() throws Exception {
        boolean[] done = new boolean[1];
        CheckInManager.getInstance().checkAndShow(main, config -> done[0] = true);
        waitFor(() -> done[0]);
        Intent intent = shadowOf(main).getNextStartedActivity();
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, intent).setup().get();
        assertEquals("3000", text(dialog, R.id.tv_money));
        assertEquals("金币", text(dialog, R.id.tv_unit));

        dialog.findViewById(R.id.ll_countdown).performClick();
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        Intent spinner = shadowOf(dialog).getNextStartedActivity();
        assertEquals(NewcomerVideoRewardActivity.class.getName(), spinner.getComponent().getClassName());
        assertEquals("+3000.0金币", spinner.getStringExtra("data"));
        // 2 s later the video is asked for; none plays, so nothing is paid: the gift closes, comes
        // back in ten minutes, and the check-in popup opens
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isFinishing());
        assertEquals(CheckInActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10 * 60 * 1000L, newcomerAlarmIn(), 2000);
    }

    @Test
    public void withNoVideoConfiguredTheGiftIsPaidAndShownInYuanAboveTenThousand() throws Exception {
        NewcomerRewardDialog dialog = open("{\"firstStatus\":1,\"firstReward\":25000,\"npVideoType\":-1}");
        assertEquals("2.5", text(dialog, R.id.tv_money));
        assertEquals("元", text(dialog, R.id.tv_unit));
        // claims are throttled on the clock, which starts again with each test
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.findViewById(R.id.ll_countdown).performClick();
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        waitFor(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        Intent result = shadowOf(dialog).getNextStartedActivity();
        assertEquals(NewcomerRewardResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("2.5", result.getStringExtra("coin"));
        assertTrue(dialog.isFinishing());

        NewcomerRewardResultActivity page = Robolectric.buildActivity(NewcomerRewardResultActivity.class, result).setup().get();
        assertEquals("2.5", text(page, R.id.tv_money));
        assertEquals("奖励到账中(1s)", text(page, R.id.tv_countdown));
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("收下奖励", text(page, R.id.tv_countdown));
    }

    @Test
    public void theCloseButtonComesAfterTwoSecondsAndDoesNotBringTheGiftBack() {
        CheckInManager.getInstance().reload(null);
        NewcomerRewardDialog dialog = open("{\"firstStatus\":1,\"firstReward\":3000,\"isNpCloseBtn\":true}");
        View close = dialog.findViewById(R.id.iv_close);
        assertEquals(View.GONE, close.getVisibility());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isFinishing());
        assertEquals(-1, newcomerAlarmIn());
    }

    /** With the server out of reach the engine answers no setting and opens nothing. */
    @Test
    public void withoutTheServerTheEngineAnswersNothingAndOpensNothing() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        RewardConfig[] answer = {new RewardConfig()};
        boolean[] done = new boolean[1];
        CheckInManager.getInstance().checkAndShow(main, config -> {
            answer[0] = config;
            done[0] = true;
        });
        waitFor(() -> done[0]);
        assertNull(answer[0]);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
