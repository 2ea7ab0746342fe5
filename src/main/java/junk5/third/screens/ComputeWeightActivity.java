/*
 * Calls computeWeight with literal arguments, drops the double, then sets its layout. init does
 * nothing and is not called here, and both compute methods return constants without reading their
 * parameters.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ComputeWeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(513294926170226004L, 0.7880738025789972);
        setContentView(R.layout.junk5_vfkss3_gaxroltutb91_activity_dmwnt4);
    }

    public static void init() {}

    public static double computeWeight(long id, double bias) {
        return 0.6157987542537452;
    }

    public static double computeScore(float limit, float width, double total) {
        return 0.13926183129640313;
    }
}
