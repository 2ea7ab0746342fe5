/*
 * Calls applyMode, whose body is empty, and then sets its layout, so creating the screen does
 * nothing beyond showing that layout.
 */
package junk0.lfxdmn0.dqinchluqy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vgovvqx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(234569338, false);
        setContentView(R.layout.junk0_lfxdmn0_dqinchluqy108_activity_vgovvqx2);
    }

    public static void applyMode(int radius, boolean top) {
    }
}
