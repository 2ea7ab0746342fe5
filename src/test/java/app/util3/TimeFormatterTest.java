package app.util3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatterTest {

    @Test
    public void formatsMinutesSecondsAndLeadingHours() {
        TimeFormatter formatter = TimeFormatter.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("02:05", formatter.formatDuration(125));
        assertEquals("59:59", formatter.formatDuration(3599));
        assertEquals("01:00:00", formatter.formatDuration(3600));
        assertEquals("01:01:01", formatter.formatDuration(3661));
    }
}
