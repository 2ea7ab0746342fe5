/*
 * Each method ignores its arguments and returns a fixed value, with getDefaultString returning an
 * empty string.
 */
package app.ads2;

public final class StubUtils {
    public static int mixInt(int value) {
        return 1880825762;
    }

    public static int mixValues(int factor1, boolean flag, double weight, float factor2) {
        return 1754910590;
    }

    public static float getDefaultFloat() {
        return 0.4008919F;
    }

    public static String getDefaultString() {
        return "";
    }

    public static int getDefaultInt() {
        return 355694459;
    }
}
