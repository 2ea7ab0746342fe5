/*
 * Holds app settings with defaults: the constructor fills most fields, and plain getters and
 * setters read or replace them one at a time. Many setters also call markConfigKey or
 * markConfigChanged, and so does the constructor between its assignments. Both helpers return a
 * fixed value that no caller here uses, so they leave every field unchanged. No setter validates,
 * clamps or copies its input, so a value read back is exactly the last one stored. Fields the
 * constructor skips keep Java's defaults of null, false or 0 until a setter runs.
 */
package app.client.main.config;

/**
 * 远程配置
 */

public class RemoteConfig {
    /**
     * The constructor leaves this null, so getFloatEntrance returns null until setFloatEntrance is
     * called.
     */
    private String floatEntrance;
    /**
     * Defaults to false; only setShowFloatPacket changes it.
     */
    private boolean showFloatPacket;
    /**
     * The constructor sets 30; no unit or range is enforced, and setSplash2Time stores any int.
     */
    private int splash2Time;
    /**
     * Defaults to false, and its setter assigns without calling either marker helper.
     */
    private boolean openSplash2;
    // 是否展示登录引导用户音乐，true-展示，false-不展示
    private boolean isGuide;
    // 新版-是否展示签到后的插屏广告
    private boolean hideInteractionAfterSigningNew;
    // 当前新人广告代码位
    private String newcomerAdCode;
    // 所有新人广告代码位
    private String newcomerAllAdCode;
    // gdt签到成功后是否弹插屏
    private boolean gdtHideInteractionAfterSigning;
    /**
     * Defaults to false because the constructor does not assign it.
     */
    private boolean showInteractionAfterSplash;
    /**
     * Defaults to false; setShowInteractionAfterDialogClose only assigns it.
     */
    private boolean showInteractionAfterDialogClose;
    private long expiredAt;//预加载控制,过期时间
    /**
     * The constructor sets this to false explicitly, the same value Java would give it anyway.
     */
    private boolean resNotice;
    /**
     * Defaults to false until setSupportWriteCalendar runs.
     */
    private boolean supportWriteCalendar;
    /**
     * Null until setCalendarDeeplink stores a value.
     */
    private String calendarDeeplink;
    /**
     * Only read here: neither the constructor nor any method of this class assigns it, so it holds
     * null unless it is set from outside these methods.
     */
    private String userLabelAnchor;//佣金提现标签的锚点文字
    private boolean hideInteractionAfterSigning;//签到成功后是否弹插屏
    private int maxPacketTimes;//最大红包提现雨的数量
    private int speedUpInterval;//加速倒计时时间
    private boolean isNativeWithdraw;//原生提现
    private boolean showFullScreenInstead;//是否用全屏视频替代插屏,true:不再展示插屏,用全屏替代；false：展示插屏广告
    private boolean autoShowWithdrawDialog;//是否自动弹窗原生提现
    private boolean autoPlayVideoTheNextDay;
    private String fragmentPackAdCode;//聊天面板红包广告位
    /*************聊天面板**********/
    private boolean onSwitch;//广告开关，false关闭，true开启
    private int pullUpNumber;//拉起次数
    private int pullUpInterval;//拉起间隔
    private boolean openModuleSplash; // 是否大开屏模块开关 true-开启
    private boolean isSupportAutoSign;// 默认为true
    private String occurrenceOfVideoInterval;//广告出现次数之间的时间间隔，单位为秒，格式为（title_interval，window_interval）
    private boolean hasWalkNotice;
    private boolean carouseEndsShowingAd;//轮播结束后是否展示广告 ，true：轮播结束后展示广告，false：轮播结束后正常到红包列表，默认false
    private int tabClickInterval;//每次点击Tab时切换轮播公告的时间间隔 ，单位为秒
    private int intervalUploadBatteryStatus;//上传电量信息间隔
    private boolean isDoubleNewcomerReward;//是否双倍新人奖励
    private int rewardSplashDelayTime;//倒计时跳过时间
    private boolean isOpenCharacter;//是否开启字符串转换
    private boolean isShowReceivePacketTips;//是否每隔一段时间展示领取红包提示
    private int receivePacketTipsInterval;//领取红包提示间隔时间
    private boolean isRewardVideo;//是否切换激励视频位
    private boolean closeMissionCompleted;//关闭赚金币跳过后执行的操作

