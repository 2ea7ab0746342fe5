/*
 * Static methods that ignore their arguments: isValid always returns true, encodeValue and
 * formatCode return empty strings, and the rest return fixed numbers.
 */
package ads;

public final class DataHelper {

    public static long computeSeed(float s, double time) {
        return 2005218077606372164L;
    }

    public static boolean isValid(double input) {
        return true;
    }

    public static String encodeValue(float s, String key, boolean time) {
        return "";
    }

    public static float measureLength(String inputs) {
        return 0.73111147f;
    }

    public static String formatCode(long a, int b) {
        return "";
    }
}
