/*
 * onCreate calls adjustLevel and then inflates its layout; logNote and lookupId complete the set
 * of static helpers.
 */
package junk8.hraa9.xmwuowx76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fnjtyhvj5Activity extends Activity {

    /**
     * Empty body, so nothing is written anywhere.
     */
    public static void logNote(float f, String string) {

    }

    /**
     * Returns a fixed float; f and bl do not affect it.
     */
    public static float adjustLevel(float f, boolean bl) {
        return 0.8320074F;
    }

    /**
     * Maps every l to the same long.
     */
    public static long lookupId(long l) {
        return -8913767679165922239L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.6572207F, false);
        setContentView(R.layout.junk8_hraa9_xmwuowx76_activity_fnjtyhvj5);

    }
}
