/*
 * Calls computeCurve when created, drops the result and sets a fixed layout.
 */
package junk1.eal4.wwbaaydnmafy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xbgio7Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeCurve(0.7190573509438537, 0.9488842387025688, 0.4831179064151987, -8431353877817288982L);
        setContentView(R.layout.junk1_eal4_wwbaaydnmafy65_activity_xbgio7);
    }

    /**
     * The three doubles and the long do not affect the result, which is the same constant on every
     * call.
     */
    public static double computeCurve(double amount, double secondAmount, double thirdAmount, long longValue) { return 0.8631785820275791; }

    public static float computeSpread(int number, long longValue, String text, float fraction) { return 0.8089147f; }

    /**
     * Returns true for any input.
     */
    public static boolean isOpen(boolean flag, float fraction, boolean secondFlag, String text) { return true; }
}
