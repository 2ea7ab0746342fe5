/*
 * Sets up one fixed screen. Its float and double helpers each return a literal that does not
 * depend on their arguments, so rateFor gives the same float for any long.
 */
package junk6.teoeio8.vbrpymxgyonv86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wfpdooq1Activity extends Activity {
    public static float rateFor(long value) {
        return 0.41393298F;
    }

    public static float weightFor(String score) {
        return 0.06357443F;
    }

    public static float blendValue(float limit, float total) {
        return 0.7432967F;
    }

    public static double computeDelay(String ratio, double note, boolean base, long tag) {
        return 0.16429865147176426;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs before setContentView, but rateFor only returns a constant, so the order does
        // not change the result.
        Wfpdooq1Activity.rateFor(-7488975734435258729L);
        setContentView(R.layout.junk6_teoeio8_vbrpymxgyonv86_activity_wfpdooq1);
    }
}
