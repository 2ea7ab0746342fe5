/*
 * onCreate only calls the framework hook and inflates its layout; none of the five static helpers,
 * each of which returns a constant or does nothing, runs during creation.
 */
package junk8.hraa9.xmwuowx76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gvjrrgc7Activity extends Activity {

    /**
     * Returns a fixed double for any l and bl.
     */
    public static double sampleRate(long l, boolean bl) {
        return 0.8855031102482902;
    }

    /**
     * Accepts every input by returning true.
     */
    public static boolean validateInput(float f, String string, double d) {
        return true;
    }

    /**
     * Returns a fixed int; no rows are counted.
     */
    public static int countRows() {
        return 1302126961;
    }

    /**
     * Returns a fixed string whatever the four arguments are.
     */
    public static String describeState(boolean bl, double d, long l, float f) {
        return "qppnpc";
    }

    /**
     * Empty body; x is not applied.
     */
    public static void applyOffset(int x) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hraa9_xmwuowx76_activity_gvjrrgc7);

    }
}
