package app.bridge2;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 网页与原生之间的消息桥：网页调用 postMessage(json)（json 含 handlerName、data、callbackId），
 * 由已注册的处理器执行，结果以 javascript: 回调交还网页
 */
public class JsWebHelper {

    public static final String JS_NAME = "JsWebHelper";

    public interface Handler {
        void handle(Map<String, Object> data, BridgeCallback callback);
    }

    private final Activity activity;
    private final WebView webView;
    private final Map<String, Handler> handlers = new HashMap<>();
    // 页面每次开始或结束加载时加一，旧页面发起的调用结果不再回传
    private int pageGeneration;

    public JsWebHelper(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, JS_NAME);
    }

    public void registerHandler(String name, Handler handler) {
        handlers.put(name, handler);
    }

    public void onPageStateChanged() {
        pageGeneration++;
    }

    @JavascriptInterface
    public void postMessage(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dispatch(message);
            }
        });
    }

    private void dispatch(String message) {
        final JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (Exception e) {
            return;
        }
        Handler handler = handlers.get(json.optString("handlerName"));
        if (handler == null) {
            return;
        }
        final String callbackId = json.optString("callbackId");
        final int generation = pageGeneration;
        JSONObject data = json.optJSONObject("data");
        handler.handle(data == null ? new HashMap<String, Object>() : toMap(data), new BridgeCallback() {
            @Override
            public void call(Map<String, Object> res) {
                if (generation != pageGeneration || activity.isFinishing() || callbackId.length() == 0) {
                    return;
                }
                JSONObject result = new JSONObject(res);
                webView.loadUrl("javascript:window." + JS_NAME + "Callback && window." + JS_NAME
                        + "Callback(" + JSONObject.quote(callbackId) + "," + result + ")");
            }
        });
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(json.opt(key)));
        }
        return map;
    }

    private static Object toValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
