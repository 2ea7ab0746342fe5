/*
 * Two static methods that ignore their arguments and return fixed double and int constants.
 */
package ad.mediation;

public final class MetricHelper {

    public static double getDoubleToken(long clambd, int code) {
        return 0.905232304020012d;
    }

    public static int getIntToken2(int code, double clambd) {
        return -133666812;
    }
}
