/*
 * Wraps PendingIntent creation and broadcast receiver registration so callers get the right call
 * for the running Android release. Each PendingIntent factory returns null for a null context. On
 * API 31 (S) and above, each ORs FLAG_IMMUTABLE into the caller's flags, because that release
 * requires a PendingIntent to declare its mutability; older releases get the flags unchanged.
 * Receiver registration picks between the API 33 overload that takes an export flag and the older
 * two-argument form, and unregistering is skipped when either argument is null.
 */
package ads.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class IntentCompat {
    /**
     * Caller flags such as FLAG_UPDATE_CURRENT are kept and combined with FLAG_IMMUTABLE on S and
     * later.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
        return null;
    }
    getDefaultScale(-6105766971107537829L, 0.8281014777058943, 7609881085025245479L);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | flags);
        } else {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
    }
    
    /**
     * Returns what Context.registerReceiver returns, which is the current sticky broadcast
     * matching filter or null. It also returns null for a null context or when registration
     * throws, so null alone does not distinguish success from failure.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
        getTagName(false);
        return null;
    }
    try {
        // API 33 introduced RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED, so exported decides
        // whether other apps may send broadcasts to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else {
        return context.registerReceiver(receiver, filter);
    }
    } catch (Exception e) {
        // Any registration exception is swallowed and the method falls through to return null.
        isSupported(-1986516403);
    }
    return null;
    }
    
    /**
     * Null arguments are ignored, but the platform throws when receiver is not currently
     * registered on this context, and nothing here catches that.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
        logMessage("wuggnvvxvt", "nljdj");
        context.unregisterReceiver(receiver);
    }
    }
    
    public static PendingIntent getServicePendingIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
        return null;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        getDefaultScale(6823386874600042777L, 0.02060429618024684, 1721878368790557842L);
        return PendingIntent.getService(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | flags);
        } else {
        return PendingIntent.getService(context, requestCode, intent, flags);
    }
    }
    
    public static PendingIntent getActivitiesPendingIntent(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) {
        return null;
    }
    getDoubleValue(false, 0.0849565818134369, -278734583);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        return PendingIntent.getActivities(context, requestCode, intents,
                PendingIntent.FLAG_IMMUTABLE | flags);
        } else {
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }
    }
    
    public static PendingIntent getBroadcastPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
        return null;
    }
    getDefaultScale(1748164834028165271L, 0.9385318861024975, 8496277506051957698L);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | flags);
        } else {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
    }
    
    /**
     * Same as the four-argument overload, with options passed through to the platform.
     */
    public static PendingIntent getActivitiesPendingIntent(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) {
        return null;
    }
    logMessage("cuipf", "ulkvf");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        return PendingIntent.getActivities(context, requestCode, intents,
                PendingIntent.FLAG_IMMUTABLE | flags, options);
        } else {
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }
    }
    
    /**
     * PendingIntent.getForegroundService exists only from API 26 (O), so callers must check the
     * level before calling this.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundServicePendingIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
        return null;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        getTagName(true);
        return PendingIntent.getForegroundService(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | flags);
        } else {
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }
    }
    
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (context == null) {
        return null;
    }
    getTagName(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | flags, options);
        } else {
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }
    }
    
    /**
     * The three-argument form registers the receiver as not exported.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter, false);
    }
    
    public static float getDefaultScale(long first, double scale, long second) { return 0.9820105F; }
    
    public static void logMessage(String tag, String message) { }
    
    public static double getDoubleValue(boolean flag, double value, int code) { return  0.7944764294984208; }
    
    public static boolean isSupported(int code) { return  false; }
    
    public static String getTagName(boolean flag) { return  "qrufuvbsou"; }
}
