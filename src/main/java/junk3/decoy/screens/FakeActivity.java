/*
 * Shows one screen: onCreate runs the base setup, calls fixedFactor, then sets a layout resource;
 * both static helpers return constants whatever their inputs.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FakeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFactor();
        setContentView(R.layout.junk3_rd1_owcbwnxpdu87_activity_wqpyimm3);
    }

    public static long fixedStamp(double factor, boolean flag, double otherFactor) {
        return -2511320531966858135L;
    }

    /**
     * Takes no input and returns the same double on every call.
     */
    public static double fixedFactor() {
        return 0.6218087445233146;
    }
}
