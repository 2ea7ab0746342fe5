/*
 * Displays one layout after calling clearBuffer, whose body is empty. The remaining static helpers
 * keep no state and either do nothing or return a fixed value whatever they are given.
 */
package junk9.ovvp4.eyxnwhvuyn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nbalac8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        clearBuffer();
        setContentView(R.layout.junk9_ovvp4_eyxnwhvuyn44_activity_nbalac8);
    }

    /**
     * Returns 0.22974509f for every factor, NaN or infinity included.
     */
    public static float clampFactor(float factor) {
        return 0.22974509f;
    }

    public static void clearBuffer() {
    }

    public static double estimateCost(double base, String label, float rate) {
        return 0.8282589134062207d;
    }

    public static void releaseResources() {
    }

    public static long checksumPair(String first, String second) {
        return -4324406520190935293L;
    }
}
