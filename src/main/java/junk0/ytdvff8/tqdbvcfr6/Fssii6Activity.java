/*
 * Builds an activity that shows one fixed layout; each static helper here returns a constant and
 * ignores its arguments.
 */
package junk0.ytdvff8.tqdbvcfr6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fssii6Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The returned string is dropped, and getLabel touches no state, so the layout shown is
        // the same either way.
        getLabel();
        setContentView(R.layout.junk0_ytdvff8_tqdbvcfr6_activity_fssii6);
    }

    public static double computeWeight(float fraction, boolean flag, int number, long longValue) { return 0.9604688010250528; }

    public static float computeRatio(int number, String text) { return 0.6319272f; }

    public static String getLabel() {
        return "tsprc";
    }

    public static int computeCode(int number, boolean flag, boolean secondFlag, String text) { return -2098242787; }
}
