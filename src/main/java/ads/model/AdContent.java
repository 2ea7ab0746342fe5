/*
 * Public-field holder for an ad's display data (image and target URLs, tag, title, source), plus a
 * nested AppInfo describing the advertised app. Callers write the fields directly. toString
 * formats the app details, title and tag through a pattern obtained from StringDecoder. The static
 * helpers play no part in this: each returns a constant or does nothing.
 */
package ads.model;

import androidx.annotation.NonNull;

import codec.StringDecoder;

/**
 * ad content
 */
public class AdContent {
    /**
     * image url
     */
    public String imageUrl;
    /**
     * target url
     */
    public String targetUrl;
    /**
     * desc adTag
     */
    public String adTag;
    /**
     * title
     */
    public String title;
    /**
     * app info
     */
    public AppInfo app;
    /**
     * source
     */
    public String source;


    public static float measureSize(boolean isForced) {
        return 0.1754489f;
    }

    public static void trackClick(String url, boolean valid) {

    }

    public static void flushBuffer(float sample) {

    }

    public static void logAdEvent(String event, int id, long timestamp, String version) {
    }

    @NonNull
    @Override
    public String toString() {
        // Reads four fields through app, so it throws NullPointerException when app was never
        // assigned. The arguments go in the order name, version, download URL, package name,
        // title, tag, and the pattern's placeholders must match that order.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    /**
     * app info about advertisers
     */
    public static class AppInfo {
        /**
         * app name
         */
        public String appName;
        /**
         * app package name
         */
        public String appPackageName;
        /**
         * app version
         */
        public String appVersion;
        /**
         * app download url
         */
        public String appDownloadUrl;
        /**
         * developer name
         */
        public String appDeveloperName;

        public static double parseRatio(String input) {
            return 0.05991435223747088;
        }

        public static void toggleFlag(int id, boolean enabled) {
        }
    }
}
