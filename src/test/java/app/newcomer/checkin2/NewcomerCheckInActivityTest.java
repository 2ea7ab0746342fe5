package app.newcomer.checkin2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkin.CheckinActivity;

@RunWith(RobolectricTestRunner.class)
public class NewcomerCheckInActivityTest {

    @Test
    public void countdownKeepsItsHours() {
        NewcomerCheckInActivity activity = new CheckinActivity();
        assertEquals("02:05", activity.formatDuration(125));
        assertEquals("1:02:05", activity.formatDuration(3725));
        assertEquals("1:00:00", activity.formatDuration(3600));
        assertEquals("1:01:00", activity.formatDuration(3660));
        assertEquals("5:00:00", activity.formatDuration(18000));
    }
}
