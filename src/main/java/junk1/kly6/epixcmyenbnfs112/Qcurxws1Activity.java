/*
 * Displays one screen from its layout resource; checkRange reports true and isNegligible reports
 * false whatever values arrive, and deriveKey returns the same long for every seed.
 */
package junk1.kly6.epixcmyenbnfs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qcurxws1Activity extends Activity {
    public static boolean checkRange(double x, int y, double z) {
        return true;
    }

    public static long deriveKey(int seed) {
        return 325868455288732114L;
    }

    public static boolean isNegligible(double v) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.8279999514019817, 1410212601, 0.7596185610758492);
        setContentView(R.layout.junk1_kly6_epixcmyenbnfs112_activity_qcurxws1);
    }
}
