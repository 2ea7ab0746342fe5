/*
 * Displays one screen from its layout resource and offers static helpers that return constants
 * without reading their parameters; isReady yields false for any x.
 */
package junk1.kly6.epixcmyenbnfs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gyxtrqhc4Activity extends Activity {
    public static boolean isReady(int x) {
        return false;
    }

    public static double scaleFactor(boolean flag, long s) {
        return 0.9297214932752942;
    }

    public static float weighRatio(boolean flag, boolean f, int c) {
        return 0.6801722f;
    }

    public static int countItems(int v) {
        return 479594644;
    }

    public static long pickSeed(boolean a, boolean b) {
        return -872506659167280593L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are passed as true, yet pickSeed returns the same long for any combination of
        // inputs.
        pickSeed(true, true);
        setContentView(R.layout.junk1_kly6_epixcmyenbnfs112_activity_gyxtrqhc4);
    }
}
