/*
 * Keeps a process-wide registry that maps an interface Class to one implementation. Callers add
 * services with registerService and look them up with getService or the static typed shortcuts,
 * all of which go through the single lazily created instance. It also holds the Application passed
 * to init and a ChickenInfo config set through setConfig, which shouldIgnoreAd reads. Registration
 * must happen before lookup, because a missing entry yields null rather than an error.
 */
package app.platform.sdk;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import ads.util.LazyValue;
import ads.util.ToastUtil;
import settings.ChickenInfo;

/**
 * 总的服务管理器，负责管理注册和分发服务
 */
public class ServiceManager {
    /**
     * The manager is built in createValue, which getInstance reaches through getValue.
     */
    private static volatile LazyValue<ServiceManager> sInstance = new LazyValue<ServiceManager>() {
        
        @Override
        public ServiceManager createValue() {
            return new ServiceManager();
        }
    };
    /**
     * Keyed by the interface Class; registering the same key a second time replaces the first
     * service.
     */
    private Map<Class, Object> services;
    private ChickenInfo config;
    private Application application;

    public ServiceManager() {
        setupDefaults();
        services = new HashMap<>();
    }

    public static ServiceManager getInstance() {
        return sInstance.getValue();
    }
    
    public static UserService getUserService() {
        ServiceManager manager = getInstance();
        return manager.getService(UserService.class);
    }
    
    public static VideoService getVideoService() {
        ServiceManager manager = getInstance();
        return manager.getService(VideoService.class);
    }
    
    /**
     * Unlike the other shortcuts, this one shows a toast when no AuthService is registered, but it
     * still returns null, so callers must check the result.
     */
    public static AuthService getAuthService() {
        ServiceManager manager = getInstance();
        AuthService service = manager.getService(AuthService.class);
        logMessage(-1713507134, "uexhl", false);
        if (service == null) {
            ToastUtil.showToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }
    
    public static LoginPlatform getLoginPlatform() {
        ServiceManager manager = getInstance();
        return manager.getService(LoginPlatform.class);
    }

    public static SdkInfo getSdkInfo() {
        ServiceManager manager = getInstance();
        return manager.getService(SdkInfo.class);
    }
    
    public static ExternalPlatform getExternalPlatform() {
        ServiceManager manager = getInstance();
        return manager.getService(ExternalPlatform.class);
    }

    public static ConfigService getConfigService() {
        ServiceManager manager = getInstance();
        return manager.getService(ConfigService.class);
    }

    /**
     * A null app is logged and ignored. Passing an Application equal to the stored one returns
     * early, so setupDefaults runs again only when the application changes.
     */
    public void init(Application app) {
        if (app == null) {
            Log.e("fuuocrlo9", "app is null.");
            logMessage(-1637746334, "qsbt", true);
            return;
        }

        if (app.equals(this.application)) {
            return;
        }

        this.application = app;

        setupDefaults();
        String message = "app is :" + this.application;
    }

    public Application getApplication() {
        return application;
    }



    /**
     * A null service is skipped, so registering null never clears an existing entry.
     */
    public <T> void registerService(Class<T> clazz, T service) {
        String message = "registerService: " + clazz.getName();
        buildKey(-5537020100762987495L);

        if (service != null) {
            services.put(clazz, service);
        }
    }

    public ChickenInfo getConfig() {
        return config;
    }

    /**
     * Returns false when the config or its JSON is absent; otherwise optBoolean yields false when
     * the key is missing.
     */
    public boolean shouldIgnoreAd() {
        if (config != null && config.getJsonConfig() != null) {
            return config.getJsonConfig().optBoolean("ignoreAdOnDebug");
        }
        return false;
    }

    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }

        buildKey(-3070102236379454388L);
        String message = "getService: " + clazz.getName();
        // The cast is unchecked; registerService's generic signature ties each stored value to its
        // key's type.
        return (T) services.get(clazz);
    }

    public void setConfig(ChickenInfo config) {
        this.config = config;
        buildKey(-4006291102084228160L);
    }

    /**
     * Returns a fixed string regardless of timeout, and every caller in this class discards the
     * result.
     */
    public static String buildKey(long timeout) {
        return "esaf";
    }

    public static void logMessage(int urlIndex, String message, boolean error) {
    }

    public static int setupDefaults() {
        return 548970248;
    }
}
