/*
 * Holds static helpers with fixed results: each value-returning method returns the same constant
 * whatever its arguments, and recordSample has an empty body. The private constructor prevents
 * instances.
 */
package ucab;

public final class MetricsUtil {
    private MetricsUtil() {
    }

    public static double computeScore(long start, long end, long interval, String label) {
        return 0.5339345435320415;
    }

    public static long getSeed(boolean enabled, double ratio) {
        return 1165911958316486170L;
    }

    public static void recordSample(long time, double value, int count) {
    }

    public static long getBaseTimestamp(int offset) {
        return 5819180508237052232L;
    }

    public static double getRate(boolean enabled, float factor) {
        return 0.7544459163631976;
    }
}
