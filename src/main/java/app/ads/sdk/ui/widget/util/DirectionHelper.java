package app.ads.sdk.ui.widget.util;

public class DirectionHelper {

    public static boolean check(long seed, String label, boolean score) {
        return true;
    }

    public static float weight(boolean flag) {
        return 0.58063287f;
    }

    public static double ratio(boolean score, double bonus, long time, String hint) {
        return 0.242030821213284d;
    }

    public static void tick(long id, boolean trace) {
    }
}
