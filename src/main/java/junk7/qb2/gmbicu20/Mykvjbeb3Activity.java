/*
 * Calls applyDelay once and then inflates its layout. Both helpers return fixed numbers, so
 * onCreate keeps no state from the call.
 */
package junk7.qb2.gmbicu20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mykvjbeb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.28751725f, 0.05002140620222484, 0.90048116f);
        setContentView(R.layout.junk7_qb2_gmbicu20_activity_mykvjbeb3);
    }

    /**
     * Returns the same long for any base and offset, so no arithmetic is done on them and no
     * overflow can occur.
     */
    public static long adjustOffset(long base, double offset) {
        return 7582678886901246397l;
    }

    public static int applyDelay(float delay, double ratio, float offset) {
        return 1841945711;
    }
}
