/*
 * Declares the network plugin contract: GET and POST take a URL, a tag and a JSON body, and
 * deliver results to a RequestCallback. getClazz supplies the Class matching onSuccess's parameter
 * type. Only getClazz and onSuccess must be implemented; every other callback method has an empty
 * or null-returning default.
 */
package app.platform.sdk;

import org.json.JSONObject;

/**
 * @Description 网络服务接口
 */
public interface NetworkService extends PluginInfo {

    interface RequestCallback<T> {

        default String getUrl() {
            return null;
        }

        default String getTag() {
            return null;
        }

        Class<T> getClazz();

        void onSuccess(T data);

        default void onError(int code, String message) {
        }

        default void onError(String message) {
        }

        default void onResponse(JSONObject jsonObject) {
        }

        default void onExtResponse(JSONObject jsonObject) {
        }

        default void onFinish(boolean data) {
        }
    }

    @Override
    String getName();

    <T> void getRequest(String url, String tag, JSONObject jsonObject, RequestCallback<T> callback);

    <T> void postRequest(String url, String tag, JSONObject jsonObject, RequestCallback<T> callback);

}
