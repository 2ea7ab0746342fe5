package task;

import android.view.View;

/**
 * 调用网页的 javascript 回调（X5 与系统 WebView 都可）
 */
public class AdHelperUtil {

    /**
     * 关闭网页的加载提示
     */
    public static void getStub(View webView) {
        evaluate(webView, "javascript:dismissLoading()");
    }

    public static void notifyDialog(View webView, String title, String cancel) {
        evaluate(webView, "javascript:showDialog(" + quote(title) + "," + quote(cancel) + ")");
    }

    public static void notifyCancel(View webView) {
        evaluate(webView, "javascript:onCancel()");
    }

    public static void notifyFinish(View webView, boolean hasAd, String result) {
        evaluate(webView, "javascript:onFinish(" + hasAd + "," + quote(result) + ")");
    }

    public static void evaluate(final View webView, final String script) {
        if (webView == null) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (webView instanceof android.webkit.WebView) {
                    ((android.webkit.WebView) webView).loadUrl(script);
                } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
                    ((com.tencent.smtt.sdk.WebView) webView).loadUrl(script);
                }
            }
        });
    }

    private static String quote(String value) {
        return value == null ? "null" : org.json.JSONObject.quote(value);
    }
}
