/*
 * Shows one screen after calling primaryCount and discarding the count. Each of the four static
 * helpers returns its own constant, so adjustCount does not build on primaryCount.
 */
package junk4.gaohrc3.muycxqpl93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ljwbuquxq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        primaryCount();

        setContentView(R.layout.junk4_gaohrc3_muycxqpl93_activity_ljwbuquxq4);
    }
    public static int primaryCount() {
        return -1893298885;
    }
    /**
     * The offset, flag and threshold have no effect on the returned count.
     */
    public static int adjustCount(int offset, boolean flag, long threshold) {
        return -1499553638;
    }
    public static long deriveStamp(int variance, double limit) {
        return 3430422650367841174l;
    }
    public static float blendWeight(double ratio, long target, boolean flag, float offset) {
        return 0.48262447f;
    }

}
