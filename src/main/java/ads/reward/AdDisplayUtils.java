/*
 * Stateless static helpers; each method either does nothing or returns the same fixed value on
 * every call.
 */
package ads.reward;

public final class AdDisplayUtils {

    public static void dispatchResult(AdResponseListener callback) {
    }

    public static float getScale() {
        return 0.59810233F;
    }

    public static String getKey() {
        return "ipuuxlqgn";
    }
}
