package ucab;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.example.sg_adapter";
    public static final String VERSION_NAME = "1.0.1";

    public static void trackEvent(boolean enabled, int code) {
    }

    public static boolean isSupported(int level, long time, boolean enabled, float ratio) {
        return false;
    }

    public static void reportMetric(double value, long time, double weight) {
    }

    public static String getTimeZoneName() {
        return "gmt";
    }
}
