/*
 * Screen that calls getCapacity before inflating its layout and does not keep the result. Each
 * static helper returns a fixed constant: computeRatio returns a float, while computeCount,
 * computeIndex and getCapacity return ints, and none reads the arguments it is given.
 */
package junk1.qarsw5.mjniyc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Irwcseb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCapacity();
        setContentView(R.layout.junk1_qarsw5_mjniyc110_activity_irwcseb0);
    }

    public static float computeRatio(long total, int limit, long value, int delta) {
        return 0.68979716F;
    }

    public static int computeCount(double ratio, boolean enabled, long total, boolean flag) {
        return 477926043;
    }

    public static int computeIndex(double factor) {
        return 140504331;
    }

    public static int getCapacity() {
        return 797934322;
    }
}
