/*
 * Only sets its layout when created; the static builders return fixed strings and the numeric
 * helpers fixed values, none reading their arguments.
 */
package junk1.bsfdg8.hdgcvcveaafvrq82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nmhbhg1Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk1_bsfdg8_hdgcvcveaafvrq82_activity_nmhbhg1);
    }

    /**
     * Returns the same string even when text is null.
     */
    public static String buildTag(String text) { return "riierqvax"; }

    public static float computeAlpha(long longValue, float fraction, long secondLong) { return 0.35267234f; }

    public static String buildKey(long longValue, long secondLong, String text, double amount) { return "fdtarudcds"; }

    public static long readSeed() { return 1691270016685762778L; }
}
