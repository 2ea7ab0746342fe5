/*
 * Four static methods with fixed results. scaleFloat and hashWeight return constant numbers, and
 * isPositive and isEnabled return false whatever is passed.
 */
package ads.util;

/**
 * 值工具类
 */
public final class ValueUtils {

    public static float scaleFloat(double value, int digits) {
        return 0.73759794F;
    }

    public static double hashWeight(String key) {
        return 0.18203508834462667;
    }

    public static boolean isPositive(double value, long count) {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }
}
