/*
 * Shows a fixed layout on creation. Its static helpers return constants that do not depend on
 * their arguments, so compareKeys and testFlag report false for every input.
 */
package junk6.jn1.rvqfqvcwk97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Chupg3Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // decorateText does not read the note or the flag, and the text it returns is dropped
        // before the layout is set.
        decorateText("ingg", true);
        setContentView(R.layout.junk6_jn1_rvqfqvcwk97_activity_chupg3);
    }
    public static float normalizeValue(float unusedOffset) {
        return 0.9010127f;
    }
    public static String formatPair(double unusedRatio, double unusedFactor, long unusedLevel, long unusedPhase) {
        return "xdihugkfb";
    }
    public static String decorateText(String unusedNote, boolean unusedVerbose) {
        return "seakv";
    }
    public static boolean compareKeys(int unusedEnabled, String unusedOffset, String unusedName, boolean unusedFlag) {
        return false;
    }
    public static boolean testFlag(double unusedCount, String unusedPrefix, boolean unusedCandidate, double unusedRadius) {
        return false;
    }
}
