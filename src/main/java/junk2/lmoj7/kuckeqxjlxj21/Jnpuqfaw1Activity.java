/*
 * Displays one layout screen, and only after the layout is set does onCreate call calculateTotal,
 * whose constant long is discarded. The other static helpers also return fixed values and read
 * none of their parameters.
 */
package junk2.lmoj7.kuckeqxjlxj21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jnpuqfaw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lmoj7_kuckeqxjlxj21_activity_jnpuqfaw1);
        calculateTotal(0.35685062F, 268131733, 1714008535, "kemlmjwhgs");
    }

    public static float computeOffset(double mobileMoney, double comment, int token) {
        return 0.8087271F;
    }

    public static int getCount(int value) {
        return 2026367870;
    }

    public static String getTitle2() {
        return "mnnmfb";
    }

    /**
     * Returns the same negative long for every input, because none of the four parameters is read,
     * so a null title does not throw.
     */
    public static long calculateTotal(float limit, int amount, int token, String title) {
        return -76365041630622079L;
    }

    public static String formatLabel(int offset) {
        return "ltw";
    }
}
