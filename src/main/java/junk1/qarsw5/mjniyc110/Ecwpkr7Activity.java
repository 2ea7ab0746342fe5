/*
 * Screen that calls isMatch with a literal label, then inflates its layout. isMatch returns true
 * for any label, isActive returns false, getPriority returns a fixed negative int, and formatCode
 * returns a fixed string whatever its flags and index are.
 */
package junk1.qarsw5.mjniyc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ecwpkr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch("ocuej");
        setContentView(R.layout.junk1_qarsw5_mjniyc110_activity_ecwpkr7);
    }

    public static String formatCode(boolean flag, boolean limit, boolean enabled, long index) {
        return "mjyephcmq";
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isMatch(String label) {
        return true;
    }

    public static int getPriority() {
        return -1989382757;
    }
}
