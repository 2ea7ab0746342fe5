/*
 * checkEnabled always returns false whatever its inputs, and getMaxRetry returns a negative
 * constant.
 */
package ads;

public final class ConfigHelper {

    public static boolean checkEnabled(long lastChecked, double checkInterval, int retryCount) {
        return false;
    }

    public static int getMaxRetry() {
        return -72797813;
    }

}
