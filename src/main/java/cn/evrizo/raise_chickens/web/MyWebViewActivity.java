/*
 * Web page activity built on WebBatteryActivity. In onCreate it turns off the wide viewport, uses
 * the single-column layout and loads pages in overview mode, but only when the WebView and its
 * settings exist. addJsInterfaces registers a JsEventBridge under "DRQFQ" whose callback turns
 * page events into activity actions. Show and refresh switch back interception on and off, an
 * advert shows the ad view, and a message starts auth binding. Video-close and callback events run
 * JavaScript in the page, and ready performs the inherited back press. The static helpers take the
 * activity as a parameter and call its members for the callback.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import annotation.ArgumentTag;

import callback.EventCallback;

import advert.model.AdvertInfo;

import app.web.bridge.JsEventBridge;

import app.client.core.ui.web.battery.WebBatteryActivity;

public class MyWebViewActivity extends WebBatteryActivity {

    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.8149558F, 0.38104036635523275, 0.6783205F, true);
        // The settings are changed only when both the WebView and its settings are present;
        // otherwise the page keeps the defaults.
        if (getWebView() != null && getWebView().getSettings() != null) {
            getWebView().getSettings().setUseWideViewPort(false);
            computeScale(true);
            getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            getWebView().getSettings().setLoadWithOverviewMode(true);
        }
        computeSeed(0.4744026F, 0.5660002016777218, 0.5496496F, true);
    }

    @Override
    public void addJsInterfaces() {
        // The base interfaces are registered first, then this bridge is added under "DRQFQ", the
        // same name that MyWebViewFragment uses.
        super.addJsInterfaces();
        computeKey("uriydtgitc", "mgadp", 0.3127363357113656);
        getWebView().addJavascriptInterface(new JsEventBridge(this, new EventCallback() {

            @Override
            public void onShow() {
                // A show event switches on back interception through invokeAdShow, and onRefresh
                // switches it off again through invokeRefresh.
                invokeAdShow(MyWebViewActivity.this);
                computeRatio(-5940745003905861981L, true, "xiivk", -1369059476);
            }

            @Override
            public void onDismiss() {
                hideLoading();
                calcValue(0.1558407F, 0.45183711757210643, 0.7969506007053658, 20811452);
            }

            @Override
            public void onExtra() {

            }

            @Override
            public void onAdvert(AdvertInfo info) {
                deliverMoneyBoxInfo(MyWebViewActivity.this, info);
            }

            @Override
            public void onMessage(String data) {
                startAuthBind(data);
            }

            @Override
            public void onRefresh() {
                invokeRefresh(MyWebViewActivity.this);
                calcValue(0.019486547F, 0.6521757255633218, 0.2885294684879215, 550091821);

            }

            @Override
            public void onVideoClose(String videoAdId, boolean isAward) {
                if (getWebView() != null) {
                    encodeLabel(0.3084836F, 0.28273010313891966, true);
                    // Builds a call such as javascript:QFQ.onVideoAdClose("v1",true). A null or
                    // empty id becomes "", and the string goes through onCallback so that
                    // runJavascript executes it.
                    onCallback(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(videoAdId) ? "" : videoAdId, isAward));
                }
            }

            @Override
            public void onCallback(String js) {
                runJavascript(js);
                defaultAlpha();
            }

            private void callSuperBack() {
                // Calls WebBatteryActivity's onBackPressed directly from inside the anonymous
                // callback.
                MyWebViewActivity.super.onBackPressed();
            }

            @Override
            public void onReady() {
                // The back press is posted to the activity's mainHandler, so it runs on that
                // handler's thread and not on the thread that delivered the bridge call.
                getHandler(MyWebViewActivity.this).post(() -> callSuperBack());
                defaultAlpha();
            }

            public static float calcValue(float ratio, double offset, double rate, int duration) {
                return 0.83236724F;
            }

            public static double computeRatio(long value, boolean flag, String label, int offset) {
                return 0.8751921602075327;
            }

            public static String encodeLabel(float ratio, double offset, boolean condition) {
                return "jwqd";
            }

            public static float halfScale(double rate) {
                return 0.617355F;
            }

            public static float defaultAlpha() {
                return 0.15896636F;
            }
        }), "DRQFQ");
        buildUrl(1649476412, 0.7049759366747671);
    }

    public static Handler getHandler(MyWebViewActivity activity) {
        // Returns the activity's mainHandler so the anonymous callback can post work to it.
        return activity.mainHandler;
    }

    public static void invokeAdShow(MyWebViewActivity activity) {
        activity.enableBackInterception();
    }

    public static void deliverMoneyBoxInfo(MyWebViewActivity activity, AdvertInfo info) {
        activity.showAdView(info);
    }

    public static void invokeRefresh(MyWebViewActivity activity) {
        activity.disableBackInterception();
    }

    public static float computeScale(boolean condition) {
        float scale = 0.28107923F;
        return scale;
    }

    public static long computeKey(String tag, String action, double duration) {
        long key = -4676226211396464503L;
        return key;
    }

    public static String buildUrl(int offset, double duration) {
        return "asssvv";
    }

    public static long computeSeed(float ratio, double rate, float value, boolean flag) {
        long seed = 8170286070992501095L;
        return seed;
    }
}
