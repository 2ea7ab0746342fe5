/*
 * Displays one layout after calling getFactor and discarding the float. The remaining static
 * helpers also return fixed values and read neither their parameters nor any state.
 */
package junk2.ox8.bipkrgqdkmlv113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qytmvc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor("wabdow");
        setContentView(R.layout.junk2_ox8_bipkrgqdkmlv113_activity_qytmvc0);
    }

    public static float getFactor(String cost) {
        return 0.25219846F;
    }

    public static String buildSummary(double time, boolean subject, float weight, double threshold) {
        return "jfnlrqyadx";
    }

    /**
     * Returns true for any inputs, so a caller that loops while this returns true would never stop
     * on its own.
     */
    public static boolean shouldRetry(double kind, boolean validation2, int status, String epoch) {
        return true;
    }

    /**
     * Returns one fixed negative long; none of recommendation, summary, weight or delta is read.
     */
    public static long computeToken(long recommendation, String summary, int weight, boolean delta) {
        return -3990754165169837846L;
    }
}
