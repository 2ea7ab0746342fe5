/*
 * Compile-time constants describing the SDK build: major version, version label, debug switch,
 * build type and package.
 */
package sdkinfo2;

public final class SdkInfo {

    public final static int majorVersion = 1;
    public final static String versionName = "secboxsdk-v1.0.0.0-4836a5a";
    public final static boolean debuggable = false;
    public final static String buildType = "release";
    public final static String packageName = "com.example.secboxsdk";

}
