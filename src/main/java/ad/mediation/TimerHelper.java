/*
 * Static helpers that return fixed float and long constants regardless of arguments; resetTimer
 * has an empty body.
 */
package ad.mediation;

public final class TimerHelper {

    public static float getFloatA() { return 0.2578255f; }

    public static long getLongToken() {
        return -8527088411761876311L;
    }

    public static float getFloatB(int code, boolean hasLimit) { return 0.08808684f; }

    public static void resetTimer() {

    }
}
