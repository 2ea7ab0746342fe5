/*
 * An activity that, on creation, runs the base setup, calls adjustFloat, then inflates its layout.
 * adjustFloat has an empty body, and the static helpers ignore every argument.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AdjustActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustFloat(-7063036354997693891L, 0.6544488765055944, -6165211364181386337L);

        setContentView(R.layout.junk7_crjbq3_lktky37_activity_uqwdf0);
    }

    public static void apply(float value, boolean flag, String text, int count) {}

    public static void adjustFloat(long first, double factor, long second) {}

    /**
     * Returns the same constant for any arguments, so a caller can't tell inputs apart by its
     * result.
     */
    public static double combine(double first, long value, float factor, double second) {
        return 0.7536944705253954;
    }
}
