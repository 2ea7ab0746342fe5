/*
 * An Android screen that calls a static encoder with a literal double before inflating its layout.
 * The five static methods keep no state, and each returns a fixed constant; two of them take no
 * arguments.
 */
package junk6.akpsgw8.phmfwuc41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Udfrdfe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeStamp(0.05925637263545491);
        setContentView(R.layout.junk6_akpsgw8_phmfwuc41_activity_udfrdfe0);

    }

    public static double readNoiseFloor() {
        return 0.09233034488914726;
    }

    public static long encodeStamp(double value) {
        return -2231492612744366046l;
    }

    public static int countRetries() {
        return 1107706309;
    }

    public static double sampleRate(long frequency, boolean normalize) {
        return 0.996967509657635;
    }

    public static int quantizeLevel(double scale) {
        return -1546367327;
    }

}
