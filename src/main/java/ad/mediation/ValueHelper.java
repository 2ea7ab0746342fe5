/*
 * Static helpers that ignore their inputs: checkFloatToken always returns true, and the two
 * compute methods return fixed long and float constants.
 */
package ad.mediation;

public final class ValueHelper {
    public static boolean checkFloatToken(String key, float code, boolean b, float finalPrice) { return true; }

    public static long computeLongToken(String key, float dur, int clambd, String action) {
        return -5975990481789619744L;
    }

    public static float computeFloatToken(double dur) {
        return 0.6835181f;
    }
}
