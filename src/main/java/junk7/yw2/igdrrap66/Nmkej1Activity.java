/*
 * Displays one layout screen after calling isWithin, which returns false for every count and
 * radius.
 */
package junk7.yw2.igdrrap66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nmkej1Activity extends Activity {

    
    /**
     * Empty body, so nothing is logged and no state changes for any arguments.
     */
    public static void logMetric(int count, String input, double score) {
    }

    
    public static String summarize(boolean verbose, double tag, int delta, String tag2) {
        return "lrri";
    }

    
    public static boolean checkBounds(long verbose, float amount, double index, float score) {
        return false;
    }

    
    /**
     * Also empty; no mode is switched and no state is kept between calls.
     */
    public static void toggleMode(int level, boolean margin, boolean offset) {
    }

    
    public static boolean isWithin(double count, long radius) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithin(0.30099257476059327, -8176139327141222714L);
        setContentView(R.layout.junk7_yw2_igdrrap66_activity_nmkej1);
    }
}
