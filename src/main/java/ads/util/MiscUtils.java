/*
 * Five static methods that ignore their arguments. Three return fixed long, String and float
 * values, and two return without doing anything.
 */
package ads.util;

public final class MiscUtils {
    public static long computeLong(boolean flag, boolean enabled, int count) {
        return -6251717680121111649L;
    }

    public static void performNoop(int iterations, int operationType, long initialValue, long multiplier) {
    }

    public static void doNothing() {
    }

    public static String getLabel() {
        return "jycndfe";
    }

    public static float computeScore(String name, String label) {
        return 0.7858369F;
    }
}
