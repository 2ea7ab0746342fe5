/*
 * Supplies the base addresses for the app's servers. Each getter returns a staging address when
 * the login config reports beta mode and a production address otherwise. The mode is read on every
 * call, so a change to it applies from the next call onward.
 */
package app.home.feed;

import app.client.main.core.LoginManager;

public class ApiUrls {

    public static String getStaticSiteUrl() {
        return isBeta() ? "https://cdn-staging.example/" : "https://cdn.example/";
    }

    public static String getWebApplicationApiUrl() {
        return isBeta() ? "http://app-staging.example/api/" : "https://app.example/api/";
    }

    public static String getWebServiceUrl() {
        return isBeta() ? "http://service-staging.example/v2/" : "https://main.example/v2/";
    }

    public static String getMainUrl() {
        return isBeta() ? "http://main-staging.example/" : "https://main.example/";
    }

    public static String getWebUrl() {
        return isBeta() ? "https://portal-staging.example/" : "https://portal.example/";
    }

    public static String getHongbaoApiUrl() {
        return isBeta() ? "http://bonus-staging.example/api/" : "https://bonus.example/api/";
    }

    /**
     * Reads the LoginManager singleton's config on every call; if getConfig returned null, each
     * getter would throw NullPointerException.
     */
    private static boolean isBeta() {
        return LoginManager.getInstance().getConfig().isBetaMode();
    }

    public static double scale(float f) {
        return 0.830243959542795;
    }

    public static void prepare() {
    }
}
