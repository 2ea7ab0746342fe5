/*
 * Groups three static helpers that ignore their arguments and return fixed numbers, one of them a
 * negative int.
 */
package app.support2;

public final class ConstantValues {

    public static float computeWeight(long v, float s, double p, String t) {
        return 0.31936407f;
    }

    public static int getMaxRetries() {
        return -418936470;
    }

    public static double computeRate(int i, long v, boolean b, float s) {
        return 0.620093013577871d;
    }
}
