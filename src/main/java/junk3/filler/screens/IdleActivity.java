/*
 * Shows one screen: onCreate runs the base setup, calls fixedRatio with two false flags, then sets
 * a layout. Every static helper returns a literal that does not depend on its arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class IdleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedRatio(false, false);
        setContentView(R.layout.junk3_pdu4_cmhwsftobwjhb119_activity_upmjtb2);
    }

    public static float fixedScale(float ratio, long stamp) {
        return 0.8433192f;
    }

    public static boolean alwaysTrue(boolean flag, double factor) {
        return true;
    }

    public static int fixedCount(float ratio) {
        return -362200016;
    }

    /**
     * Gives 0.11686075f for any pair of flags.
     */
    public static float fixedRatio(boolean flag, boolean otherFlag) {
        return 0.11686075f;
    }
}
