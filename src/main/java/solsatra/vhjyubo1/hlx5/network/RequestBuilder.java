/*
 * Builds a GET or POST request from a base url, a path and a JSON parameter object, and hands it
 * to ApiClient with a callback that serves as both its success and error listener. The fluent
 * setters fill the builder's fields. send then fills in a default base url, checks url plus path
 * as a web url, and copies the method, full url, parameters and the model and status key names
 * into the callback before dispatching. ResponseCallback turns each JSON reply into a status
 * check, an optional typed model and an optional account update from an "ext" object, then calls
 * hooks in a fixed order for subclasses to override.
 */
package solsatra.vhjyubo1.hlx5.network;

import android.text.TextUtils;
import android.util.Patterns;

import com.velnelin.app.bean.AccountInfo;

import app.home.feed.ApiUrls;
import app.home.feed.UserCenterViewModel;

import app.device2.DeviceUtils2;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import net.gardanex.NetworkError;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.queue.Response;

import app.net.api.ApiClient;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestBuilder {

    /**
     * Base url; it is joined directly to path with no separator, so any slash between them has to
     * be in one of the two strings.
     */
    public String url;
    public JSONObject params;
    public String path;

    /**
     * Fixed at construction; it selects sendGet or sendPost in send and is reported as GET or POST
     * in the callback's log text.
     */
    private final boolean useGet;
    /**
     * Name of the response field holding the status code; if it is empty or unset, the callback
     * uses "status".
     */
    private String statusKey;
    /**
     * Name of the response field holding the payload; if it is empty or unset, the callback uses
     * "model".
     */
    private String modelKey;

    public RequestBuilder(boolean useGet) {
        logComplete();
        this.useGet = useGet;
    }

    /**
     * Concatenates without a separator and matches Android's WEB_URL pattern against the whole
     * string; a null path becomes the literal text "null" in that string.
     */
    private boolean isValidUrl() {
        logComplete();
        String fullUrl = url + path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    /**
     * The base url may be left empty here, since send substitutes the main API url in that case.
     */
    public static RequestBuilder getRequest(String url, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(true);
        requestBuilder.url = url;
        requestBuilder.path = path;
        logComplete();
        return requestBuilder;
    }

    public static RequestBuilder newGetRequest() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder postRequest(String url, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(false);
        requestBuilder.url = url;
        requestBuilder.path = path;
        logComplete();
        return requestBuilder;
    }

    public static RequestBuilder newPostRequest() {
        return new RequestBuilder(false);
    }

    /**
     * Decodes the raw body of a failed response as UTF-8, or gives an empty string when there is
     * no error or no network response.
     */
    public static String getResponseString(NetworkError networkError) {
        if (networkError != null && networkError.networkResponse != null) {
            return new String(networkError.networkResponse.data, StandardCharsets.UTF_8);
        }
        return "";
    }

    /**
     * Passes the same callback to ApiClient as both listener types; calling this directly skips
     * setRequestBody, so the callback's key names and log fields stay unset.
     */
    public <T> void executePost(ResponseCallback<T> responseCallback) {
        logComplete();
        ApiClient.getInstance().sendPost(url, path, params, responseCallback, responseCallback);
    }

    public RequestBuilder setPath(String path) {
        logComplete();
        this.path = path;
        return this;
    }

    public <T> void executeGet(ResponseCallback<T> responseCallback) {
        ApiClient.getInstance().sendGet(url, path, params, responseCallback, responseCallback);
        logComplete();
    }

    public RequestBuilder setModelKey(String modelKey) {
        this.modelKey = modelKey;
        return this;
    }

    public RequestBuilder setUrl(String url) {
        logComplete();
        this.url = url;
        return this;
    }

    public RequestBuilder setStatusKey(String statusKey) {
        logComplete();
        this.statusKey = statusKey;
        return this;
    }
    public RequestBuilder setParams(JSONObject params) {
        logComplete();
        this.params = params;
        return this;
    }

    /**
     * Order matters: the default url is filled in before validation, and setRequestBody runs
     * before dispatch so the callback knows which fields to read when the reply arrives.
     */
    public <T> void send(ResponseCallback<T> responseCallback) {
        // Fall back to the default API base url
        if (DeviceUtils2.isNullOrEmpty(url)) {
            logComplete();
            // For example, an empty url with a path of "user/info" becomes the main url followed
            // by "v1/user/info".
            url = ApiUrls.getMainUrl() + "v1/";
        }
        if (!isValidUrl()) {
            // An invalid url ends the call here without dispatch, so the callback gets neither
            // onError nor onFinish.
            return;
        }

        String urlString = url + path;
        if (responseCallback != null) {
            responseCallback.setRequestBody(useGet, urlString, params, modelKey, statusKey);
        }
        logComplete();
        if (useGet) {
            executeGet(responseCallback);
        } else {
            executePost(responseCallback);
        }
        logComplete();
    }

    /**
     * Exactly one of clazz and type is set, depending on the constructor used; handleModel uses
     * clazz when present and otherwise falls back to type.
     */
    public abstract static class ResponseCallback<T> implements Response.Listener<JSONObject>, Response.ErrorListener {
        private String requestUrl;

        private boolean isGetMethod;

        private JSONObject params;
        private String keyName4Model;
        private String keyName4Status;
        private Class<T> clazz;
        private Type type;

        /**
         * Holds the last status-check error message; it is written only on failure and is printed
         * by printResponse when non-empty.
         */
        private String message;
        {
            logComplete();
        }

        public ResponseCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public ResponseCallback(Type type) {
            logComplete();
            this.type = type;

        }

        /**
         * Called by send before dispatch; empty key names fall back to "model" and "status".
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String modelKey, String statusKey) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(modelKey) ? "model" : modelKey;
            this.keyName4Status = TextUtils.isEmpty(statusKey) ? "status" : statusKey;
            logComplete();
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        public void onSuccess(T t) {

        }

        public void onError(int code, String responseString) {

        }

        /**
         * With a network response, the status code and the UTF-8 body go to onError(int, String);
         * otherwise the one-argument onError receives null. onFinish(false) follows in both cases.
         */
        @Override
        public void onErrorResponse(NetworkError error) {
            if (error != null && error.networkResponse != null) {

                this.onError(error.networkResponse.statusCode, RequestBuilder.getResponseString(error));

            } else {
                onError(null);

            }
            onFinish(false);
        }

        public void onError(String errMsg) {
        }

        public void onFinish(boolean isSuccess) {
        }

        /**
         * On success the hooks run in the order handleModel, handleExt, onSuccess, then
         * onFinish(true); a status failure routes to onError(String) and onFinish(false).
         * isSuccess is set before the model is parsed, so a runtime exception from handleModel,
         * handleExt or onSuccess still reaches onFinish as true before it propagates.
         */
        @Override
        public void onResponse(JSONObject response) {
            boolean isSuccess = false;
            try {
                handleStatusCode(response);
                logComplete();
                isSuccess = true;
                T t = handleModel(response);
                handleExt(response);
                onSuccess(t);
            } catch (QfqHttpException e) {
                onError(message = e.getMessage());
            } finally {
                logComplete();
                onFinish(isSuccess);
                printResponse(isSuccess, response);
            }
        }

        /**
         * When the reply carries an "ext" object, it is parsed to AccountInfo, pushed to the
         * shared UserCenterViewModel wallet and then passed to onExtResponse; without one, none of
         * this happens.
         */
        private void handleExt(JSONObject response) {
            JSONObject extwJsonObject = response.optJSONObject("ext");
            logComplete();
            if (extwJsonObject != null) {
                AccountInfo accountInfo = QfqStringUtil.fromJson(extwJsonObject.toString(), AccountInfo.class);
                logComplete();
                UserCenterViewModel.getInstance().updateWallet(accountInfo);
                onExtResponse(accountInfo);
            }
        }


        public void onExtResponse(AccountInfo accountInfo) {
            logComplete();
        }

        /**
         * A "statuscode" field takes precedence over the configured status key, so
         * {"statuscode":0,"status":5} passes. Otherwise {"status":1,"message":"x"} throws with
         * "x", and "msg" is preferred over "message" when both exist. A JSONException, such as a
         * non-numeric status value, is swallowed and the reply counts as successful.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    logComplete();
                    int statuscode = response.getInt("statuscode");
                    if (statuscode != 0) {
                        // A non-zero statuscode without an "error" field gives an empty message.
                        String errMsg = response.optString("error");
                        throw new QfqHttpException(errMsg);
                    }
                } else {
                    logComplete();
                    if (response.has(getKeyName4Status())) {
                        int status = response.getInt(getKeyName4Status());

                        if (status != 0) {
                            String errMsg = "";
                            if (!response.has("msg")) {
                                if (response.has("message")) {
                                    errMsg = response.getString("message");
                                }
                            } else {
                                traceEvent(3133581039236305660L, "ewxkvuxvss", -639430222);
                                errMsg = response.getString("msg");
                            }
                            logComplete();
                            throw new QfqHttpException(errMsg);
                        }
                    }
                }

            } catch (JSONException e) {
                // ignored
            }
            logComplete();
        }

        /**
         * Returns null when the model field is missing or holds JSON null or the text "null". For
         * the JSONObject class the raw value is cast, for String its text form is used, and any
         * other class or a Type is parsed from the value's JSON text by QfqStringUtil.fromJson.
         */
        private T handleModel(JSONObject response) {
            logComplete();
            T data = null;
            if (response.has(getKeyName4Model())) {//"model" or custom field
                Object modelObject = response.opt(getKeyName4Model());
                if (modelObject != null && !"null".equals(modelObject.toString())) {
                    logComplete();

                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            data = (T) modelObject;

                        } else if (clazz == String.class) {
                            traceState(false, "chyl", 2318797340496861263L, 0.51534986F);
                            data = (T) modelObject.toString();
                        } else {
                            data = QfqStringUtil.fromJson(modelObject.toString(), clazz);
                        }
                    } else {
                        logComplete();
                        data = QfqStringUtil.fromJson(modelObject.toString(), type);
                    }
                }
            }
            return data;
        }

        /**
         * Assembles a boxed summary of the result, method, url, parameters and response, adding
         * the message line only when a status error has been recorded.
         */
        private void printResponse(boolean isSuccess, JSONObject response) {
            StringBuilder info = new StringBuilder("Response\n");
            logComplete();
            info.append("┌-------------------------------------------------------------------------------------------------------\n");
            info.append("|\n");
            info.append("| Result: ").append(isSuccess).append("\n");
            info.append("|\n");
            info.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            logComplete();
            info.append("|\n");
            info.append("| Url: ").append(requestUrl).append("\n");
            info.append("|\n");
            info.append("| Params: ").append(params).append("\n");
            traceValue(2460458689305899955L);
            info.append("|\n");
            info.append("| Response: ").append(response).append("\n");
            info.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                traceLabel(true, "gmnaxajlkc", 0.6934525021719519);
                info.append("| Message: ").append(message).append("\n");
                info.append("|\n");
            }
            info.append("└-------------------------------------------------------------------------------------------------------\n");
            logComplete();
            info.toString();
        }

        /**
         * These trace helpers return fixed values or do nothing, whatever their arguments.
         */
        public static long traceEvent(long value, String tag, int code) {
            return 2563582466148425494L;
        }

        public static void traceState(boolean flag, String tag, long value, float ratio) {}

        public static String traceTag() {
            return "wbvkkyf";
        }

        public static String traceLabel(boolean flag, String tag, double value) {
            return "unar";
        }

        public static void traceValue(long value) {}
    }

    /**
     * Creates the parameter object on first use. Android's JSONObject.put throws JSONException for
     * a NaN or infinite number, and that pair is then dropped silently; a null value removes the
     * name instead.
     */
    public RequestBuilder addParam(String name, Object value) {
        if (params == null) {
            logComplete();
            params = new JSONObject();
        }
        try {
            params.put(name, value);
        } catch (JSONException e) {

            logComplete();
        }
        return this;
    }

    /**
     * Carries the server's error text from handleStatusCode to onResponse, where it becomes the
     * argument to onError(String).
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String errorMsg) {
            super(errorMsg);
            logComplete();
        }

        /**
         * Like the trace helpers, these static methods return constants that do not depend on
         * their arguments.
         */
        public static float blendFactor(boolean flag, float first, float second, long value) {
            return 0.5656095F;
        }

        public static long packCodes(int first, int second) {
            return -7666112486730445179L;
        }

        public static long errorSeed(boolean flag) {
            return 3551387728888963987L;
        }

        public static boolean checkFlag() {
            return false;
        }

        public static String formatCode(double value, int code, long time) {
            return "itpnycincm";
        }
    }

    /**
     * Has an empty body, so every call to it in this class has no effect.
     */
    public static void logComplete() {}

    /**
     * Returns the same constant whatever flags are passed.
     */
    public static long getTimeMillis(boolean instance, boolean needEasing) {
        return 4060057889091171047L;
    }
}
