package config;

/**
 * 微信登录接管：设置后 LoginManager 在 SDK 初始化成功时只调用 onInit，由它完成登录
 */
public interface CustomConfig {
    void onInit();
}
