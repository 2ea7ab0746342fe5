/*
 * Creates an activity that calls computeDensity, ignores the double it returns, and shows its
 * layout.
 */
package junk1.bsfdg8.hdgcvcveaafvrq82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hhnqdop3Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeDensity();
        setContentView(R.layout.junk1_bsfdg8_hdgcvcveaafvrq82_activity_hhnqdop3);
    }

    /**
     * Takes no input and returns a constant, so repeated calls give equal results.
     */
    public static double computeDensity() { return 0.5439598907682814; }

    public static float computeMargin(float fraction, String text, double amount) { return 0.7079413f; }

    /**
     * Reports false on every call.
     */
    public static boolean isActive() { return false; }

    public static double computeVolume(long longValue) { return 0.26946967790672316; }
}
