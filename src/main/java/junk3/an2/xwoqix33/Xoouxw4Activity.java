/*
 * Android screen that calls countHits with fixed values and then inflates its layout. The helpers
 * return constants without reading their arguments.
 */
package junk3.an2.xwoqix33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xoouxw4Activity extends Activity {

    public static int countHits(boolean survivalLoad, double yonderWaitTime, boolean coldReset) {
        return -731677169;
    }

    public static String buildTag(long keePointz, long milestoneVal, double snowflakeValue) {
        return "bjnylfxkur";
    }

    /**
     * Takes no input and returns the same double every time.
     */
    public static double baseWeight() {
        return 0.5200890457491504;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countHits(true, 0.30834369622398117, true);
        setContentView(R.layout.junk3_an2_xwoqix33_activity_xoouxw4);
    }
}
