/*
 * Android screen that inflates its layout, then calls retryCount and drops the int; its other
 * static helpers return constants or do nothing.
 */
package junk4.rn9.fjqslawlbcvf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ncvxi7Activity extends Activity {

    public static int quotaLeft(long depth4) {
        return 504577069;
    }

    public static void recordSample(long size7, double api10) {
    }

    /**
     * Response text is never read, so null is accepted.
     */
    public static String buildMessage(long depth13, long volume14, double ratio15, String response16) {
            return "cedbn";
    }

    /**
     * Returns the same count for any index, NaN included.
     */
    public static int retryCount(double index20) {
        return 254086121;
    }

    public static float sensitivity(long origin23) {
            return 0.21822941f;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_rn9_fjqslawlbcvf70_activity_ncvxi7); Ncvxi7Activity.retryCount(0.08067465095585835); }

}
