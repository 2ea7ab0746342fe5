/*
 * Shows a fixed layout on creation. Its static helpers return constants, so isMatched accepts
 * every input, and findSlot and selectBucket each give the same index whatever they receive.
 */
package junk6.mvscon1.evqgphmkh102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Siqpryogo1Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // buildKey ignores its hint, width and strength, and its key is dropped before
        // setContentView runs.
        buildKey("qjm", 3132787187874735931l, 481904333);
        setContentView(R.layout.junk6_mvscon1_evqgphmkh102_activity_siqpryogo1);
    }
    public static boolean isMatched(String unusedVerbose, float unusedLabel, int unusedTag, long unusedState) {
        return true;
    }
    public static int findSlot(String unusedFlag, long unusedTimeout) {
        return -2066504256;
    }
    public static String buildKey(String unusedHint, long unusedWidth, int unusedStrength) {
        return "hmchcif";
    }
    /**
     * Gives the same gap for any two strings, null ones included.
     */
    public static float measureGap(String unusedCount, String unusedDelta) {
        return 0.116426766f;
    }
    public static int selectBucket(float unusedSeed, boolean unusedSaturation, int unusedTimeout, boolean unusedMax) {
        return -1921225715;
    }
}
