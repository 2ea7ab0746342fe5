/*
 * Creation inflates one fixed layout. The two static helpers return constants whatever they are
 * passed: one always returns true, the other a fixed string.
 */
package junk9.ci3.fjoslrqn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ndkprlu2Activity extends Activity {

    public static boolean isVisible(boolean active) {
        return true;
    }

    public static String formatValue(double input) {
        return "blu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields the same fixed string for this or any other input.
        formatValue(0.259500315145031);
        setContentView(R.layout.junk9_ci3_fjoslrqn28_activity_ndkprlu2);
    }
}
