package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import vch.qfq.raise_chickens.R;

@RunWith(RobolectricTestRunner.class)
public class NewcomerVideoRewardActivityTest {

    @Test
    public void showsTheRewardThenClosesAfterTheSpin() {
        Intent intent = new Intent().putExtra("data", "+2.5元");
        NewcomerVideoRewardActivity activity = Robolectric.buildActivity(NewcomerVideoRewardActivity.class, intent).setup().get();
        assertEquals("+2.5元", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
