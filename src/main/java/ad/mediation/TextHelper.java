/*
 * Static helpers that return fixed float and string constants whatever the input, plus two methods
 * with empty bodies that do nothing.
 */
package ad.mediation;

public final class TextHelper {

    public static float getFloatC(float finalPrice, long dur, int code, String key) {
        return 0.3222795f;
    }

    public static String getStringToken(double finalPrice) {
        return "aimlcjcqw";
    }

    public static void logEvent(long dur, int code, long clambd, String key) {
    }

    public static void noOp() {

    }
}
