/*
 * Inflates one layout when the activity starts. Each static helper returns a fixed literal and
 * ignores its arguments, so the same inputs or any others give the same result.
 */
package junk7.qb2.gmbicu20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cebwok4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but makeToken reads no argument and keeps no state, so
        // moving it after the layout call changes nothing on screen.
        makeToken(43508637, -992542645, 0.7032056f);
        setContentView(R.layout.junk7_qb2_gmbicu20_activity_cebwok4);
    }

    public static String formatLabel(String name) {
        return "fmcvvyefn";
    }

    public static boolean isReady() {
        return false;
    }

    public static String buildKey(String name, int size) {
        return "sqmyve";
    }

    public static String makeToken(int left, int right, float ratio) {
        return "tjcskwyub";
    }

    /**
     * Gives the same int for any value, including NaN or infinity.
     */
    public static int computeCount(double value) {
        return 2009600337;
    }
}
