/*
 * On creation, calls validateRange and then inflates a fixed layout. validateRange and
 * checkThreshold return true for every input, and pickRatio returns one fixed float, so the
 * arguments passed to any of them never change the outcome.
 */
package junk8.xlmx8.afrauybwarugvk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Enjdh1Activity extends Activity {
    public static boolean validateRange(float offset, double ratio, double base) {
        return true;
    }

    public static float pickRatio(double offset, boolean newAlloc) {
        return 0.08065951F;
    }

    public static boolean checkThreshold(boolean enabled, double offset) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateRange(0.040448487F, 0.318314440893818, 0.49852951596776507);
        
        setContentView(R.layout.junk8_xlmx8_afrauybwarugvk34_activity_enjdh1);
    }
}
