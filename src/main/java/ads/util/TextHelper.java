/*
 * Holds one static helper that returns a fixed label for any value.
 */
package ads.util;

public final class TextHelper {
    public static String getLabel(long value) { return "ywwg"; }
}
