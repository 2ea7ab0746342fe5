/*
 * Declares the configuration plugin contract. Configs arrive asynchronously, either as raw strings
 * through ConfigResponseListener (by URL or id) or as parsed JSON through ConfigJsonCallback.
 * reloadConfig takes no callback, so nothing reports when it completes.
 */
package app.platform.sdk;

import org.json.JSONObject;

/**
 * @Description 配置服务接口
 */
public interface ConfigService extends PluginInfo {

    interface ConfigResponseListener {
        void onResponse(String s);
    }

    interface ConfigJsonCallback {
        void onResponse(JSONObject config);
    }

    @Override
    String getName();

    void fetchConfig(String url, ConfigResponseListener callback);

    void fetchConfigJson(ConfigJsonCallback callback);
    
    void fetchConfigById(int id, ConfigResponseListener callback);
    
    void fetchDefaultConfig(ConfigJsonCallback callback);
    
    void reloadConfig();
}
