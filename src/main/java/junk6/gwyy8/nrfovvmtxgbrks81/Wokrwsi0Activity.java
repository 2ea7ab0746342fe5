/*
 * An Android screen that calls buildKey with literal arguments before inflating its layout.
 * buildKey returns the same string for any input, and deriveTicks returns one fixed long for any
 * factor.
 */
package junk6.gwyy8.nrfovvmtxgbrks81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wokrwsi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-6576366403629085948l, "uugvqac", 1973287182, 0.3280919930789684);
        setContentView(R.layout.junk6_gwyy8_nrfovvmtxgbrks81_activity_wokrwsi0);

    }

    public static String buildKey(long value, String label, int count, double threshold) {
        return "celhnjucp";
    }

    public static long deriveTicks(float factor) {
        return 667067697331217244l;
    }
}
