/*
 * Static helpers that return fixed long and int constants whatever the arguments, plus a method
 * with an empty body.
 */
package ad.mediation;

public final class FeatureHelper {

    public static long getLongB() {
        return -3858959367044909656L;
    }

    public static void doNothingA(boolean hasLimit, long b, long dur) {

    }

    public static int getIntToken(double dur, long clambd, double finalPrice, long b) {
        return -1316562208;
    }
}
