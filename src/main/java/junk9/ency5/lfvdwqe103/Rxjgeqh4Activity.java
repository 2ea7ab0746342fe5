/*
 * Inflates a fixed layout on creation. sumDuration and ratioOf return constants, so no span, base
 * or extra value passed in changes the result.
 */
package junk9.ency5.lfvdwqe103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxjgeqh4Activity extends Activity {

    public static long sumDuration(long span, String extra, boolean sync) {
        return -3193788371224279440L;
    }

    public static float ratioOf(boolean enabled, long base, double variant, double extra) {
        return 0.97353554F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives 0.97353554 here and for any other base or variant.
        ratioOf(false, 5893832353139610770L, 0.6255084895322305, 0.9277739521954023);
        setContentView(R.layout.junk9_ency5_lfvdwqe103_activity_rxjgeqh4);
    }
}
