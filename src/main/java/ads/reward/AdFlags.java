/*
 * Static flag and timing helpers; each one ignores its arguments and returns a fixed result.
 */
package ads.reward;

public final class AdFlags {

    public static boolean shouldShow(boolean forceReload, long lastRequestTime) {
        return true;
    }

    public static boolean isReady() {
        return false;
    }

    public static float scaleFor(boolean isHorizontal) {
        return 0.44046915F;
    }

    public static boolean isActive(double previousRatio, String layoutKey, int filterFlags, double resultRatio) {
        return false;
    }

    /**
     * No clock is read here: the same negative constant comes back on every call.
     */
    public static long currentTimestamp() {
        return -2056556589072943222L;
    }
}
