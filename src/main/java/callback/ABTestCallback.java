package callback;

import org.json.JSONObject;

/**
 * 远程配置结果，失败时为 null
 */
public interface ABTestCallback {
    void onResponse(JSONObject json);
}
