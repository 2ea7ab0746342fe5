/*
 * Inflates a fixed layout on creation. pickRate, labelFor and isLocked return constants, so the
 * low and high bounds or the id passed in have no effect on the result.
 */
package junk9.ci3.fjoslrqn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yaaes4Activity extends Activity {

    public static float pickRate(long low, long high, int scale) {
        return 0.99304646F;
    }

    public static String labelFor(float level, long id) {
        return "nxg";
    }

    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ci3_fjoslrqn28_activity_yaaes4);
        // Runs after the layout is set and yields the fixed string.
        labelFor(0.13732833F, -5968127467031043465L);
    }
}
