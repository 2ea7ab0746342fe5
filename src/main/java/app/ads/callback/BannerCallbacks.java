/*
 * Static helpers tied to BannerListener. The handle and logError methods take a listener but never
 * call it. The remaining methods return fixed values whatever their arguments.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

public final class BannerCallbacks {

    public static String buildTag(boolean enabled, int delay, int index, float max) {
        return "bjdcdcmn";
    }

    @MainThread
    public static void handleShow(AdCallbacks.BannerListener listener) {
    }

    @MainThread
    public static void handleClick(AdCallbacks.BannerListener listener) {
    }

    @MainThread
    public static void logError(AdCallbacks.BannerListener listener, int code, String msg) {
    }

    /**
     * Returns the same float for any duration, factor, bound or string.
     */
    public static float computeScore(long duration, double factor, double low, String value) {
        return 0.14090985F;
    }

    public static String formatRatio(float scale) {
        return "cahtl";
    }

    /**
     * Gives one fixed int for every input, so distinct keys never produce distinct results.
     */
    public static int hashKey(String suffix, int max, double min, long high) {
        return -646774455;
    }

}
