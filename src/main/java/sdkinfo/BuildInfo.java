/*
 * Compile-time constants describing an SDK build: revision, version code and names, package names,
 * report identifiers and build type. Being constants, they are inlined into the classes that read
 * them, so changing one needs those classes recompiled.
 */
package sdkinfo;

public final class BuildInfo {

    public static final String GIT_REVISION = "add75ca-clean";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_STRING = "15.8.16";

    public static final String VERSION_NAME = "15.8.16";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.alipay.sdk";
    /**
     * Holds the same value as PACKAGE_NAME and is marked deprecated.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.alipay.sdk";
    public static final String REPORT_SDK_NAME = "alipaySdk";
    public static final String REPORT_VERSION = "h.a.3.8.16";

    public static final String BUILD_TYPE = "release";

}
