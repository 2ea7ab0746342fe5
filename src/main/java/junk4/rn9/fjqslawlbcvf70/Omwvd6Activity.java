/*
 * Android screen that calls noiseLevel on creation and discards its value before inflating the
 * layout; each static helper returns a constant or does nothing.
 */
package junk4.rn9.fjqslawlbcvf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omwvd6Activity extends Activity {

    public static int maxAttempts() {
        return 517155814;
    }

    /**
     * Empty; nothing is flushed for any threshold.
     */
    public static void flushBuffer(long threshold4) { }

    public static long baselineTime() {
            return -4098853495316799869L;
    }

    public static double noiseLevel() {
        return 0.8363425577679396;
    }

    /**
     * Both code arguments are ignored.
     */
    public static double smoothingFactor(int code14, double code15) {
            return 0.44026879142592257;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Omwvd6Activity.noiseLevel(); setContentView(R.layout.junk4_rn9_fjqslawlbcvf70_activity_omwvd6); }

}
