/*
 * Displays one screen from its layout resource; adjustGain, mapRange and makeCaption return fixed
 * values whatever they are given, and onCreate invokes adjustGain with literal arguments before
 * inflating the layout.
 */
package junk1.nf8.ctrmaqaicsq49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tfarn0Activity extends Activity {
    public static int adjustGain(double f, boolean o, String n, int i) {
        return -1127012806;
    }

    public static float mapRange(float m, long a, float p, boolean t) {
        return 0.17901915f;
    }

    public static String makeCaption(float g, double k, String a, int v) {
        return "gfxcei";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.02818337471154464, true, "ouevldi", 1279359903);
        setContentView(R.layout.junk1_nf8_ctrmaqaicsq49_activity_tfarn0);
    }
}
