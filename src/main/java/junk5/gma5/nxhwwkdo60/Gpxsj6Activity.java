/*
 * Shows a layout after calling bucketIndex and discarding its int result.
 */
package junk5.gma5.nxhwwkdo60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gpxsj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketIndex(0.3016768F, -6187371057784527788L);
        setContentView(R.layout.junk5_gma5_nxhwwkdo60_activity_gpxsj6);
    }

    /**
     * Returns one constant for every factor and value, so the index does not depend on its inputs.
     */
    public static int bucketIndex(float factor, long value) {
        return 1231173265;
    }
}
