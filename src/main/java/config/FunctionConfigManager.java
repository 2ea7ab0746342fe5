package config;

import org.json.JSONObject;

import callback.ABTestCallback;

/**
 * 功能配置：每次加载成功后缓存最近一份
 */
public class FunctionConfigManager {

    private static final FunctionConfigManager INSTANCE = new FunctionConfigManager();

    private JSONObject cachedConfig;

    public static FunctionConfigManager getInstance() {
        return INSTANCE;
    }

    public void load(ABTestCallback callback) {
        RemoteConfigRequest.fetch("v1/functionconfig", null, null, json -> {
            if (json != null) {
                cachedConfig = json;
            }
            if (callback != null) {
                callback.onResponse(json);
            }
        });
    }

    public void loadConfig(ABTestCallback callback) {
        load(callback);
    }

    public JSONObject getCachedConfig() {
        return cachedConfig;
    }

    public void clearCache() {
        cachedConfig = null;
    }
}
