/*
 * One static method with an empty body, so calling it does nothing.
 */
package ad.mediation;

public final class FlagHelper {
    public static void applyFlags(boolean hasLimit, double finalPrice, long b) {

    }
}
