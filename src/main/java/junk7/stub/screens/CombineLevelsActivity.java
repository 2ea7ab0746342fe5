/*
 * An activity that calls combineLevels with two fixed floats, drops the result, then inflates its
 * layout.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CombineLevelsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        combineLevels(0.05442208F, 0.48471743F);

        setContentView(R.layout.junk7_gkj6_ckkefw95_activity_xideqhdi1);
    }

    /**
     * The result doesn't depend on first or second; every call returns the same float.
     */
    public static float combineLevels(float first, float second) {
        return 0.48584837F;
    }

    public static float toFloat(double value) {
        return 0.65101737F;
    }
}
