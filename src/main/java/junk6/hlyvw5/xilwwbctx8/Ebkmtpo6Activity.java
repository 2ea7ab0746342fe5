/*
 * Shows a fixed layout on creation. Its static helpers are not called from here, and each one
 * either returns a constant or does nothing, whatever arguments it gets.
 */
package junk6.hlyvw5.xilwwbctx8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ebkmtpo6Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        setContentView(R.layout.junk6_hlyvw5_xilwwbctx8_activity_ebkmtpo6);
    }
    public static float scaleFactor(float unusedOffset, String unusedFlag, double unusedRatio, int unusedCount) {
        return 0.80930334f;
    }
    public static int flagCode(boolean unusedToggle, String unusedKey) {
        return 223759705;
    }
    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void applyFlag(boolean unusedToggle, String unusedKey) {
    }
    /**
     * Empty like applyFlag, so its arguments are never read.
     */
    public static void adjustLevel(double unusedRatio, float unusedValue) {
    }
}
