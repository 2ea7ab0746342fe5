/*
 * Android screen that calls pickIndex with fixed float and long values, discards the result, and
 * then inflates its layout. Both helpers return constants.
 */
package junk2.ufix8.kotregiosqma84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lajsuwjdv5Activity extends Activity {

    public static int pickIndex(float grubArmor, long toastText, long tempReading, long idleWarning) {
        return 266223796;
    }

    /**
     * Returns the identical long on every call, so successive tokens never differ.
     */
    public static long nextToken() {
        return -2313606633525336500L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.46356237f, -4389300848942640869L, -8537725723137360885L, -2223505660613595022L);
        setContentView(R.layout.junk2_ufix8_kotregiosqma84_activity_lajsuwjdv5);
    }
}
