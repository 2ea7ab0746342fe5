/*
 * Mutable holder for the splash settings that SplashManager reads: prompt texts, the ad load
 * timeout, the retry count, and flags for protocol agreement, ad caching and the splash shown on
 * return from background. It also holds the background threshold in milliseconds, an optional
 * splash activity class and an interceptor. Both constructors set the same defaults: caching off,
 * agreement required, background splash on and a 30 000 ms threshold. Other fields keep Java
 * defaults (null, 0, false), and no setter checks its value.
 */
package solsatra.vhjyubo1.hlx5.startup;

import android.app.Activity;

import listener.SplashIntercept;

/**
 * 启动页配置
 */
public class SplashConfig {
    // 提示需要的权限的文案
    private String phonePermissionTips;
    private String storagePermissionTips;

    // 加载启动页文案
    private String loadSplashTips;

    // 加载启动页时超时时间
    private long loadSplashTimeout;

    // 重新启动页文案
    private String reloadSplashTips;

    // 加载启动页时错误文案
    private String loadSplashErrorTips;

    // 自动重新请求次数
    private int autoRetryTimes;

    // 是否使用旧(简单)的流程启动启动页
    private boolean isOriginalLogicLoadSplash;

    // 是否需要同意协议
    private boolean mustAgreeProtocol;

    // 是否启动后台超时启动启动页
    private boolean supportTimeoutStarted;

    // 从后台切换到前台, 超过多少毫秒就启动启动页
    private long maxTimeout;

    /**
     * Passed by SplashManager.loadSplash to showBannerAd as its caching flag, and false unless
     * set.
     */
    private boolean shouldCache;

    // 指定启动页
    private Class<? extends Activity> splashActivity;

    // 是否显示app名称
    private boolean showAppNameInSplashBottom;
    //启动页拦截器
    private SplashIntercept intercept;

    /**
     * Defaults here must stay in step with the three-argument constructor, which repeats them.
     */
    public SplashConfig() {
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        // 30 * 1000 ms is 30 seconds, and SplashManager.isTimeoutExceeded compares elapsed
        // background time against it with a strict greater-than.
        maxTimeout = 30 * 1000;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    /**
     * SplashManager uses this only when it is above zero; 0 or a negative value falls back to 15
     * 000 ms.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Applies the same defaults as the no-argument constructor, then the three texts; the
     * permission tips and load timeout stay unset (null and 0).
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30 * 1000;
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /**
     * Falls back to DefaultSplashActivity when nothing was set, so SplashManager.startSplash
     * always has a class to launch.
     */
    public Class<? extends Activity> getSplashActivity() {
        if (splashActivity == null) {
            return DefaultSplashActivity.class;
        }
        return splashActivity;
    }

    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
    }

    /**
     * SplashManager.startSplash reads the manager's own interceptor, not this one.
     */
    public SplashIntercept getIntercept() {
        return intercept;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
    }


    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    /**
     * When false, SplashManager.isTimeoutExceeded always returns false, so returning from the
     * background never starts a splash.
     */
    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * Milliseconds; with the default 30 000 the app must stay in the background for over 30
     * seconds to trigger a splash.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

}
