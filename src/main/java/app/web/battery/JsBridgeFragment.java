/*
 * Base web fragment that exposes a JavaScript bridge and pushes native events into the page as
 * javascript: URLs. initJsBridge() registers a PhoneInfoBridge under QFQ_SYSTEM. Once the page
 * sends a callback name, battery readings go through dispatchBatteryInfo(), which buffers the
 * latest while hidden and flushes it in onFragmentVisible(). showAd() places ad overlays on the
 * root view and reports their measured size to the page. bindWechat() and onWechatBindResult()
 * relay one WeChat bind result to a named JS callback. Every script goes through evaluateJs(),
 * which posts it to the WebView.
 */
package app.web.battery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import solsatra.vhjyubo1.hlx5.web.CommonWebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import app.support.TextCallback;

import annotation.NonNull2;
import annotation.ArgumentTag;

import ads.NativeAdController;
import ads.FullScreenAd;

import advert.model.AdvertInfo;

import app.wxshare.LiveFlag;

import app.util3.ToastUtil;

import app.jsbridge2.PhoneInfoBridge;

import com.sdk.core.module.model.WebPageInfo;

import vch.qqf.common.utils.QfqStringUtil;

import app.client.main.widget.ad.InterstitialTapOverlay;
import app.client.main.widget.ad.RewardTapOverlay;

/**
 *
 * 已经添加了 JsBridge 的 Fragment 父类
 *
 */
public class JsBridgeFragment extends CommonWebFragment {
    /**
     * Set from the message the page sends through the bridge; dispatchBatteryInfo() uses it as the
     * function name in the generated script.
     */
    private String callbackName;                    // 回调函数名

    /**
     * View returned by the superclass; showAd() can attach overlays only when it is a ViewGroup.
     */
    private View rootView;                          // 根视图

    /**
     * At most one overlay of each kind exists, because showAd() removes the previous one of that
     * type before adding another.
     */
    public InterstitialTapOverlay bannerAdView;     // Banner 广告视图
    public RewardTapOverlay feedAdView;             // 信息流广告视图

    /**
     * Only stored here: requestExit() sets it, goBack() clears it, and isExitRequested() exposes
     * it.
     */
    public boolean exitRequested;                   // 是否需要退出当前界面

    /**
     * Created in onCreate; onDestroy() removes every pending callback and message on it.
     */
    public Handler mainHandler;                     // 主线程 Handler

    /**
     * Set when a bind starts, so the first result the observer delivers is dropped and this flag
     * is cleared instead.
     */
    private boolean ignoreNextCallback;             // 忽略下一次回调

    /**
     * Captured by the battery callback, so that registration does not keep the fragment strongly
     * reachable; null until onCreate.
     */
    public WeakReference<JsBridgeFragment> selfRef; // 自身弱引用
    /**
     * Only the newest reading taken while hidden is kept, and it is cleared once delivered.
     */
    private QfqBatteryInfo lastBatteryInfo;         // 上次更新的电量信息
    /**
     * Serialises showAd() so overlay removal and insertion from overlapping calls do not
     * interleave.
     */
    public Object lock = new Object();              // 广告显示的锁

    /**
     * Makes further bindWechat() calls no-ops until onWechatBindResult() completes the current
     * bind.
     */
    private boolean bindInProgress; // 绑定微信是否在进行中，只允许同时执行一次

