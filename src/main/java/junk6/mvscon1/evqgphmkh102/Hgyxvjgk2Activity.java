/*
 * Shows a fixed layout on creation and exposes a constant double ratio.
 */
package junk6.mvscon1.evqgphmkh102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hgyxvjgk2Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // Its value is dropped, so the call leaves nothing behind.
        baseRatio();
        setContentView(R.layout.junk6_mvscon1_evqgphmkh102_activity_hgyxvjgk2);
    }
    public static double baseRatio() {
        return 0.9870152977623653;
    }
}
