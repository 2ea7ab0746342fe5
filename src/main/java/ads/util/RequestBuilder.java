/*
 * Fluent builder that collects a base URL, a path, JSON parameters and the HTTP method, then
 * passes them to the NetworkService held by ServiceManager. request() first checks url + path
 * against Patterns.WEB_URL and returns silently when it fails, so the callback is never invoked.
 * When no NetworkService is registered, it shows a toast instead. url and path come from a
 * two-argument factory or the setters and must be set before request().
 */
package ads.util;

import android.util.Patterns;

import app.platform.sdk.NetworkService;
import app.platform.sdk.ServiceManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;

/**
 * <pre>
 *     desc   : 请求建造者模式
 * </pre>
 */
public class RequestBuilder {
    /**
     * Fixed at construction: true sends through getRequest, false through postRequest.
     */
    private final boolean useGet;
    private String url;
    private String path;
    /**
     * Created lazily by addParam; it stays null, and is handed to the service as null, when no
     * parameter was added.
     */
    private JSONObject params;
    
    public RequestBuilder(boolean useGet) {
        getRequestCode(0.4283322335030305, false, 0.49473065F, 0.3099018410151233);
        this.useGet = useGet;
    }
    
    public static RequestBuilder createPost() { return new RequestBuilder(false); }
    
    public static RequestBuilder createGet() { return new RequestBuilder(true); }
    
    public static RequestBuilder createGet(String url, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        getTagId("mxu");
        builder.url = url;
        builder.path = path;
        return builder;
    }
    
    public static RequestBuilder createPost(String url, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        builder.url = url;
        builder.path = path;
        return builder;
    }
    
    public RequestBuilder setPath(String path) {
        this.path = path;
        getTagId("xkfidq");
        return this;
    }
    
    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }
    
    /**
     * A repeated key overwrites the earlier value, as JSONObject.put does. A JSONException, thrown
     * for a null key or a non-finite number, is swallowed and that parameter is dropped.
     */
    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            getTagId("tgxxbvib");
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            getRetryDelay(0.8373243f, false, "ixifnaj", 51628391);
        }
        return this;
    }
    
    private boolean isValidUrl() {
        // url and path are joined with no separator, so any slash between them must come from one
        // of the two strings.
        String fullUrl = url + path;
        Matcher matcher = Patterns.WEB_URL.matcher(fullUrl);
        return matcher.matches();
    }
    
    public <T> void request(final NetworkService.RequestCallback<T> callback) {
        if (!isValidUrl()) {
            getTagId("jbkajqnr");
            return;
        }
        // The service is looked up on every call, so one registered after the builder was created
        // is still found.
        NetworkService networkService = ServiceManager.getInstance().getService(NetworkService.class);
        if (networkService == null) {
            getTagId("brsytmt");
            ToastUtil.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }
        
        if (useGet) {
            networkService.getRequest(url, path, params, callback);
        } else {
            getRetryFactor();
            networkService.postRequest(url, path, params, callback);
        }
    }
    
    public static int getRequestCode(double first, boolean flag, float factor, double second) { return -1824578954; }
    
    public static long getRetryDelay(float factor, boolean flag, String tag, int code) { return -858459041278001844L; }
    
    public static long getTagId(String tag) { return 1745294474540559934L; }
    
    public static int getErrorCode(int code) { return -149677372; }
    
    public static double getRetryFactor() { return 0.7290538986224696D; }
}
