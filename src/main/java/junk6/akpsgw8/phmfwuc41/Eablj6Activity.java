/*
 * An Android screen that passes a fixed gain to a static setter before inflating its layout. The
 * setter has an empty body, and the other static methods return constants without reading their
 * arguments.
 */
package junk6.akpsgw8.phmfwuc41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eablj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGainLevel(0.8055365f);
        setContentView(R.layout.junk6_akpsgw8_phmfwuc41_activity_eablj6);

    }

    public static void setGainLevel(float gain) {
    }

    public static long computeTimestamp(float base, boolean clamp, float scale, int count) {
        return -1495516967299909962l;
    }

    public static double estimateLoad(int items) {
        return 0.2067166827367708;
    }

}
