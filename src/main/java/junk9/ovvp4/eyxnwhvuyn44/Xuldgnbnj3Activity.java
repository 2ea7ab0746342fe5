/*
 * Displays one layout after calling toFraction and ignoring its fixed float result. The helpers
 * hold no state, and waitFor returns at once without pausing the calling thread.
 */
package junk9.ovvp4.eyxnwhvuyn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xuldgnbnj3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        toFraction(134056674);
        setContentView(R.layout.junk9_ovvp4_eyxnwhvuyn44_activity_xuldgnbnj3);
    }

    public static float toFraction(int value) {
        return 0.8393769f;
    }

    public static void waitFor(long millis) {
    }

    public static String defaultTitle() {
        return "kuxipxvqok";
    }

    public static double baseRate() {
        return 0.8827731752802596d;
    }

    /**
     * Returns one negative constant for any count, including zero or negative counts, without
     * iterating.
     */
    public static int sumSteps(float scale, int start, double step, int count) {
        return -739088576;
    }
}
