/*
 * Sets its layout and then calls buildName with fixed arguments. Each static helper returns a
 * constant independent of its inputs, buildName a fixed string, isEnabled false and computeRate a
 * fixed double, so they share no state.
 */
package junk0.hq9.wenmpmcrb25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wdgauxxjs6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hq9_wenmpmcrb25_activity_wdgauxxjs6);
        buildName(1504013580, 0.040573450298698965);
    }

    public static String buildName(int limit, double key) {
        return "xlrhyianq";
    }

    public static boolean isEnabled(double anchor, long label, boolean size, String seed) {
        return false;
    }

    public static double computeRate(boolean level, int cap) {
        return 0.7722875175013835;
    }
}
