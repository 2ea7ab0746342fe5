package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import event.EventMessage;
import vch.qfq.raise_chicken_lib.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash's gate on the way to the main screen: with no ID number stored it asks for one,
 * then, with no teen-mode password, offers teen mode.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomSplashActivityTest {

    private static DialogFragment dialog(CustomSplashActivity splash, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void tap(DialogFragment dialog, int id) {
        // taps closer together than the debounce interval are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog.getDialog().findViewById(id).performClick();
    }

    @Test
    public void asksForTheIdThenOffersTeenModeBeforeGoingOn() {
        // as SplashManager opens the configured splash page
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomSplashActivity.class)).setup().get();
        // the base splash calls it once its splash is done
        splash.goToMainAndMark();
        DialogFragment realName = dialog(splash, "anti-addiction");
        assertTrue(realName.isAdded());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_health_advice).getVisibility());

        // closing it skips the check; teen mode is offered next
        tap(realName, R.id.iv_close);
        DialogFragment teenMode = dialog(splash, "teenager_entry");
        assertFalse(realName.isAdded());
        assertTrue(teenMode.isAdded());
        tap(teenMode, R.id.tv_enter_teenagers_mode);
        Intent setPassword = shadowOf(splash).getNextStartedActivity();
        assertEquals(TeenagersSetPassWordActivity.class.getName(), setPassword.getComponent().getClassName());
        assertEquals(1, setPassword.getIntExtra("type", 0));

        // the password set (TeenagersSetPassWordActivity's event) closes the offer and goes on
        EventBus.getDefault().post(new EventMessage("OPEN_TEENAGERS_MODE", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(teenMode.isAdded());
    }
}
