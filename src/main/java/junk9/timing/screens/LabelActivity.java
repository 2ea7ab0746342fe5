/*
 * Calls renderLabel and then sets a fixed layout; the five static helpers each return a constant
 * without reading any argument, and none stores state.
 */
package junk9.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {
    public static long scaleTime(long seed) {
        return -3862709085880810051L;
    }

    /**
     * The width parameter is a String and, like flag and priority, is not read, so every call
     * returns the same short string.
     */
    public static String renderLabel(boolean flag, String width, int priority) {
        return "djgj";
    }

    public static float adjustGain(float strength, boolean enabled, double limit) {
        return 0.9964927f;
    }

    /**
     * Returns a fixed value rather than reading any clock, so two calls never differ.
     */
    public static long currentTicks() {
        return 5035422538697920634L;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderLabel(true, "frhl", 501036036);
        setContentView(R.layout.junk9_ipm8_sgkrruofqc46_activity_lnkrl2);
    }
}
