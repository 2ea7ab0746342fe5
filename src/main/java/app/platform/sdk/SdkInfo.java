package app.platform.sdk;

/**
 * @Description SDK信息接口,提供SDK相关信息
 */
public interface SdkInfo extends PluginInfo {
    
    /**
     * 获取SDK版本信息
     * @return SDK版本
     */
    String getSdkVersion();

    /**
     * The results of resolveCode, encryptValue, hashValue and normalizeId depend entirely on the
     * implementation.
     */
    int resolveCode(int input);

    @Override
    String getName();

    /**
     * 获取应用版本号
     * @return 应用版本号
     */
    int getVersionCode();
    
    /**
     * 获取渠道信息
     * @return 渠道标识
     */
    String getChannel();
    
    /**
     * 获取设备唯一标识
     * @return 设备ID
     */
    String getDeviceId();
    
    /**
     * 获取应用密钥
     * @return 密钥
     */
    String getAppKey();

    String encryptValue(String aesKey);

    /**
     * 获取UserAgent
     * @return UserAgent字符串
     */
    String getUserAgent();
    
    /**
     * 是否为debug模式
     * @return 是否debug
     */
    boolean isDebug();

    String hashValue(String tag);

    String normalizeId(String attr);

    long getTimestamp();
    
    /**
     * isReady and isEnabled are independent flags; check both where both matter.
     */
    boolean isReady();
    
    boolean isEnabled();
}
