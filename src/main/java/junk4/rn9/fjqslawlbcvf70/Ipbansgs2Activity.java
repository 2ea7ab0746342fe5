/*
 * Android screen that calls computeScore on creation, ignores its fixed double, then inflates its
 * layout.
 */
package junk4.rn9.fjqslawlbcvf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ipbansgs2Activity extends Activity {

    /**
     * Returns the same double for all inputs; nothing is scaled.
     */
    public static double normalize(long limit2, double code3) {
            return 0.2449593275415377;
    }

    /**
     * The parameters are not combined, and the result is constant.
     */
    public static double computeScore(int speedLimit5, long index6, long sampleRate7, double port8) {
            return 0.1126254553522249;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Ipbansgs2Activity.computeScore(175457207, 3956005476942911871L, 1584089908438332648L, 0.7164936801812504); setContentView(R.layout.junk4_rn9_fjqslawlbcvf70_activity_ipbansgs2); }

}
