/*
 * Calls fetchRate and then inflates a fixed layout when created. All five static helpers ignore
 * their inputs: evaluateRule and hasUpdates always answer true, composeTitle returns one fixed
 * string, fetchRate returns one fixed double, and flushQueue returns immediately.
 */
package junk8.xlmx8.afrauybwarugvk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hdkywq2Activity extends Activity {
    public static boolean evaluateRule(boolean enabled, double offset) {
        return true;
    }

    public static void flushQueue() {
        return;
    }

    public static String composeTitle(double base, int delta, String status, int count) {
        return "utaymsv";
    }

    public static boolean hasUpdates() {
        return true;
    }

    public static double fetchRate() {
        return 0.11095214881737692;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchRate();
        
        setContentView(R.layout.junk8_xlmx8_afrauybwarugvk34_activity_hdkywq2);
    }
}
