/*
 * Shows one layout after calling feedbackDelay. canSubmit and hasFeedback return true for any
 * input, logRating returns at once, and the two float helpers give fixed values.
 */
package junk6.yi2.sgunchajnhufbx22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mpyhraduc4Activity extends Activity {
    public static void logRating(double message, double limit) {
        
    }

    /**
     * The site string is never dereferenced, so null is accepted and the same float comes back.
     */
    public static float feedbackScore(boolean link, String site, long move) {
        return 0.7950494F;
    }

    public static float feedbackDelay(long base) {
        return 0.08939493F;
    }

    public static boolean canSubmit(int step, long delay) {
        return true;
    }

    public static boolean hasFeedback() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Mpyhraduc4Activity.feedbackDelay(6073844759580410315L);
        setContentView(R.layout.junk6_yi2_sgunchajnhufbx22_activity_mpyhraduc4);
    }
}
