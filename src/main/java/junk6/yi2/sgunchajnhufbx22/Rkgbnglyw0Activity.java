/*
 * onCreate only runs the base setup and inflates the layout. None of the five note helpers is
 * called here, and each returns a constant regardless of its arguments.
 */
package junk6.yi2.sgunchajnhufbx22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rkgbnglyw0Activity extends Activity {
    public static long noteDelay(int note, long title, long rate, int base) {
        return -5658699264987330505L;
    }

    public static float noteScore(double flag, int delta, double offset, int message) {
        return 0.26034272F;
    }

    public static float noteWeight(int level) {
        return 0.65944374F;
    }

    /**
     * Returns the same positive long whatever the delay, delta and ratio are.
     */
    public static long noteRank(float delay, boolean delta, long ratio) {
        return 9049166734834647693L;
    }

    /**
     * Returns the same string for any level and value.
     */
    public static String noteText(int level, long value) {
        return "hoqxv";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_yi2_sgunchajnhufbx22_activity_rkgbnglyw0);
    }
}
