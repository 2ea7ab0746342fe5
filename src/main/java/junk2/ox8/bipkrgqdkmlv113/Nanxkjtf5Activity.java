/*
 * Inflates one layout and calls none of its static helpers. Each helper returns a fixed value
 * regardless of its arguments, so results never change between calls.
 */
package junk2.ox8.bipkrgqdkmlv113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nanxkjtf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ox8_bipkrgqdkmlv113_activity_nanxkjtf5);
    }

    /**
     * Neither string is searched, and the negative result is identical for all inputs.
     */
    public static int findPosition(String score, int kind, String kind2) {
        return -797037268;
    }

    /**
     * Always returns false, even when scale is null.
     */
    public static boolean isMatch(String scale, double threshold, int token) {
        return false;
    }

    /**
     * No summing happens; the constant long is returned regardless of epoch, checker, extra and
     * id.
     */
    public static long calculateSum(long epoch, double checker, int extra, String id) {
        return 116633128369656720L;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static double computeAngle(float id, int code) {
        return 0.4447591647030493;
    }
}
