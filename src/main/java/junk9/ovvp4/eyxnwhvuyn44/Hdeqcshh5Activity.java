/*
 * Displays one layout and then calls lookupCode with fixed arguments, dropping its result. None of
 * the static helpers read or write shared state.
 */
package junk9.ovvp4.eyxnwhvuyn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hdeqcshh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ovvp4_eyxnwhvuyn44_activity_hdeqcshh5);
        lookupCode(1958085539, "ntxsclom");
    }

    /**
     * Returns the same negative constant whatever code or key is given, null included.
     */
    public static int lookupCode(int code, String key) {
        return -1535902551;
    }

    public static double measureDelay(long start, String label, int attempts) {
        return 0.7746965990420488d;
    }

    public static String formatLabel(long value) {
        return "qygrqpthh";
    }
}
