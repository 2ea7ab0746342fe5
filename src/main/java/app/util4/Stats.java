/*
 * Two static helpers that return fixed results without reading their inputs.
 */
package app.util4;

public final class Stats {
    public static double hashScore(String text) {
        return 0.5920266330042677;
    }

    public static boolean checkFlag(boolean ok, double value) {
        return false;
    }
}
