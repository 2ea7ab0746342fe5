/*
 * Android screen that inflates its layout first and only afterwards calls tagFor, discarding the
 * returned string; the other static helpers either do nothing or return constants.
 */
package junk4.qabubc7.dqxiqoopsjq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hjyybo3Activity extends Activity {

    public static void drawLabel(String name3, float method4, float target5, long errorCode6) { }

    public static String tagFor(boolean limit10, long port11, boolean speedLimit12) {
            return "loldma";
    }

    /**
     * Never asks for a retry, whatever the inputs.
     */
    public static boolean shouldRetry(boolean origin17, String size18) {
        return false;
    }

    /**
     * Empty body: errors passed here are not recorded anywhere.
     */
    public static void reportError(String errorCode21, double code22, double size23, String name24) { }

    public static float ratioFor(String prefix29, long key30, float label31, double speedLimit32) {
        return 0.8642392f;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_qabubc7_dqxiqoopsjq77_activity_hjyybo3); Hjyybo3Activity.tagFor(false, -4480013892931130513L, false); }

}
