/*
 * onCreate calls isEnabled before inflating its layout; both helpers return constants, so nothing
 * the screen shows depends on them.
 */
package junk8.cre1.kmodvxadt73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mhbmdiff1Activity extends Activity {

    /**
     * Yields true for every argument combination, including the false, false, true passed from
     * onCreate.
     */
    public static boolean isEnabled(int x, boolean y, boolean z, boolean w) {
        return true;
    }

    /**
     * Returns a fixed double whatever bl, f and f1 hold.
     */
    public static double measureRatio(boolean bl, float f, float f1) {
        return 0.15994602354626464;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-1002130170, false, false, true);
        setContentView(R.layout.junk8_cre1_kmodvxadt73_activity_mhbmdiff1);

    }
}
