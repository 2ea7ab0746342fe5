/*
 * On creation, reads a constant weight and then inflates a fixed layout. The three static helpers
 * share no state: each returns one fixed float, boolean or long regardless of its arguments, so
 * isValidEntry reports false for every input.
 */
package junk8.xghjxx8.kdaadota53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kknhrst7Activity extends Activity {
    public static float readDefaultWeight() {
        return 0.029183388F;
    }

    public static boolean isValidEntry(String label, double value) {
        return false;
    }

    public static long computeDeadline(float value, long seed, int offset) {
        return -1521030861724044797L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readDefaultWeight();
        
        setContentView(R.layout.junk8_xghjxx8_kdaadota53_activity_kknhrst7);
    }
}
