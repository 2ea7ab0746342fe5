/*
 * buildLabel returns an empty string, computeDuration a fixed negative constant, and logMetric
 * does nothing with its arguments.
 */
package ads;

public final class TextHelper {

    public static String buildLabel(double labelCount) {
        return "";
    }

    public static void logMetric(boolean flag, double input, double real, long weight) {
    }

    public static long computeDuration(long longustr, float tag) {
        return -876498693246684216L;
    }
}
