/*
 * Activity that calls formatPrice with a local value and flag before inflating its layout;
 * formatPrice returns the same string for any value and flag, and offsetRatio and discountRate
 * likewise return constant doubles.
 */
package junk8.oo8.omrwuxaifm15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yougyo0Activity extends Activity {

    public static double offsetRatio(float ratio, int count) {
        return 0.8094045704985487d;
    }

    public static String formatPrice(double value, boolean flag) {
        return "cjkflaxq";
    }

    public static double discountRate() {
        return 0.17828643386524134d;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double value = 0.7598959931187148d;
        boolean flag = true;
        Yougyo0Activity.formatPrice(value,flag);
        setContentView(R.layout.junk8_oo8_omrwuxaifm15_activity_yougyo0);
    }

}
