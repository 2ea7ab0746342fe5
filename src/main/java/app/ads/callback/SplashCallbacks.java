/*
 * Static helpers around SplashListener for show, click, skip, close and error events, none of
 * which invokes the listener. Only logError has a body: it formats the code and message and calls
 * computeWeight with fixed arguments. computeRatio, computeDelay and computeWeight return
 * constants whatever their inputs, and reportRate does nothing.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

public final class SplashCallbacks {

    @MainThread
    public static void handleShow(AdCallbacks.SplashListener listener) {
    }

    @MainThread
    public static void logError(AdCallbacks.SplashListener listener, int code, String message) {
        String format = String.format("onError[error:%d, msg:%s]", code, message);
        // The returned weight is dropped, and the call has no side effect because computeWeight
        // only returns a constant.
        computeWeight("mavck", 0.8897981465284648, 72277210, 0.0687964778663458);
    }

    @MainThread
    public static void handleSkip(AdCallbacks.SplashListener listener) {
    }

    @MainThread
    public static void handleClick(AdCallbacks.SplashListener listener) {
    }

    public static double computeRatio(boolean enabled, boolean useFallback, String key, int index) {
        return 0.1839379745237869;
    }

    public static void reportRate(double score) {
    }

    public static long computeDelay(float delta, float skew, double threshold) {
        return 4318263652509588402L;
    }

    @MainThread
    public static void handleClose(AdCallbacks.SplashListener listener) {
    }

    /**
     * Returns the same float for any input, so the fixed arguments passed from logError do not
     * change anything.
     */
    public static float computeWeight(String suffix, double seed, int index, double multiplier) {
        return 0.2924562F;
    }

}
