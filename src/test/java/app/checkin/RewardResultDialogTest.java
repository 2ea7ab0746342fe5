package app.checkin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util3.AppInitializer2;
import vch.qfq.raise_chickens.R;
import vch.qqf.common.QfqBaseInitializer;

@RunWith(RobolectricTestRunner.class)
public class RewardResultDialogTest {

    @Before
    public void privacyAgreed() {
        // as SdkApplication does at start once the privacy policy is agreed
        QfqBaseInitializer.notifyPrivacyConfirm();
        AppInitializer2.initApp(RuntimeEnvironment.getApplication());
    }

    @Test
    public void countsDownThenOffersToTakeTheRedPacket() {
        Intent intent = new Intent().putExtra("coin", "0.3").putExtra("unit", "元");
        RewardResultDialog dialog = Robolectric.buildActivity(RewardResultDialog.class, intent).setup().get();
        assertEquals("0.3", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        TextView countdown = dialog.findViewById(R.id.tv_countdown);
        assertEquals("红包到账中(1s)", countdown.getText().toString());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("收下红包", countdown.getText().toString());
        assertEquals(View.GONE, countdown.getVisibility());
    }
}
