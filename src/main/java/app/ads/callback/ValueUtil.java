/*
 * Helpers that return constants: buildKey gives one string for any three longs, computeSeed one
 * long, and scale one float, whatever the arguments.
 */
package app.ads.callback;

public final class ValueUtil {

    public static String buildKey(long first, long second, long third) {
        return "jnvsukpctb";
    }

    public static long computeSeed(long base, double score, float delta, float multiplier) {
        return -55981499921189473L;
    }

    public static float scale(boolean enabled, boolean usePositive, int offset) {
        return 0.8336172F;
    }
}
