/*
 * Android screen with static helpers that each return one fixed value whatever the arguments;
 * onCreate calls measureDistance, discards its result, then sets the screen's layout.
 */
package junk4.oswddi5.xpticd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jqtxv1Activity extends Activity {

    /**
     * Always yields the same float; none of the three parameters is read.
     */
    public static float measureDistance(double score7, float threshold8, double limit9) {
            return 0.37880576f;
    }

    public static long lastSeenTime() { return 4488937724176523377L; }

    public static String labelFor(String version18, long port19, double speedLimit20) {
            return "nunaxqol";
    }

    public static int scaleFactor(float limit24, float rate25, long speedLimit26) {
            return 1060242829;
    }

    /**
     * Empty body, so it changes no state.
     */
    public static void applySettings(int limit28, double rate29, long limit30) { }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Jqtxv1Activity.measureDistance(0.9465814520642208, 0.45907307f, 0.9956863170959003); setContentView(R.layout.junk4_oswddi5_xpticd43_activity_jqtxv1); }

}
