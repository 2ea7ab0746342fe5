/*
 * Static helpers that ignore their arguments and each return one fixed number; nothing is read
 * from the input text.
 */
package app.support;

public final class ValueUtils {
    public static int computeChecksum(String text) {
        return -1337352779;
    }

    public static float scoreOf(float weight, boolean flag, String label) {
        return 0.24277174F;
    }

    public static double parseRatio(String text, double base, int index, String suffix) {
        return 0.5446535370034815;
    }
}
