/*
 * Two static methods with fixed results: resolveFlags ignores its four arguments, and scaleFactor
 * takes none.
 */
package ads.util;

/**
 * 数字工具类
 */
public final class NumberUtils {

    public static int resolveFlags(boolean flag, long value, float ratio, boolean enabled) {
        return -2113512922;
    }

    public static double scaleFactor() {
        return 0.01967419041441887;
    }
}
