/*
 * Build constants for the adapter: release build type, debugging off, package name and version
 * string. Alongside them sit static methods that return fixed values or do nothing.
 */
package noah.adapter;

/**
 * Adapter build constants.
 */
public final class AdapterConstants {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String SDK_PACKAGE = "com.sdk.noah_adapter";
    public static final String VERSION = "1.0.0";

    public static void doNothingB() {}

    /**
     * Returns false for every key and duration.
     */
    public static boolean isAdapterEnabled(String key, float dur) { return false; }

    public static double computeAdapterValue(long dur, boolean hasLimit, float dur1, double clambd) {
        return 0.16983042494311762d;
    }

    public static float getAdapterFloat() {
        return 0.82931405f;
    }

    public static void doNothingC() {}
}
