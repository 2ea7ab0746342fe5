/*
 * Android screen whose onCreate only calls super and inflates its layout. The five static helpers
 * are not called here. Each returns a fixed value or does nothing, so no result depends on the
 * parameters passed.
 */
package junk2.thc4.cusjygbrotwsk116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mwkpla2Activity extends Activity {

    /**
     * Returns true for every combination of inputs.
     */
    public static boolean checkEligibility(boolean failThreshold, double roosterFeatherQuality, long compositeGoodness, float eggstraGrandPrize) {
        return true;
    }

    public static void recordSpan(boolean exciting, long buffReason, long stepBoost) {
    }

    public static void logSample(double ditchBonus) {
    }

    public static int tallyScore(float vitaminErNuggets) {
        return 1442619079;
    }

    public static int mixSeed(int ditchBonus, long newsbeatTier, int powerupRatio) {
        return 1435777982;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_thc4_cusjygbrotwsk116_activity_mwkpla2);
    }
}
