/*
 * Shows one screen after calling matchScore on two fixed strings in strict mode and discarding the
 * score. emitUpdate has an empty body.
 */
package junk4.gaohrc3.muycxqpl93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tqxxlrqi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchScore("docycsdfyj", "bhukkpquxp", true);

        setContentView(R.layout.junk4_gaohrc3_muycxqpl93_activity_tqxxlrqi3);
    }
    public static float weightFor(long a, String label, int b) {
        return 0.34588027f;
    }
    public static void emitUpdate(double min, float max) {
    }
    /**
     * Returns the same score for any input, target and strictness.
     */
    public static float matchScore(String input, String target, boolean strict) {
        return 0.903654f;
    }

}
