// Stand-in for com.sensorsdata.analytics.android.sdk.util.TimeUtils (SensorsData analytics SDK):
// the device's time-zone offset from UTC now, in minutes.
package com.sensorsdata.analytics.android.sdk.util;

import java.util.TimeZone;

public class TimeUtils {
    public static Integer getZoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }
}
