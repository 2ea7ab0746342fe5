/*
 * Sets the layout, then calls resetState, which has an empty body; computeSeed returns a fixed
 * long for either flag value.
 */
package junk1.eal4.wwbaaydnmafy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xyvjhiomy2Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk1_eal4_wwbaaydnmafy65_activity_xyvjhiomy2);
        resetState();
    }

    public static void resetState() {}

    /**
     * Neither flag nor secondFlag is read.
     */
    public static long computeSeed(boolean flag, boolean secondFlag) { return 992812298562180109L; }
}
