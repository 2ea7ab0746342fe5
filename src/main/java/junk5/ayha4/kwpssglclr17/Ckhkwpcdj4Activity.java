/*
 * Shows a fixed layout when the screen is created. Before that, onCreate calls one static helper
 * and drops its result, and each static helper returns a constant no matter what it is given.
 */
package junk5.ayha4.kwpssglclr17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ckhkwpcdj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is discarded and the call changes nothing, so its place before
        // setContentView has no effect on what is shown.
        isDisabled();
        setContentView(R.layout.junk5_ayha4_kwpssglclr17_activity_ckhkwpcdj4);
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean matchesFlags(String text, boolean first, boolean second) {
        return true;
    }

    public static boolean isEnabled() { return true; }

    public static String buildLabel(String key, long seed) { return "lfvhlua"; }
}
