/*
 * On creation calls computeSlot, which returns one fixed int for any long and int passed in, and
 * then shows the activity's layout.
 */
package junk1.bsfdg8.hdgcvcveaafvrq82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nivrpk0Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeSlot(-7875082079137520826L, -503519894);
        setContentView(R.layout.junk1_bsfdg8_hdgcvcveaafvrq82_activity_nivrpk0);
    }

    public static int computeSlot(long longValue, int number) { return -1152500318; }
}
