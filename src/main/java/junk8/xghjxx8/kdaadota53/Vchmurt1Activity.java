/*
 * Inflates a fixed layout on creation and then calls logMetrics. Each static helper here ignores
 * its arguments: logMetrics and showMessage return immediately, while estimateWeight and sumValues
 * always return one fixed float or double.
 */
package junk8.xghjxx8.kdaadota53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vchmurt1Activity extends Activity {
    public static void logMetrics(boolean flag, float value, double amount, boolean flag2) {
        return;
    }

    public static float estimateWeight(int size, double value, boolean flag) {
        return 0.78208774F;
    }

    public static double sumValues(double a, double b, int count) {
        return 0.03594989838225926;
    }

    public static void showMessage(float value, String label) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.junk8_xghjxx8_kdaadota53_activity_vchmurt1);
        // This runs after setContentView, but since logMetrics only returns, moving it earlier
        // would change nothing.
        logMetrics(false, 0.8397861F, 0.6913303616505444, false);
    }
}
