/*
 * Implements ConfigService by routing each request to one of three loaders: an AbTestManager
 * created on first use for per-id configs, and the shared WithdrawConfigManager and
 * FunctionConfigManager instances for whole JSON configs. Id-based fetches reduce the loaded JSON
 * to its "parameters" string, while the JSON fetches pass the object straight through.
 * reloadConfig starts all three loads and keeps only the label anchor from the default config.
 */
package app.bridge;

import ads.util.NumberFormatUtils;

import app.platform.sdk.ConfigService;
import app.platform.sdk.ConfigServiceUtils;

import org.json.JSONObject;

import config.AbTestManager;
import config.FunctionConfigManager;
import config.WithdrawConfigManager;

/**
 * 远程配置 sdk 工具管理器
 */
public class RemoteConfigManager implements ConfigService {

    private AbTestManager configStore;
    private String userLabelAnchor;

    /**
     * Created lazily on first id-based fetch, then the same instance serves every later
     * fetchConfig and fetchConfigById call.
     */
    private AbTestManager getConfigStore() {
        if (configStore == null) {
            configStore = new AbTestManager();
        }
        return configStore;
    }


    //记录配置中的用户标签锚点
    private void setUserLabelAnchor(JSONObject jsonObject) {
        // A null config clears the anchor rather than keeping an older value; a config without the
        // key yields an empty string from optString.
        if (jsonObject != null) {
            userLabelAnchor = jsonObject.optString("userLabelAnchor");
        } else {
            userLabelAnchor = null;
        }
    }

    @Override
    public void fetchConfig(String seats, ConfigResponseListener listener) {
        // The seats string is turned into an int id here, so fetchConfig and fetchConfigById end
        // up on the same AbTestManager load path.
        int id = NumberFormatUtils.getIntPreference(seats);
        getConfigStore().load(id, jsonObject -> {
            // The listener always receives a String: empty when nothing was loaded or the
            // "parameters" key is absent.
            String parameters = "";
            if (jsonObject != null) {
                parameters = jsonObject.optString("parameters");
            }
            if (listener != null) {
                listener.onResponse(parameters);
            }
        }) ;
    }

    @Override
    public void fetchConfigJson(ConfigJsonCallback callback) {
        WithdrawConfigManager.getInstance().load(jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject);
            }
        });
    }

    @Override
    public void fetchConfigById(int id, ConfigResponseListener listener) {
        getConfigStore().load(id, jsonObject -> {
            String parameters = "";
            if (jsonObject != null) {
                parameters = jsonObject.optString("parameters");
            }

            if (listener != null) {
                listener.onResponse(parameters);
            }
        });
    }

    @Override
    public void fetchDefaultConfig(ConfigJsonCallback callback) {
        FunctionConfigManager.getInstance().load(jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject);
            }
        });
    }

    @Override
    public String getName() {
        return ConfigServiceUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }


    @Override
    public void reloadConfig() {
        // The first two loads pass no listener, so their results are not delivered anywhere from
        // this method.
        fetchConfigById(0, null);
        fetchConfigJson(null);
        fetchDefaultConfig(jsonObject -> setUserLabelAnchor(jsonObject));
    }


}
