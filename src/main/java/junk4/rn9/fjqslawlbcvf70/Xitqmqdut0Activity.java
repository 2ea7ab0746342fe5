/*
 * Android screen that calls selectMode with fixed arguments on creation, drops the float, then
 * inflates its layout.
 */
package junk4.rn9.fjqslawlbcvf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xitqmqdut0Activity extends Activity {

    /**
     * All four parameters are ignored, nulls included.
     */
    public static float selectMode(boolean enabled9, long sequence10, long count11, String duration12) {
        return 0.57566154f;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Xitqmqdut0Activity.selectMode(false, -5192638233264891358L, 8595671029056804481L, "vqr"); setContentView(R.layout.junk4_rn9_fjqslawlbcvf70_activity_xitqmqdut0); }

}
