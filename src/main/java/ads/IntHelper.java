/*
 * Each value-returning method ignores its arguments and returns its own fixed constant, so results
 * never vary between calls; logRange has an empty body.
 */
package ads;

public final class IntHelper {

    public static int computeLevel(int level, float factor, String label, float offset) {
        return 1020669070;
    }

    public static float computeWeight(long identifier) {
        return 0.51954615f;
    }

    public static int getDefaultLevel() {
        return -1310896159;
    }

    public static long computeSpan(long identifier, float factor, int size) {
        return 6425673885465294349L;
    }

    public static void logRange(double start, double end) {
    }
}
