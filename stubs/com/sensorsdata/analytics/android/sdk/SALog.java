// Stand-in for com.sensorsdata.analytics.android.sdk.SALog (SensorsData analytics SDK log): writes
// to the Android log when SAConfigOptions.enableLog(true) was given at start.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public class SALog {
    static boolean enabled;

    public static void printStackTrace(Exception e) {
        if (enabled) {
            Log.e("SA.SALog", "", e);
        }
    }
}
