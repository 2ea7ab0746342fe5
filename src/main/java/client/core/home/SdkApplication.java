/*
 * Base Application that sets up SDK services when a process starts, with subclasses supplying
 * configuration through overridable hooks that here return null or fixed defaults.
 * attachBaseContext gives each non-main process its own WebView data directory suffix. onCreate
 * verifies the signature. In the main process it then registers services and sets up login,
 * splash, the image loader and the share provider. In other processes it registers services only
 * for the ":channel" process and runs androidx.startup discovery by reflection. Both paths end
 * with share initialization and, when a startup ad config exists, AdRequest start; getAppConfig
 * caches createAppConfig's result for every caller.
 */
package client.core.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.util3.AppInitializer2;
import app.util3.AppUtils;
import app.util3.SignatureVerifier;

import app.client.main.core.LoginManager;
import solsatra.vhjyubo1.hlx5.loader.ImageLoaderImpl;
import solsatra.vhjyubo1.hlx5.startup.PrivacyPolicyActivity;
import solsatra.vhjyubo1.hlx5.startup.SplashConfig;
import solsatra.vhjyubo1.hlx5.startup.SplashManager;

import chicken.ChickenInfo;

import ad.AdRequest;
import ad.SplashAdWrapper;

import share.InitTask;
import share.ShareSettingsHolder;

import config.SdkConfig;
import config.CustomConfig;

import com.bumptech.glide.request.target.ViewTarget;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * SDK Application基类
 * 负责初始化SDK服务
 */
public abstract class SdkApplication extends Application {

    /**
     * Set at the start of onCreate, so it is null before Application.onCreate runs.
     */
    public static SdkApplication instance; // 静态引用，方便任意地方访问
    public final String tag = "oqjgbexgo1";

    /**
     * Cached result of createAppConfig, filled by the first getAppConfig call and reused
     * afterwards.
     */
    private SdkConfig appConfig;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 非主进程使用独立的 WebView 数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName needs API 28, hence the version guard; from that level
            // WebView will not share one data directory across processes, so each secondary
            // process gets a suffix named after itself.
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 配置AppConfig
        ViewTarget.setTagId(R.id.glideTag);
        // 保存全局静态引用
        instance = this;

        // 验证签名
        SdkConfig config = getAppConfig();
        // This is normally the first getAppConfig call, so createAppConfig runs here; the expected
        // signature is read from the custom config with optString("signature").
        SignatureVerifier.verifySignature(getApplicationContext(), config.getCustomConfig().optString("signature"));

        // 检查隐私协议是否已同意
        boolean hasAgreedPrivacy = PrivacyPolicyActivity.hasShownPrivacy(this);

