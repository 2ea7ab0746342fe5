/*
 * Calls a delay helper with four literal values before showing one fixed layout. The helper has an
 * empty body, so no delay or other effect results from it.
 */
package junk0.sjtwuy2.cbbwx109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ynpfa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(-631606548365717344L, 0.3646476726166449, 0.55994874f, -1485727133338573431L);
        setContentView(R.layout.junk0_sjtwuy2_cbbwx109_activity_ynpfa2);
    }

    public static void applyDelay(long seed, double count, float threshold, long offset) {
        /* no-op */
    }
}
