/*
 * Shows one layout screen and calls none of its own static helpers. Each helper returns a fixed
 * value whatever arguments it gets, except resetState, which does nothing. The class has no
 * fields, so nothing is shared between calls.
 */
package junk2.mknv4.qlvljqri101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Imvajflt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mknv4_qlvljqri101_activity_imvajflt5);
    }

    public static boolean isSupported(String payload) {
        return true;
    }

    /**
     * Empty body, and there is no state for it to reset.
     */
    public static void resetState() {
    }

    public static float computeDelta(long token, float status, float threshold) {
        return 0.45191395F;
    }

    public static float computeThreshold(boolean extra) {
        return 0.14806175F;
    }

    public static double computeScore(int offset) {
        return 0.3146512567263414;
    }
}
