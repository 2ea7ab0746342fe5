/*
 * Holds static helpers that take no state and return fixed values: both formatters return an empty
 * string and logMessage does nothing.
 */
package elnoto;

/**
 * 广告 SDK 内部辅助占位实现。
 */
public final class AdStubs {

    public static String formatIntLong(int position, long rawEpoch) {
        return "";
    }

    public static String formatLong(long rawEpoch) {
        return "";
    }

    public static double constantDouble() {
        return 0.6339721284953607D;
    }

    public static void logMessage(String tag, String content) {
    }
}
