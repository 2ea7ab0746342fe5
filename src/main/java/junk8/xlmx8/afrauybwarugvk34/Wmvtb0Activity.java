/*
 * Calls checkLimit and then inflates a fixed layout when the activity is created. None of the five
 * static helpers reads its arguments or any field: checkLimit always answers true, formatMessage
 * and describeState return fixed strings, readRetryCount returns a fixed int, and recordEvent
 * returns at once, so null labels cause no error.
 */
package junk8.xlmx8.afrauybwarugvk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wmvtb0Activity extends Activity {
    public static boolean checkLimit(int delta, float value, double base) {
        return true;
    }

    public static String formatMessage(boolean enabled, String label, boolean active) {
        return "hxvm";
    }

    public static int readRetryCount() {
        return 1391780185;
    }

    public static String describeState(boolean flag) {
        return "npeggw";
    }

    public static void recordEvent(int offset, int base, boolean enabled) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkLimit(587592683, 0.31871575F, 0.9794203541736715);
        
        setContentView(R.layout.junk8_xlmx8_afrauybwarugvk34_activity_wmvtb0);
    }
}
