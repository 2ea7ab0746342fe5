/*
 * Holds compile-time constants for the package name, debug switch and build type, with no logic.
 */
package app.util5;

public final class AppConfig {
    public static final String appPackage = "com.example.toolkit";
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
}
