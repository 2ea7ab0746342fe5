package app.platform.sdk;

/**
 * @Description 插件基础信息
 */
public interface PluginInfo {

    /**
     * 获取插件名称
     *
     * @return 插件名称
     */
    String getName();

    /**
     * 获取插件版本
     *
     * @return 插件版本
     */
    String getVersion();
}
