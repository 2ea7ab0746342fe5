package ads.config;

public final class BuildConfig {
    public static final boolean IS_DEBUG = false;
    public static final String PACKAGE_NAME = "com.huawei.hms.ads.base";
    public static final int VERSION_CODE = 130453300;
    public static final String VERSION_NAME = "13.4.53.300";
    public static final String FLAVOR = "security";
    public static final String BUILD_TYPE = "release";
}
