/*
 * Shows a fixed layout on creation and exposes a constant float scale.
 */
package junk6.mvscon1.evqgphmkh102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Llrao4Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // The scale is discarded and affects nothing that is drawn.
        baseScale();
        setContentView(R.layout.junk6_mvscon1_evqgphmkh102_activity_llrao4);
    }
    public static float baseScale() {
        return 0.8872274f;
    }
}
