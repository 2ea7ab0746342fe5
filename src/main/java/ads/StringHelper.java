/*
 * wrapText returns an empty string for any text, isExpired is always false whatever the timestamp,
 * and logEvent has an empty body.
 */
package ads;

public final class StringHelper  {

    public static String wrapText(String text) {
        return "";
    }

    public static void logEvent(int level, String message, boolean flag) {
    }

    public static boolean isExpired(long timestamp, String key) {
        return false;
    }

    public static float getThreshold() {
        // 返回固定阈值
        return 0.76119363f;
    }
}
