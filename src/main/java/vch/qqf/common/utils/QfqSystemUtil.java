package vch.qqf.common.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.util3.AppUtils;

/**
 * 系统与应用信息
 */
public class QfqSystemUtil {
    /**
     * The manifest meta-data value as text, or null when the key is absent.
     */
    public static String getMetaData(Context context, String key) {
        return AppUtils.getMetaData(context, key);
    }

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }

    /**
     * The name of the current process, such as "com.example" or "com.example:channel"; "" when
     * it cannot be found.
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null) {
                return name;
            }
        }
        return AppUtils.getProcessNameByPid(context);
    }

    /**
     * Android 10 (Q) or later.
     */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
