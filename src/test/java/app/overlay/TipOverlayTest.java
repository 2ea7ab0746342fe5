package app.overlay;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TipOverlayTest {

    @Test
    public void theSharedTipShownOnALaterScreenBelongsToThatScreen() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        TipOverlay.getInstance().showTip(first.get().findViewById(android.R.id.content), "first");
        first.pause().stop().destroy();

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        TipOverlay.getInstance().showTip(second.findViewById(android.R.id.content), "second");
        assertSame(second, TipOverlay.getInstance().view.getContext());
    }
}
