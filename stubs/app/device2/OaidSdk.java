package app.device2;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the Android_CN_OAID library (DeviceID / IGetter), which no registry serves.
 * The OAID comes from a phone maker's identifier service; this stand-in has none to ask, so a
 * fetch answers on a worker thread with an error and the caller keeps its stored value.
 */
public final class OaidSdk {

    private OaidSdk() {
    }

    /** IGetter: the answer of a fetch. */
    public interface Listener {
        void onOAIDGetComplete(String result);

        void onOAIDGetError(Exception error);
    }

    /** DeviceID: support check and fetch. */
    public static final class Helper {

        private Helper() {
        }

        /** The OAID is the device id to use from Android 10 on (IMEI and serial are closed there). */
        public static boolean isSupported(Context context) {
            return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }

        public static void fetch(Context context, final Listener listener) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    listener.onOAIDGetError(new IllegalStateException("no OAID service on this device"));
                }
            }, "oaid").start();
        }
    }
}
