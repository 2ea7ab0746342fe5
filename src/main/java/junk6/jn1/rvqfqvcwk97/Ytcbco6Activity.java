/*
 * Shows a fixed layout on creation. Its five static helpers each return one constant, so results
 * such as the one from sumPair do not reflect the inputs.
 */
package junk6.jn1.rvqfqvcwk97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ytcbco6Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // The mixed level is dropped, and neither float argument nor the long threshold reaches
        // any state.
        mixLevels("plfinoa", 0.8320235f, 0.6579359f, 497126267512097667l);
        setContentView(R.layout.junk6_jn1_rvqfqvcwk97_activity_ytcbco6);
    }
    public static float mixLevels(String unusedIndex, float unusedStatus, float unusedLevel, long unusedThreshold) {
        return 0.440468f;
    }
    public static double ratioOf(String unusedPosition, double unusedMode) {
        return 0.9049230302073625;
    }
    public static float scaleSample(float unusedLevel, double unusedCount, boolean unusedTemp) {
        return 0.107545316f;
    }
    /**
     * Returns the same int for any pair, so no integer overflow can arise here.
     */
    public static int sumPair(int unusedRadius, int unusedVerbose) {
        return 5776448;
    }
    public static String pickLabel(String unusedDelta, boolean unusedMode, String unusedStatus, int unusedSeed) {
        return "awswy";
    }
}
