package settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ServiceManager 的应用配置，BaseApplication.configureSdk 链式设置后交给 ServiceManager.setConfig
 */
public class ChickenInfo {

    private final JSONObject json = new JSONObject();

    public ChickenInfo setAppId(String appId) {
        return put("appId", appId);
    }

    public ChickenInfo setAppKey(String appKey) {
        return put("appKey", appKey);
    }

    public ChickenInfo setChannel(String channel) {
        return put("channel", channel);
    }

    public ChickenInfo setDebug(boolean debug) {
        return put("debug", debug);
    }

    public ChickenInfo setTestMode(boolean testMode) {
        return put("testMode", testMode);
    }

    public ChickenInfo setAppName(String appName) {
        return put("appName", appName);
    }

    public ChickenInfo setVersionName(String versionName) {
        return put("versionName", versionName);
    }

    public String getAppId() {
        return json.optString("appId", null);
    }

    /**
     * 全部配置项
     */
    public JSONObject getJsonConfig() {
        return json;
    }

    public JSONObject getSdkInfo() {
        return json;
    }

    private ChickenInfo put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
