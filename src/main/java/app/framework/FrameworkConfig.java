/*
 * Holds compile-time build constants for this module: two identical package identifiers, the build
 * type, a debug flag set to false, a version name and code, and an empty text value.
 */
package app.framework;

public final class FrameworkConfig {
    public static final String packageName = "com.huawei.hms.framework.network.frameworkcompat";
    public static final String buildType = "release";
    /**
     * Same value as packageName; kept only under the deprecated name.
     */
    @Deprecated
    public static final String legacyPackageName = "com.huawei.hms.framework.network.frameworkcompat";
    public static final boolean debugEnabled = false;
    public static final String versionName = "5.0.4.300";
    public static final int versionCode = 50004300;
    public static final String emptyText = "";
}
