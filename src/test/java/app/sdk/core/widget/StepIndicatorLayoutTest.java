package app.sdk.core.widget;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StepIndicatorLayoutTest {

    /** Without a background a view group is skipped when drawn unless it asks to draw itself. */
    @Test
    public void theIndicatorDrawsItsCircleAndLinesWithoutABackground() {
        StepIndicatorLayout indicator = new StepIndicatorLayout(RuntimeEnvironment.getApplication());
        assertFalse(indicator.willNotDraw());
    }
}
