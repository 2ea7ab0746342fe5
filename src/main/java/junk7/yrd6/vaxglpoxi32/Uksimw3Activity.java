/*
 * Displays one layout screen, then calls pickCount, which returns a fixed negative int; isActive
 * returns true on every call.
 */
package junk7.yrd6.vaxglpoxi32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uksimw3Activity extends Activity {

    
    public static boolean isActive() {
        return true;
    }

    
    public static int pickCount() {
        return -1584018750;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yrd6_vaxglpoxi32_activity_uksimw3);
        pickCount();
    }
}
