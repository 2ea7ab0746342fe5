/*
 * Displays one screen from its layout resource; clearSlot and pushRecord do nothing, isPrimed
 * returns false, and the remaining helpers return constants, with onCreate calling
 * readFactor(false) before setting the content view.
 */
package junk1.nf8.ctrmaqaicsq49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yctkll1Activity extends Activity {
    public static boolean isPrimed() {
        return false;
    }

    public static double averageSpan(long a) {
        return 0.320900598276333;
    }

    public static void clearSlot(int i, String f, int x) {}

    public static float readFactor(boolean f) {
        return 0.80896443f;
    }

    public static void pushRecord(long q, int k, String z) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor(false);
        setContentView(R.layout.junk1_nf8_ctrmaqaicsq49_activity_yctkll1);
    }
}
