/*
 * onCreate inflates its layout and then calls purgeEntries; isExpired, isStale and entryCount
 * return constants.
 */
package junk8.jg0.udxpuqpy51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Scxsti3Activity extends Activity {

    /**
     * Reports true for any string and d.
     */
    public static boolean isExpired(String string, double d) {
        return true;
    }

    /**
     * Returns true for every argument set.
     */
    public static boolean isStale(long l, int x, double d, boolean bl) {
        return true;
    }

    /**
     * Returns a fixed int; no entries are tracked.
     */
    public static int entryCount() {
        return 1500530694;
    }

    /**
     * Empty body; there is nothing to purge.
     */
    public static void purgeEntries() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jg0_udxpuqpy51_activity_scxsti3);
        purgeEntries();

    }
}
