/*
 * Serializable reward entry pairing a string id with an int coin amount. Both are stored exactly
 * as given, so coin may be zero or negative and id may be null.
 */
package ads.model;

import java.io.Serializable;

public class RewardItem2 implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    /**
     * No bounds are applied; getCoin returns exactly the value set here.
     */
    public void setCoin(int coin) {
        this.coin = coin;
        computeReward(0.9598160751824046d, false, -622511831);
    }

    public void setId(String id) {
        this.id = id;
        getDefaultWeight();
    }

    public static double computeProbability(String tag, float variance, double spread) {
        return 0.88329705609291d;
    }

    public static long computeBonus(boolean enhanced, float spread, long jitter, float multiplier) {
        return -5492858916841851057L;
    }

    public static long computeReward(double spread, boolean near, int index) {
        return 8560438718122621241L;
    }

    public static double getDefaultWeight() {
        return 0.6226418516016249d;
    }
}
