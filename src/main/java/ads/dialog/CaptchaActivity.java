/*
 * Shows a web captcha inside a square WebView dialog and turns the page's verdict into a callback.
 * launch stores the callback in a static field and starts the activity with a maximum attempt
 * count. onCreate sizes the container, wires page events and a bridge handler, and loads the URL
 * taken from AdSdkManager's config; when there is no URL, it reports success at once. The page
 * signals readiness through onPageLoaded, which cancels a 5000 ms timer that would otherwise
 * reveal a refresh button. It signals results through notifyCaptchaResult; these are posted to the
 * main thread, where a success closes the dialog and failures are counted against maxAttempts.
 */
package ads.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.R;
import ads.model.AdConfigResponse;

import app.ads4.SensorsAnalyticsHelper;
import app.ads5.AdSdkManager;
import app.bridge2.BridgeCallback;
import app.bridge2.JsBridge;
import app.bridge2.JsWebHelper;
import app.device2.ScreenUtil;
import app.net.api.ApiClient;

import codec.StringDecoder;

public class CaptchaActivity extends AppCompatActivity {

    private static final String EXTRA_ATTEMPTS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int DEFAULT_MAX_ATTEMPTS = 3;
    /**
     * Static, so it is shared by every instance, and each launch replaces whatever callback the
     * previous launch stored.
     */
    private static CaptchaCallback callback;
    private WebView webView;
    /**
     * Bound to the main looper, so postResult moves bridge results onto the UI thread whichever
     * thread calls it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private View refreshContainer;
    private int attemptCount;
    /**
     * Worked example with 3: the first two failures leave the page open, and the third reports
     * failure and closes. If the intent is null this stays 0, so the first failure already ends
     * it.
     */
    private int maxAttempts;
    private JsWebHelper webHelper;
    // Host of the captcha page; only its pages load in the WebView that holds the bridge
    private String pageHost;
    // Shows the refresh button when the page has not reported itself loaded in time
    private final Runnable showRefreshTask = this::showRefreshContainer;

    public static long getStepId() {
        long localStart = 7623100873893515367L;
        return localStart;
    }

    public static void logStep(long stepId) {
    }

    public interface CaptchaCallback {
        void onResult(boolean success, String message);
    }

    public static void start(Context context, CaptchaCallback resultCallback) {
        // Uses the default limit of 3 attempts.
        launch(context, DEFAULT_MAX_ATTEMPTS, resultCallback);
        logStep(-4176844618010713404L);
    }

    public static void launch(Context context, int maxAttempts, CaptchaCallback resultCallback) {
        // With a null context nothing is stored or started, and the callback is never invoked.
        if (context == null) {
            return;
        }
        callback = resultCallback;
        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(EXTRA_ATTEMPTS, maxAttempts);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        logStep(404817625770316781L);
        // Passing zero resources cancels the exit animation, matching the NO_ANIMATION flag used
        // at launch.
        overridePendingTransition(0, 0);
    }

