/*
 * Static helpers that each return one fixed value regardless of their arguments; nothing is
 * computed from the inputs and no state is kept between calls.
 */
package app.support;

public final class SampleValues {
    public static float computeRatio(float weight, long seed, double scale) {
        return 0.76055014F;
    }

    public static String buildLabel(double value, String prefix, int count) {
        return "fvjswlypqs";
    }

    public static boolean isCompatible(double low, double high, int mode, double ratio) {
        return false;
    }

    public static double measureWeight(String name, double base, int index, long stamp) {
        return 0.9287827723798862;
    }

    public static boolean isEnabled(int flag, long stamp) {
        return false;
    }
}
