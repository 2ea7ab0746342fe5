/*
 * Static helpers around InterstitialListener, none of which calls the listener. onLoadStart keeps
 * a computed weight in a local, and onLoadError keeps a formatted error string and the label from
 * getLabel in locals. computeWeight, getLabel and formatCode return fixed values whatever their
 * arguments.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

public final class InterstitialCallbacks {

    public static float computeWeight(String id, float multiplier) {
        return 0.29483157F;
    }

    public static String getLabel() {
        return "etw";
    }

    public static String formatCode(int width) {
        return "jfhw";
    }

    public static void onLoadStart(AdCallbacks.InterstitialListener listener) {
        float value = computeWeight("xeuie", 0.5970977F);
    }

    @MainThread
    public static void onLoadError(AdCallbacks.InterstitialListener listener, int code, String msg) {
        // With code 3 and msg "timeout" this yields "onError[error:3, msg:timeout]"; a null msg
        // prints as "null".
        String format2 = String.format("onError[error:%d, msg:%s]", code, msg);
        String label = getLabel();
    }

    @MainThread
    public static void onShow(AdCallbacks.InterstitialListener listener) {
    }

    @Deprecated
    @MainThread
    public static void onShowError(AdCallbacks.InterstitialListener listener, int code, String msg) {
    }

    @MainThread
    public static void onShowSuccess(AdCallbacks.InterstitialListener listener, Object ret) {
    }

}
