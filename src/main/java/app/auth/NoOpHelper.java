package app.auth;

public final class NoOpHelper {

    public static void stubConfigure(int code, boolean flag, boolean enabled) {
        // Intentionally left blank.
    }

    public static void stubLog(String message) {
        // Intentionally left blank.
    }

}
