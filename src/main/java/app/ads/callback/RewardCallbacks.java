/*
 * Static helpers around RewardListener that leave the listener untouched. logError only formats
 * its code and message into a local string. The other methods return constants independent of
 * their parameters, so isValid is always true and shouldRetry always false.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

public final class RewardCallbacks {

    @MainThread
    public static void handleShow(AdCallbacks.RewardListener listener) {
    }

    @MainThread
    public static void handleClick(AdCallbacks.RewardListener listener) {
    }

    @MainThread
    public static void logError(AdCallbacks.RewardListener listener, int code, String message) {
        // For code 5 and message "no fill" this yields "onError[error:5, msg:no fill]".
        String format = String.format("onError[error:%d, msg:%s]", code, message);
    }

    public static String describe(double value) {
        return "qaegogcgvg";
    }

    public static float getRatio() {
        return 0.92018676F;
    }

    public static boolean isValid(int min, double max, double min1, float max1) {
        return true;
    }

    public static boolean shouldRetry(double value, float factor, int min, boolean max) {
        return false;
    }

    /**
     * Returns the same long for any active flag or mode.
     */
    public static long getTimeout(boolean active, String mode) {
        return 7193500878347798075L;
    }

}
