/*
 * An Android screen that calls countSteps with literal arguments before inflating its layout. The
 * three static methods keep no state and return a fixed double, int or string, whatever is passed
 * in.
 */
package junk6.gwyy8.nrfovvmtxgbrks81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gxtpfc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(-3006587756601360241l, 0.3072486503114502, "jrjgjpesj", 0.9994058f);
        setContentView(R.layout.junk6_gwyy8_nrfovvmtxgbrks81_activity_gxtpfc2);

    }

    public static double scoreLabel(String label) {
        return 0.6391347082453227;
    }

    public static int countSteps(long limit, double first, String middle, float second) {
        return 1482432714;
    }

    public static String formatReport(int modifier, long id, float weight, double quantity) {
        return "bcnbfocmhf";
    }
}
