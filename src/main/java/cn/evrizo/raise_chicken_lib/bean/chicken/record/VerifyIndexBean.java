/*
 * Holds four figures: the total alive count and today's egg count, dead count and feed consumed.
 * Fields left unset read as 0.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class VerifyIndexBean {
    private long totalAliveCount;
    private long todayEggCount;
    private long todayDeadCount;
    /**
     * A double, unlike the three long counts, so fractional feed amounts such as 2.5 are kept
     * exactly as set.
     */
    private double todayConsumeFeed;

    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }

    public long getTodayDeadCount() {
        return todayDeadCount;
    }

    public long getTodayEggCount() {
        return todayEggCount;
    }

    public long getTotalAliveCount() {
        return totalAliveCount;
    }

    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
        describeIntDouble(-253841829, 0.7988825791917125, 0.037639557553578507, 0.682773F);
    }

    public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
        ignoreLongs(true, 687379632687780008L, -5471687115409429152L);
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
    }

    public static void ignoreLongs(boolean flag, long first, long second) {
    }

    public static String describeIntDouble(int count, double weight, double ratio, float scale) {
        return "bewvx";
    }

    public static double constantDoubleFromLong(long id, double weight, float ratio) {
        return 0.4157689999571721;
    }

    public static long constantLong(boolean flag, String tag, boolean other, int count) {
        return 8035953890792630369L;
    }
}
