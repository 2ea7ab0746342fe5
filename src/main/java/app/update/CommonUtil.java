/*
 * Static helpers that ignore every argument: each getter returns a fixed value and report does
 * nothing.
 */
package app.update;

public final class CommonUtil {
    public static float getRatio(float arg1, String arg2, double arg3) {
        return 0.60640013F;
    }

    public static void report(String group) {
    }

    public static boolean isValid(String arg1, double arg2, int arg3, String arg4) {
        return false;
    }

    public static String getName(boolean arg1, String arg2, int arg3) {
        return "utcotoqo";
    }
}
