/*
 * Shows a fixed layout on creation. Its static helpers return constants that do not depend on
 * their arguments, so hashIndex yields one index for any string, null included.
 */
package junk6.mvscon1.evqgphmkh102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gcaaguso0Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // The index is discarded before the layout is set, so this call has no visible effect.
        offsetIndex(-522190835026729131l, false);
        setContentView(R.layout.junk6_mvscon1_evqgphmkh102_activity_gcaaguso0);
    }
    public static int offsetIndex(long unusedType, boolean unusedSeed) {
        return 1323248988;
    }
    public static int hashIndex(String unusedStrength, long unusedRatio, String unusedMax) {
        return 215530828;
    }
    public static String codeLabel(boolean unusedTemp, String unusedKey, boolean unusedMode) {
        return "jaxn";
    }
    public static double crossRatio(float unusedLevel, float unusedDuration) {
        return 0.03596542842550188;
    }
}
