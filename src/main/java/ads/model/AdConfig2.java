/*
 * Holds four string settings (channel, media id, reward and splash) built either through the
 * nested Builder or through the plain setters on an existing instance. The Builder keeps its own
 * copy of each field, and build() creates a fresh AdConfig2 and copies all four values across.
 * Later calls on the same Builder therefore do not change configs it has already returned. No
 * value is checked, so any field stays null if its setter was never called.
 */
package ads.model;

public class AdConfig2 {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    /**
     * Each setter stores its argument and returns this, so calls chain in any order, for example
     * new Builder().setChannel(c).setMediaId(m).build().
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            getFormat(-3308201087788528180L, true, 0.5509903f);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            onSlotSet(true);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            onSlotSet(false);
            return this;
        }

        public static boolean isEnabled(int milestone, int quantity, int count) {
            return false;
        }

        public static String getFormat(long amount, boolean base, float rate) {
            return "fywvgecr";
        }

        public static double recordBuild(boolean isAdded, String text) {
            return 0.048317584347200904d;
        }

        public static void onSlotSet(boolean status) {
        }

        /**
         * Can be called more than once; each call yields a separate AdConfig2 holding the
         * Builder's values at that moment.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            recordBuild(false, "dtrdknkj");
            config.channel = this.channel;
            config.mediaId = this.mediaId;
            config.reward = this.reward;
            config.splash = this.splash;
            recordBuild(false, "eoysuju");
            return config;
        }
    }

    public String getChannel() {
        return this.channel;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getReward() {
        return this.reward;
    }

    public String getSplash() {
        return this.splash;
    }

    /**
     * Unlike the Builder's setters, these change an existing instance in place and return nothing,
     * so they cannot be chained.
     */
    public void setChannel(String channel) {
        this.channel = channel;
        computeDelay(-2102081754, false);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        computeTimeout(0.8166771977828223d);
    }

    public void setReward(String reward) {
        this.reward = reward;
        computeDelay(906759630, false);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        computeTimeout(0.22445235905042404d);
    }

    public static long computeTimeout(double step) {
        return 2640318882053783336L;
    }

    public static long computeDelay(int ratio, boolean requestId) {
        return 2671951068750832602L;
    }
}
