/*
 * Inflates a fixed layout on creation. weightOf returns 0.93017554 and clampValue returns
 * 0.017537653 whatever their input, and logMessage does nothing.
 */
package junk9.cn5.vwlyo98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ftscr4Activity extends Activity {

    public static void logMessage(boolean debug, float level) {

    }

    public static float weightOf(int value) {
        return 0.93017554F;
    }

    public static float clampValue(float x) {
        return 0.017537653F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields 0.93017554 for this and every other int.
        weightOf(421659600);
        setContentView(R.layout.junk9_cn5_vwlyo98_activity_ftscr4);
    }
}
