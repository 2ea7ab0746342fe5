/*
 * Calls emitPulse with four literals, which does nothing, and then inflates its layout. rateFor
 * and stampOf return constants for any input, so neither the count nor the int pair they take has
 * any bearing on the value returned.
 */
package junk5.bf9.epgnc122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xjuidmdj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitPulse(0.790909285967478, -1843629158, -6571157152217936583L, 4140168228381820500L);
        setContentView(R.layout.junk5_bf9_epgnc122_activity_xjuidmdj2);
    }

    public static double rateFor(String text, int count, long value) {
        return 0.48080594264937526;
    }

    public static long stampOf(float factor, int first, int second) { return -3157649888376694838L; }

    public static void emitPulse(double ratio, int count, long first, long second) {  }
}
