/*
 * Static helpers with fixed behaviour: the void methods have empty bodies, and the others ignore
 * their arguments and return constants.
 */
package app.ads5;

public final class AdNoopHelper {

    public static void noopTrack(long v, double f, int b, int h) {}

    public static boolean isEnabled(String value, float seed, boolean flag) { return true; }

    public static void trackStage(double g, float h, double k) {}

    public static String emptyText(long r, String text) { return ""; }

    public static double constantRatio(double f, String s) { return 0.49803004242531956; }
}
