package com.adsdk.core.ad.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

import app.jsbridge.JsBridge;
import task.AdHelperUtil;

/**
 * 网页页面的本地广播：下载结果与微信分享结果转给网页
 */
public class ReceiverHelper {
    private final View webView;
    private final JsBridge jsBridge;

    /**
     * @param webView X5 或系统 WebView
     */
    public ReceiverHelper(View webView, JsBridge jsBridge) {
        this.webView = webView;
        this.jsBridge = jsBridge;
    }

    /**
     * 下载结果：广播携带的全部参数以 JSON 交给网页
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            JSONObject result = new JSONObject();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    try {
                        result.put(key, JSONObject.wrap(extras.get(key)));
                    } catch (Exception ignored) {
                    }
                }
            }
            AdHelperUtil.evaluate(webView, "javascript:downloadResult(" + result + ")");
        }
    }

    /**
     * 微信分享结果：SHARE_RESULT 1 成功 0 失败，连同分享渠道交给网页
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int result = intent.getIntExtra("SHARE_RESULT", 0);
            String channel = jsBridge == null ? null : jsBridge.shareChannel;
            AdHelperUtil.evaluate(webView, "javascript:shareResult(" + JSONObject.quote(channel == null ? "" : channel) + "," + result + ")");
        }
    }
}
