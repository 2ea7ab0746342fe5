/*
 * Two static methods that return fixed float constants and ignore every argument.
 */
package ad.mediation;

public final class RatioHelper {
    public static float getFlagRatio(boolean hasLimit, long b) { return 0.99586225f; }

    public static float getTextRatio(String key, String action) {
        return 0.43574423f;
    }
}
