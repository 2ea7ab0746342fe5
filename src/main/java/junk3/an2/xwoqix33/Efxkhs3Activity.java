/*
 * Android screen that calls applyPriority with fixed values and then inflates its layout.
 * applyPriority has an empty body, and the other helpers return constant booleans or longs
 * whatever they are given.
 */
package junk3.an2.xwoqix33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Efxkhs3Activity extends Activity {

    public static boolean isEnabled(float damageOut) {
        return true;
    }

    /**
     * Reports false for all inputs, even values near Long.MAX_VALUE.
     */
    public static boolean hasOverflow(long ghostNotesVal, long hallVal, long gradeLevel) {
        return false;
    }

    /**
     * The same negative long comes back for any inputs.
     */
    public static long timeoutMillis(boolean rowdyCheer, double statRate) {
        return -3604844729223804066L;
    }

    public static void applyPriority(boolean sourMatch, double bonusHeight, int colorSignature) {
    }

    public static long spanCount(double frameIndex, double paintColor) {
        return 3804874891069053287L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPriority(false, 0.5696637194778605, -1060856593);
        setContentView(R.layout.junk3_an2_xwoqix33_activity_efxkhs3);
    }
}
