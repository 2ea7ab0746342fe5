/*
 * isWithinRange always returns false and formatRange an empty string; both score methods return
 * fixed values, with computeScore ignoring every argument including real.
 */
package ads;

public final class PercentHelper {

    public static boolean isWithinRange(int input, int limit, String str) {
        return false;
    }

    public static double computeScore(boolean percentage, String value, String flag, double real) {
        return 0.4577800040462475;
    }

    public static String formatRange(int formatStr, int f, String pattern) {
        return "";
    }

    public static double getBaseScore() {
        return 0.776508246890799;
    }
}
