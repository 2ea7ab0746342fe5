// Stand-in for the vivo ad SDK's internal ids of the networks of a mixed-bidding position (imported
// by the app as app.ads.constants.AdTypeIds).
package app.ads.constants;

public class AdTypeIds {
    public static class ChickenInfo {
        /** The SDK's own ads. */
        public static final int APP_AD = 1;
        public static final int CRYPTO_AD = 2;
        public static final int EVENT_AD = 3;
        public static final int REQUEST_AD = 4;
    }
}
