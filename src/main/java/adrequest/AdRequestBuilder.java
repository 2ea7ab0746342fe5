package adrequest;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * 一次广告请求的参数：代码位、类型、弹窗文案、尺寸和各项开关，由 LoginPlatform 读取
 */
public class AdRequestBuilder {

    private final Context context;
    private ViewGroup container;
    private String adCode;
    private String adCode2;
    private boolean fullscreen;
    private boolean useCache = true;
    private boolean skipEnabled = true;
    private boolean preload = true;
    private boolean autoClose;
    private boolean autoRefresh;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean removeIfClicked;
    private boolean cancelRequest;
    private int layoutId;
    private int adType;
    private int dialogType;
    private int interactionType;
    private int feedType;
    private String preDesc;
    private String unit;
    private String text1;
    private String text2;
    private int number;
    private String cpuCode;
    private int cpuPosition;
    private int width;
    private int height;
    private long timeout;
    private String rewardName;
    private String rewardAmount;
    private boolean retried;

    public AdRequestBuilder(Context context) {
        this.context = context;
    }

    public AdRequestBuilder(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    // ---------------- 代码位 ----------------

    public AdRequestBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdRequestBuilder setPlacement(String adCode) {
        return setAdCode(adCode);
    }

    public AdRequestBuilder setPosition(String adCode) {
        return setAdCode(adCode);
    }

    public AdRequestBuilder setAdPosition(String adCode) {
        return setAdCode(adCode);
    }

    public AdRequestBuilder placement(String adCode) {
        return setAdCode(adCode);
    }

    public AdRequestBuilder setCodeId(String adCode) {
        return setAdCode(adCode);
    }

    public AdRequestBuilder setTag(String adCode) {
        return setAdCode(adCode);
    }

    public AdRequestBuilder build(String adCode) {
        return setAdCode(adCode);
    }

    /** 混投：激励视频代码位和全屏视频代码位 */
    public AdRequestBuilder build(String videoCode, String fullscreenCode) {
        this.adCode = videoCode;
        this.adCode2 = fullscreenCode;
        this.cancelRequest = true;
        return this;
    }

    // ---------------- 开关 ----------------

    public AdRequestBuilder setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        return this;
    }

    public AdRequestBuilder setRewardFlag(boolean fullscreen) {
        return setFullscreen(fullscreen);
    }

    public AdRequestBuilder setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    public AdRequestBuilder setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
        return this;
    }

    public AdRequestBuilder setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    /** 播放结束后自动关闭 */
    public AdRequestBuilder build(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public AdRequestBuilder setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        return this;
    }

    public AdRequestBuilder setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public AdRequestBuilder setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    public AdRequestBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AdRequestBuilder setRemoveIfClicked(boolean removeIfClicked) {
        this.removeIfClicked = removeIfClicked;
        return this;
    }

    public AdRequestBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public AdRequestBuilder setRewardInfo(String rewardName, String rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
        return this;
    }

    // ---------------- 读取 ----------------

    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isDestroyed() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getFeedType() {
        return feedType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public int getNumber() {
        return number;
    }

    public String getCpuCode() {
        return cpuCode;
    }

    public int getCpuPosition() {
        return cpuPosition;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public boolean isPreloadEnabled() {
        return preload;
    }

    public boolean shouldAutoClose() {
        return autoClose;
    }

    public boolean isCancelRequest() {
        return cancelRequest;
    }

    /** 全屏视频请求：setFullscreen 设置 */
    public boolean isFullscreen() {
        return fullscreen;
    }

    /** 竖屏播放 */
    public boolean isVertical() {
        return !fullscreen;
    }

    /** 平台配置优先 */
    public boolean isUseCache() {
        return useCache;
    }

    public boolean isExpressFeed() {
        return autoBackup;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean shouldClearOnRelease() {
        return removeIfClicked;
    }

    public boolean isAutoPlay() {
        return autoRefresh;
    }

    /** 拿到奖励信息后按奖励重新请求一次 */
    public boolean shouldRetry() {
        return !retried && skipEnabled && rewardName == null;
    }

    public void prepareRetry() {
        retried = true;
    }
}
