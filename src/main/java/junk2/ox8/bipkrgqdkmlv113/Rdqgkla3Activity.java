/*
 * Inflates one layout and calls no helper; isActive, roundValue and computeRatioValue each return
 * a constant.
 */
package junk2.ox8.bipkrgqdkmlv113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rdqgkla3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ox8_bipkrgqdkmlv113_activity_rdqgkla3);
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * No rounding is done: every token2, including NaN, maps to the same negative int.
     */
    public static int roundValue(double token2) {
        return -89150895;
    }

    /**
     * Returns a fixed float, and id is never used as a divisor, so a zero id causes no error.
     */
    public static float computeRatioValue(long part, long id) {
        return 0.6161057F;
    }
}
