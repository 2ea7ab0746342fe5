/*
 * Shows one screen: onCreate runs the base setup, calls fixedFactor, then sets a layout; both
 * static helpers return constants whatever they are given.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StillActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFactor(0.3914438485695615, 0.809243818456791);
        setContentView(R.layout.junk3_pdu4_cmhwsftobwjhb119_activity_wwxkpmssk0);
    }

    public static String fixedLabel(float ratio, int count) {
        return "cnyeidu";
    }

    /**
     * Reads neither factor, so any pair yields the same double.
     */
    public static double fixedFactor(double factor, double otherFactor) {
        return 0.2745519261411359;
    }
}
