/*
 * An Android screen that inflates its layout and then calls isStable with literal arguments.
 * isStable returns true for any value and window, and the other two static methods return fixed
 * numbers.
 */
package junk6.gwyy8.nrfovvmtxgbrks81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ghsahlppp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gwyy8_nrfovvmtxgbrks81_activity_ghsahlppp3);
        isStable(0.32950229716005974, -297145183);

    }

    public static double readPressure() {
        return 0.13200063106263749;
    }

    public static long stampReading(double value, String date, String first, String source) {
        return 4535039450805125050l;
    }

    public static boolean isStable(double value, int window) {
        return true;
    }
}
