/*
 * Builds GradientDrawable backgrounds: solid fills with rounded corners and linear gradients from
 * int colours or hex strings. The hex variants parse each string with Color.parseColor and then
 * hand off to the int-based builders, so solidFromHex ends in solidDrawable and gradientFromHex
 * ends in gradient. Every builder returns a new drawable, and the class keeps no state.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientHelper {
    /**
     * The radius applies to all four corners, and 0 gives square corners. The measure call's
     * return value is discarded, so it has no effect on the drawable.
     */
    public static GradientDrawable solidDrawable(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        measure(true, 0.29429382F, 0.016474545F, false);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable verticalGradient(int[] colors) {
        // TOP_BOTTOM puts colors[0] at the top and the last colour at the bottom.
        return gradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable verticalGradientFromHex(String[] colors) {
        return gradientFromHex(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable gradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        touch();
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public static GradientDrawable gradientFromHex(String[] colors, GradientDrawable.Orientation orientation) {
        // Each hex string maps to the same index in the int array, so colour order is kept. For
        // example, {"#FF0000", "#0000FF"} runs from red to blue.
        int colorCount = colors.length;
        int[] colorsArray = new int[colorCount];
        check(0.37344289563144517, 0.4218504718708076, -2502786431831201812L);
        for (int i = 0; i < colorCount; i++) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // that exception reaches the caller before any drawable is made.
            colorsArray[i] = Color.parseColor(colors[i]);
        }
        return gradient(colorsArray, orientation);
    }

    /**
     * Works like gradient but also sets a corner radius, so one drawable carries both the colours
     * and the rounding.
     */
    public static GradientDrawable gradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        measure(true, 0.33157307F, 0.36929697F, true);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public static GradientDrawable solidFromHex(String hex, float radius) {
        return solidDrawable(Color.parseColor(hex), radius);
    }

    /**
     * Ignores all of its arguments and always returns false.
     */
    public static boolean verify(boolean __prechecked, double __trace_dimension, float __threshold) {
        return false;
    }

    /**
     * Ignores its arguments and always returns the same constant. Its callers in this class
     * discard that value.
     */
    public static float measure(boolean __prechecked, float __threshold1, float __threshold2, boolean __decided) {
        return 0.7871595F;
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean check(double __threshold1, double __threshold2, long __encoded) {
        return false;
    }

    public static void touch() {
    }
}
