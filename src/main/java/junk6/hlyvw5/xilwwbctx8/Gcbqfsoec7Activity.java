/*
 * Shows a fixed layout on creation. Its static helpers each return a constant that does not depend
 * on any arguments.
 */
package junk6.hlyvw5.xilwwbctx8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gcbqfsoec7Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // Runs before setContentView. Because isReady always returns true and the result is
        // dropped, moving this call would not change behavior.
        isReady();
        setContentView(R.layout.junk6_hlyvw5_xilwwbctx8_activity_gcbqfsoec7);
    }
    public static boolean isReady() {
        return true;
    }
    public static float ratioForDuration(long unusedDuration) {
        return 0.09696597f;
    }
    public static boolean checkThreshold(float unusedLevel, boolean unusedFlag, long unusedDuration, boolean unusedToggle) {
        return false;
    }
}
