/*
 * Displays one layout after calling parseRate and discarding its double. The three static helpers
 * keep no state, and each returns one constant.
 */
package junk9.owlvyp7.yxcpjnb52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ugjogk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate(0.10173315f);
        setContentView(R.layout.junk9_owlvyp7_yxcpjnb52_activity_ugjogk5);
    }

    public static String summarizeState(boolean active, float level, boolean paused, double time) {
        return "mbmsmftyxs";
    }

    /**
     * Gives the same negative count for all four flag combinations.
     */
    public static int countActive(boolean first, boolean second) {
        return -1645762892;
    }

    public static double parseRate(float rate) {
        return 0.6880638066149487d;
    }
}
