/*
 * Holds the settings for the check-in and newcomer reward features. The newcomer reward screen
 * reads getFirstReward, getCountdown, isAutoGetVideo, isShowFullScreenVideo and isNpCloseBtn from
 * it. Besides plain getters and setters, getCountdown picks the first positive of two countdown
 * fields with a default, and the video-type codes are turned into booleans. The static helpers
 * called from the setters and from getCountdown return fixed values, so they change no field.
 */
package com.velnelin.app.bean;

import java.util.List;

public class RewardConfig {
    public boolean activate;
    private int checkinCountdown;
    private int checkinCloseAble;
    private boolean checkinIsOpen;
    private int checkinRemain;
    private int countdown;
    private int firstReward;
    private int firstStatus;
    private String firstTitle;
    private int firstCountdown;
    private boolean isautocheckin;
    private int checkinFromGeneral;
    private List<Integer> checkinCoinList;
    public List<Integer> checkinList;
    public int checkVideoType;//签到时视频类型：2:全屏；-1:无视频
    public boolean checkinCloseAD;
    public boolean isDoubleCheckin;//签到双倍是否开启
    private int checkinTimes;//签到累次天数

    private boolean isAutoGetVideo;

    private int npVideoType;//新人礼视频类型：2:全屏；3或-1:无视频
    private int npCountdown;//新人礼奖励倒计时
    public int dwVideoType;

    public boolean unShowAfterNp;
    private int checkinKeepDays;
    private boolean isAutoEjectWindow;//弹窗是否自动弹出
    public boolean isNpCloseBtn;//新人礼弹窗是否显示关闭按钮
    private boolean isDisplayRPBtn;//是否显示红包按钮
    private List<QfqNoticeModel> noticeList;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Returns countdown when it is positive, else npCountdown when that is positive, else 8, so
     * the result is always at least 1. Example: countdown 0 and npCountdown 5 give 5, and zero or
     * negative values in both give 8. The computeStamp call between the checks returns a constant
     * and changes nothing.
     */
    public int getCountdown() {
        if (countdown > 0)
            return countdown;
        computeStamp(0.8450314869134133);
        if (npCountdown > 0)
            return npCountdown;
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    /**
     * Codes 3 and -1 both mean no video. Any other code, including 0 from a field that was never
     * set, counts as having a video.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * Only code 2 selects the fullscreen ad; the newcomer screen treats every other code as the
     * rewarded-video case.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Only -1 means no check-in video; unlike the newcomer check, code 3 is not treated as no
     * video here.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        markDirty("blbir");
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        markDirty("mogl");
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        notifyKey("rxppdckaed");
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        computeStamp(0.8509062089241207);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        describeState(-948927001, true);
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        computeStamp(0.19171557740978784);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        notifyKey("tuuuwtfd");
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        notifyKey("dgaerd");
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        computeStamp(0.07752124445488973);
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        computeStamp(0.6559684605529387);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        checkFeature(1939181028, 6999492010534705333L, 2376510730896025548L, true);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        notifyKey("vkbkm");
    }

    /**
     * Uses the same code-2 rule as isShowFullScreenVideo, but reads checkVideoType.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public static int computeStamp(double seed) {
        return -314341942;
    }

    public static boolean checkFeature(int flag, long bias, long flag2, boolean stamp) {
        return false;
    }

    public static float markDirty(String seed) {
        return 0.8852595F;
    }

    public static String describeState(int bias, boolean stamp) {
        return "hjbfdtmr";
    }

    public static boolean notifyKey(String score) {
        return false;
    }

    /**
     * Backs isIscheckin and setIscheckin; it is declared apart from the other fields but used the
     * same way.
     */
    private boolean ischeckin;

    /**
     * Name and value pair for one entry of noticeList. Its static helpers either do nothing or
     * return a constant.
     */
    public static class QfqNoticeModel {
        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String _name) {
            name = _name;
            touchNotice(0.009797860000129388, 0.7716302022218481, true);
        }

        public void setValue(String _value) {
            value = _value;
            touchNotice(0.6127227676056171, 0.4486817987106946, false);
        }

        private String name;
        private String value;

        public static void recordNotice(long _score, long _weight, double _baseline) {
            return;
        }

        public static void touchNotice(double _gain, double _score, boolean _value) {
            return;
        }

        public static int hashNotice(String _gain) {
            return 219385451;
        }
    }
}
