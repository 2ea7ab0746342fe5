/*
 * Stateless static request helpers: fetchAd takes a callback but does nothing with it, and every
 * other method ignores its arguments and returns the same constant each call.
 */
package ads.reward;

public final class AdRequestUtils {

    public static void fetchAd(ResponseCallback callback) {
    }

    public static float measureRatio(int sampleRate, float limit, long currentTime, String localKey) {
        return 0.2825455F;
    }

    public static long parseDelay(long bufSize, String key) {
        return -8384204644289877861L;
    }

    public static boolean isWithinWindow(long time1, long time2, double req) {
        return true;
    }

    public static String formatTag(String instanceName) {
        return "uad";
    }

    public static String getDefaultKey() {
        return "cmtnugds";
    }
}
