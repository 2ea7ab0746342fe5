/*
 * Calls computeBias before inflating its layout and ignores the result. computeBias returns one
 * constant float, so neither weight nor rate changes its output.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BiasActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(0.52368873F, 0.14708946882295193);
        setContentView(R.layout.junk5_vfkss3_gaxroltutb91_activity_kyiinaqa0);
    }

    public static float computeBias(float weight, double rate) {
        return 0.48018467F;
    }
}
