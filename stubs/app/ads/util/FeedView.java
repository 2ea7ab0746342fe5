// Stand-in for the vivo ad SDK's internal switches of the other networks of a mixed-bidding position
// (imported by the app as app.ads.util.FeedView). They come from the SDK's config server and the
// other networks' SDKs; neither is here, so every switch is off.
package app.ads.util;

public class FeedView {
    public static boolean isAdTypeBEnabled() {
        return false;
    }

    public static boolean isAdTypeCEnabled() {
        return false;
    }

    public static boolean isAdTypeDEnabled() {
        return false;
    }

    public static boolean isAdTypeBStatsEnabled() {
        return false;
    }

    public static boolean isAdTypeCStatsEnabled() {
        return false;
    }

    public static boolean isAdTypeDStatsEnabled() {
        return false;
    }
}
