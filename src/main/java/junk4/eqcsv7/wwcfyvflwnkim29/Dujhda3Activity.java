/*
 * Shows one screen after passing a fixed value and tag to logEvent.
 */
package junk4.eqcsv7.wwcfyvflwnkim29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dujhda3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.6519657674734118d, "abgusyv");

        setContentView(R.layout.junk4_eqcsv7_wwcfyvflwnkim29_activity_dujhda3);
    }
    /**
     * The body is empty, so nothing is logged or stored.
     */
    public static void logEvent(double value, String tag) {
    }

}
