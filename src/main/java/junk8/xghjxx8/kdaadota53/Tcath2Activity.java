/*
 * Inflates a fixed layout on creation, first calling isEnabled, which reports true for any value.
 * The other static helpers also ignore their inputs: calculateFactor, formatCode and resolveIconId
 * each return one hardcoded float, string or int.
 */
package junk8.xghjxx8.kdaadota53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tcath2Activity extends Activity {
    public static float calculateFactor(boolean flag, long stamp, String label, long offset) {
        return 0.8603585F;
    }

    public static String formatCode(int code) {
        return "oqdw";
    }

    public static boolean isEnabled(double value) {
        return true;
    }

    public static int resolveIconId(int offset, String label, long seed) {
        return 2131709114;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(0.28049914060754655);
        
        setContentView(R.layout.junk8_xghjxx8_kdaadota53_activity_tcath2);
    }
}
