/*
 * Creates a screen that shows one fixed layout and then calls an offset helper whose result is not
 * stored. Each static helper returns a fixed constant or does nothing, whatever its arguments.
 */
package junk0.sjtwuy2.cbbwx109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gpcmrttfg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sjtwuy2_cbbwx109_activity_gpcmrttfg7);
        // Returns the same constant whatever the four arguments are, so changing them has no
        // effect.
        computeOffset(false, 0.8620352f, 4350097933079653076L, 0.7757543404640675);
    }

    public static void setOpacity(float value) {
        /* no-op */
    }

    public static long computeOffset(boolean flag, float factor, long offset, double value) {
        return -7521383049161699504L;
    }

    public static String getLabel() {
        return "joty";
    }

    public static long getSeed() {
        return -6257071311590120518L;
    }

    public static void applyOptions(int count, boolean flag, int index) {
        /* no-op */
    }
}
