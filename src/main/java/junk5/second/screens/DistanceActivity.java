/*
 * Calls computeDistance with literal values before setting its layout and discards the result. The
 * five static helpers each return a constant, so no parameter influences any output.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DistanceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDistance(0.0695917F, 0.89865273F, false);
        setContentView(R.layout.junk5_urrfx8_uctximixnntnfh62_activity_ftswga0);
    }

    public static int computeShift(int level, boolean enable) {
        return -865756371;
    }

    public static String getSuffix(long token) {
        return "jpin";
    }

    /**
     * The hash argument is never read, so a null argument is accepted and the result stays the
     * same negative long.
     */
    public static long computeDelay(int limit, long stamp, String hash, int size) {
        return -2942359577914515290L;
    }

    public static double getFactor() {
        return 0.6344520934414017;
    }

    /**
     * The gain, weight and enable arguments are ignored, so the literals passed from onCreate
     * yield the same double as any others would.
     */
    public static double computeDistance(float gain, float weight, boolean enable) {
        return 0.5730793939203855;
    }
}
