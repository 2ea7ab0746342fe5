package util;

import java.lang.reflect.Method;

/**
 * Reads system properties (android.os.SystemProperties is not public API).
 */
public class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo instance() {
        return INSTANCE;
    }

    /**
     * The property's value, or "" when it is unset or cannot be read.
     */
    public String getProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
