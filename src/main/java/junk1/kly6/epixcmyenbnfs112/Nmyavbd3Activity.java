/*
 * Displays one screen from its layout resource; among its static helpers, logEvent does nothing
 * and the rest return a constant without reading their parameters. Here the layout is set before
 * fetchCount is called, the reverse of the order the other screens in this package use.
 */
package junk1.kly6.epixcmyenbnfs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nmyavbd3Activity extends Activity {
    public static boolean hasPending() {
        return false;
    }

    public static void logEvent(boolean flag, String n, int c) {}

    public static long fetchCount() {
        return -7192870493278257844L;
    }

    public static float measureRate(long t) {
        return 0.5120024f;
    }

    public static long combineTotal(double a, double b) {
        return -6898948708237091276L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kly6_epixcmyenbnfs112_activity_nmyavbd3);
        fetchCount();
    }
}
