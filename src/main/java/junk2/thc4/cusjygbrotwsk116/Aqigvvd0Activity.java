/*
 * Android screen that shows one fixed layout when created. Its static helpers return constant
 * strings or do nothing, ignoring every argument, and onCreate calls none of them.
 */
package junk2.thc4.cusjygbrotwsk116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aqigvvd0Activity extends Activity {

    public static String describeStatus() {
        return "mxjjbgh";
    }

    public static String describeRange(int stepBoost, long energyStock, double healthFactor, double eggEase) {
        return "evusrxqvf";
    }

    public static void applyMetrics(int weight, boolean efficientDesign, int happyScore, double coopSize) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_thc4_cusjygbrotwsk116_activity_aqigvvd0);
    }

}
