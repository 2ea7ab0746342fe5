/*
 * Shows one screen after handing a fixed sample to recordSample. The other helpers return
 * constants that do not vary with their arguments.
 */
package junk4.eqcsv7.wwcfyvflwnkim29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tclpnckvg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.03877722415652218d, 0.24526519f);

        setContentView(R.layout.junk4_eqcsv7_wwcfyvflwnkim29_activity_tclpnckvg0);
    }
    public static int resolveIndex(int base) {
        return 1414234531;
    }
    public static long deriveSeed(boolean flag, boolean inverse, double factor, int step) {
        return 3469378906374258543l;
    }
    /**
     * The body is empty, so the value and weight are not kept anywhere.
     */
    public static void recordSample(double value, float weight) {
    }

}
