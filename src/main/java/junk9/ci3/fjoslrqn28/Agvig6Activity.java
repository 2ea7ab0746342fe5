/*
 * Sets up an activity that inflates one fixed layout. Its static helpers ignore their arguments
 * and either return a constant or do nothing, so what appears on screen never depends on any
 * input.
 */
package junk9.ci3.fjoslrqn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Agvig6Activity extends Activity {

    public static boolean isEnabled(boolean status, long base, long adjustment) {
        return false;
    }

    public static String describeRatio(double value) {
        return "deq";
    }

    public static String buildLabel(boolean verbose, int code, long id, int index) {
        return "npewtc";
    }

    public static void applyOffset(long x, double y) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, since Android throws an exception if an Activity's onCreate skips the
        // superclass call.
        super.onCreate(savedInstanceState);
        buildLabel(false, -1703139406, -3497767629262108018L, 1583187014);
        setContentView(R.layout.junk9_ci3_fjoslrqn28_activity_agvig6);
    }
}
