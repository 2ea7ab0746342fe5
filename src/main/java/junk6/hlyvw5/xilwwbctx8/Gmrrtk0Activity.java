/*
 * Shows a fixed layout on creation. The static helpers return constants regardless of their
 * arguments, and reset has an empty body.
 */
package junk6.hlyvw5.xilwwbctx8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gmrrtk0Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // The string returned by lookupKey is dropped and its four arguments are ignored, so this
        // call has no effect on what the activity shows.
        lookupKey(-1060464879, -842730893, -60917376, "ewx");
        setContentView(R.layout.junk6_hlyvw5_xilwwbctx8_activity_gmrrtk0);
    }
    public static void reset() {
    }
    public static String lookupKey(int unusedRatio, int unusedThreshold, int unusedIndex, String unusedCount) {
        return "fepdgqxe";
    }
    public static long offsetValue(boolean unusedEnabled, int unusedDelta, int unusedLimit) {
        return -3742730322041238074l;
    }
    public static String labelFor(long unusedSeed) {
        return "tuy";
    }
    public static boolean isEnabled(float unusedFactor) {
        return false;
    }
}
