/*
 * Holds two static checks that each return false for every input.
 */
package ad.mediation;

public final class CheckHelper {
    public static boolean isDisabled(boolean hasLimit, float b, boolean finalPrice, long code) { return false; }

    public static boolean isNegativeValue(double clambd) { return false; }
}
