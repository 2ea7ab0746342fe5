/*
 * Hosts an H5 page in a WebView and feeds it device battery readings, ad overlays and WeChat
 * binding results by running javascript: URLs. The page registers through the QFQ_SYSTEM bridge,
 * which stores its callback name and subscribes to battery updates. notifyBatteryChanged either
 * calls that function at once or keeps the latest reading until onResume. While back interception
 * is on, back presses go to the page's onBack(). showAdView places banner and feed overlays and
 * reports their measured size to the page, and startAuthBind with onBindResult relays a LiveFlag
 * change to a named JS function.
 */
package app.client.core.ui.web.battery;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import solsatra.vhjyubo1.hlx5.web.BaseWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import app.support.TextCallback;

import ads.FullScreenAd;
import ads.NativeAdController;

import advert.model.AdvertInfo;

import app.wxshare.LiveFlag;

import app.util3.ToastUtil;

import app.jsbridge2.PhoneInfoBridge;

import app.client.core.R;
import app.client.main.widget.ad.InterstitialTapOverlay;
import app.client.main.widget.ad.RewardTapOverlay;

public class WebBatteryActivity extends BaseWebActivity {

    /**
     * Set in onResume and cleared in onPause; notifyBatteryChanged only runs script while it is
     * true.
     */
    public boolean resumed;

    /**
     * Created before super.onCreate so both are already set for anything the base onCreate
     * triggers; onDestroy drops every pending message on this handler.
     */
    public Handler mainHandler;
    /**
     * The battery listener reaches the activity only through this reference, so its registration
     * does not keep a finished activity reachable.
     */
    public WeakReference<WebBatteryActivity> activityRef;

    /**
     * Serializes showAdView so two ad updates don't interleave their remove and add calls on the
     * container.
     */
    private Object lock = new Object();

    /**
     * Page function name for battery readings, set by the bridge and placed as is in front of the
     * argument list.
     */
    private String jsCallback;
    public boolean backInterceptEnabled;
    /**
     * Blocks a second startAuthBind until onBindResult delivers a real result.
     */
    private boolean authInProgress;
    /**
     * While true, the next onBindResult only clears it, so the first value delivered after
     * observing is skipped.
     */
    private boolean pendingBindResult;

    /**
     * Latest reading that arrived while paused; replayed once on resume, then cleared.
     */
    private QfqBatteryInfo lastBatteryInfo;

