/*
 * Creates a screen that inflates its own layout after calling computeOffset once and discarding
 * the returned long. The other static helpers also return constants or do nothing, whatever
 * arguments they are given.
 */
package junk5.ayha4.kwpssglclr17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gkyyhbm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments do not affect the result: the call returns the same long every time and
        // nothing is stored.
        computeOffset("phqr", true, -6680950359167293877L, 0.42994422F);
        setContentView(R.layout.junk5_ayha4_kwpssglclr17_activity_gkyyhbm1);
    }

    public static double readRatio(boolean flag) {
        return 0.23199370885722026;
    }

    public static float scaleValue(long value, float factor) {
        return 0.07569438F;
    }

    public static long computeOffset(String text, boolean flag, long value, float factor) { return -7500857393903499852L; }

    public static void applyScale(float factor) {  }
}
