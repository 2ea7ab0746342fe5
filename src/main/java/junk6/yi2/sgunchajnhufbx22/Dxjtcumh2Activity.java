/*
 * A screen with one layout whose four contact helpers return constants. isReachable gives false
 * for any input, and onCreate calls contactTimeout before setContentView.
 */
package junk6.yi2.sgunchajnhufbx22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dxjtcumh2Activity extends Activity {
    /**
     * The site flag is not read, so true and false both give the same positive long.
     */
    public static long contactTimeout(boolean site) {
        return 6241205798576508317L;
    }

    public static boolean isReachable(boolean link, float title) {
        return false;
    }

    public static float contactScore(float priority, String title) {
        return 0.48003173F;
    }

    public static float contactWeight(boolean base, float score, long level, boolean limit) {
        return 0.0261904F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Dxjtcumh2Activity.contactTimeout(true);
        setContentView(R.layout.junk6_yi2_sgunchajnhufbx22_activity_dxjtcumh2);
    }
}
