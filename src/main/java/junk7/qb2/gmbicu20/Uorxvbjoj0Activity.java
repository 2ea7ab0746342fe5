/*
 * Passes a short string to logMessage, whose body is empty, and then sets its layout. The
 * remaining helpers return values that do not depend on their inputs, so nothing here carries
 * state between calls.
 */
package junk7.qb2.gmbicu20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uorxvbjoj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("ipx");
        setContentView(R.layout.junk7_qb2_gmbicu20_activity_uorxvbjoj0);
    }

    public static String describeFlags(boolean primary, boolean secondary) {
        return "cwigael";
    }

    /**
     * Reports false for every key, null included.
     */
    public static boolean hasEntry(String key) {
        return false;
    }

    public static void logMessage(String name) {
    }

    /**
     * Yields the same long on every call.
     */
    public static long nextId() {
        return -1121840090115748740l;
    }
}
