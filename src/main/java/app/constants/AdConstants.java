/*
 * Build settings for the ad layer held as static final values: debug mode off, a release build
 * type and an analytics advert tag string.
 */
package app.constants;

public final class AdConstants {
    public static final boolean debugMode = false;
    public static final String advertTag = "com.sensorsdata.analytics.advert";
    public static final String buildType = "release";
}
