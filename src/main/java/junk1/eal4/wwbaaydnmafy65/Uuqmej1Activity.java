/*
 * Calls computeGain on creation, drops its float, then sets the layout.
 */
package junk1.eal4.wwbaaydnmafy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uuqmej1Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeGain(-1393939310);
        setContentView(R.layout.junk1_eal4_wwbaaydnmafy65_activity_uuqmej1);
    }

    /**
     * Gives the same result for any int, negative ones included.
     */
    public static float computeGain(int number) { return 0.2504381f; }

    public static float computeLoss(boolean flag, double amount, long longValue, String text) { return 0.10348022f; }

    /**
     * Returns a constant double whatever its four arguments are.
     */
    public static double computeYield(int number, boolean flag, long longValue, float fraction) { return 0.2650681059929918; }
}
