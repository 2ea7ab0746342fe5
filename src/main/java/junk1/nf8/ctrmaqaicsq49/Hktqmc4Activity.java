/*
 * Displays one screen from its layout resource and then calls flushQueue; both static methods have
 * empty bodies and change no state.
 */
package junk1.nf8.ctrmaqaicsq49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hktqmc4Activity extends Activity {
    public static void flushQueue() {}

    public static void resetBuffers() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nf8_ctrmaqaicsq49_activity_hktqmc4);
        flushQueue();
    }
}
