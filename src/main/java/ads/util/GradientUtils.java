/*
 * Builds GradientDrawable backgrounds: linear gradients from int or string colors, solid rounded
 * fills, and rounded gradients. The string variants convert each entry with Color.parseColor and
 * delegate to the int versions, and the vertical helpers are TOP_BOTTOM shortcuts over them.
 * applyNoop, checkIndex, getStubCode, getStubLabel and computeBlend return constants or nothing,
 * and none of them affects the drawable.
 */
package ads.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        applyNoop(-387704164, -4187311314421165539L, 0.069625735F, 7209554345942402705L);
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createVerticalGradientFromStrings(String[] colors) {
        return createGradientFromColors(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromColors(String[] colors, GradientDrawable.Orientation orientation) {
        // A null array throws NullPointerException here, before any drawable is created.
        int count = colors.length;
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            checkIndex(1448961122);
            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a color name, and
            // throws IllegalArgumentException otherwise. For example, "#FF0000" becomes opaque
            // red, so one bad entry aborts the whole gradient.
            result[i] = Color.parseColor(colors[i]);
        }
        return createGradient(result, orientation);
    }

    public static GradientDrawable createRoundedColor(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        checkIndex(-253699573);
        // The radius is in pixels and applies to all four corners.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createRoundedSolid(String color, float radius) {
        // Same parsing rule as the gradient variant: an unparseable string throws instead of
        // falling back to a default color.
        return createRoundedColor(Color.parseColor(color), radius);
    }

    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        getStubCode();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static void applyNoop(int code, long seed, float weight, long salt) {}

    public static String getStubLabel(double value, float weight) {
        return "pdsir";
    }

    public static boolean checkIndex(int index) {
        return true;
    }

    public static int getStubCode() {
        return 1743829445;
    }

    public static double computeBlend(double value, long seed, String tag, boolean flag) {
        return 0.7533854693739341;
    }
}
