/*
 * Registers a BroadcastReceiver on a Context and returns the registration result, which is a
 * matching sticky Intent or null. Any exception is swallowed and also gives null, so callers
 * cannot tell a failure from the absence of a sticky broadcast.
 */
package app.device2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverRegistrar {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            describeError(0.8337901994246142, 0.8612661F);
            return null;
        }

        try {

            // The overload that takes a flag exists from API 33 on; on older versions exported is
            // ignored.
            if (Build.VERSION.SDK_INT >= 33) {
                logDebug(0.24366796F, 752706575);
                return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }

            return context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            logDebug(0.50942874F, 14841481);
            return null;
        }
    }

    public static String describeError(double threshold, float limit) {
        return "";
    }

    public static void logDebug(float boundary, int threshold) {
    }
}
