/*
 * Android screen that inflates its layout and then calls quantizeLevel, discarding the result.
 * Every static helper returns a constant, so weighScore(0, false) and weighScore(5, true), for
 * example, yield the same float.
 */
package junk2.ufix8.kotregiosqma84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dxvyhov0Activity extends Activity {

    public static int quantizeLevel(float dryingXp) {
        return 1911603944;
    }

    public static String tagRegion(long styleRating) {
        return "rykjkt";
    }

    public static boolean isActiveSlot(int baitCaught) {
        return true;
    }

    public static float weighScore(int nitnawyVal, boolean cookReward) {
        return 0.43168175f;
    }

    public static double averageDelay(long plotXp, long lootXp, long comboFever, float feedWeather) {
        return 0.44693696505198355;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ufix8_kotregiosqma84_activity_dxvyhov0);
        // Called after setContentView. The returned int is ignored and nothing on screen changes.
        quantizeLevel(0.2537622f);
    }

}
