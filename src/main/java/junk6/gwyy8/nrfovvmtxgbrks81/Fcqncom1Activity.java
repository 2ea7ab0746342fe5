/*
 * An Android screen that calls scoreSignal with a literal tag and value before inflating its
 * layout. The five static methods hold no state and each returns a constant, so checkOverflow
 * reports false for any width and height.
 */
package junk6.gwyy8.nrfovvmtxgbrks81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fcqncom1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is not kept.
        scoreSignal("cnrmcjmb", 0.73996115f);
        setContentView(R.layout.junk6_gwyy8_nrfovvmtxgbrks81_activity_fcqncom1);

    }

    public static double mixLevels(String noise, float first, float second, String tag) {
        return 0.7623263987848763;
    }

    public static float readTemperature() {
        return 0.45994806f;
    }

    public static boolean checkOverflow(int width, long height) {
        return false;
    }

    public static int countPulses(boolean reverse, double timeoutMs, float strength) {
        return 774803261;
    }

    public static double scoreSignal(String tag, float value) {
        return 0.7511939471766343;
    }
}
