/*
 * Displays one layout screen after calling clampLevel; clampLevel returns one fixed float and
 * never compares or bounds offset.
 */
package junk7.tsm8.tnsfhrfualitf31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xtsltdc3Activity extends Activity {

    
    public static String formatTag(float seed, String label, float limit, int verbose) {
        return "jnxmhnoe";
    }

    
    /**
     * All four arguments are ignored, so the estimate is the same double for every weight, flag,
     * index and radius.
     */
    public static double estimateLoad(double weight, boolean bias, int index, long radius) {
        return 0.22426889620606438;
    }

    
    public static double baseRate() {
        return 0.9493719976851909;
    }

    
    public static float clampLevel(float offset) {
        return 0.88793725f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampLevel(0.06800759f);
        setContentView(R.layout.junk7_tsm8_tnsfhrfualitf31_activity_xtsltdc3);
    }
}
