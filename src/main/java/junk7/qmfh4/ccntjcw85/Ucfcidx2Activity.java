/*
 * Calls expandCode with one int before inflating its layout. The five static helpers all return
 * fixed numbers, so results never depend on the long, boolean, float or double inputs given.
 */
package junk7.qmfh4.ccntjcw85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ucfcidx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expandCode(897061694);
        setContentView(R.layout.junk7_qmfh4_ccntjcw85_activity_ucfcidx2);
    }

    public static float scoreLong(long value) {
        return 0.16306543f;
    }

    /**
     * Every code, zero or negative included, maps to the same long.
     */
    public static long expandCode(int code) {
        return -6778753154787696765l;
    }

    public static long offsetValue(long offset) {
        return -6312315447085899288l;
    }

    /**
     * The rate and gain are never combined. Both flags and any NaN input give the same double.
     */
    public static double sampleRate(boolean left, boolean right, double rate, float gain) {
        return 0.6440735619516786;
    }

    public static float weightFactor(long size, boolean strict, float min) {
        return 0.53884035f;
    }
}
