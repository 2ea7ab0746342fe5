package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import vch.qfq.raise_chicken_lib.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The use-time tips the main screen shows over itself: in teen mode the password leads to the
 * page that turns it off; otherwise the tips close the app (the main screen's EXIT_APP receiver).
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTipsDialogFragmentsTest {

    private static void show(RaiseChickenMainActivity main, DialogFragment tips, String tag) {
        // as RaiseChickenMainActivity shows them once the use time is up
        tips.show(main.getSupportFragmentManager(), tag);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(DialogFragment tips, int id) {
        // taps closer together than the debounce interval are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tips.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void teenModeTipsLeadToTurningItOffAndTheTipsOtherwiseCloseTheApp() {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "2468");
        RaiseChickenMainActivity main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        TeenagerModeTipsDialogFragment teen = new TeenagerModeTipsDialogFragment();
        show(main, teen, "teenagerModeTips");
        tap(teen, R.id.tv_close_teenager_mode);
        Intent off = shadowOf(main).getNextStartedActivity();
        while (off != null && !off.getComponent().getClassName().equals(TeenagersOpenStatusActivity.class.getName())) {
            // the splash the main screen opens on top
            off = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(1, off.getIntExtra("status", 0));
        assertFalse(teen.isAdded());
        assertFalse(main.isFinishing());

        AntiAddictionTipsDialogFragment time = new AntiAddictionTipsDialogFragment();
        show(main, time, "antiAddictionTips");
        tap(time, R.id.tv_confirm);
        assertFalse(time.isAdded());
        assertTrue(main.isFinishing());
    }
}
