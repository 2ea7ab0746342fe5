/*
 * Sets its layout and then asks isRepeating, which is false for every input. The other helpers
 * return fixed numbers and keep no state.
 */
package junk7.rlhh8.wkhgxnjxed120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Smnwyppk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rlhh8_wkhgxnjxed120_activity_smnwyppk2);
        isRepeating(-7282506262735883638l, false);
    }

    public static float sleepFactor(int level) {
        return 0.86567736f;
    }

    public static double fadeDuration() {
        return 0.4708896818978281;
    }

    /**
     * Any repeatCount, negative or zero, and either strict value give false.
     */
    public static boolean isRepeating(long repeatCount, boolean strict) {
        return false;
    }

    /**
     * Gives one seed for all four flag combinations.
     */
    public static int shuffleSeed(boolean strict, boolean muted) {
        return -1863427740;
    }
}
