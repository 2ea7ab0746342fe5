/*
 * Sets a fixed layout and then calls pickSeed; each of the five helpers returns a constant and
 * ignores its arguments, so none of them influences the screen or each other.
 */
package junk9.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeedActivity extends Activity {
    public static double blendRatio(float first, float second) {
        return 0.5391137086231883;
    }

    public static float clampLevel(String tag, boolean enabled, int width, int height) {
        return 0.40361226f;
    }

    /**
     * Returns false for all inputs; no overflow test is made on delta, width, height or duration.
     */
    public static boolean checkOverflow(long delta, int width, int height, long duration) {
        return false;
    }

    public static String formatRange(long left, long first, double second, double third) {
        return "hib";
    }

    /**
     * The enabled flag does not change the result.
     */
    public static long pickSeed(boolean enabled) {
        return 7195752722163141298L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ipm8_sgkrruofqc46_activity_tmafn1);
        pickSeed(true);
    }
}
