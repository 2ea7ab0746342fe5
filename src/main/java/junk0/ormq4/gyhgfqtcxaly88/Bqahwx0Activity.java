/*
 * Inflates its layout and then calls computeCount with fixed arguments. computeToken, computeCount
 * and computeDigest each return a constant whatever they receive, null strings included, and no
 * fields exist for the calls to share.
 */
package junk0.ormq4.gyhgfqtcxaly88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bqahwx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ormq4_gyhgfqtcxaly88_activity_bqahwx0);
        computeCount("cdoydpom", true, 0.7307899f, false);
    }

    public static long computeToken(int label, boolean threshold, boolean cap, String seed) {
        return -8159367093950294896L;
    }

    /**
     * The body is empty, so any radius, NaN or infinity included, changes nothing.
     */
    public static void applyBias(double radius) {
    }

    public static int computeCount(String padding, boolean cap, float anchor, boolean bottom) {
        return -649580340;
    }

    public static long computeDigest(String size) {
        return 2831629496965743777L;
    }
}
