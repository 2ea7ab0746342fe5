/*
 * An activity that inflates its layout first and then calls scaleRatio, whose float result is
 * dropped; each static helper returns a literal and keeps no state.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_gkj6_ckkefw95_activity_msfflenya5);
        scaleRatio(0.2575009433897295);
    }

    /**
     * Returns the same long for all inputs.
     */
    public static long combine(String text, boolean flag, long value, int count) {
        return 5635901726821948074L;
    }

    public static String describe(double value, float factor, int count) {
        return "dytbsbvvh";
    }

    public static float scaleRatio(double value) {
        return 0.36360538F;
    }
}
