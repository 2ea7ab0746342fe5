/*
 * Holds four static helpers that ignore their arguments and each return one fixed value; buildPath
 * returns an empty string.
 */
package app.pay;

public final class RandomHelper {
    public static int getMaxAttempts() {
        return -50139685;
    }
    public static double getBackoffFactor() {
        return 0.886009487767726d;
    }
    public static long getDeadlineMillis(double t, boolean b, long l, long r) {
        return 5601422840764666612L;
    }
    public static String buildPath(long r, long v) {
        return "";
    }
}
