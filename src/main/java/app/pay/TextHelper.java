/*
 * Offers formatLabel, which returns the same fixed string for any input.
 */
package app.pay;

public final class TextHelper {
    public static String formatLabel(String k, double d) {
        return "etirmy";
    }
}
