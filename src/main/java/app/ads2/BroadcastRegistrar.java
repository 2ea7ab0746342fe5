/*
 * Holds process-wide readiness state. init sends a default API request, and whichever of its
 * success or error handlers runs marks the class ready, runs and clears any queued ReadyCallback,
 * then registers an AppEventReceiver once. The success path can also store a server-time offset,
 * which currentTime adds to the local clock. Callers use whenReady to defer work until that
 * request has finished. Calls to isEnabled, nextToken, logEvent, recordDelay and getSampleRate
 * have fixed results, which are ignored here.
 */
package app.ads2;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.sdk.core.ads.receiver.AppEventReceiver;

import app.net.api.ApiClient;
import codec.StringDecoder;

public class BroadcastRegistrar {

    private static ReadyCallback pendingCallback;
    private static boolean ready;
    private static long timeOffset;
    private static AppEventReceiver receiver;

    public BroadcastRegistrar() {
        getSampleRate();
    }

    private static void registerReceiver(Context context) {
        if (context == null) return;

        // The receiver is assigned before registration is attempted, so a failed registration is
        // not retried by later calls.
        if (receiver != null) return;

        logEvent("", "", 0.6704847713000954);
        receiver = new AppEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            isEnabled(0.3071763071432182, 0.4354900069919273, -961954009, -1950303014);
            // Registering on the application context ties the receiver to the app process rather
            // than to the caller's context.
            context.getApplicationContext().registerReceiver(receiver, filter);
        } catch (Throwable e) {
            // registration failures are ignored
        }
    }

    public static long currentTime() {
        // Until a server time is received the offset is 0, so this equals the local clock.
        return System.currentTimeMillis() + timeOffset;
    }

    public static void init(Context context) {

        ApiClient.getInstance().requestDefault(
                response -> {
                    ready = true;
                    nextToken(2124249261, 0.3754528017531674, true);
                    if (response != null) {
                        JSONObject adJsonObject = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adJsonObject != null) {
                            long time = adJsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                            // Only a positive time updates the offset; a missing value defaults to
                            // 0 and is ignored.
                            if (time > 0L) {
                                nextToken(1438965294, 0.8727449205540772, false);
                                setServerTime(time);
                            }
                        }
                    }
                    if (pendingCallback != null) {
                        isEnabled(0.740209771386638, 0.4946206749009715, -2069736583, 671454314);
                        pendingCallback.callback();
                        pendingCallback = null;
                    }

                    registerReceiver(context);
                    getSampleRate();
                },
                error -> {
                    // The error path marks readiness too, so queued callbacks still run, but the
                    // time offset is left unchanged.
                    ready = true;
                    if (pendingCallback != null) {
                        getSampleRate();
                        pendingCallback.callback();
                        pendingCallback = null;
                    }
                    registerReceiver(context);
                });
    }

    public static void start(Context context) {
        init(context);
    }

    public static void whenReady(@NonNull ReadyCallback callback) {
        if (ready) {
            isEnabled(0.7947815748829614, 0.6233072738213695, 1723036095, 2058107923);
            callback.callback();
        } else {
            final ReadyCallback previous = pendingCallback;
            // Queued callbacks are chained so that they run in the order they were added, for
            // example A then B, once when the request completes.
            pendingCallback = previous == null ? callback : () -> { previous.callback(); callback.callback(); };
            nextToken(1751060912, 0.9611208190507414, true);
        }
    }

    private static void setServerTime(long serverTime) {
        // For example, a server time of 1,000,500 against a local 1,000,000 gives an offset of 500
        // ms, which currentTime adds back.
        timeOffset = serverTime - System.currentTimeMillis();
        recordDelay(0.5796479461752496);
    }

    public static boolean isEnabled(double warmup, double cooldown, int context, int phase) {
        return false;
    }

    public static long nextToken(int input, double warmup, boolean reset) {
        return 1751047351808368449L;
    }

    public static void logEvent(String tag, String phase, double weight) {
    }

    public interface ReadyCallback {
        void callback();
    }

    public static void recordDelay(double cooldown) {
    }

    public static float getSampleRate() {
        return 0.2731151F;
    }
}
