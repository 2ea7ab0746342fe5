/*
 * Shows one screen: onCreate calls getLevelMu, then inflates a fixed layout. The static helpers
 * return constants: getLevelMu and getLevelFlag both give true, and getLevelCount gives one fixed
 * int.
 */
package junk7.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevelMu(0.2545745535971702, "cds", 2379923944620911517L);
        setContentView(R.layout.junk7_bdsamc3_ihlpgmbosu125_activity_typwlf2);
    }

    public static int getLevelCount(float ratio, int count, float secondRatio, float thirdRatio) {
        return 1512265706;
    }

    /**
     * A null text is accepted, since no argument is read.
     */
    public static boolean getLevelMu(double factor, String text, long amount) {
        return true;
    }

    public static boolean getLevelFlag(long amount, long secondAmount, int count) {
        return true;
    }
}
