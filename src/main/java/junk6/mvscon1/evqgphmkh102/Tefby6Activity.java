/*
 * Shows a fixed layout on creation. Its static helpers return constants, so checkRange accepts
 * every value and describeLevel gives one label for any level.
 */
package junk6.mvscon1.evqgphmkh102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tefby6Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // The description is discarded; the call runs before the layout is set but feeds nothing
        // into it.
        describeLevel(0.049509227f, "nwgttkdfet");
        setContentView(R.layout.junk6_mvscon1_evqgphmkh102_activity_tefby6);
    }
    public static float baseFactor() {
        return 0.3353495f;
    }
    public static long durationFor(float unusedWidth) {
        return 8349047079771062145l;
    }
    public static String describeLevel(float unusedTimeout, String unusedScale) {
        return "qbob";
    }
    public static boolean checkRange(double unusedRate, float unusedMode, long unusedCandidate) {
        return true;
    }
}
