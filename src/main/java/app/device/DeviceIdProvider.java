/*
 * Supplies device identifiers with a fixed fallback. getDeviceId reads the id stored by AdEvent,
 * getOaid reads the OAID from DeviceInfoProvider's cached DeviceInfo, and the deprecated methods
 * delegate to these two. Neither path returns null: a missing or empty value, as judged by
 * Utils.TextCheck.isEmpty, is replaced by FALLBACK_ID.
 */
package app.device;

import android.content.Context;

/**
 * 设备ID提供器
 * 负责提供设备唯一标识符
 *
 */
public class DeviceIdProvider {

    private static final String FALLBACK_ID = "ffffffffffffffffffffffff";

    @Deprecated
    public static String getIdLegacy(Context context) {
        return getOaid(context);
    }

    @Deprecated
    public static String getIdCompat(Context context) {
        return getDeviceId(context);
    }

    /**
     * 获取设备ID
     * @param context 上下文
     * @return 设备ID
     */
    public static String getDeviceId(Context context) {
        String storedId = AdEvent.from(context).getStoredId();
        // The null test runs first, so isEmpty is only ever given a non-null string.
        if (storedId == null || Utils.TextCheck.isEmpty(storedId)) {
            return FALLBACK_ID;
        }
        return storedId;
    }

    public static String getOaid(Context context) {
        DeviceInfo deviceInfo = DeviceInfoProvider.getCachedInfo(context);
        if (deviceInfo == null || Utils.TextCheck.isEmpty(deviceInfo.getOaid())) {
            return FALLBACK_ID;
        }
        return deviceInfo.getOaid();
    }
}
