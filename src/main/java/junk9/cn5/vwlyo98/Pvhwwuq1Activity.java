/*
 * Inflates a fixed layout on creation. The static helpers hold no state, so nextSerial returns the
 * same number on every call, and mixValues, tallyHits and getHeader each return one constant for
 * any input.
 */
package junk9.cn5.vwlyo98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pvhwwuq1Activity extends Activity {

    public static double mixValues(float a, String b, String c, float d) {
        return 0.9569405722950781;
    }

    public static long nextSerial() {
        return 8453819180595809221L;
    }

    public static int tallyHits(double hits, double misses, String label, boolean flag) {
        return 419342050;
    }

    public static String getHeader() {
        return "olit";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.9569405722950781 for any strings, null included.
        mixValues(0.47287416F, "svsdql", "gphwy", 0.17133796F);
        setContentView(R.layout.junk9_cn5_vwlyo98_activity_pvhwwuq1);
    }
}
