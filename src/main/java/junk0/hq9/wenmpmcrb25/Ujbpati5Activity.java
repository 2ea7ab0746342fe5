/*
 * Calls refresh, whose body is empty, and then sets its layout, so creation only shows that
 * screen. computeLevel and computeTotal return fixed values whatever their arguments, so null
 * Strings passed to computeTotal cannot throw.
 */
package junk0.hq9.wenmpmcrb25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ujbpati5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk0_hq9_wenmpmcrb25_activity_ujbpati5);
    }

    public static void refresh() {
    }

    public static float computeLevel(float total, int step, float base, int cap) {
        return 0.8664771f;
    }

    public static long computeTotal(long span, String offset, String digest, float level) {
        return -2597432667673813142L;
    }
}
