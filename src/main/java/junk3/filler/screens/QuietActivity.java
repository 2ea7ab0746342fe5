/*
 * Shows one screen: onCreate runs the base setup, calls fixedFactor, then sets a layout. The
 * static helpers return constants of their types regardless of input, and ignore takes nothing and
 * does nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class QuietActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFactor(-1622702932, 0.7826875433150134, -6366260552748227961L, true);
        setContentView(R.layout.junk3_pdu4_cmhwsftobwjhb119_activity_usrstrfl1);
    }

    public static String fixedLabel(float ratio, boolean flag, long stamp, float otherRatio) {
        return "fhfu";
    }

    /**
     * None of the four arguments is read; the result is always 0.9027721971479225.
     */
    public static double fixedFactor(int count, double factor, long stamp, boolean flag) {
        return 0.9027721971479225;
    }

    public static void ignore() {}

    public static int fixedCount(int count, long stamp) {
        return -1931189928;
    }
}
