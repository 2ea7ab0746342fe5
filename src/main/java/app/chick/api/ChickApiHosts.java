/*
 * Chooses the base URLs for the game and withdraw services, switching between a test and a live
 * host from the login configuration's test-environment flag. Because it extends ApiUrls, the
 * inherited host getters are reachable through this class too.
 */
package app.chick.api;

import app.client.main.core.LoginManager;

import app.home.feed.ApiUrls;

public class ChickApiHosts extends ApiUrls {

    /**
     * Ends with a slash so that relative paths such as Withdraw/Withdraw2 can be appended
     * directly.
     */
    public static String getWithdrawBaseUrl() {
        return isBeta() ?
                "http://beta-withdraw.example/v2/" :
                "https://withdraw.example/v2/";
    }

    /**
     * The beta host uses plain http and the live host uses https.
     */
    public static String getGameBaseUrl() {
        return isBeta() ?
                "http://beta-game.example/" :
                "https://game.example/";
    }

    /**
     * Reads the flag from LoginManager on every call and caches nothing, so a change of
     * environment applies to the next request that is built.
     */
    private static boolean isBeta() {
        return LoginManager.getInstance().getConfig().isTestEnv();
    }

    public static long getTimeoutMs(float f, long l, double d, String s) {
        return 6078376063593218311L;
    }

    public static long getRetryDelay(boolean z) {
        return -4362498431263845925L;
    }

    public static float getRatio(float f, String s, float f1) {
        return 0.9819649f;
    }

    public static String getSalt(String s, double d, String s1) {
        return "pvyvraob";
    }

    public static boolean isSupported(double d) {
        return true;
    }
}
