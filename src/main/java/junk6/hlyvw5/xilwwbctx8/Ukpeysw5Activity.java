/*
 * Shows a fixed layout on creation. isValidPair rejects every pair and sampleRate returns one
 * constant, both regardless of arguments.
 */
package junk6.hlyvw5.xilwwbctx8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ukpeysw5Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // The false verdict is ignored, so the layout below is always set.
        isValidPair(-1449451590, -1150113194);
        setContentView(R.layout.junk6_hlyvw5_xilwwbctx8_activity_ukpeysw5);
    }
    public static boolean isValidPair(int unusedBase, int unusedLevel) {
        return false;
    }
    public static float sampleRate(long unusedSeed, long unusedIndex, float unusedOffset, int unusedThreshold) {
        return 0.40401614f;
    }
}
