/*
 * Displays one layout screen; onCreate calls nextId before setting the content view, and nextId
 * returns the same long on every call, so it yields no sequence of distinct ids.
 */
package junk7.yrd6.vaxglpoxi32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bqgcers7Activity extends Activity {

    
    public static boolean isAllowed(double amount, float input) {
        return true;
    }

    
    public static double toRatio(long flag) {
        return 0.07161885949235314;
    }

    
    public static long nextId() {
        return 3952307766978813841L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextId();
        setContentView(R.layout.junk7_yrd6_vaxglpoxi32_activity_bqgcers7);
    }
}
