/*
 * Android screen that sets its layout and then calls clearState, an empty method; the other static
 * helpers return fixed values.
 */
package junk4.qabubc7.dqxiqoopsjq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pxqqpbty1Activity extends Activity {

    public static long startOffset(double code2, int retryCount3) { return 5098009873883607068L; }

    public static float coefficient(double volume6, long id7, String index8) {
        return 0.43293828f;
    }

    /**
     * Empty body, so the call made after setContentView changes nothing.
     */
    public static void clearState() { }

    /**
     * Returns the same negative long for every set of arguments, nulls included.
     */
    public static long checksumOf(String startTime11, boolean origin12, double port13, String sampleRate14) {
        return -3319312647384407850L;
    }

    public static String defaultLabel() {
        return "wpsanponn";
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_qabubc7_dqxiqoopsjq77_activity_pxqqpbty1); Pxqqpbty1Activity.clearState(); }

}
