/*
 * Displays one layout screen, then calls verifyLimits, which returns true for any flag, margin and
 * threshold.
 */
package junk7.yrd6.vaxglpoxi32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mhkyr0Activity extends Activity {

    
    public static int computeOffset(int index, double tag) {
        return 1541065561;
    }

    
    /**
     * Returns the same int whatever tag and scale are, so every input maps to one slot value.
     */
    public static int computeSlot(int tag, long scale) {
        return 1249739741;
    }

    
    public static boolean verifyLimits(boolean shift, int margin, long threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yrd6_vaxglpoxi32_activity_mhkyr0);
        verifyLimits(true, -396128761, -1029662526755413497L);
    }
}
