/*
 * Android screen whose onCreate only calls super and inflates its layout. None of the static
 * helpers is called there. Each returns a fixed value, or for recordEvent does nothing,
 * independent of its arguments.
 */
package junk3.an2.xwoqix33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Siiwbj2Activity extends Activity {

    public static long expireAt(String chestRoom, boolean rightPanel, long meanVal) {
        return 3607398271727417802L;
    }

    public static float toRatio(double choreLevel) {
        return 0.43204916f;
    }

    public static int pickLevel(int facetCut, float relicValue, boolean punchPower) {
        return 1491679401;
    }

    public static void recordEvent(boolean punchType, float breakValue, long helpMenu) {
    }

    /**
     * Same double for every int, including zero and negatives.
     */
    public static double toFactor(int portalVal) {
        return 0.5838866266122407;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_an2_xwoqix33_activity_siiwbj2);
    }
}
