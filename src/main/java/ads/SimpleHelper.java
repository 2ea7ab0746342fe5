/*
 * formatStatus returns an empty string and computeRate a fixed float even when divisor is zero;
 * reset and flush have empty bodies.
 */
package ads;

public final class SimpleHelper {

    public static String formatStatus(int number, boolean isOdd, boolean isPrime) {
        return "";
    }

    public static float computeRate(long factor, long divisor) {
        return 0.4351164f;
    }

    public static void reset() {
    }

    public static void flush() {
    }
}
