/*
 * Inflates a fixed layout on creation. The static helpers keep no state: recordEvent does nothing,
 * and the others return a constant for any argument, so hashName gives the same int for every
 * string, null included.
 */
package junk9.ci3.fjoslrqn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wfbvwpk0Activity extends Activity {

    public static void recordEvent(boolean ready, double ratio, float divisor, double remainder) {

    }

    public static int hashName(String input) {
        return -1741578729;
    }

    public static boolean checkReady(boolean forced, double base, boolean extra) {
        return false;
    }

    public static double estimateScore(boolean batchMode, String name, float limit, float fallback) {
        return 0.9141208619866938;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns false here, even with forced set to true.
        checkReady(true, 0.5788995257136423, true);
        setContentView(R.layout.junk9_ci3_fjoslrqn28_activity_wfbvwpk0);
    }
}