    public JsBridgeFragment() {
        trackCall(-4335876619602582476L, -717553099, 0.48225892F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackCall(3340027974088006274L, -1767965853, 0.66778195F);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(
            @NonNull @NonNull2 LayoutInflater inflater,
            @Nullable @ArgumentTag ViewGroup container,
            @Nullable @ArgumentTag Bundle savedInstanceState) {

        this.rootView = super.onCreateView(inflater, container, savedInstanceState);

        trackCall(-3378834401184651923L, 1573890738, 0.43862104F);
        // The WebView exists only after super.onCreateView(), so its settings are changed here.
        getWebView().getSettings().setAllowFileAccess(true);

        return this.rootView;
    }

    @Override
    public void onDestroy() {
        // 注销微信绑定的相关回调
        LiveFlag.getInstance().removeObserver(this);

        trackCall(7465143500885640069L, -693393123, 0.049337745F);
        // The null check covers a destroy that happens without onCreate having assigned the
        // handler.
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        trackCall(8159175105232061146L, 1489426658, 0.5370513F);
        // dispatchBatteryInfo() delivers and clears the buffer only if isVisibleToUser is already
        // true; otherwise it just stores the reading again.
        if (visible && lastBatteryInfo != null) {
            dispatchBatteryInfo(lastBatteryInfo);
        }
    }

    @Override
    public void initJsBridge() {
        super.initJsBridge();

        trackCall(2385060067188850881L, -2124197027, 0.2354945F);
        // Each message from the page replaces callbackName and registers one more battery
        // callback. That callback resolves the fragment through the weak reference and does
        // nothing once it has been collected.
        PhoneInfoBridge systemBridge = new PhoneInfoBridge(selfRef.get(), new TextCallback() {
            @Override
            public void onMessage(String message) {
                callbackName = message;

                final WeakReference<JsBridgeFragment> ref = selfRef;
                QfqSystemManager.getInstance().registerBatteryCallback(info -> {
                    JsBridgeFragment fragment = ref.get();
                    if (fragment != null) {
                        forwardBatteryInfo(fragment, info);
                    }
                });

                traceMessage("ivlekt", -1747778509025499975L);
            }

            public static void noteState(String tag, boolean marker, float seed, boolean enabled) { }
            public static int mixCode(long key, long seed, String tag) { return 855225567; }
            public static double sampleRatio() { return 0.8961111388883902; }
            public static void markLevel(int level, float seed) { }
            public static float traceMessage(String tag, long key) { return 0.7328604F; }
        });
        WebView webView = getWebView();
        // Page scripts reach the bridge as the global object QFQ_SYSTEM.
        webView.addJavascriptInterface(systemBridge, "QFQ_SYSTEM");

        trackCall(-8326899249034639549L, 1621334708, 0.73557615F);
    }

    private void dispatchBatteryInfo(QfqBatteryInfo info) {
        // 界面不可见时先缓存，可见时再下发
        if (!isVisibleToUser) {
            lastBatteryInfo = info;
            trackCall(-3093252348725135364L, 1692972399, 0.27063423F);
            return;
        }

        lastBatteryInfo = null;

        trackCall(-2764655026637236611L, -292543164, 0.07515597F);
        // For hypothetical values the call reads cb(2,300,4200,85.000000,3,"Li-ion",4000,1.5):
        // percent gets %f's six decimals and electric is rounded to one. Locale.ENGLISH keeps the
        // decimal separator a dot in every device locale.
        String call = String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                info.getHealth(),
                info.getTemperature(),
                info.getVoltage(),
                info.getPercent(),
                info.getStatus(),
                info.getTechnology(),
                info.getCapacity(),
                info.getElectric());

        evaluateJs(call);

        trackCall(2042135927618543263L, 1729812611, 0.48827118F);
    }

    public boolean isExitRequested() {
        return exitRequested;
    }

    public void requestExit() {
        this.exitRequested = true;
    }


    // 退出当前activity
    public void goBack() {
        // Clearing the flag first means isExitRequested() reports false while the activity handles
        // back.
        this.exitRequested = false;
        getActivity().onBackPressed();

        trackCall(-1571763914161995349L, 226201280, 0.2641123F);
    }

    /**
     * 重新加载模块页面：应用页面配置并加载地址
     */
    public void loadModule(String url, String pageConfig) {
        // An empty config passes null; otherwise the JSON is parsed into WebPageInfo and applied
        // before the new URL starts loading.
        onButtonInfoChanged(TextUtils.isEmpty(pageConfig) ? null : QfqStringUtil.fromJson(pageConfig, WebPageInfo.class));
        WebView webView = getWebView();
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public boolean isUnavailable() {
        // True once the fragment is detached, being removed or not added, or its activity is
        // missing, destroyed or finishing.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null
                || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void evaluateJs(String url) {
        // 先判断url是否合法
        if (TextUtils.isEmpty(url) || !url.startsWith("javascript:")) {
            trackCall(433439958741835303L, 1389909017, 0.437208F);
            return;
        }

        final WebView webView = getWebView();
        trackCall(5532128160443239693L, 1107445449, 0.8533639F);
        if (webView != null) {
            // Posting runs the script on the thread that owns the view even when called from
            // elsewhere, and queued scripts keep their submission order.
            webView.post(() -> webView.loadUrl(url));
        }
    }

    public void showAd(final AdvertInfo advertInfo) {
        synchronized (lock) {
            ViewGroup rootViewGroup = null;
            if (this.rootView != null && this.rootView instanceof ViewGroup) {
                rootViewGroup = (ViewGroup) this.rootView;
            }

            // Without a ViewGroup root the request is dropped and neither existing overlay is
            // touched.
            if (rootViewGroup == null) {
                return;
            }

            trackCall(-5218354244698302097L, 2088747959, 0.4901607F);
            // With closeAdvert set, a request only removes the current overlay of that type; any
            // adType other than banner or feed changes nothing.
            switch (advertInfo.adType) {
                case "banner"://原生广告（banner）
                    trackCall(846797920212999353L, -1447362264, 0.3362108F);
                    if (this.bannerAdView != null) {
                        rootViewGroup.removeView(this.bannerAdView);
                        this.bannerAdView = null;
                    }

                    trackCall(5151871613079012145L, -896310394, 0.47700936F);
                    if (!advertInfo.closeAdvert) {
                        this.bannerAdView = new InterstitialTapOverlay(getActivity(), advertInfo);
                        this.bannerAdView.setListen(new FullScreenAd.FullScreenListener() {
                            @Override
                            public void onAdShow() {
                                // Placement runs in a later turn of the overlay's queue, after
                                // this callback returns, and reads the overlay's size at that
                                // time.
                                bannerAdView.post(() -> placeAd(advertInfo));
                                labelOf(0.6297693F, 1960733259);
                            }

                            @Override
                            public void onAdClicked() { }
                            @Override
                            public void onAdClose() { }
                            @Override
                            public void onError(int code, String msg) { }
                            @Override
                            public void onRelease() { }

                            private void placeAd(AdvertInfo adInfo) {
                                adInfo.setRealSize(bannerAdView.getWidth(), bannerAdView.getHeight());
                                // The ad info, now carrying the overlay's real width and height,
                                // is rendered by toString() as the argument to the page's
                                // loadAdvertViewInPosOnBack.
                                String url = String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString());
                                evaluateJs(url);
                                recordMetric(0.7269036834029994, 1529917118, 0.92438847F, -286732603374908910L);
                            }

                            public static float scoreOf(String tag) { return 0.5133178F; }
                            public static double ratioOf(float seed) { return 0.5094694211052705; }
                            public static double recordMetric(double seed, int code, float marker, long key) { return 0.636101734421235; }
                            public static String labelOf(float seed, int id) { return "paqiobo"; }
                        });

                        rootViewGroup.addView(this.bannerAdView);
                    }
                    break;

                case "feed"://原生广告（feed）
                    if (this.feedAdView != null) {
                        rootViewGroup.removeView(this.feedAdView);
                        this.feedAdView = null;
                    }

                    if (!advertInfo.closeAdvert) {
                        this.feedAdView = new RewardTapOverlay(getActivity(), advertInfo);
                        this.feedAdView.setListen(new NativeAdController.NativeAdListener() {
                            private void placeAd(AdvertInfo adInfo) {
                                adInfo.setRealSize(feedAdView.getWidth(), feedAdView.getHeight());
                                stampId();
                                String url = String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString());
                                evaluateJs(url);
                            }

                            @Override
                            public void onAdShow() {
                                // This reads the field, so a later showAd() that nulled the field
                                // skips placement, and one that replaced it makes placeAd()
                                // measure the newer overlay.
                                if (feedAdView != null) {
                                    stampId();
                                    feedAdView.post(() -> placeAd(advertInfo));
                                }
                            }

                            @Override
                            public void onAdClicked() { }
                            @Override
                            public void onError(int code, String msg) { }

                            public static long stampId() { return 2596600271954206349L; }
                            public static int pickCode(boolean marker, boolean flag, double seed, boolean enabled) { return -1099098209; }
                            public static void logState(boolean marker, float seed, int id, int key) { }
                        });
                        trackCall(6406543382064405119L, -802991273, 0.36433554F);
                        rootViewGroup.addView(this.feedAdView);
                    }
                    break;
            }

            trackCall(6859902651435616507L, 754698860, 0.07289255F);
        }
    }

    /**
     * H5 调用 绑定微信
     */
    public void bindWechat(String callback) {
        // Calls made while a bind is in progress get no reply.
        if (!bindInProgress) {
            trackCall(-1621513330232007495L, -770320234, 0.5919995F);
            bindInProgress = true;
            ignoreNextCallback = true;
            // 先注销之前的回调
            if (!LiveFlag.getInstance().isEnabled()) {
                LiveFlag.getInstance().removeObserver(this);
                trackCall(5706078366828878550L, 423908643, 0.8661313F);
                // The observer is owned by this fragment and removed in onWechatBindResult() and
                // onDestroy(); because ignoreNextCallback is set, only its second delivery reaches
                // the page.
                LiveFlag.getInstance().observe(this, result -> onWechatBindResult(callback, result));
            } else {
                // 已绑定：直接回传结果
                ignoreNextCallback = false;
                // Replying synchronously also removes the observer and resets bindInProgress
                // before bindWechat() returns.
                onWechatBindResult(callback, true);
            }
        }

        trackCall(-7724520291726114139L, 1143266515, 0.3615325F);
    }

    private void onWechatBindResult(String callback, Boolean result) {
        // The dropped delivery leaves bindInProgress true and the observer registered, so the next
        // result is the one reported.
        if (ignoreNextCallback) {
            ignoreNextCallback = false;
            return;
        }

        trackCall(9184803726050077362L, -690526905, 0.07164508F);
        if (result) {
            ToastUtil.showShortToast(getContext(), "微信绑定成功");
        }

        // An empty name or bindWechatResult gets bindWechatResult(1) or (0). afterBindAuthPlatform
        // gets two quoted strings, the second always empty. Any other name gets the JSON as one
        // quoted string, so {"result":"1"} becomes cb("{\"result\":\"1\"}").
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)",
                    (result != null && result) ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(callback)) {
            String url = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                            (result != null && result) ? "1" : "0",
                            ""
            );
            evaluateJs(url);
        } else {
            trackCall(-2158724408429667605L, -1113902993, 0.27112496F);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("result", (result != null && result) ? "1" : "0");
                trackCall(8855338057711545031L, 266308611, 0.3259399F);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // JSON 作为字符串参数传入，需转义其中的双引号
            String url = String.format(Locale.ENGLISH, "javascript:%s(\"%s\")",
                    callback,
                    jsonObject.toString().replace("\"", "\\\""));
            evaluateJs(url);
        }

        // Runs after every reported result, so the observer fires once per bind after the ignored
        // delivery and the next bindWechat() is accepted.
        LiveFlag.getInstance().removeObserver(this);
        trackCall(6732936775318642148L, -803299850, 0.5014051F);
        bindInProgress = false;
    }

    public static double trackCall(long key, int seed, float scale) { return 0.8408244042870827; }
    /**
     * Static access to the private dispatchBatteryInfo() for the battery callback; setCallbackName
     * writes callbackName the same way and returns its argument.
     */
    public static void forwardBatteryInfo(JsBridgeFragment fragment, QfqBatteryInfo info) { fragment.dispatchBatteryInfo(info); }
    public static String setCallbackName(JsBridgeFragment fragment, String callback) { fragment.callbackName = callback; return callback; }
}
