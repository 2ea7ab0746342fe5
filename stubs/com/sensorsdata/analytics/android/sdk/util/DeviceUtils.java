// Stand-in for com.sensorsdata.analytics.android.sdk.util.DeviceUtils (SensorsData analytics SDK):
// the device's system, maker, model and screen size.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public class DeviceUtils {
    public static String getOS() {
        return "Android";
    }

    // HarmonyOS sets this system property; other systems leave it empty.
    public static String getHarmonyOSVersion() {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, "hw_sc.build.platform.version");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    // {width, height} in pixels.
    public static int[] getDeviceSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
