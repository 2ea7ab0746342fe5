/*
 * Calls buildName on creation, discards the string, then shows a fixed layout.
 */
package junk1.bsfdg8.hdgcvcveaafvrq82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xkfuaha4Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        buildName(0.6907545f, false, -5695648480559418728L);
        setContentView(R.layout.junk1_bsfdg8_hdgcvcveaafvrq82_activity_xkfuaha4);
    }

    /**
     * The result is the same for any fraction, flag and long.
     */
    public static String buildName(float fraction, boolean flag, long longValue) { return "apjkakmytg"; }

    public static long computeHash(float fraction, int number, int secondNumber, boolean flag) { return 1840300043336262621L; }

    /**
     * Returns true even for a negative or NaN fraction, since the argument is never read.
     */
    public static boolean isPositive(float fraction) { return true; }

    public static float computeBias(long longValue, double amount, String text) { return 0.04594177f; }
}
