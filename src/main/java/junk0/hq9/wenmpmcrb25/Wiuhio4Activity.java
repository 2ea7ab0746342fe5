/*
 * Shows its layout and then calls computeOffset with fixed arguments. The static helpers keep no
 * state: each value-returning one gives back a constant whatever it is passed, isReady is always
 * true, and apply does nothing.
 */
package junk0.hq9.wenmpmcrb25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wiuhio4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hq9_wenmpmcrb25_activity_wiuhio4);
        computeOffset(true, 83560527);
    }

    public static float computeOffset(boolean anchor, int scale) {
        return 0.75602037f;
    }

    public static String buildTitle() {
        return "gjuglfm";
    }

    public static long computeSize(String seed, long anchor) {
        return -7949483635046871079L;
    }

    /**
     * The body is empty, so any limit, NaN included, and either flag leave everything unchanged.
     */
    public static void apply(float limit, boolean flag) {
    }

    public static boolean isReady(double limit, int value) {
        return true;
    }
}
