/*
 * Shows a fixed layout on creation. Its static helpers return constants, so availability always
 * reads false and name matching never succeeds for any input.
 */
package junk6.hlyvw5.xilwwbctx8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nophlhrmd4Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // The false result is not checked, so the layout is set unconditionally on the next line.
        isAvailable();
        setContentView(R.layout.junk6_hlyvw5_xilwwbctx8_activity_nophlhrmd4);
    }
    public static boolean isAvailable() {
        return false;
    }
    public static int pickIndex(double unusedOffset, int unusedParity, long unusedDelta, String unusedPhase) {
        return 354086398;
    }
    public static long nextTimestamp(float unusedStep, String unusedThreshold, String unusedDuration, long unusedValue) {
        return 6608168533885911638l;
    }
    public static boolean matchesName(String unusedHint, String unusedOrder) {
        return false;
    }
}
