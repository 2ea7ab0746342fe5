package config;

import org.json.JSONObject;

import app.home.feed.ApiUrls;
import callback.ABTestCallback;
import solsatra.vhjyubo1.hlx5.network.RequestBuilder;

/**
 * 拉取一份远程配置（响应的 model），结束时把结果交给回调，失败为 null
 */
class RemoteConfigRequest {

    static void fetch(String path, String key, Object value, ABTestCallback callback) {
        RequestBuilder request = RequestBuilder.getRequest(ApiUrls.getMainUrl(), path);
        if (key != null) {
            request.addParam(key, value);
        }
        request.send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            private JSONObject result;

            @Override
            public void onSuccess(JSONObject jsonObject) {
                result = jsonObject;
            }

            @Override
            public void onFinish(boolean isSuccess) {
                if (callback != null) {
                    callback.onResponse(isSuccess ? result : null);
                }
            }
        });
    }
}
