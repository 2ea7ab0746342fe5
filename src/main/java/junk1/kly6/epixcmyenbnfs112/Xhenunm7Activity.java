/*
 * Displays one screen from its layout resource after calling estimateWeight, whose four inputs
 * have no effect: it returns one fixed float for every combination.
 */
package junk1.kly6.epixcmyenbnfs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xhenunm7Activity extends Activity {
    public static float estimateWeight(long m, double w, double h, float bmi) {
        return 0.99955434f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(1709347817875625013L, 0.4820983062525286, 0.07649264249303178, 0.113029f);
        setContentView(R.layout.junk1_kly6_epixcmyenbnfs112_activity_xhenunm7);
    }
}
