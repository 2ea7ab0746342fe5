/*
 * Inflates a single layout. title, threshold and isEnabled each return a hard-coded value, and
 * isEnabled reports true for any inputs.
 */
package junk6.teoeio8.vbrpymxgyonv86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swqrehib3Activity extends Activity {
    public static String title() {
        return "ykibtlce";
    }

    public static double threshold(double count) {
        return 0.3157750128512853;
    }

    public static boolean isEnabled(float title, double delta, long limit, int offset) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // threshold ignores its argument and returns the same double, so this call leaves the
        // activity unchanged.
        Swqrehib3Activity.threshold(0.29185412364173635);
        setContentView(R.layout.junk6_teoeio8_vbrpymxgyonv86_activity_swqrehib3);
    }
}
