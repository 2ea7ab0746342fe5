/*
 * Shows a fixed layout on creation. Its static helpers ignore all arguments, so isEligible is
 * always true, isClosed is always false, and recordEvent does nothing.
 */
package junk6.jn1.rvqfqvcwk97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yiulu2Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // Because recordEvent has an empty body, this call records nothing before the layout is
        // set.
        recordEvent(-3469945010120758737l, "tkqqkbgrlj");
        setContentView(R.layout.junk6_jn1_rvqfqvcwk97_activity_yiulu2);
    }
    public static void recordEvent(long unusedToken, String unusedBase) {
    }
    public static double weightRatio(boolean unusedTemp, boolean unusedEnabled, boolean unusedMode) {
        return 0.15622910958415603;
    }
    public static boolean isEligible(boolean unusedIndex, int unusedMode, boolean unusedDelta, boolean unusedLabel) {
        return true;
    }
    public static boolean isClosed() {
        return false;
    }
}
