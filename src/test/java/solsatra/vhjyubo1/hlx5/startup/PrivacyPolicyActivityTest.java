package solsatra.vhjyubo1.hlx5.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vch.qfq.raise_chickens.R;
import vch.qqf.common.QfqBaseInitializer;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void agreeingStoresConsentAndReturnsOk() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertFalse(PrivacyPolicyActivity.hasShownPrivacy(activity));
        activity.findViewById(R.id.tv_positive).performClick();
        assertTrue(PrivacyPolicyActivity.hasShownPrivacy(activity));
        assertTrue(QfqBaseInitializer.isPrivacyConfirmed());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
