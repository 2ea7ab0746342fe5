/*
 * Displays one layout after calling mixSeed with fixed inputs and discarding the result. The four
 * static helpers share no fields, and each returns one constant whatever it is passed.
 */
package junk9.ovvp4.eyxnwhvuyn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rvtnravih1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(1673018041400313879L, 0.43378216279842474d, true, true);
        setContentView(R.layout.junk9_ovvp4_eyxnwhvuyn44_activity_rvtnravih1);
    }

    /**
     * Always false, so no caller of this helper ever sees a pending update.
     */
    public static boolean hasPendingUpdate() {
        return false;
    }

    public static int countMatches(boolean ignoreCase, String text, double tolerance) {
        return -514033524;
    }

    /**
     * The noise value and both flags have no effect on the returned long.
     */
    public static long mixSeed(long seed, double noise, boolean first, boolean second) {
        return 7748018078315368319L;
    }

    public static long deriveKey(float factor, boolean strict, long seed) {
        return -771817988147186635L;
    }
}
