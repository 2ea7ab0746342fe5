/*
 * onCreate inflates its layout first and then calls logVersion; isVisible, versionCode and
 * priority return constants.
 */
package junk8.jg0.udxpuqpy51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kuoklhrun1Activity extends Activity {

    /**
     * Returns true for every l.
     */
    public static boolean isVisible(long l) {
        return true;
    }

    /**
     * Empty body, so nothing is logged.
     */
    public static void logVersion(float f, String string) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jg0_udxpuqpy51_activity_kuoklhrun1);
        logVersion(0.59446585F, "bxpyl");

    }

    /**
     * Returns a fixed int whatever d is.
     */
    public static int versionCode(double d) {
        return 2027352965;
    }

    /**
     * Returns a fixed int for both values of bl.
     */
    public static int priority(boolean bl) {
        return -898912359;
    }
}
