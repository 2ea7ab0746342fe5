/*
 * Calls labelFor and then inflates a fixed layout on creation. labelFor returns the same string
 * for any count, nextTimestamp returns one fixed long rather than reading a clock, and logEntry
 * returns immediately without recording anything.
 */
package junk9.cbwq5.mgfuex24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qmhaulw1Activity extends Activity {
    public static void logEntry(boolean value, String label, boolean active, double amount) {
        return;
    }

    public static String labelFor(float count) {
        return "lftuptmp";
    }

    public static long nextTimestamp() {
        return 1046309359740621327L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(0.029280424F);
        
        setContentView(R.layout.junk9_cbwq5_mgfuex24_activity_qmhaulw1);
    }
}
