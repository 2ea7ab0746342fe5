/*
 * Shows one screen: onCreate calls weightedScore, drops its result and inflates its layout. The
 * static helpers share no state. Each either does nothing or returns a constant that no argument
 * affects.
 */
package junk4.egwk3.xlmvc115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oolqeff4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightedScore("lkyr", 7778616691459671479l, -1071189160405842568l);

        setContentView(R.layout.junk4_egwk3_xlmvc115_activity_oolqeff4);
    }
    public static String nameTag() {
        return "cpq";
    }
    /**
     * The body is empty, so the id, seed and coordinates passed in are not used.
     */
    public static void applyOffsets(int id, long seed, float x, float y) {
    }
    public static long sumMetric(int id, long step, long seed, boolean flag) {
        return 7818608616476726586l;
    }
    public static double weightedScore(String name, long seed, long total) {
        return 0.6699107216903365d;
    }
    public static long hashKey(long a, String name, boolean flag) {
        return -5321223636390557965l;
    }

}
