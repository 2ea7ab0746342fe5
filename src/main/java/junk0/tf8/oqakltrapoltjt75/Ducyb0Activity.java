/*
 * Calls a rate helper with literal inputs before setting one fixed layout, without keeping its
 * result. Both static helpers return constants, so the key builder gives the same string for any
 * text, limit or offset.
 */
package junk0.tf8.oqakltrapoltjt75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ducyb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.18074572f, 1872612765, 0.8867569126024815);
        setContentView(R.layout.junk0_tf8_oqakltrapoltjt75_activity_ducyb0);
    }

    public static String buildKey(String text, long limit, int offset) {
        return "hymipsf";
    }

    public static double computeRate(float level, int total, double x) {
        return 0.7463846496942432;
    }
}
