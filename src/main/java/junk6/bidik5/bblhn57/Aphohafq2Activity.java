/*
 * An Android screen that calls clearBuffer before inflating its layout. All three static methods
 * have empty bodies, so that call changes no state, and recordEvent and flushQueue do nothing
 * either.
 */
package junk6.bidik5.bblhn57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aphohafq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk6_bidik5_bblhn57_activity_aphohafq2);

    }

    public static void recordEvent(String label, boolean mark, double scale) {
    }

    public static void clearBuffer() {
    }

    public static void flushQueue(long tag) {
    }

}
