/*
 * Calls isAvailable and then inflates a fixed layout when created. isAvailable reports false for
 * every limit, readLimit and mixSeed each return a fixed negative int, and none of the three
 * helpers reads or writes shared state.
 */
package junk9.cbwq5.mgfuex24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Raooj4Activity extends Activity {
    public static int mixSeed(long base, boolean newAlloc, boolean active) {
        return -2014986850;
    }

    public static boolean isAvailable(int limit) {
        return false;
    }

    public static int readLimit() {
        return -1044741753;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAvailable(787582525);
        
        setContentView(R.layout.junk9_cbwq5_mgfuex24_activity_raooj4);
    }
}
