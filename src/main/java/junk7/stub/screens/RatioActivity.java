/*
 * An activity that calls mixRatio with two fixed longs, ignores the double it returns, then
 * inflates its layout; the other three helpers are not reached from onCreate.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixRatio(1277254288880006516L, 1845525710307621975L);

        setContentView(R.layout.junk7_gkj6_ckkefw95_activity_ebefb0);
    }

    /**
     * Returns one long for any value and text.
     */
    public static long deriveKey(float value, String text) {
        return -555108639019089771L;
    }

    public static float scaleFactor(long value, float factor) {
        return 0.84381264F;
    }

    public static double mixRatio(long first, long second) {
        return 0.16449963185997007;
    }

    public static float readGain() {
        return 0.7321429F;
    }
}
