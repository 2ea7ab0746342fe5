/*
 * Android screen offering two constant-returning static helpers; creation calls describeState,
 * drops the string, then inflates the layout.
 */
package junk4.oswddi5.xpticd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lcglceoka3Activity extends Activity {

    public static String describeState(double capacity3, int size4, boolean visible5) {
        return "jsvkmrm";
    }

    /**
     * Returns one fixed negative int for every input value.
     */
    public static int bucketIndex(int value7) {
            return -870448760;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Lcglceoka3Activity.describeState(0.7216215596632352, 941503704, false); setContentView(R.layout.junk4_oswddi5_xpticd43_activity_lcglceoka3); }

}
