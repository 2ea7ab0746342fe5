/*
 * Android screen that passes fixed long, float and double values to captureSnapshot before
 * inflating its layout. captureSnapshot has an empty body, and the two other helpers return
 * constants whatever their input.
 */
package junk2.ufix8.kotregiosqma84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fovdhptp1Activity extends Activity {

    public static void captureSnapshot(long lastEventTime, long flowerNectarYum, float focalSpeed, double weather) {
    }

    public static String labelCategory(int efficientDesign) {
        return "boshogyqks";
    }

    /**
     * True for any float, including NaN.
     */
    public static boolean isReady(float tickerText) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captureSnapshot(-4300418367815846798L, 5032626669498121078L, 0.9925846f, 0.21999092822404087);
        setContentView(R.layout.junk2_ufix8_kotregiosqma84_activity_fovdhptp1);
    }
}
