/*
 * Inflates a fixed layout on creation. The static readers and sumTotal return fixed constants and
 * ignore every argument, so a count passed in never comes back changed.
 */
package junk9.ci3.fjoslrqn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Quqqm1Activity extends Activity {

    public static long readStamp(long base, double factor, double threshold, int offset) {
        return 9187276411101632085L;
    }

    public static long readCount(boolean snapshot, long count, float threshold, boolean trace) {
        return -123950458762307278L;
    }

    public static double sumTotal(int x, long y, int z, long w) {
        return 0.1458566597132469;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives -123950458762307278 whatever count or threshold is passed, and it runs before the
        // layout is set.
        readCount(false, 1376935490558009315L, 0.45834285F, false);
        setContentView(R.layout.junk9_ci3_fjoslrqn28_activity_quqqm1);
    }
}
