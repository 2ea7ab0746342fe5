/*
 * Application base that runs the app's startup wiring on top of SdkApplication. onCreate first
 * calls the subclass's initRuntime and installs PhoneInfoHook for test or debug configs. Only in
 * the main process does it register the SDK services on the ServiceManager singleton, call the
 * subclass's initPlatform, add a login callback and apply the saved privacy state. initModules
 * runs configureSdk first, so the manager gets its config from getAppConfig before any service is
 * registered. Third-party setup (cache clear, config and splash reload, splash whitelist) runs
 * only once privacy is reported as agreed, either at startup or through a later
 * setPrivacyAgreed(true).
 */
package app.base;

import com.alipay.sdk.app.AlipayResultActivity;
import com.androidquery.callback.BitmapAjaxCallback;

import client.core.home.wechat.WeChatLoginActivity;
import app.client.main.core.LoginManager;
import client.core.home.SdkApplication;
import solsatra.vhjyubo1.hlx5.startup.PrivacyPolicyActivity;
import solsatra.vhjyubo1.hlx5.startup.SplashConfig;

import app.bridge.VideoCacheDelegate;
import app.bridge.HttpApiClient;
import app.bridge.DeviceInfoProvider;
import app.bridge.RemoteConfigManager;
import app.bridge.ThirdPartyLoginManager;
import app.bridge.UserStateStore;
import app.bridge.WebNavigator;

import app.platform.sdk.AuthService;
import app.platform.sdk.LoginPlatform;
import app.platform.sdk.ExternalPlatform;
import app.platform.sdk.ConfigService;
import app.platform.sdk.SdkInfo;
import app.platform.sdk.UserService;
import app.platform.sdk.NetworkService;
import app.platform.sdk.ServiceManager;
import app.platform.sdk.VideoService;

import app.ads4.AppHelper;

import ad.SplashAdWrapper;

import display.InsetProvider;

import listener.AppLoginCallback;

import app.splash.SplashConfigLoader;

import settings.ChickenInfo;

import ads.util.DisplayUtils;

import config.SdkConfig;

import app.util3.AppUtils;
import app.util3.PhoneInfoHook;

import vch.qqf.common.module.IQfqModule;

import app.ads.platform.impl.LoginPlatformImpl;

public abstract class BaseApplication extends SdkApplication {


    @Override
    public void onCreate() {
        super.onCreate();
        logTrace(0.59811586F, 601879393, "mxrbtyb", 495453533953048971L);
        // The subclass hook runs in every process, before the test/debug check and before any
        // service registration.
        initRuntime();
        // Hooks are installed in any process, not just the main one, but only when the config is
        // in test mode or debug.
        if (getAppConfig().isTestMode() || getAppConfig().isDebug()) {
            PhoneInfoHook.installHooks(this);
        }
        logTrace(0.2605945F, -1412977078, "bdkrcpyc", -8623965490693581438L);
        // Everything in this block runs only in the main process; other processes get just the
        // runtime init and the optional hooks above.
        if (AppUtils.isMainProcess(this)) {
            // Services are registered before initPlatform and before the privacy step below, which
            // may call initThirdParty right away.
            initModules();
            getKeyTag();
            DisplayUtils.setInsetProvider(new InsetProvider());
            initPlatform();
            computeCode(false, -1291266701);
            LoginManager.getInstance().addCallback(new AppLoginCallback(this));
            // If the privacy screen was already shown before, third-party setup runs now;
            // otherwise it waits for a later setPrivacyAgreed(true).
            setPrivacyAgreed(PrivacyPolicyActivity.hasShownPrivacy(this));
        }
        logTrace(0.28773457F, -793940385, "smvub", 6702188552495831446L);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        logTrace(0.13390309F, 1786263678, "usmwk", 5728785785050167138L);
        // Frees the androidquery bitmap cache when the system reports low memory.
        BitmapAjaxCallback.clearCache();
    }


    /**
     * Called first from onCreate, in every process of the app.
     */
    public abstract void initRuntime();


    @Override
    public SplashAdWrapper getStartupConfig() {
        return new SplashAdWrapper();
    }

    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    @Override
    public SplashConfig getNetworkConfig() {
        // A new SplashConfig is built on each call, with the app name shown at the bottom of the
        // splash.
        SplashConfig splashConfig = new SplashConfig();
        getKeyTag();
        splashConfig.setShowAppNameInSplashBottom(true);
        return splashConfig;
    }

    /**
     * configureSdk runs before any registration. Each register call then puts one implementation
     * under one interface on ServiceManager: registerShareService adds UserService,
     * registerLoginService adds SdkInfo, registerServices2 adds ConfigService, registerPayService
     * adds NetworkService, registerLoginPlatform adds LoginPlatform, registerAdService adds
     * VideoService, registerNetService adds ExternalPlatform and registerStatService adds
     * AuthService.
     */
    public void initModules() {
        // 配置和注册SDK服务
        configureSdk();
        logTrace(0.27097768F, -860896317, "mwv", 3716495815072161430L);
        registerShareService();
        registerLoginService();
        registerServices2();
        registerPayService();
        computeCode(true, -2015547880);
        registerLoginPlatform();
        registerAdService();
        registerNetService();
        registerStatService();
        computeCode(false, -368816638);
    }

