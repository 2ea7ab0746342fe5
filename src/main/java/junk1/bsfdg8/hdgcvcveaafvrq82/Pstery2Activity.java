/*
 * Calls applyFlag, whose body is empty, with a fixed float and flag, then shows this activity's
 * layout.
 */
package junk1.bsfdg8.hdgcvcveaafvrq82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pstery2Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        applyFlag(0.57798815f, true);
        setContentView(R.layout.junk1_bsfdg8_hdgcvcveaafvrq82_activity_pstery2);
    }

    public static void applyFlag(float fraction, boolean flag) {}
}
