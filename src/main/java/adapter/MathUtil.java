/*
 * Non-instantiable holder of static helpers, each of which ignores its arguments and returns a
 * fixed value.
 */
package adapter;

public final class MathUtil {

    private MathUtil() {}

    public static float computeRatio(double a, double b) {
        return 0.25303167F;
    }

    public static long computeDelay(float ratio, int size) {
        return 2276519672255738374L;
    }

    public static long getDefaultTimeout() {
        return 220911009287825265L;
    }

    public static boolean isReady() {
        return true;
    }
}