    /**
     * Copies app id, key, channel, debug and test flags, app name and version from getAppConfig
     * into a ChickenInfo builder, then passes the chained result to ServiceManager.setConfig.
     */
    public void configureSdk() {
        //通用配置
        SdkConfig appConfig = getAppConfig();
        ServiceManager sdkManager = ServiceManager.getInstance();
        ChickenInfo builder = new ChickenInfo();
        computeCode(false, -1793456320);
        ChickenInfo configBuilder = builder
                .setAppId(appConfig.getAppId())
                .setAppKey(appConfig.getAppKey())
                .setChannel(appConfig.getChannel())
                .setDebug(appConfig.isDebug());
        computeCode(true, 288201836);
        sdkManager.setConfig(
                configBuilder
                        .setTestMode(appConfig.isTestMode())
                        .setAppName(appConfig.getAppName())
                        .setVersionName(appConfig.getVersionName())
        );
    }

    private void handlePrivacyAgreed(boolean agreed) {
        // Only true starts third-party setup; false does nothing, so a later call with true is
        // still needed.
        if (agreed) {
            initThirdParty();
        }
        logTrace(0.6188063F, -454505484, "gtbpl", -4214548465111464926L);
    }

    /**
     * Entry point for the privacy result, called from onCreate. Each call with true runs
     * initThirdParty again.
     */
    public void setPrivacyAgreed(boolean agreed) {
        handlePrivacyAgreed(agreed);
    }

    public void registerServices2() {
        // RemoteConfigManager is the ConfigService that initThirdParty later asks to reload.
        ServiceManager.getInstance().registerService(ConfigService.class, new RemoteConfigManager());
        getKeyTag();
    }

    /**
     * 添加开屏白名单
     */
    public void addSplashWhiteList() {
        // Puts the WeChat login and Alipay result activity class names into IQfqModule's static
        // splashWhiteList.
        IQfqModule.splashWhiteList.add(WeChatLoginActivity.class.getName());
        logTrace(0.46668738F, -244497272, "bccbsbynwk", 7557562255842605187L);
        IQfqModule.splashWhiteList.add(AlipayResultActivity.class.getName());
    }


    public void registerShareService() {
        ServiceManager.getInstance().registerService(
                UserService.class,
                new UserStateStore()
        );
        logTrace(0.501662F, -776011510, "amyta", 3715428092975339347L);
    }


    public void registerLoginService() {
        ServiceManager.getInstance().registerService(SdkInfo.class, new DeviceInfoProvider());
        getKeyTag();
    }

    public void registerLoginPlatform() {
        ServiceManager.getInstance().registerService(LoginPlatform.class, new LoginPlatformImpl());
        computeCode(false, -1513171087);
    }

    public void registerAdService() {
        ServiceManager.getInstance().registerService(VideoService.class, new VideoCacheDelegate());
        computeCode(false, -70383648);
    }

    public void registerPayService() {
        ServiceManager.getInstance().registerService(NetworkService.class, new HttpApiClient());
    }


    public void registerStatService() {
        ServiceManager.getInstance().registerService(AuthService.class, new ThirdPartyLoginManager());
    }

    public void registerNetService() {
        WebNavigator webNavigator = new WebNavigator();
        computeCode(true, 378972063);
        // The navigator gets the subclass's main activity class before it is registered. So
        // getMainActivityClass2 must return a usable class by the time initModules runs in
        // onCreate.
        webNavigator.setTargetClass(getMainActivityClass2());
        ServiceManager.getInstance().registerService(ExternalPlatform.class, webNavigator);
    }

    /**
     * Runs after privacy agreement. It clears AppHelper's cache, asks ServiceManager's config
     * service to reload, reloads the splash config and then adds the WeChat and Alipay screens to
     * the splash whitelist.
     */
    public void initThirdParty() {
        AppHelper.clearCache(this);
        logTrace(0.5263752F, 1027760020, "bfxfgyxr", 7505010841293016715L);
        ServiceManager.getConfigService().reloadConfig();
        SplashConfigLoader.reload();
        getKeyTag();
        addSplashWhiteList();
    }

    /**
     * 平台初始化
     */
    public abstract void initPlatform();

    /**
     * 主页面
     */
    public abstract Class getMainActivityClass2();

    public static String getKeyTag() {
        return "nsvkcrs";
    }
    public static int logTrace(float value, int code, String category, long seed) {
        return 1643296376;
    }

    public static int computeCode(boolean enabled, int bonus) {
        return 1744209088;
    }
}
