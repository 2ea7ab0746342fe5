/*
 * Inflates a fixed layout on creation. Each of the four static helpers returns one constant
 * whatever its arguments, so callers get the same number or flag for any input, including zero or
 * negative counts.
 */
package junk9.ci3.fjoslrqn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pbesjb5Activity extends Activity {

    public static boolean isSelected(boolean base, boolean extra) {
        return true;
    }

    public static float scaleFactor(float value) {
        return 0.21075982F;
    }

    public static double measureWeight(double size, int count, boolean modifier, int bonus) {
        return 0.8712642254360912;
    }

    public static int countItems(int total, boolean corrupt, double score) {
        return -1575716705;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ci3_fjoslrqn28_activity_pbesjb5);
        // Returns 0.21075982 for this and every other input.
        scaleFactor(0.052358806F);
    }
}
