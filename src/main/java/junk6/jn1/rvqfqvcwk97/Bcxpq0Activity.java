/*
 * Shows a fixed layout on creation, then builds a tag whose value is discarded. Both static
 * helpers return constants whatever their arguments.
 */
package junk6.jn1.rvqfqvcwk97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bcxpq0Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        setContentView(R.layout.junk6_jn1_rvqfqvcwk97_activity_bcxpq0);
        // Runs after setContentView, but it touches no view, so the order does not matter.
        buildTag(true, "ohneauwo", -674947454);
    }
    public static int calcCount(float unusedDuration, float unusedOffset, long unusedIndex) {
        return 1850715135;
    }
    public static String buildTag(boolean unusedParity, String unusedSeed, int unusedEnabled) {
        return "qiuwctxgk";
    }
}
