/*
 * Shows a single layout screen; onCreate first calls calculateAverage with fixed arguments and
 * discards the result.
 */
package junk2.mknv4.qlvljqri101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xqpxac0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateAverage(0.13626528F, false, 0.06042619045030195, -5247983564391796483L);
        setContentView(R.layout.junk2_mknv4_qlvljqri101_activity_xqpxac0);
    }

    /**
     * No averaging happens: the four parameters are ignored and the same double comes back on each
     * call.
     */
    public static double calculateAverage(float subject, boolean score, double kind, long payload) {
        return 0.06766513986273526;
    }
}
