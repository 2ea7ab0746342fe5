/*
 * Shows one screen after calling defaultTitle and discarding the title. Of the five static
 * helpers, two have empty bodies and three return constants, and none keeps state between calls.
 */
package junk4.gaohrc3.muycxqpl93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ajxgmmpc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();

        setContentView(R.layout.junk4_gaohrc3_muycxqpl93_activity_ajxgmmpc6);
    }
    public static void warmUpCache() {
    }
    public static void releaseResources() {
    }
    public static String defaultTitle() {
        return "yvkbqlj";
    }
    public static int rankFor(double weight, String tag) {
        return -1323709510;
    }
    /**
     * Returns true for every seed and range.
     */
    public static boolean withinBounds(long seed, float min, float max, float target) {
        return true;
    }

}
