package remote;

import android.content.Context;
import android.net.Uri;

import app.net.api.ApiClient;

/**
 * 风控策略请求：按 RequestBuilder 同步请求 host + path，结果由 getResponse 取出
 */
public class NetworkUtil {

    /** 策略接口的相对路径（host 即完整地址时为空） */
    public static String baseUrl = "";

    private static final ThreadLocal<String> response = new ThreadLocal<>();

    public static class RequestBuilder {
        String type;
        String host;
        String secret;
        String path;

        public RequestBuilder type(String type) {
            this.type = type;
            return this;
        }

        public RequestBuilder host(String host) {
            this.host = host;
            return this;
        }

        public RequestBuilder secret(String secret) {
            this.secret = secret;
            return this;
        }

        public RequestBuilder path(String path) {
            this.path = path;
            return this;
        }
    }

    /** 同步执行请求（须在工作线程调用） */
    public static void execute(Context context, RequestBuilder builder) {
        String url = (builder.host == null ? "" : builder.host) + (builder.path == null ? "" : builder.path);
        if ("post".equalsIgnoreCase(builder.type)) {
            response.set(ApiClient.getInstance().postJsonSync(url, null));
        } else {
            url = Uri.parse(url).buildUpon().appendQueryParameter("secret", builder.secret).build().toString();
            response.set(ApiClient.getInstance().fetchUrlSync(url));
        }
    }

    public static String getResponse() {
        return response.get();
    }
}
