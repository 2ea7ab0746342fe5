/*
 * Displays one layout screen; onCreate first calls configure, which has an empty body, and then
 * loads the layout, so the screen's content comes only from that resource.
 */
package junk7.tsm8.tnsfhrfualitf31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hhhvtcfhr4Activity extends Activity {

    
    /**
     * Ignores all four arguments, null strings included, and always returns the same negative int.
     */
    public static int resolveIndex(double scale, String seed, String offset, double bias) {
        return -1436424582;
    }

    
    public static float scaleValue(float radius) {
        return 0.26445663f;
    }

    
    public static int lookupCode(float radius) {
        return 764024347;
    }

    
    public static void configure(long value, long index, double bias, boolean limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(4828296117972559830L, -4953026612004456146L, 0.3177917770200662, true);
        setContentView(R.layout.junk7_tsm8_tnsfhrfualitf31_activity_hhhvtcfhr4);
    }
}
