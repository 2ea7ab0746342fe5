/*
 * Android screen that calls hashKey with fixed strings and flags before inflating its layout. The
 * helpers return constants whatever their inputs.
 */
package junk3.an2.xwoqix33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mmlyephuk0Activity extends Activity {

    public static float scaleOffset(boolean riftLevel, float wayPoint) {
        return 0.3162952f;
    }

    public static boolean isPrimed() {
        return true;
    }

    /**
     * Every input maps to the same long, so distinct keys always collide.
     */
    public static long hashKey(String fogLevel, boolean riftRifts, String exitTime, boolean cryPitch) {
        return 367522667745200219L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("rupd", false, "ffxnvc", true);
        setContentView(R.layout.junk3_an2_xwoqix33_activity_mmlyephuk0);
    }
}