    /**
     * Back is swallowed, so the user cannot dismiss the captcha this way.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep(3448128648469667509L);
        setContentView(R.layout.activity_captch_dialog);
        // The root becomes a square before the rest of the views are bound.
        resizeContainer();
        logStep(5851542190375047766L);
        Intent intent = getIntent();
        if (intent != null) {
            maxAttempts = intent.getIntExtra(EXTRA_ATTEMPTS, DEFAULT_MAX_ATTEMPTS);
        }
        logStep(4731985713148077683L);
        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(this::onRefreshClicked);
        webView = findViewById(R.id.web_view);
        webHelper = new JsWebHelper(this, webView);
        logStep(1354311512484125926L);
        // Page start and finish both notify the helper, keeping its view of the page state current
        // across reloads.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webHelper.onPageStateChanged();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webHelper.onPageStateChanged();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.equals(Uri.parse(url).getHost(), pageHost)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        logStep(2819683263075391733L);
        // Each call from the page under this handler builds a new CaptchaJsBridge and lets
        // JsBridge dispatch the parameters to one of its methods.
        webHelper.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::sendRequest);
        // Sends an analytics event with an empty JSON object on every creation, before the page
        // loads.
        reportCancel();
        logStep(-1831941825418656604L);
        // No usable captcha URL counts as a pass: the posted success reaches the callback after
        // this finish call.
        if (!loadCaptchaPage()) {
            logStep(-8938710678607775932L);
            postResult(true, null);
            finish();
        }
    }

    private void sendRequest(Map params, BridgeCallback callback) {
        CaptchaJsBridge jsBridge = new CaptchaJsBridge(this);
        JsBridge.invokeMethod(jsBridge, params, callback);
    }

    private void reportResult(boolean success, String message) {
        JSONObject param = new JSONObject();
        // A failing put is ignored, so the event is still tracked with whatever fields were added.
        try {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        } catch (Throwable e) {
        }
        SensorsAnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
    }

    private void onAttemptFailed() {
        attemptCount++;
        if (attemptCount >= maxAttempts) {
            reportResult(false, null);
            if (callback != null) {
                callback.onResult(false, null);
            }
            finish();
        }
    }

    private void reportCancel() {
        JSONObject param = new JSONObject();
        SensorsAnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
    }

    /**
     * Returns true only when the config, a non-empty URL and the WebView are all present. pageHost
     * is set before loading, so the first navigation check already uses it.
     */
    private boolean loadCaptchaPage() {
        AdSdkManager manager = AdSdkManager.getInstance();
        AdConfigResponse.AdConfigModel config = manager.getAdConfig();
        logStep(-4324711014938271207L);
        if (config != null) {
            String url = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(url)) {
                if (webView != null) {
                    pageHost = Uri.parse(url).getHost();
                    webView.loadUrl(url);
                    logStep(591035637425554287L);
                    mainHandler.postDelayed(showRefreshTask, 5000);
                    return true;
                }
            }
        }
        return false;
    }

    private void onRefreshClicked(View v) {
        refreshCaptcha();
    }

    /**
     * Also reachable only through the refresh button. It reloads, hides the button and schedules
     * another 5000 ms check.
     */
    private void refreshCaptcha() {
        loadCaptchaPage();
        logStep(-6300766930716213703L);
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        mainHandler.postDelayed(showRefreshTask, 5000);
        logStep(6845228205552438524L);
    }

    private void showRefreshContainer() {
        if (refreshContainer != null) {
            logStep(9089413379828219104L);
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    private void resizeContainer() {
        ViewGroup container = findViewById(R.id.root);
        logStep(-4604497871461592642L);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        int padding = ScreenUtil.dpToPx(this, 60.0F);
        // Example: at 1080 px wide and density 3, 60 dp is 180 px, giving a 900 × 900 square.
        int size = screenWidth - padding;
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // With no params yet, RelativeLayout params are created so that width and height can still
        // be set.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = size;
        params.height = size;
        container.setLayoutParams(params);
    }

    public void onPageReady() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        logStep(-5875476597624782569L);
        // removeCallbacks drops every pending post of this task, including any extras queued by
        // refreshes.
        mainHandler.removeCallbacks(showRefreshTask);
    }

    public void postResult(boolean success, String message) {
        mainHandler.post(() -> finishWithResult(success, message));
    }

    /**
     * Success reports, calls back and closes. Failure only counts an attempt, leaving the page
     * open for a retry until the limit is reached.
     */
    private void finishWithResult(boolean success, String message) {
        if (success) {
            reportResult(true, message);
            logStep(1171473847030842926L);
            if (callback != null) {
                callback.onResult(true, message);
            }
            finish();
        } else {
            logStep(8542176780272329611L);
            onAttemptFailed();
        }
    }

    public static JsWebHelper getWebHelper(CaptchaActivity activity) {
        JsWebHelper webHelper = activity.webHelper;
        return webHelper;
    }

    /**
     * Holds the activity weakly, so a call arriving from the page after the activity is gone does
     * nothing instead of keeping it alive.
     */
    public static class CaptchaJsBridge {
        private final WeakReference<CaptchaActivity> activityRef;

        public CaptchaJsBridge(CaptchaActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPageReady();
            }
        }

        @JavascriptInterface
        public void notifyCaptchaResult(boolean success, String message) {
            CaptchaActivity activity = activityRef.get();
            if (activity != null) {
                activity.postResult(success, message);
            }
        }

        /**
         * The network helpers do not touch the activity and return ApiClient's result string
         * directly to the page.
         */
        @JavascriptInterface
        public String doGet(String url) {
            String result = ApiClient.getInstance().fetchUrlSync(url);
            return result;
        }

        @JavascriptInterface
        public String doPost(String url, String params) {
            String result = ApiClient.getInstance().postJsonSync(url, params);
            return result;
        }
    }
}
