/*
 * Calls a retry-count getter before setting one fixed layout. That getter and the scoring helper
 * each return a constant, so the call changes no state.
 */
package junk0.sjtwuy2.cbbwx109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omogghneo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount();
        setContentView(R.layout.junk0_sjtwuy2_cbbwx109_activity_omogghneo6);
    }

    public static float scoreValue(int offset, boolean flag, double value) {
        return 0.9548158f;
    }

    public static int getRetryCount() {
        return 516222721;
    }
}
