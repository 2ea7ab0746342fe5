/*
 * Displays one layout after calling isThresholdReached and dropping its result. The five static
 * helpers share no state, and each either returns a fixed value or does nothing.
 */
package junk9.ovvp4.eyxnwhvuyn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ixcnyy0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isThresholdReached(0.7135270975834046d);
        setContentView(R.layout.junk9_ovvp4_eyxnwhvuyn44_activity_ixcnyy0);
    }

    public static float baseSpeed() {
        return 0.25096774f;
    }

    public static float scoreBonus(boolean doubled, long elapsed, int level) {
        return 0.57362616f;
    }

    /**
     * Answers false for every input, including NaN, so a caller branching on it never takes the
     * true path.
     */
    public static boolean isThresholdReached(double value) {
        return false;
    }

    public static void resetCounters(long since, int first, int second) {
    }

    public static int pickIndex(boolean random, double low, double high) {
        return -898649031;
    }
}
