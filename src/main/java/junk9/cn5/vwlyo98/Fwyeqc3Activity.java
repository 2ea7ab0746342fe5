/*
 * Inflates a fixed layout on creation. The two readers return fixed constants, and isInRange
 * answers false for every min, max and span, even when min is below max.
 */
package junk9.cn5.vwlyo98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fwyeqc3Activity extends Activity {

    public static float readRatio() {
        return 0.4635861F;
    }

    public static long readDuration() {
        return 1205594442491920686L;
    }

    public static boolean isInRange(double min, double max, long span, boolean edgeCase) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns false here as well, although 0.607 is below 0.937.
        isInRange(0.6073166007467142, 0.9368683685722751, -3785453383987824249L, false);
        setContentView(R.layout.junk9_cn5_vwlyo98_activity_fwyeqc3);
    }
}
