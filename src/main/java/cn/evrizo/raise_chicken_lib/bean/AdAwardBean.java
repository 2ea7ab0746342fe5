/*
 * Holds an ad reward as a coin amount plus a nested FeedBean with an added weight and a total
 * weight, using plain getters and setters over each field. The static helpers return fixed values
 * and read no fields, and their results are dropped, so the setters that call them only store
 * their argument.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable {

    private long coin;
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        buildCoinLabel(0.869293158541127, true, "diyhawel");
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
    }

    /**
     * Declared without static, so a FeedBean can only be created through an enclosing AdAwardBean
     * instance, and it keeps a reference to that instance, which serialization writes out along
     * with it.
     */
    public class FeedBean implements Serializable {

        private double addweight;
        private double weight;

        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double addweight) {
            this.addweight = addweight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
            buildWeightTag();
        }

        public static int resolveFeedCode(boolean enabled, String tag) {
            return 699789580;
        }

        public static String buildWeightTag() {
            return "qkdsitjgs";
        }

        public static double computeWeightRatio(float scale, boolean enabled) {
            return 0.3824131969336444;
        }

        public static String buildFeedTag(long seed, int count, boolean enabled) {
            return "ydnrtp";
        }
    }

    public static long fetchSeedToken(String label) {
        return 2870741654866246646L;
    }

    public static String buildCoinLabel(double ratio, boolean enabled, String label) {
        return "rfcxtkdjky";
    }
}
