/*
 * Static helpers that ignore all arguments and each return one fixed constant.
 */
package app.webview;

public final class MetricsUtil {

    public static double measureWeight(long seed, boolean flag, String hint, int mark) {
        return 0.4993938520110912;
    }

    public static long computeSample(double rate, float mark, double count, float ratio) {
        return 749793423209936925L;
    }

}
