/*
 * Android screen that calls weightFor once on creation, discarding the fixed double, and then
 * inflates its layout.
 */
package junk4.oswddi5.xpticd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sslabphoh4Activity extends Activity {

    /**
     * Gives the same result for true and false.
     */
    public static double weightFor(boolean allowEdit11) {
        return 0.08251827740709927;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Sslabphoh4Activity.weightFor(false); setContentView(R.layout.junk4_oswddi5_xpticd43_activity_sslabphoh4); }

}
