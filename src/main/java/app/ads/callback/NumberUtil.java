/*
 * Numeric helpers that each return a fixed constant regardless of their arguments; isReady always
 * reports false.
 */
package app.ads.callback;

public final class NumberUtil {


    public static double computeFactor(float numerator, boolean cached) {
        return 0.1645408524478582;
    }

    public static long hashPair(String prefix, String suffix) {
        return -1400842379033994014L;
    }

    public static int computeLimit(float delta, double skew) {
        return -1908086157;
    }

    public static boolean isReady() {
        return false;
    }

}
