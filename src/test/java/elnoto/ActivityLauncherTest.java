package elnoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.popup.PopAdActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    private static final String HIDDEN = codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    @Test
    public void anAdLaunchedNotFullScreenSaysSo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher().launchAdWithFlag(activity, "https://ad.example/page", false);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PopAdActivity.class.getName(), started.getComponent().getClassName());
        // the url and the flag are put under hidden extra names, which all read as one name here
        assertFalse(started.getBooleanExtra(HIDDEN, true));
    }
}
