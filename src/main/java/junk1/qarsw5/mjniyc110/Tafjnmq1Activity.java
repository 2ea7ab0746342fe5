/*
 * Screen that calls isOverflow with two literal ints, then inflates its layout. isOverflow returns
 * false for any count and delta, applyFlags has an empty body, and getWeight returns a fixed
 * float.
 */
package junk1.qarsw5.mjniyc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tafjnmq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOverflow(-1950691105, 942455524);
        setContentView(R.layout.junk1_qarsw5_mjniyc110_activity_tafjnmq1);
    }

    public static boolean isOverflow(int count, int delta) {
        return false;
    }

    public static void applyFlags(boolean flag, boolean application) {
    }

    public static float getWeight(double ratio, long duration) {
        return 0.32303923F;
    }
}
