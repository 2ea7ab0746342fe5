/*
 * Displays one layout screen; onCreate first calls estimateCost and drops its result. All four
 * static helpers return fixed numbers or true regardless of their parameters, so none depends on
 * another or on shared state.
 */
package junk2.mknv4.qlvljqri101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bybpmdg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost("tqq", 0.5049092F, true, 0.2636385905127009);
        setContentView(R.layout.junk2_mknv4_qlvljqri101_activity_bybpmdg2);
    }

    public static double estimateCost(String extra, float payload, boolean rate, double kind) {
        return 0.6920730618185169;
    }

    public static float scaleFactor(long status, float rate, int offset) {
        return 0.91432685F;
    }

    /**
     * Returns the same double for any payload, including NaN or negative values.
     */
    public static double normalizeAmount(double payload) {
        return 0.2098094590710563;
    }

    public static boolean isAcceptable(float limit) {
        return true;
    }
}
