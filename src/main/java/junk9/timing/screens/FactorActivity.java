/*
 * Calls sumFactor before setting a fixed layout; the seed and both flags are ignored and one float
 * is returned, so the screen depends only on the layout.
 */
package junk9.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FactorActivity extends Activity {
    public static float sumFactor(long seed, boolean enabled, boolean toggle) {
        return 0.899086f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumFactor(-6906896263465250595L, true, false);
        setContentView(R.layout.junk9_ipm8_sgkrruofqc46_activity_sksjidsmb6);
    }
}
