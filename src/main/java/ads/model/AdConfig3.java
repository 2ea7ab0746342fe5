/*
 * Holds a configuration tree as plain Serializable data. AdConfig3 is the root and carries string
 * settings, an extension map, an int array and nested config objects. Values go in through setters
 * and come out through getters, with no parsing, checks or defaults beyond Java's field defaults.
 * So unset strings and objects read as null, and unset numbers and flags read as zero or false.
 * Download, GuideInfo and BottomNavigationList are inner classes bound to an enclosing AdConfig3,
 * while RiskIndicator is static and can be built alone. Every getter hands back the stored
 * reference, so callers share the lists, map and array with this object.
 */
package ads.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdConfig3 implements Serializable {

    private String aci;
    private String brp;
    private String mg;
    private String trackMInit;
    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * Holds any number of BottomNavigationList entries, unlike the two single-valued navigation
     * fields above. It may be null, empty or hold several entries, and nothing in this class picks
     * one of them.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Like showRewardVideoTips, this is held as a String rather than a boolean, so any text is
     * accepted as is. The reader decides how to interpret it, and null means it was never set.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private String showRewardVideoTips;
    private String xiQuAppID;
    /**
     * An untyped bag of extra settings. Values come back as Object, so readers must cast them and
     * handle missing keys or null values themselves.
     */
    private Map<String,Object> extData;
    private RiskIndicator riskIndicator;
    /**
     * Stored and returned as the same array instance, with no length check. Writing into the array
     * returned by getLiveStateInterval changes this config too.
     */
    private int[] liveStateInterval;

    public String getAci() {
        return aci;
    }

    public String getBrp() {
        return brp;
    }

    public String getMg() {
        return mg;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public Download getDownload() {
        return download;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * Keeps the caller's map itself, so later changes the caller makes to that map show up here.
     * Passing null clears the setting.
     */
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    /**
     * As a non-static inner class, a Download can only be created through an existing AdConfig3
     * instance (outer.new Download()). Serializing a Download also writes that enclosing config.
     */
    public class Download implements Serializable {
        /**
         * Read through isOnoff. It defaults to false, so a Download that was created but never
         * configured reads as switched off.
         */
        private boolean onoff;
        /**
         * autoTime, interval and ejectCount are raw ints with no unit or range enforced here. All
         * three start at 0 until set.
         */
        private int autoTime;
        private int interval;
        private List<GuideInfo> list; //引导下载列表
        private int ejectCount;

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public int getAutoTime() {
            return autoTime;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }

    /**
     * One entry of Download's list, pairing a package name with a url. Either string may be null,
     * and nothing checks that the url matches the package.
     */
    public class GuideInfo implements Serializable {
        private String packageName; //包名
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The same shape serves the main, verify and per-channel navigation settings of AdConfig3.
     * Like Download, it needs an enclosing AdConfig3 to be created.
     */
    public class BottomNavigationList implements Serializable {
        /**
         * defaultIndex and defaultIndexV2 are stored independently, and neither is checked against
         * the size of list. For example, a value of 3 on a two-entry list is kept as is, so
         * callers must bound it before indexing.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each entry is an untyped map, so the keys and value types are decided by whoever fills
         * it.
         */
        private List<Map<String,Object>> list;
        /**
         * Stored as given, with no filtering of duplicates or null entries.
         */
        private List<String> channel;

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }
    }

    /**
     * As a static nested class, it needs no enclosing AdConfig3 and serializes on its own. Every
     * field is a primitive int or boolean, so an unset RiskIndicator reads as all zeros and false.
     * No setter checks sign or range.
     */
    public static class RiskIndicator implements Serializable {
        private int splashLimit;
        private int limit;
        private int feedLimit;

        private int ctrDisplayCount;
        private int ctr;
        private int ecpmCount;
        private int displayCount;

        private boolean showExitNow;
        private int multiClickCount;
        private int multiAdCount;
        private int clickManyTimesInterval;
        private int ecpmDuration;
        private int ecpm;

        private boolean enablePhoneCheck;

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public int getCtr() {
            return ctr;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }
    }
}
