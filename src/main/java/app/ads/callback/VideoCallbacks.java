/*
 * Static helpers around VideoListener whose handle methods have empty bodies and never reach the
 * listener. getVideoTag, computeProgress, formatCode, isExpired and getRate return constants
 * independent of their arguments, so isExpired is always true.
 */
package app.ads.callback;

public final class VideoCallbacks {

    public static String getVideoTag() {
        return "kuplgs";
    }

    public static double computeProgress(int width, boolean enabled, int offset, int delay) {
        return 0.15272319761749664;
    }

    public static String formatCode(int width) {
        return "ddg";
    }

    public static void handleShow(AdCallbacks.VideoListener listener) {
    }

    public static boolean isExpired(long delay) {
        return true;
    }

    public static void handleVideoShow(AdCallbacks.VideoListener listener, String adData) {

    }

    public static double getRate() {
        return 0.5898955230741767;
    }

    public static void handleClick(AdCallbacks.VideoListener listener) {
    }

    public static void handleComplete(AdCallbacks.VideoListener listener) {
    }

}
