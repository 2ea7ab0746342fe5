/*
 * Shows a fixed layout on creation, then calls scaleLevel and drops its result. The static helpers
 * all return constants, so validateInput and isStale always report false.
 */
package junk6.mvscon1.evqgphmkh102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gsmdghfp8Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        setContentView(R.layout.junk6_mvscon1_evqgphmkh102_activity_gsmdghfp8);
        // Placed after setContentView, but it reads no view and its result is dropped, so its
        // position does not matter.
        scaleLevel(0.6695095f);
    }
    public static float scaleLevel(float unusedWidth) {
        return 0.018954515f;
    }
    public static int countRetries(boolean unusedCandidate) {
        return 292336094;
    }
    public static boolean validateInput(float unusedOffset, boolean unusedSeed, boolean unusedRatio, String unusedIndex) {
        return false;
    }
    public static boolean isStale(double unusedNeedle, long unusedTimeout, long unusedThreshold) {
        return false;
    }
}
