/*
 * Shows one screen: onCreate runs the base setup, calls fixedRatio, then sets a layout. The other
 * static helpers follow the same pattern, each returning a constant of its type, while ignore does
 * nothing with its text.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlankActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedRatio(true, 0.75902086F, 0.9454173490143868);
        setContentView(R.layout.junk3_pdu4_cmhwsftobwjhb119_activity_dsxfcdub3);
    }

    /**
     * Has an empty body, so any string, null included, is accepted with no effect.
     */
    public static void ignore(String text) {}

    public static float fixedRatio(boolean flag, float ratio, double factor) {
        return 0.56129473f;
    }

    public static long fixedStamp(boolean flag, String text, int count, float ratio) {
        return 4224054075559159038L;
    }

    public static boolean alwaysTrue(boolean flag, boolean otherFlag) {
        return true;
    }

    public static int fixedCount(double factor, String text, boolean flag) {
        return -1727876307;
    }
}
