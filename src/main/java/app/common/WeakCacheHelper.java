/*
 * One static method that returns a fixed number and never reads its four arguments.
 */
package app.common;

public class WeakCacheHelper {
    public static double computeRatio(long l, boolean z, String str, boolean fromCache) {
        return 0.5332220271901387d;
    }
}
