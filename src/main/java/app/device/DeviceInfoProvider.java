/*
 * Builds a DeviceInfo from the raw OAID held by AdEvent, plus Utils.DeviceIds values and the
 * current time. It stamps the result with an Adler32 checksum of its fields. getCachedInfo keeps
 * the first successful build. A failed build, caused by a null context or an empty OAID, leaves
 * the cache null, so the next call tries again.
 */
package app.device;

import android.content.Context;

import java.util.zip.Adler32;

/**
 *
 * 聚合多设备标识信息
 * 提供完善的设备信息获取能力
 *
 */
public class DeviceInfoProvider {

    public static final Object lock = new Object();
    public static DeviceInfo cachedInfo;

    public static DeviceInfo buildDeviceInfo(Context context) {
        if (context == null) {
            return null;
        }

        synchronized (lock) {
            String rawOaid = AdEvent.from(context).getRawId();

            // 如果OAID为空,则返回null
            if (Utils.TextCheck.isEmpty(rawOaid)) {
                return null;
            }

            // 处理末尾的换行符
            if (rawOaid.endsWith("\n")) {
                // Only one trailing newline is removed, so a value ending in two newlines keeps
                // one.
                rawOaid = rawOaid.substring(0, rawOaid.length() - 1);
            }

            DeviceInfo deviceInfo = new DeviceInfo();
            long currentTime = System.currentTimeMillis();
            String macAddr = Utils.DeviceIds.androidId(context);
            String brandInfo = Utils.DeviceIds.serialNumber(context);

            // 填充设备信息
            deviceInfo.setMacAddress(macAddr);
            deviceInfo.setBrand(macAddr);
            deviceInfo.setTimestamp(currentTime);
            deviceInfo.setSerial(brandInfo);
            deviceInfo.setOaid(rawOaid);
            // Set last because computeHash reads the other five fields, and hashing earlier would
            // miss their values.
            deviceInfo.setHash(computeHash(deviceInfo));

            return deviceInfo;
        }
    }

    public static synchronized DeviceInfo getCachedInfo(Context context) {
        if (cachedInfo != null) {
            return cachedInfo;
        }
        if (context != null) {
            cachedInfo = buildDeviceInfo(context);
        }
        return cachedInfo;
    }

    public static long computeHash(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return 0L;
        }

        // Concatenates the fields in order oaid, mac, timestamp, serial, brand, so "X", "m", 5,
        // "s", "m" gives "Xm5sm"; a null field becomes the text null.
        String hashSource = String.format("%s%s%s%s%s",
            deviceInfo.getOaid(),
            deviceInfo.getMacAddress(),
            deviceInfo.getTimestamp(),
            deviceInfo.getSerial(),
            deviceInfo.getBrand());

        if (Utils.TextCheck.isEmpty(hashSource)) {
            return 0L;
        }

        // 使用Adler32算法计算哈希
        Adler32 adler32 = new Adler32();
        adler32.reset();
        adler32.update(hashSource.getBytes());
        // Adler32 yields an unsigned 32-bit value, so the result lies between 0 and 4294967295;
        // the bytes use the platform default charset.
        return adler32.getValue();
    }
}
