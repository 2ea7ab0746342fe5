/*
 * Shows a fixed layout on creation. defaultRate and ratioFor return constants, and applyBlend has
 * an empty body.
 */
package junk6.mvscon1.evqgphmkh102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vclulbmq7Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // Because applyBlend does nothing, this call blends nothing before the layout is set.
        applyBlend(true, 0.28845632f, 0.06914866f);
        setContentView(R.layout.junk6_mvscon1_evqgphmkh102_activity_vclulbmq7);
    }
    public static double defaultRate() {
        return 0.40780303688408537;
    }
    public static float ratioFor(long unusedException, int unusedStep) {
        return 0.78843474f;
    }
    public static void applyBlend(boolean unusedStrength, float unusedBase, float unusedWidth) {
    }
}
