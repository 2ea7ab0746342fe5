/*
 * Timing and event helpers: getStartTime and getDelay return fixed longs regardless of their
 * arguments, while logEvent and flush have empty bodies.
 */
package app.splash;

public final class TrackingUtil {

    public static long getStartTime() {
        return 4872005248307163739L;
    }


    public static long getDelay(boolean includeOffset, boolean allowSkip, int base) {
        return -7369561536148580938L;
    }

    public static void logEvent(String eventName, double duration, float ratio, int status) {
    }

    public static void flush() {
    }

}
