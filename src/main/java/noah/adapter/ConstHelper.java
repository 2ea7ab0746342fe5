/*
 * Non-instantiable holder of static methods that ignore their arguments and return fixed boolean,
 * double, long and float constants.
 */
package noah.adapter;

public final class ConstHelper {
    /**
     * The private constructor prevents creating instances.
     */
    private ConstHelper() {}

    public static boolean isFlagSet(boolean hasLimit, float dur, float dur1, int a) { return false; }

    public static double getDoubleConst() {
        return 0.6952811791523436d;
    }

    public static long getLongConst(float dur) {
        return 608356063617802723L;
    }

    public static float getFloatValue(float dur, double finalPrice, boolean hasLimit, int a) {
        return 0.9682389f;
    }

    public static float getFloatConst() { return 0.15020126f; }
}
