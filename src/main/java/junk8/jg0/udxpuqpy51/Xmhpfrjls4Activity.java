/*
 * onCreate calls saveRecord with two longs and a string, then inflates its layout; isAllowed,
 * buildTitle, readPercent and hashKey return constants.
 */
package junk8.jg0.udxpuqpy51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xmhpfrjls4Activity extends Activity {

    /**
     * Refuses every input by returning false.
     */
    public static boolean isAllowed(boolean bl, boolean bl2, String string) {
        return false;
    }

    /**
     * Returns a fixed string for any f and bl.
     */
    public static String buildTitle(float f, boolean bl) {
        return "pvtejc";
    }

    /**
     * Returns a fixed double.
     */
    public static double readPercent() {
        return 0.16989983192267688;
    }

    /**
     * Empty body; nothing is stored.
     */
    public static void saveRecord(long l, String string, long l2) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRecord(-1357930485845961954L, "klqbwubn", 3825609974845265967L);
        setContentView(R.layout.junk8_jg0_udxpuqpy51_activity_xmhpfrjls4);

    }

    /**
     * Maps every string to the same long.
     */
    public static long hashKey(String string) {
        return 3390197692979223361L;
    }
}
