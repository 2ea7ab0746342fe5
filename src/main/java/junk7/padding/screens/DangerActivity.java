/*
 * Shows one screen: onCreate sets a fixed layout, then calls getDangerDelta. The static methods
 * either return literals or do nothing, and they share no state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DangerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_aoamm4_lsilnjfjyluaw40_activity_msialpshd3);
        getDangerDelta("agiv", 70549188);
    }

    public static int getDangerLevel(boolean flag, String text, String secondText) {
        return -42290712;
    }

    /**
     * The body is empty, so the call changes nothing.
     */
    public static void updateDanger(int count, boolean flag) {}

    public static float getDangerDelta(String text, int count) {
        return 0.13120735F;
    }
}
