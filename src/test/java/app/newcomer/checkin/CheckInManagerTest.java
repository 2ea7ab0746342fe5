package app.newcomer.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import ads.util.DateUtils2;
import app.reward.config.RewardConfig;
import app.reward.dialog.newcomer.CheckInActivity;

/**
 * The rules of the popup engine the main screen starts (RaiseChickenMainActivity.onEnter): when
 * the check-in popup opens and the alarms it arms. Its start with a new user's gift is in
 * NewcomerRewardDialogTest.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInManagerTest {
    private Activity main;

    @Before
    public void openMainScreen() {
        main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInManager.getInstance().onEnter(main);
    }

    private static void config(boolean open, int remain, long countdown) {
        RewardConfig config = new RewardConfig();
        config.checkinIsOpen = open;
        config.checkinRemain = remain;
        config.checkinCountdown = countdown;
        config.isAutoEjectWindow = true;
        CheckInManager.getCheckInStatus(CheckInManager.getInstance()).setValue(config);
    }

    private static long nextAlarmIn() {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        return alarm == null ? -1 : alarm.triggerAtTime - SystemClock.elapsedRealtime();
    }

    @Test
    public void aReadyCheckInOpensThePopupAndALaterOneArmsAnAlarm() {
        config(true, 1, 0);
        CheckInManager.getInstance().handleCheckInPopup(main, false);
        assertEquals(CheckInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // a countdown under ten minutes still waits ten minutes
        config(true, 1, 120);
        CheckInManager.getInstance().scheduleCheckIn();
        assertEquals(10 * 60 * 1000L, nextAlarmIn());
        config(true, 1, 3600);
        CheckInManager.getInstance().scheduleCheckIn();
        assertEquals(3600 * 1000L, nextAlarmIn());
    }

    @Test
    public void aClosedCheckInIsRefused() {
        config(false, 1, 0);
        CheckInManager.getInstance().openCheckInPage();
        shadowOf(Looper.getMainLooper()).idle();
        // the app's toasts are utilcode's: the text stands in the toast's own view
        assertEquals("暂不支持签到功能", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withNoneLeftTodayThePopupWaitsForTomorrowAndAFullWeekEndsIt() {
        // today's check-in is taken: the next popup waits for the day's end (at least ten minutes)
        config(true, 0, 120);
        CheckInManager.getInstance().scheduleCheckIn();
        long tomorrow = Math.max(DateUtils2.getEndOfTodayMillis() - System.currentTimeMillis(), 10 * 60 * 1000L);
        assertEquals(tomorrow, nextAlarmIn(), 1000);
        // all seven days kept and none left: no more popups
        CheckInManager.getInstance().getCheckInConfig().checkinKeepDays = 7;
        CheckInManager.getInstance().scheduleCheckIn();
        assertEquals(-1, nextAlarmIn());
    }
}
