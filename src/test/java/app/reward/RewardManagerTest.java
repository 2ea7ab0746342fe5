package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The extra chicken reward the withdraw and red-packet dialogs ask for. The ad SDK has no channel
 * here, so no video plays and nothing is claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardManagerTest {

    @Test
    public void withoutAVideoNothingIsClaimed() {
        Activity dialog = Robolectric.buildActivity(Activity.class).setup().get();
        Boolean[] result = new Boolean[1];
        RewardManager.getInstance().requestChickenReward(dialog, ok -> result[0] = ok);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(result[0]);
        assertEquals("加载失败，请稍后重试",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }
}
