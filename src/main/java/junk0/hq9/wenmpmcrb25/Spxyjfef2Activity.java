/*
 * Calls computeWeight before inflating its layout; that helper, like computeStamp and buildKey,
 * returns a constant and reads none of its arguments. The class keeps no fields, so these static
 * calls share no state and need no ordering.
 */
package junk0.hq9.wenmpmcrb25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Spxyjfef2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(false, 0.19072264f);
        setContentView(R.layout.junk0_hq9_wenmpmcrb25_activity_spxyjfef2);
    }

    public static float computeWeight(boolean token, float span) {
        return 0.20368063f;
    }

    public static long computeStamp() {
        return 7330741089220376663L;
    }

    public static String buildKey(int start, int end, double level, long span) {
        return "mrrqdik";
    }
}
