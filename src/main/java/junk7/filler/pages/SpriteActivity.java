/*
 * Shows one screen: onCreate calls getSpriteLimit with fixed arguments, then inflates its layout.
 * The three static helpers each return a hard-coded float, double or long and share no state.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpriteActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpriteLimit(2110084541, 7463299987249403429L, true);
        setContentView(R.layout.junk7_aqolci2_iwkgpuaoosaama0_activity_kvbblnw1);
    }

    public static float getSpriteScale(double factor, long amount, long secondAmount) {
        return 0.88203496F;
    }

    public static double getSpriteRatio(float ratio, boolean flag, int count, int secondCount) {
        return 0.16604105570240357;
    }

    /**
     * Any count, amount or flag yields the same long result.
     */
    public static long getSpriteLimit(int count, long amount, boolean flag) {
        return -5934624639781649780L;
    }
}
