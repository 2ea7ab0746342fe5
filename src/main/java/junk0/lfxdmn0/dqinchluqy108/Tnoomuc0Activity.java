/*
 * Calls computeDelay, a no-argument method returning a fixed double, before setting its layout, so
 * the screen shown is the layout alone.
 */
package junk0.lfxdmn0.dqinchluqy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tnoomuc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay();
        setContentView(R.layout.junk0_lfxdmn0_dqinchluqy108_activity_tnoomuc0);
    }

    public static double computeDelay() {
        return 0.04179399259878136;
    }
}
