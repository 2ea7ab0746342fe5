/*
 * Calls estimateCost, which returns one double for any input, and then shows a fixed layout; the
 * cost value does not reach the view.
 */
package junk9.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CostActivity extends Activity {
    public static double estimateCost(boolean toggle, float ratio, String prefix, String tag) {
        return 0.41843660635091795;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(true, 0.38957304f, "iwqn", "jectavsea");
        setContentView(R.layout.junk9_ipm8_sgkrruofqc46_activity_iuyrvno7);
    }
}