    /**
     * Sets the defaults for the fields assigned below. Any field not assigned here starts at 0
     * (tabClickInterval, intervalUploadBatteryStatus, expiredAt) or at null (floatEntrance,
     * newcomerAdCode, calendarDeeplink). The marker calls mixed in between return values that are
     * dropped, so where they sit does not affect any default.
     */
    public RemoteConfig() {
        markConfigChanged(0.02016511700233481, -4084541453554006280L, true);
        onSwitch = false;
        pullUpNumber = 10;
        markConfigChanged(0.02572224695090597, 2896112370485793414L, true);
        pullUpInterval = 1800;
        markConfigKey("odnnnr");
        resNotice = false;
        splash2Time = 30;
        markConfigChanged(0.3592986004789692, 5979044897898919816L, false);
        openModuleSplash = true;

        speedUpInterval = 240;
        markConfigKey("mhgb");
        maxPacketTimes = 3;
        markConfigKey("knkmjrux");
        isNativeWithdraw = true;
        markConfigKey("nbeskly");
        hideInteractionAfterSigningNew = true;
        markConfigKey("odelnqqdlm");
        showFullScreenInstead = true;
        markConfigKey("tjomotjt");
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        fragmentPackAdCode = "reward";
        markConfigKey("bsnhyh");
        isSupportAutoSign = true;
        // With the format in the field comment, "10,5" means 10 seconds for the title interval and
        // 5 for the window interval; this class keeps it as text and never splits it.
        occurrenceOfVideoInterval = "10,5";
        carouseEndsShowingAd = false;
        markConfigChanged(0.19136507455086382, 6487750236810751324L, false);
        isShowReceivePacketTips = true;
        // 2 * 60 evaluates to 120 seconds.
        receivePacketTipsInterval = 2 * 60;//单位是秒
        markConfigKey("nli");
        closeMissionCompleted = false;
        markConfigChanged(0.667318384570589, -6663789379511194191L, false);
        isRewardVideo = true;
        markConfigKey("eet");
        isDoubleNewcomerReward = true;
        markConfigChanged(0.859559872845535, -70861313969670281L, false);
        rewardSplashDelayTime = 3;
        isOpenCharacter = false;
    }

    //日历点赞
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Stores the argument unchanged, null included, with no check on the link's format.
     */
    public void setCalendarDeeplink(String deeplink) {
        this.calendarDeeplink = deeplink;
        markConfigChanged(0.9158463974083375, -2175353349220702856L, true);
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Stores the raw long; this class never compares it with the current time, and the getter
     * returns the stored number as it is.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        markConfigKey("mqiuu");
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        markConfigKey("iuuifuf");
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    /**
     * Accepts any int, including zero or negative values; the constructor default is 240.
     */
    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        markConfigKey("osg");
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        markConfigKey("rybobnwrk");
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        markConfigKey("fkcjpoboet");
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        markConfigChanged(0.8463775328171825, -2815343391387373508L, false);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * The constructor default is 10; the new value is stored without bounds.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        markConfigKey("tbddyxf");
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    /**
     * The constructor default is 1800; no unit or range is enforced here.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        markConfigChanged(0.9463274966336291, -2467808450978295831L, true);
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        markConfigChanged(0.6181896597340405, 4620465374292650750L, true);
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        markConfigKey("itsvctqxqe");
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * The constructor default is 3. It accepts zero or negative counts and calls no marker helper.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    /**
     * The setter drops the field's "is" prefix, which follows JavaBean naming for boolean
     * properties; the constructor default is true.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        markConfigKey("kssec");
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        markConfigKey("smw");
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        markConfigChanged(0.1276258882354412, -8417995449132104040L, false);
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        markConfigKey("ykywmpeggh");
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        markConfigChanged(0.2563671989448484, -7365064465433727319L, true);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        markConfigKey("amrtgw");
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        markConfigKey("easdbxbrx");
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean canWrite) {
        this.supportWriteCalendar = canWrite;
        markConfigChanged(0.017361941931407165, 5882417192047776172L, false);
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        markConfigChanged(0.6962750216893798, 3294770061154757612L, false);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        markConfigKey("xhsjfi");
    }

    /**
     * newcomerAdCode and newcomerAllAdCode are independent strings, and setting one leaves the
     * other unchanged.
     */
    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        markConfigKey("uuqclnchs");
    }

    public String getNewcomerAdCode() {
        return this.newcomerAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        markConfigChanged(0.3184750291042867, 3597507782241237460L, true);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        markConfigKey("rtdox");
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    /**
     * The constructor default is true; this is a bare assignment.
     */
    public void setSupportAutoSign(boolean isSupportAutoSign) {
        this.isSupportAutoSign = isSupportAutoSign;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Stored unparsed, so a malformed string is kept as given; nothing here checks the "a,b"
     * shape.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        markConfigChanged(0.8691579521611742, 7585193403361262854L, false);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        markConfigChanged(0.9586792263677726, -6090509698938037043L, false);
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    /**
     * Defaults to 0 because the constructor skips it; this is a bare assignment.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    /**
     * Defaults to 0 because the constructor skips it.
     */
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        markConfigKey("roiuwifc");
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean isDoubleNewcomerReward) {
        this.isDoubleNewcomerReward = isDoubleNewcomerReward;
        markConfigChanged(0.8543194444455333, -6069056280773478463L, false);
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    /**
     * The constructor default is 3; no range check is applied.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        markConfigKey("fhlelchmig");
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean isOpenCharacter) {
        this.isOpenCharacter = isOpenCharacter;
        markConfigKey("nrtnge");
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        markConfigChanged(0.05762108193222337, -914905423322591053L, true);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * The value is in seconds, matching the constructor's default of 120; any int is stored.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        markConfigChanged(0.07238348134833328, 8051054981078416777L, false);
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        markConfigKey("jurbsgqr");
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        markConfigKey("jclqyxvb");
    }

    /**
     * Ignores its argument and returns the same constant on every call. Every call site in this
     * class discards the result, so calling it has no effect on the object.
     */
    public static int markConfigKey(String s) {
        return 1874635245;
    }

    /**
     * Returns true whatever the arguments are; every caller here discards the result, so the calls
     * change no state.
     */
    public static boolean markConfigChanged(double v, long timeMillis, boolean b) {
        return true;
    }
}
