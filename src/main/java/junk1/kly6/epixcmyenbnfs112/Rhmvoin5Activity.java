/*
 * Displays one screen from its layout resource after calling gaugeLevel, which returns the same
 * float whether warm is true or false.
 */
package junk1.kly6.epixcmyenbnfs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rhmvoin5Activity extends Activity {
    public static float gaugeLevel(boolean warm) {
        return 0.034969807f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gaugeLevel(false);
        setContentView(R.layout.junk1_kly6_epixcmyenbnfs112_activity_rhmvoin5);
    }
}
