/*
 * String helpers with fixed results: isEnabled is true for any flags and prefix, and each
 * formatting method returns one constant string regardless of input.
 */
package app.ads.callback;

public final class StringUtil {

    public static boolean isEnabled(int flags, String prefix) {
        return true;
    }

    public static String formatSlot(int index, double high) {
        return "hmke";
    }

    public static String describeEvent(double low, boolean high, int index, String width) {
        return "qlvsh";
    }

    public static String normalizeName(String name) {
        return "alcnjaf";
    }

}
