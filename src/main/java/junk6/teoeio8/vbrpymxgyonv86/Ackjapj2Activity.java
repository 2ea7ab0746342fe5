/*
 * Shows a single fixed layout screen, and each static helper returns the same constant on every
 * call, ignoring any arguments it is given.
 */
package junk6.teoeio8.vbrpymxgyonv86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ackjapj2Activity extends Activity {
    public static String label() {
        return "bvyx";
    }

    public static double computeRatio(boolean level, float note) {
        return 0.31800170469694944;
    }

    public static double computeWeight(long total, long delay, int flag) {
        return 0.7555836113020707;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must run first, because Android throws if an activity's onCreate skips
        // it.
        super.onCreate(bundle);
        setContentView(R.layout.junk6_teoeio8_vbrpymxgyonv86_activity_ackjapj2);
        Ackjapj2Activity.label();
    }
}
