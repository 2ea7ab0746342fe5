package app.config2;

import app.sdk2.SdkConfig2;

/**
 * 应用配置类
 * 使用单例模式管理应用的全局配置信息
 */
public class AppConfig {

    /**
     * 类型常量 1
     */
    public static final int TYPE_FIRST = 1;

    /**
     * 类型常量 2
     */
    public static final int TYPE_SECOND = 2;

    /**
     * 类型常量 3
     */
    public static final int TYPE_THIRD = 3;

    /**
     * 单例实例
     */
    public static final AppConfig INSTANCE = new AppConfig();

    /**
     * SDK配置实例
     */
    private final SdkConfig2 config = new SdkConfig2();

    /**
     * 私有构造函数
     */
    private AppConfig() {
    }

    /**
     * 获取应用配置单例实例
     *
     * @return AppConfig实例
     */
    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 获取应用信息（参数未被使用，始终返回同一配置）
     *
     * @param versionType 类型（TYPE_FIRST / TYPE_SECOND / TYPE_THIRD）
     * @return 应用信息配置
     */
    public AppInfo getAppInfo(int versionType) {
        return config;
    }
}
