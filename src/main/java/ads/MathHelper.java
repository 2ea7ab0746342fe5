/*
 * Every value-returning method here ignores its arguments and gives back a fixed constant, so
 * computeCount is negative on every call; adjustLimits has an empty body and changes no state.
 */
package ads;

public final class MathHelper {

    public static float computeWeight(long start, double end, double input) {
        return 0.6698216f;
    }

    public static void adjustLimits(boolean isMinAdjust, int minRange, int maxRange, int rangeMultiplier) {
    }

    public static float computeFactor(double ratio, boolean isAdjust, long count, long initial) {
        return 0.2415781f;
    }



    public static int computeCount(int n, boolean isIncrease, int m, double r) {
        return -558321758;
    }

    public static double computeScore(long n, String m, int k, float isBoolean) {
        return 0.6124754703009124;
    }
}
