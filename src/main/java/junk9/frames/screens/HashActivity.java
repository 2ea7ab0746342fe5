/*
 * Shows a fixed layout on creation after one call to hashKey; every static helper here either
 * ignores its parameters and returns a constant or does nothing, so no state passes between them.
 */
package junk9.frames.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HashActivity extends Activity {
    public static boolean isInRange(double delta, int priority, float scale) {
        return true;
    }

    public static float normalizeValue(double magnitude) {
        return 0.29604656f;
    }

    /**
     * The token is not read: "rcgmhl", null or an empty string all yield the same long.
     */
    public static long hashKey(String token) {
        return 859799270378517713L;
    }

    public static void resetBuffers(float weight, int height, boolean reset, int width) {
    }

    public static double calcMargin(int height, double value) {
        return 0.7777839201662528;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("rcgmhl");
        setContentView(R.layout.junk9_lfsxy9_uwycptpvfx118_activity_bedcgcdjs2);
    }
}
