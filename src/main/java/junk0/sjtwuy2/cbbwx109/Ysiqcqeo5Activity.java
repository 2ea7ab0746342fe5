/*
 * Shows one fixed layout on creation and runs nothing else. The four static helpers return
 * constants: the lock check is always false, and the index and hash results stay the same for any
 * inputs.
 */
package junk0.sjtwuy2.cbbwx109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ysiqcqeo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sjtwuy2_cbbwx109_activity_ysiqcqeo5);
    }

    public static double getWeight() {
        return 0.07796603442051198;
    }

    public static boolean isLocked() {
        return false;
    }

    public static int computeIndex(long level, float factor, float x) {
        return -730608109;
    }

    public static int computeHash(long offset) {
        return -71264559;
    }
}
