/*
 * Sets one layout and then calls taxRate. taxRate, shippingFee and describeStatus each return a
 * fixed value no matter what arguments they get.
 */
package junk6.tgl0.ktvtiafpfa92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nfynlnty2Activity extends Activity {
    public static double taxRate() {
        return 0.13937020010461165;
    }

    public static float shippingFee(double offset, int source, long delay, long scale) {
        return 0.54487216F;
    }

    public static String describeStatus(boolean score, int span, float level) {
        return "wuxcfw";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_tgl0_ktvtiafpfa92_activity_nfynlnty2);
        // This is called after the layout is set, returns the same double every time and has no
        // side effect.
        Nfynlnty2Activity.taxRate();
    }
}
