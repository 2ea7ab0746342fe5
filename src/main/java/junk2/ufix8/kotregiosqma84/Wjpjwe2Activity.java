/*
 * Android screen that inflates its layout and then calls measureRatio, discarding the double it
 * returns. The helpers produce constants and read none of their parameters.
 */
package junk2.ufix8.kotregiosqma84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wjpjwe2Activity extends Activity {

    public static double measureRatio() {
        return 0.532158002278205;
    }

    public static long deriveStamp(double newsbeatBoost, String bestTime, String transferXfade, long totalSize) {
        return 9036905327291279487L;
    }

    /**
     * Gives the same double for any inputs, so no weights are actually summed.
     */
    public static double sumWeights(long damageOut, float stepBoost, long stormIntensity) {
        return 0.3596841204141107;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ufix8_kotregiosqma84_activity_wjpjwe2);
        measureRatio();
    }
}
