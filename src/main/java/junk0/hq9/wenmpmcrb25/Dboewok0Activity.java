/*
 * Calls computeCode, then shows its layout. computeRatio, buildLabel, computeScale and computeCode
 * each return a constant whatever arguments they receive, and the class has no fields, so the
 * helpers share no state and may run in any order.
 */
package junk0.hq9.wenmpmcrb25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dboewok0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode();
        setContentView(R.layout.junk0_hq9_wenmpmcrb25_activity_dboewok0);
    }

    public static double computeRatio(String key, float limit) {
        return 0.6220826037548841;
    }

    public static String buildLabel(long stamp, long total) {
        return "dadqef";
    }

    public static double computeScale(int amount, float baseline) {
        return 0.6462822259290372;
    }

    public static int computeCode() {
        return 2001741023;
    }
}
