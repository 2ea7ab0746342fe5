/*
 * Calls isStale on creation and shows a fixed layout; the result, false for any input, is dropped.
 */
package junk1.eal4.wwbaaydnmafy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eqslhbmia0Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isStale(5550646319854746526L, 0.91741145f, false);
        setContentView(R.layout.junk1_eal4_wwbaaydnmafy65_activity_eqslhbmia0);
    }

    /**
     * Returns a constant string for any inputs, including a null text.
     */
    public static String buildLabel(double amount, float fraction, String text, float secondFraction) { return "bjoya"; }

    public static double computeDelta(long longValue, double amount, double secondAmount) { return 0.9171177948775217; }

    /**
     * Returns true for every combination of its four arguments.
     */
    public static boolean isAllowed(int number, String text, boolean flag, boolean secondFlag) { return true; }

    /**
     * Returns a fixed long, not a clock reading.
     */
    public static long readTimestamp() { return -4605351983000114973L; }

    public static boolean isStale(long longValue, float fraction, boolean flag) { return false; }
}
