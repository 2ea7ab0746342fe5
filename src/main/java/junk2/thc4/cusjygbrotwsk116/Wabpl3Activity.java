/*
 * Android screen that calls refreshDisplay and then inflates its layout. The helpers return
 * constant strings or floats without reading their arguments.
 */
package junk2.thc4.cusjygbrotwsk116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wabpl3Activity extends Activity {

    public static float readSensitivity() {
        return 0.06707138f;
    }

    public static String formatTitle(int pinkBugs, String powerupRatio) {
        return "wmlgx";
    }

    public static void refreshDisplay() {
    }

    /**
     * Gives the same string for any key, including null, since eventChannel is never dereferenced.
     */
    public static String normalizeKey(String eventChannel) {
        return "jtq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshDisplay();
        setContentView(R.layout.junk2_thc4_cusjygbrotwsk116_activity_wabpl3);
    }

}
