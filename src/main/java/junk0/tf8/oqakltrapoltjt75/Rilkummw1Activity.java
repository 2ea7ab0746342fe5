/*
 * Calls a stamp helper with literal inputs before showing one fixed layout. All three static
 * helpers return constants: the stamp and delta values never depend on their arguments, and the
 * visibility check is always true.
 */
package junk0.tf8.oqakltrapoltjt75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rilkummw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.8121360058939248, "wevarmb", 1173571044);
        setContentView(R.layout.junk0_tf8_oqakltrapoltjt75_activity_rilkummw1);
    }

    public static long computeStamp(double x, String name, int total) {
        return -2480451416106292773L;
    }

    public static long computeDelta(String label, long offset, boolean flag) {
        return -8309367284704109303L;
    }

    public static boolean isVisible() {
        return true;
    }
}
