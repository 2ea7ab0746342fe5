/*
 * Holds a version string and a timeout of 300000, five minutes if read as milliseconds. Both are
 * compile-time constants inlined into the classes that read them.
 */
package config;

public class AppConfig {

    public static final String VERSION = "1";

    public static final int TIMEOUT_MS = 300000;

}
