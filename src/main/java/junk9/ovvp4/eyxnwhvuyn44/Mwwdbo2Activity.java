/*
 * Displays one layout after calling sampleWeight, which ignores seed, scale and base and returns a
 * fixed double. The result is dropped, so the call does not shape the screen.
 */
package junk9.ovvp4.eyxnwhvuyn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mwwdbo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight(3112296393419263944L, 0.1298917f, 0.9019802256743996d);
        setContentView(R.layout.junk9_ovvp4_eyxnwhvuyn44_activity_mwwdbo2);
    }

    public static double sampleWeight(long seed, float scale, double base) {
        return 0.2384195926730306d;
    }
}
