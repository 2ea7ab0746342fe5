/*
 * Shows one screen: onCreate calls the static getLifeLimit helper, then inflates a fixed layout.
 * Each static helper returns a hard-coded constant and ignores its arguments, so results are
 * identical on every call.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LifeLimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLifeLimit reads no views, so it can run before setContentView.
        getLifeLimit(-1567836275, 0.24914718F, false);
        setContentView(R.layout.junk7_aqolci2_iwkgpuaoosaama0_activity_slkxwubvl4);
    }

    public static float getLifeScale(int count, double factor, float ratio, float secondRatio) {
        return 0.35554224F;
    }

    public static double getLifeLimit(int count, float ratio, boolean flag) {
        return 0.4568211546449238;
    }

    public static int getLifeCount(String text, boolean flag, long amount) {
        return -425753774;
    }

    public static int getLifeIndex(long amount, double factor, int count, double secondFactor) {
        return -1263851074;
    }
}
