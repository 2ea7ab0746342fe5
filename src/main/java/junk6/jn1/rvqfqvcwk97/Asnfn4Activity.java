/*
 * Shows a fixed layout on creation. Its static helpers ignore their arguments and either return
 * fixed floats, return a done flag that is always true, or do nothing as recordSample does.
 */
package junk6.jn1.rvqfqvcwk97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Asnfn4Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // The weight is discarded, so this call only runs before setContentView and feeds nothing
        // into it.
        estimateWeight(-436160238, 0.6679769971275898, "bqhalu", 0.8574485f);
        setContentView(R.layout.junk6_jn1_rvqfqvcwk97_activity_asnfn4);
    }
    public static float computeScore(boolean unusedEnabled, double unusedLimit, long unusedDelta, String unusedTimestamp) {
        return 0.5696772f;
    }
    public static void recordSample(boolean unusedRatio, long unusedLabel, float unusedToken, float unusedDuration) {
    }
    public static float estimateWeight(int unusedSeed, double unusedVerbose, String unusedFlag, float unusedCount) {
        return 0.9198427f;
    }
    /**
     * Returns the same value for any factor, NaN and infinities included.
     */
    public static float clampRatio(float unusedFactor) {
        return 0.4067492f;
    }
    public static boolean isDone() {
        return true;
    }
}
