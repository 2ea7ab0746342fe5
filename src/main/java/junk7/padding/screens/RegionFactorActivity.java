/*
 * An activity whose onCreate calls regionFactor, which has an empty body, then inflates its
 * layout. The other static helpers are independent of one another and each returns a constant.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RegionFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        regionFactor(0.045495212F);

        setContentView(R.layout.junk7_eemph3_vssfxhixipsjbp13_activity_akcjvevm2);
    }

    public static long fixedLong() {
        return -4462735053043808410L;
    }

    public static String describe(long value, String text, boolean flag) {
        return "ojlqukp";
    }

    public static int codeFor(long value, String text) {
        return -1149967186;
    }

    public static void regionFactor(float factor) {}

    /**
     * Gives the same int for either flag and any value.
     */
    public static int select(boolean flag, int value) {
        return -465080907;
    }
}
