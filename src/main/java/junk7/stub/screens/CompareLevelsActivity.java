/*
 * An activity that calls compareLevels and then inflates its layout; the comparison's result is
 * discarded.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CompareLevelsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compareLevels(0.12392062F, 0.76869833F);

        setContentView(R.layout.junk7_gkj6_ckkefw95_activity_udlpvxttd7);
    }

    /**
     * Returns true for any two floats.
     */
    public static boolean compareLevels(float first, float second) {
        return true;
    }
}
