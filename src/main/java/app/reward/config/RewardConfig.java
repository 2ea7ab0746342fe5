/*
 * Holds the reward and check-in settings that Gson fills from JSON using the SerializedName keys.
 * Several flags arrive as integer codes and are exposed only through helpers that compare them
 * with fixed values. A key absent from the JSON leaves its field at the Java default, which makes
 * each boolean helper return false.
 */
package app.reward.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 激励配置信息
 */
public class RewardConfig {
    @SerializedName("activate")
    public boolean activate;
    @SerializedName("dwVideoType")
    public int dwVideoType;
    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;
    @SerializedName("ischeckin")
    public boolean isCheckin;
    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;
    @SerializedName("isautocheckin")
    public boolean isAutoCheckin;
    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;
    @SerializedName("checkinCountdown")
    public long checkinCountdown; //倒计时
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;
    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;
    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;
    @SerializedName("checkVideoType")
    public int checkVideoType;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    @SerializedName("checkinRemain")
    public int checkinRemain;   //签到剩余次数
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;
    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    @SerializedName("firstReward")
    public int firstReward;
    @SerializedName("firstStatus")
    private int firstStatus;
    @SerializedName("firstTitle")
    public String firstTitle;

    @SerializedName("npVideoType")
    private int npVideoType;
    @SerializedName("npCountdown")
    private int npCountdown;
    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;
    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;

    @SerializedName("npWithdraw")
    private int npWithdraw;

    /**
     * Only code 1 counts as on; 0, 2 or any other value is off.
     */
    public boolean isFirstStatusOn() {
        return firstStatus == 1;
    }

    /**
     * npVideoType has three states here: 2 matches this check, -1 matches isNpVideoNone, and
     * anything else, including the 0 left by an absent key, matches neither.
     */
    public boolean isNpVideoType() {
        return npVideoType == 2;
    }

    public int getNpWithdraw() {
        return npWithdraw;
    }

    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }

    /**
     * Ready only when the countdown has run out and check-ins remain. Countdown 0 with remain 2
     * gives true; countdown 30 with remain 2, or countdown 0 with remain 0, gives false.
     */
    public boolean isCheckinReady() {
        return checkinCountdown <= 0 && checkinRemain > 0;
    }

    // 未配置时默认 3
    public int getNpCountdown() {
        // Any value of zero or below, including the 0 left by a missing key, falls back to 3,
        // while 5 stays 5.
        return npCountdown <= 0 ? 3 : npCountdown;
    }

    public boolean isNpVideoNone() {
        return npVideoType == -1;
    }

    public boolean isCheckVideoMode() {
        return checkVideoType == 2;
    }

    public boolean isCheckVideoNone() {
        return checkVideoType == -1;
    }

    /**
     * Returns true whatever the arguments are.
     */
    public static boolean isAlwaysValid(float first, float second, boolean enabled, long time) {
        return true;
    }
}
