/*
 * Displays one fixed layout. Its four static helpers return hard-coded values whatever arguments
 * they receive, so callers get the same number or text every time.
 */
package junk6.teoeio8.vbrpymxgyonv86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Flmxml0Activity extends Activity {
    public static float parseLevel(String label) {
        return 0.1372627F;
    }

    public static String formatValue(String note, int total, float base) {
        return "yvu";
    }

    public static long computeOffset(long delta, float ratio, String level) {
        return -4421520481002669473L;
    }

    public static double computeScale(long limit, String flag) {
        return 0.8205224258246226;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // parseLevel runs before the layout is set, but it only returns a constant, so it does not
        // affect what is shown.
        Flmxml0Activity.parseLevel("mrfffr");
        setContentView(R.layout.junk6_teoeio8_vbrpymxgyonv86_activity_flmxml0);
    }
}
