/*
 * Android screen that calls adjustLevel and then inflates its layout. adjustLevel has an empty
 * body, and the other static helpers return fixed values whatever their input, so none of them
 * affects what is shown.
 */
package junk2.thc4.cusjygbrotwsk116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jdoryh1Activity extends Activity {

    public static void flushBuffer() {
    }

    public static void adjustLevel(int factor, float bonusCoop, boolean processingTime, int weatherRocks) {
    }

    public static float scaleRatio(float dryingXp, int compositeGoodness, int weatherMealworms) {
        return 0.4303106f;
    }

    public static void clearState() {
    }

    public static boolean isThresholdMet(float feedWeather, double happyLights) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but its body is empty, so the order does not matter.
        adjustLevel(1352534950, 0.43791264f, true, -1222759682);
        setContentView(R.layout.junk2_thc4_cusjygbrotwsk116_activity_jdoryh1);
    }
}
