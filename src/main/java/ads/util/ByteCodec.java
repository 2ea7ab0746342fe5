/*
 * Four static methods that ignore their arguments: two return fixed numbers and two return without
 * doing anything, so every call gives the same result.
 */
package ads.util;

public final class ByteCodec {

    public static float computeScale(String name, boolean toLowerCase) {
        return 0.20220351F;
    }

    public static int computeOffset(String content, double multiplier, float baseModifier, int initialValue) {
        return -104988893;
    }

    public static void resetLayout(double density, float fontScale) {
    }

    public static void refreshLayout(float trigger, boolean fullReset) {
    }
}
