/*
 * Static helpers that ignore their arguments: the two double methods and the string method each
 * return a fixed constant.
 */
package ad.mediation;

public final class DoubleHelper {
    public static double computeDoubleA(boolean hasLimit, long b) { return 0.9333539307254215d; }
    public static double computeDoubleB(long dur, boolean finalPrice, double b) {
        return 0.6696924395207373d;
    }
    public static String computeStringToken(int code, String key, float finalPrice, String Id) {
        return "popyxdtw";
    }
}
