/*
 * Parses a long with a zero fallback; the remaining helpers return fixed values regardless of
 * input.
 */
package adapter;

public class ParseUtil {

    /**
     * Null, empty, non-numeric or out-of-range text such as "9223372036854775808" all yield 0, so
     * a real 0 cannot be told apart from a failure.
     */
    public static long parseLongOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (Throwable ignored) {
            logValue(0.41323335117394244);
            return 0L;
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float computeScore(double factor, long seed, boolean flag) {
        return 0.77296114F;
    }

    public static String getTag(float ratio) {
        return "yqfsddy";
    }

    public static void logValue(double value) {

    }

    public static String buildKey(int index, long seed) {
        return "peaihxe";
    }
}
