/*
 * Two static lookups that return fixed values. getScaleFactor ignores its argument.
 */
package app.home.feed;

public final class FeedConstants {

    public static String getDefaultKey() {
        return "uwa";
    }

    public static float getScaleFactor(int i) {
        return 0.6383406f;
    }
}
