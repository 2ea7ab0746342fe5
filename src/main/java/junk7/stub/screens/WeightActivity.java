/*
 * An activity that inflates its layout and then calls calcWeight, ignoring its float result.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_gkj6_ckkefw95_activity_ginbcw4);
        calcWeight(true, "yjrcntliul");
    }

    public static float calcWeight(boolean flag, String text) {
        return 0.8534879F;
    }

    /**
     * Has an empty body, so no state changes whatever its arguments.
     */
    public static void updateState(boolean flag, long first, long second, double value) {}

    public static double fixedDouble() {
        return 0.8494038034525525;
    }
}