        // 只在主进程中初始化服务
        if (AppUtils.isMainProcess(this)) {
            // registerServices does nothing unless the subclass returns true from isSdkEnabled,
            // which defaults to false.
            registerServices();

            // 如果隐私协议已同意，通知 SDK
            if (hasAgreedPrivacy) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            //应用第三方登录的配置信息
            LoginManager.getInstance().init(this, config);
            // getCustomConfig returns null unless overridden, so the helper may receive null.
            LoginManager.getInstance().setWxLoginHelper(getCustomConfig());

            // 自动初始化登录SDK（登录相关服务）
            if (isAutoInit()) {
                // isAutoInit defaults to true, so the login SDK starts here unless a subclass opts
                // out.
                LoginManager.getInstance().initSdk(this);
            }

            // 初始化应用
            if (hasAgreedPrivacy) {
                // App-wide initialization runs here only when privacy was already agreed;
                // otherwise onCreate skips it.
                AppInitializer2.initApp(this);
            }

            // 初始化广告SDK
            SplashManager.getInstance().initWithConfig(this, getNetworkConfig());

            // 设置图片加载器
            QfqImageUtil.init(new ImageLoaderImpl());

            // 初始分享
            ShareSettingsHolder.ShareProvider shareProvider = getInitCallback();
            // Substitutes a provider that returns null for every input, so ShareSettingsHolder is
            // never given a null provider.
            if (shareProvider == null) {
                shareProvider = data -> null;
            }
            ShareSettingsHolder.getInstance().setShareProvider(shareProvider);
        } else {
            // 检查是否是 :channel 进程
            String currentProcessName = QfqSystemUtil.getProcessName(getApplicationContext());
            // Unlike the main process, the ":channel" process confirms privacy unconditionally,
            // without checking hasAgreedPrivacy.
            if (currentProcessName.endsWith(":channel")) {
                // channel 进程中注册 ChickenInfo 等服务
                registerServices();
                // 通知 channel 进程隐私协议已确认
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // 反射调用 discoverAndInitialize 初始化
            AppInitializer initializer = AppInitializer.getInstance(this);
            // discoverAndInitialize is not public on AndroidX AppInitializer; invoking it runs the
            // manifest-declared startup initializers in this non-main process. Any reflection
            // failure is printed and onCreate continues.
            try {
                Method discoverAndInitialize = initializer.getClass().getDeclaredMethod("discoverAndInitialize");
                discoverAndInitialize.setAccessible(true);
                discoverAndInitialize.invoke(initializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 屏蔽隐藏 API 警告弹窗
        disableHiddenApiWarning();

        // 分享初始化
        ShareSettingsHolder.getInstance().initShare(getApplicationContext(), getInitTasks());

        // 广告初始化
        SplashAdWrapper startupConfig = getStartupConfig();
        // getStartupConfig returns null by default, so ads start only when a subclass supplies a
        // config.
        if (startupConfig != null) {
            AdRequest.getInstance().startWith(this, startupConfig);
        }
    }


    /**
     * 注册SDK服务
     */
    public void registerServices() {
        // With the default isSdkEnabled of false, neither the SDK info nor ChickenInfo is
        // registered.
        if (!isSdkEnabled()) return;
        // 1. 配置SDK信息
        setupSdkInfo();

        // 2. 注册 ChickenInfo 服务
        QfqService.getInstance().addService(new ChickenInfo());
    }

    /**
     * 获取AppInfo（懒加载）
     */
    public SdkConfig getAppConfig() {
        // A null result from createAppConfig is not cached, so every later call invokes the
        // factory again.
        if (appConfig == null) {
            appConfig = createAppConfig();
        }
        return appConfig;
    }

    /**
     * 创建应用配置信息，由子类实现
     *
     * @return AppInfo实例
     */
    public abstract SdkConfig createAppConfig();

    /**
     * 配置SDK信息
     * 使用应用配置信息设置SDK信息
     */
    public void setupSdkInfo() {

        if (!isSdkEnabled()) return;
        // Builds a fresh QfqSdkInfo on each call, copying id, name, debug and log flags and the
        // custom config from the cached SdkConfig.
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        SdkConfig config = getAppConfig();

        // 获取应用配置信息
        sdkInfo.setAppId(config.getAppId());
        sdkInfo.setAppName(config.getAppName());
        sdkInfo.setDebug(config.isDebug());
        sdkInfo.setLogEnabled(config.isLogEnabled());
        sdkInfo.setCustomConfig(config.getCustomConfig());

        // 设置SDK信息到服务注册器
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    /**
     * 屏蔽隐藏 API 警告弹窗
     */
    private void disableHiddenApiWarning() {
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Reflectively marks the current ActivityThread's mHiddenApiWarningShown as true, so
            // the platform treats the hidden-API warning as already shown; any failure is printed
            // and swallowed.
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化分享类型
     *
     * @return List<InitTask>
     */
    public List<InitTask> getInitTasks() {
        // Default of null share tasks, passed straight to initShare at the end of onCreate.
        return null;
    }

    /**
     * 获取网络配置，由子类实现
     *
     * @return SplashConfig实例
     */
    public SplashConfig getNetworkConfig() {
        // Null by default; onCreate hands it to SplashManager.initWithConfig without a null check.
        return null;
    }

    public CustomConfig getCustomConfig() {
        return null;
    }

    /**
     * 获取分享初始化配置
     * 由子类实现具体的配置
     *
     * @return ShareProvider
     */
    public ShareSettingsHolder.ShareProvider getInitCallback() {
        // When this stays null, onCreate installs a provider that returns null for every input.
        return null;
    }

    /**
     * 获取启动广告配置，由子类实现
     *
     * @return SplashAdWrapper实例
     */
    public SplashAdWrapper getStartupConfig() {
        return null;
    }

    /**
     * 获取主Activity，由子类实现
     *
     * @return 主Activity的Class
     */
    public Class<? extends Activity> getMainActivityClass() {
        // Default of no main activity; subclasses override to name one.
        return null;
    }

    /**
     * 是否自动初始化SDK，由子类实现
     *
     * @return true表示自动初始化，false表示手动初始化
     */
    public boolean isAutoInit() {
        return true;
    }

    /**
     * 是否启动SDK
     *
     * @return true表示启动，false表示不启动
     */
    public boolean isSdkEnabled() {
        // The default of false disables registerServices and setupSdkInfo unless overridden.
        return false;
    }

    public boolean isDebugEnabled() {
        return false;
    }

    public int getLaunchMode() {
        // Default launch mode value of 0.
        return 0;
    }
}
