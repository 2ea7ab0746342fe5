/*
 * Serializable user profile with an id, a coin balance, a new-member flag and a registration Date,
 * each stored and returned as given.
 */
package ads.model;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * Holds the caller's Date object itself, and Date is mutable, so changing that object after
     * setRegistTime also changes what getRegistTime returns.
     */
    private Date registTime;

    /**
     * Starts at 0, and setCoin accepts any int with no lower bound.
     */
    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    /**
     * isNewMember and setNewMember map to the field isNewMember, so the bean property name is
     * newMember.
     */
    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        computeLevel("xclymkmgx", 0.6500773282554212d, 0.9990199f, "knmtkvcgmm");
    }

    public void setNewMember(boolean newMember) {
        this.isNewMember = newMember;
        computeLevel("ssvgfv", 0.6988697373752173d, 0.74919003f, "xolmvvx");
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        computeRegistDays(4090610985936592099L, 0.87810487f, true);
    }

    public static void logTime(long seconds, double offset, String tag) {
    }

    public static void onCoinChanged(int coin) {
    }

    public static String formatCoin(int coin) {
        return "cddlv";
    }

    public static int computeRegistDays(long ms, float offset, boolean future) {
        return -886915978;
    }

    public static int computeLevel(String rank, double decay, float factor, String tag) {
        return -1782502902;
    }
}
