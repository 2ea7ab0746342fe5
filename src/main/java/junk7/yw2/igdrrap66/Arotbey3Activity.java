/*
 * Displays one layout screen after calling sampleWeight, which returns one constant double, while
 * applyDelta has an empty body and reads nothing from threshold.
 */
package junk7.yw2.igdrrap66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Arotbey3Activity extends Activity {

    
    public static void applyDelta(float threshold) {
    }

    
    public static double sampleWeight() {
        return 0.9128893092306575;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight();
        setContentView(R.layout.junk7_yw2_igdrrap66_activity_arotbey3);
    }
}
