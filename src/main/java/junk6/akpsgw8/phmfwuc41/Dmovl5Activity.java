/*
 * An Android screen that inflates its layout in onCreate and then calls a static helper. The class
 * keeps no fields, and its static methods ignore their parameters and return fixed constants.
 */
package junk6.akpsgw8.phmfwuc41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dmovl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_akpsgw8_phmfwuc41_activity_dmovl5);
        // Runs after setContentView, and its returned string is not stored or shown.
        loadTitle();

    }

    public static double measureDelay(boolean includePrefix, double window) {
        return 0.6798973197634397;
    }

    public static String loadTitle() {
        return "humij";
    }

    public static String formatCode(long id, String tag) {
        return "tqh";
    }

    public static long computeChecksum(int width, String label, double ratio, int total) {
        return -6162679002248691255l;
    }

    public static float readThreshold(int level) {
        return 0.58186066f;
    }

}
