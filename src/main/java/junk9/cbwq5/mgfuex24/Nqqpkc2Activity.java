/*
 * Calls readCounter and then inflates a fixed layout on creation. computeIndex and readCounter
 * each return one fixed int regardless of input, and adjustLayout returns immediately without
 * touching any view, so the order of calls among them does not matter.
 */
package junk9.cbwq5.mgfuex24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nqqpkc2Activity extends Activity {
    public static int computeIndex(long value, int base) {
        return -918408116;
    }

    public static void adjustLayout(int code, float index, float seed) {
        return;
    }

    public static int readCounter() {
        return 1738330092;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCounter();
        
        setContentView(R.layout.junk9_cbwq5_mgfuex24_activity_nqqpkc2);
    }
}