    private InterstitialTapOverlay bannerView;
    private RewardTapOverlay feedView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(WebBatteryActivity.this);
        super.onCreate(savedInstanceState);
        //允许H5访问本地文件
        WebView webView = getWebView();
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }

    }

    @Override
    public void onDestroy() {
        // Unsubscribes from LiveFlag and drops queued handler work so nothing runs against the
        // destroyed activity.
        LiveFlag.getInstance().removeObserver(this);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        //系统字体缩放不是默认值时，返回按默认配置创建的资源
        Resources resources = super.getResources();
        // Example: with a system font scale of 1.3, resources come from a default Configuration
        // whose fontScale is 1.0, so text keeps its designed size.
        if (resources.getConfiguration().fontScale != 1.0F) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        return resources;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        WebView webView = getWebView();
        // Each bridge call stores the page's callback name and registers a battery listener, which
        // looks the activity up through the weak reference and drops the update once it is gone.
        PhoneInfoBridge phoneBridge = new PhoneInfoBridge(this, new TextCallback() {
            @Override
            public void onMessage(String cb) {
                jsCallback = cb;
                final WeakReference<WebBatteryActivity> ref = activityRef;
                QfqSystemManager.getInstance().registerBatteryCallback(info -> {
                    WebBatteryActivity activity = ref.get();
                    if (activity != null) {
                        activity.notifyBatteryChanged(info);
                    }
                });
            }
        });
        // Exposed to page scripts as window.QFQ_SYSTEM.
        webView.addJavascriptInterface(phoneBridge, "QFQ_SYSTEM");
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;

        // Delivers a reading that arrived while paused, so the page sees the latest state when it
        // returns to the foreground.
        QfqBatteryInfo qfqBatteryInfo = this.lastBatteryInfo;
        if (qfqBatteryInfo != null) {
            notifyBatteryChanged(qfqBatteryInfo);
        }
    }

    private void notifyBatteryChanged(QfqBatteryInfo info) {
        if (resumed) {
            this.lastBatteryInfo = null;
            // Arguments in order: health, temperature, voltage, percent with six decimals, status,
            // quoted technology, capacity, and electric with one decimal. Locale.ENGLISH keeps a
            // dot as the decimal point, so percent 85 gives 85.000000 rather than 85,000000.
            String js = "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)";
            runJavascript(String.format(Locale.ENGLISH, js, jsCallback,
                    info.getHealth(), info.getTemperature(), info.getVoltage(),
                    info.getPercent(), info.getStatus(), info.getTechnology(),
                    info.getCapacity(), info.getElectric()));
        } else {
            this.lastBatteryInfo = info;
        }
    }


    public void runJavascript(String script) {
        // Only javascript: URLs pass, so loadUrl never navigates the page away. Posting to the
        // WebView runs the call on its UI thread, which lets callers on other threads use this
        // method.
        if (TextUtils.isEmpty(script) || !script.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl(script));
        }
    }

    @Override
    public void onBackPressed() {
        // While interception is on, the page decides what back does through its onBack().
        if (isBackInterceptEnabled()) {
            runJavascript("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the key from reaching the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackInterceptEnabled()) {
            runJavascript("javascript:onBack()");
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void enableBackInterception() {
        this.backInterceptEnabled = true;
    }

    public void disableBackInterception() {
        this.backInterceptEnabled = false;
        // The flag is cleared first, so this call falls through to super and performs the back the
        // page had deferred.
        onBackPressed();
    }


    public boolean isBackInterceptEnabled() {
        return backInterceptEnabled;
    }


    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }


    public void showAdView(AdvertInfo adInfo) {
        synchronized (lock) {
            //获取上层容器
            ViewGroup adContainer;
            // Prefers the R.id.root view. Otherwise it uses the first child of the content frame
            // if that child is a ViewGroup, and it returns when neither exists.
            ViewGroup root = findViewById(R.id.root);
            if (root == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View child = content.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        adContainer = (ViewGroup) child;
                    } else {
                        adContainer = root;
                    }
                } else {
                    adContainer = root;
                }
            } else {
                adContainer = root;
            }

            if (adContainer == null) {
                return;
            }

            // Each type keeps at most one overlay. The old one is removed first, and a new one is
            // added only when closeAdvert is false, so closeAdvert just removes the current ad;
            // other types do nothing.
            switch (adInfo.adType) {
                case "banner":
                    if (bannerView != null) {
                        adContainer.removeView(bannerView);
                        bannerView = null;
                    }
                    if (!adInfo.closeAdvert) {
                        bannerView = new InterstitialTapOverlay(activityRef.get(), adInfo);
                        bannerView.setListen(new FullScreenAd.FullScreenListener() {
                            @Override
                            public void onAdShow() {
                                // Posted so the overlay has been laid out and its width and height
                                // are real before they are stored in adInfo and sent to the page.
                                bannerView.post(() -> {
                                    adInfo.setRealSize(bannerView.getWidth(), bannerView.getHeight());
                                    runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                                });
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                            @Override
                            public void onRelease() {

                            }
                        });
                        adContainer.addView(bannerView);
                    }
                    break;
                case "feed":
                    if (feedView != null) {
                        adContainer.removeView(feedView);
                        feedView = null;
                    }
                    if (!adInfo.closeAdvert) {
                        feedView = new RewardTapOverlay(activityRef.get(), adInfo);
                        feedView.setListen(new NativeAdController.NativeAdListener() {
                            @Override
                            public void onAdShow() {
                                // Same deferral as for the banner, so the reported size matches
                                // the laid-out feed view.
                                feedView.post(() -> {
                                    adInfo.setRealSize(feedView.getWidth(), feedView.getHeight());
                                    runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                                });
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                        adContainer.addView(feedView);
                    }
                    break;
            }


        }
    }


    public void startAuthBind(final String callback) {
        // Ignored while a bind is in progress.
        if (!authInProgress) {
            authInProgress = true;
            pendingBindResult = true;
            // When the flag is not enabled yet, the activity subscribes; the first value delivered
            // is swallowed by pendingBindResult and a later change sends the result.
            if (!LiveFlag.getInstance().isEnabled()) {
                LiveFlag.getInstance().removeObserver(this);
                LiveFlag.getInstance().observe(this, isInto -> {
                    WebBatteryActivity.this.onBindResult(callback, isInto);
                });
            } else {
                //已绑定：直接回传结果
                pendingBindResult = false;
                // pendingBindResult was cleared just above, so this direct call reports success to
                // the page at once.
                onBindResult(callback, true);
            }

        }
    }

    private void onBindResult(String callback, Boolean bindResult) {
        //首次回调只重置标记，不做处理
        if (pendingBindResult) {
            pendingBindResult = false;
        } else {
            if (bindResult) {
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定成功");
            }

            // Empty or bindWechatResult runs bindWechatResult(1 or 0); afterBindAuthPlatform gets
            // "1" or "0" plus an empty second string; any other name gets escaped JSON, e.g.
            // callback foo with true runs foo("{\"result\":\"1\"}").
            if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
                runJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)",
                        bindResult != null && bindResult ? 1 : 0));
            } else if ("afterBindAuthPlatform".equals(callback)) {
                runJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                        bindResult != null && bindResult ? "1" : "0", ""));
            } else {
                JSONObject result = new JSONObject();
                try {
                    result.put("result", bindResult != null && bindResult ? "1" : "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runJavascript(String.format(Locale.ENGLISH, "javascript:%s(\"%s\")", callback, result.toString().replace("\"", "\\\"")));
            }

            //消息通知后，取消所有观察者
            LiveFlag.getInstance().removeObserver(this);
            authInProgress = false;
        }
    }
}
