/*
 * Keeps the application context of the first non-null context passed to init. Later init calls are
 * ignored, and getAppContext returns null until init has succeeded.
 */
package app.util6;

import android.content.Context;

/**
 * 保存应用级 Context
 */
public class AppContextHolder {

    private static Context appContext;

    public static void init(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }
}
