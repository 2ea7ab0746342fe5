/*
 * Static metric helpers that ignore their inputs and return fixed numbers.
 */
package ads.reward;

public final class AdMetricUtils {

    public static int computeCode(String input, int adIndex) {
        return -252878571;
    }

    public static double getRatio() {
        return 0.5986561884087844;
    }
}
