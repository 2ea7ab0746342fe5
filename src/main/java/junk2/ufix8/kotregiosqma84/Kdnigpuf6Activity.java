/*
 * Android screen that calls currentGain and then inflates its layout. The static helpers return
 * fixed ints or a fixed float, or do nothing, without reading their parameters.
 */
package junk2.ufix8.kotregiosqma84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kdnigpuf6Activity extends Activity {

    /**
     * Gives the same hash for any strings, null included, because neither string is read.
     */
    public static int hashPair(String layXp, String powerupRatio, long bonusCoop) {
        return 602990270;
    }

    public static int countMatches(long comboMultiplier, double tufMeat, String goldScale) {
        return 1971110802;
    }

    public static float currentGain() {
        return 0.40482682f;
    }

    public static void clearQueue(long treeLevel) {
    }

    public static int roundBucket(double merchTimer) {
        return 1948891533;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentGain();
        setContentView(R.layout.junk2_ufix8_kotregiosqma84_activity_kdnigpuf6);
    }
}
