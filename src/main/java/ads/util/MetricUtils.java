/*
 * Two static methods that ignore their arguments and return fixed values, one a long and one a
 * double.
 */
package ads.util;

public final class MetricUtils {
    public static long durationMillis(double value, int count, float scale) {
        return 1094510151781288321L;
    }

    public static double interpolate(double start, long end, long rate, String locale) {
        return 0.9879374297251992;
    }
}
