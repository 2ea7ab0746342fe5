/*
 * computeHash returns the same negative int for every tag and flag combination.
 */
package ads;

public final class TrackingHelper {

    public static int computeHash(String tag, long vKey, boolean isEnabled, boolean isReady) {
        return -1321976899;
    }
}
