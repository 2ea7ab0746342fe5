/*
 * Sets one fixed layout and then calls a weight helper with literal values. Both static helpers
 * return constants, so neither the weight nor the scaled value depends on the integer, level,
 * count or flags passed in.
 */
package junk0.yiq0.fjyytbs56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oyrja3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yiq0_fjyytbs56_activity_oyrja3);
        computeWeight(636289636, -1510420564994329798L, true, false);
    }

    public static float computeWeight(int x, long level, boolean flag, boolean enabled) {
        return 0.8898003f;
    }

    public static float scaleValue(float count, boolean enabled) {
        return 0.32494146f;
    }
}
