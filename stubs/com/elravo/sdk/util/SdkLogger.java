// Stand-in for the Noah ad SDK class of the same name (imported as com.elravo): logging.
package com.elravo.sdk.util;

import android.util.Log;

public class SdkLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
