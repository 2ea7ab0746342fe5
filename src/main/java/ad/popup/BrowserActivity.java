/*
 * Runs an in-app web page inside a Tencent X5 WebView, loading a URL taken from the launching
 * intent or from saved state, and styles its toolbar, status bar and buttons from a JSON
 * PageStyleConfig. onCreate reads the arguments, quits when there is no URL, builds the views,
 * applies the style, registers two local broadcast receivers and two click-task listeners keyed by
 * a digest of the URL, and only then loads the page. The UiCallback methods answer by loading
 * JavaScript URLs into the page or by starting ad dialog activities, and file-chooser requests go
 * out through an image picker and return in onActivityResult. The exitStarted flag makes task
 * cleanup run once, whether the page is left through exitPage or torn down in onDestroy.
 */
package ad.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.core.R;
import com.adsdk.core.ad.web.receiver.ReceiverHelper;
import app.ad.payload.PopupAdInfo;
import app.ad.payload.JsBridgeRequest;
import app.ad.payload.DetailInfo;
import ads.model.PageStyleConfig;
import ads.model.WebPageConfig;
import app.sdk.core.ad.widget.AdWebView;
import com.adsdk.core.ad.popup.base.OrientationFixActivity;
import ads.dialog.PullDialogActivity;
import ads.dialog.VideoDialogActivity;
import ad.mediation.ActivityProvider;
import app.support2.UiCallback;

import task.AdHelperUtil;
import app.ads2.ClickTaskManager;
import app.ads2.ClickTracker;

import app.jsbridge.JsBridge;
import app.jsbridge.WebJsBridge;

import app.ads4.AppHelper;

import android.graphics.drawable.AnimationDrawable;

import codec.StringDecoder;

import app.ads5.AdSdkManager;

import app.device2.DeviceUtils2;
import app.device2.JsonUtils;
import app.util3.ToastUtil;
import app.device2.DeviceInfoSigner;
import app.device2.UsageAccessHelper;

public class BrowserActivity extends OrientationFixActivity implements UiCallback, ActivityProvider {
    /**
     * onActivityResult tests this code before UsageAccessHelper.REQUEST_CODE, so the two must
     * differ or usage-access results would be handled as image picks.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10000;

    private String url;
    /**
     * Header value captured in shouldInterceptRequest and sent again when a same-host link is
     * loaded in shouldOverrideUrlLoading; it stays null until a request carries that header.
     */
    private String referer;
    /**
     * Hex digest of url, set in initTaskAndLoad; it is the key of one ClickTaskManager listener
     * and, with a prefix, of the second one, and cleanupTask removes both under the same keys.
     */
    private String taskKey;
    private Context context;
    private JsBridge jsBridge;
    private AdWebView webView;
    private WebJsBridge webJsBridge;
    private ClickTracker clickTracker;
    private PageStyleConfig pageStyle;
    private JsBridgeRequest jsBridgeRequest;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ReceiverHelper.DownloadReceiver downloadReceiver;
    private ReceiverHelper.WxShareResultReceiver wxShareReceiver;

    private AnimationDrawable loadingDrawable;
    private RelativeLayout toolbarLayout;
    private TextView titleView;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private ImageView loadingView;

    /**
     * Set by the first reloadPage call and never cleared, so from then on every onResume runs the
     * JavaScript reload URL again.
     */
    private boolean shouldReload = false;
    /**
     * Set by the first exitPage call so cleanupTask does not run a second time from onDestroy.
     */
    private boolean exitStarted = false;
    /**
     * Pending callback of the array-based chooser (onShowFileChooser); onActivityResult serves it
     * before uploadMessage.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Pending callback of the single-Uri openFileChooser variants; it is cleared once it has been
     * answered.
     */
    private ValueCallback<Uri> uploadMessage;

    public BrowserActivity() {
    }

    /**
     * Builds a fixed style for the target page: portrait, back button only, no refresh or close,
     * toolbar status 1, and an empty title when the config has none. The style goes into the
     * intent as Gson JSON and the URL as a second extra, under the keys that readArguments reads
     * back. No task flag is set, so the caller must be a running Activity.
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(JsonUtils.isEmpty(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl())
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(PageStyleConfig.of(builder.build())));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsBridge = new JsBridge(this);
        webJsBridge = new WebJsBridge(this);
        clickTracker = new ClickTracker();
        // Must run before the URL check and setupContentView, because both depend on the url and
        // pageStyle it fills in.
        readArguments(savedInstanceState);

        if (DeviceUtils2.isNullOrEmpty(url)) {
            finish();
            return;
        }

        // The layout has to be set before initViews can find its views, and applyConfig uses those
        // views, so this order must be kept.
        applyTransition();
        setupContentView();
        initViews();
        applyConfig(pageStyle);

        // On recreation with no SDK token the activity quits before registering receivers or
        // tasks; the receiver fields stay null, and onDestroy checks for that before
        // unregistering.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
            return;
        }
        // Receivers and task listeners are set up before the first load so that results for this
        // page have somewhere to go.
        registerReceivers();
        initTaskAndLoad();
        loadPageUrl();
    }

    /**
     * Saved state takes precedence over the intent. With no config string, pageStyle stays null,
     * which selects the default layout and turns applyConfig into a no-op.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String config;
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            config = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(config)) {
            pageStyle = new Gson().fromJson(config, PageStyleConfig.class);
        }
    }

    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Gson writes a null pageStyle as the text null, and readArguments parses that back to
        // null, so a page without a style survives recreation unchanged.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageStyle));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        super.onSaveInstanceState(outState);
    }

    private void setupContentView() {
        // A config that has a toolbar section gets the second layout; a missing config or a config
        // without a toolbar gets the first one.
        if (pageStyle == null || pageStyle.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts out disabled; applyConfig may turn it on when the button info
        // asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        webView.errorView = findViewById(R.id.netErrorView);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.retryView.setOnClickListener(createReloadListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // The spinner and the swipe-refresh indicator are both cleared here, because
                // either a fresh load or a pull gesture may have started them.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                setLoadingVisibility(View.VISIBLE);
                // A new load hides any earlier error screen, so a retry or reload that succeeds
                // shows the page again.
                BrowserActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Both onReceivedError overloads hand the code and failing URL to
                // AdWebView.showErrorView, covering the request-based and the legacy callback
                // forms.
                BrowserActivity.this.webView.showErrorView(BrowserActivity.this.context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                // Records the value of this header whenever a request carries it, so the latest
                // value seen is the one replayed on same-host navigation.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link stays in this WebView only when it starts with one of the two prefixes
                // and its host equals the host of the page first opened. For example, with the
                // page opened at a.example, a link to a.example/x loads here and a link to
                // b.example goes to the external-app path below. Both branches load with the
                // header map, which holds the referer only when one was captured.
                if ((url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(BrowserActivity.this.url).getHost())) {
                    Map<String, String> map = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, map);
                    } else {
                        view.loadUrl(url, map);
                    }
                    // Returning true tells the WebView not to load the URL itself, since it has
                    // just been loaded explicitly.
                    return true;
                }
                // Other schemes, and pages of a host other than the opened page's, are handed to an external app when one can handle them.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                // When no installed activity resolves the intent, a toast is shown and nothing is
                // opened.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtil.showShortToast(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // The external app opens in its own task, so it does not stack on top of this
                    // browser.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                // Returning true here as well keeps the WebView from trying to render schemes it
                // cannot handle.
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                BrowserActivity.this.webView.showErrorView(BrowserActivity.this.context, errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Every chooser variant stores its callback in a field and opens the same image
            // picker; onActivityResult answers whichever callback is pending.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = (ValueCallback<Uri>) valueCallback;
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                filePathCallback = valueCallback;
                openImagePicker();
                // Returning true commits to calling filePathCallback later;
                // handleFileChooserResult does so even when the pick is cancelled, passing null.
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }
        });
        registerJsInterfaces();
    }

    /**
     * Exposes both bridge objects to page JavaScript; it runs inside initViews, before any URL is
     * loaded, so the first page can already see them.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(webJsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Both receivers are inner classes of one ReceiverHelper that holds the WebView and jsBridge,
     * and they are registered with LocalBroadcastManager, so they hear only broadcasts sent inside
     * this process. onDestroy unregisters them.
     */
    private void registerReceivers() {
        ReceiverHelper receivers = new ReceiverHelper(webView, jsBridge);
        downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = receivers.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
    }

    /**
     * Registers two result listeners rather than loading anything. One builds a JavaScript URL
     * from the result and the page URL; the other, under the prefixed key, runs a fixed JavaScript
     * URL. cleanupTask must remove both.
     */
    private void initTaskAndLoad() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            // Opening the same URL always gives the same key, because the key is a digest of the
            // URL.
            taskKey = DeviceInfoSigner.digestHex(url);
            ClickTaskManager.getInstance().addTask(taskKey, new ClickTaskManager.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            ClickTaskManager.getInstance().addTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + taskKey, new ClickTaskManager.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void loadPageUrl() {
        webView.loadUrl(url);
    }

    /**
     * With button info, the order is history back first, then the intercept URL, then exit;
     * without it, history back and then exit. This differs from onKeyDown, where the intercept
     * flag takes priority over history.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageStyle != null && pageStyle.getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else if (pageStyle.getButtonInfo().isHasInterceptBackBtn()) {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        exitPage();
                        overrideExitAnimation();
                    }
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    exitPage();
                    overrideExitAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
                overrideExitAnimation();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon spins once, on the clicked view, while the page reloads.
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * Each call with VISIBLE reuses the drawable loaded on first use and queues a hide after five
     * seconds; no queued hide is ever cancelled, so a page finishing at two seconds is hidden then
     * and hidden again at five, which is harmless. A first call with GONE reaches stop() while
     * loadingDrawable is still null, and the catch absorbs that.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after at most five seconds.
                clickTracker.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task runs through ClickTracker, so the visibility change is
                        // posted back to the UI thread before it touches the view.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Has two layouts of settings. With a toolbar, buttons that are turned off become INVISIBLE
     * and keep their space, the status bar takes the toolbar colour or a default, and
     * pull-to-refresh stays off. Without a toolbar, the statusbar section decides the toolbar's
     * top margin, buttons that are turned off become GONE, and pull-to-refresh may be enabled. An
     * exception such as a bad colour string is caught, and every setting after it is skipped.
     */
    public void applyConfig(PageStyleConfig pageStyle) {
        if (pageStyle == null) {
            return;
        }
        try {
            if (pageStyle.getToolbar() != null) {
                if (DeviceUtils2.isNullOrEmpty(pageStyle.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    // Color.parseColor accepts forms such as #RRGGBB and throws
                    // IllegalArgumentException for unparseable text, which the outer catch
                    // absorbs.
                    toolbarLayout.setBackgroundColor(Color.parseColor(pageStyle.getToolbar().getToolbarBgColor()));
                }
                if (!DeviceUtils2.isNullOrEmpty(pageStyle.getToolbar().getTitle())) {
                    titleView.setText(pageStyle.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (DeviceUtils2.isNullOrEmpty(pageStyle.getToolbar().getToolbarBgColor())) {
                    DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    DeviceUtils2.setStatusBarStyle(this, false, pageStyle.getToolbar().getToolbarBgColor(), false);
                }

                if (pageStyle.getButtonInfo() != null) {
                    if (pageStyle.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.INVISIBLE);
                    }
                    if (pageStyle.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                    if (pageStyle.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.INVISIBLE);
                    }
                    if (swipeRefreshLayout != null) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                if (null != pageStyle.getStatusbar()) {
                    // A penetrable status bar lets content draw beneath it, so the toolbar is
                    // pushed down by the status bar height, or by the navigation bar height when
                    // the window is full screen.
                    if (pageStyle.getStatusbar().isPenetrable()) {
                        DeviceUtils2.setStatusBarStyle(this, true, null, pageStyle.getStatusbar().isDark());
                        // This assumes the toolbar's parent is a FrameLayout; any other parent
                        // would throw ClassCastException, which the outer catch takes.
                        FrameLayout.LayoutParams rl_params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        int statusBarHeight = 0;
                        if (AppHelper.isFullScreen(this)) {
                            statusBarHeight = AppHelper.getNavBarHeight(this);
                        } else {
                            statusBarHeight = AppHelper.getStatusBarHeight(this);
                        }
                        rl_params.topMargin = statusBarHeight;
                        toolbarLayout.setLayoutParams(rl_params);
                    } else {
                        if (!DeviceUtils2.isNullOrEmpty(pageStyle.getStatusbar().getStatusbarColor())) {
                            DeviceUtils2.setStatusBarStyle(this, false, pageStyle.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams rl_params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // A normal status bar sits above the content, so any margin left by an
                        // earlier penetrable config is removed.
                        rl_params.topMargin = 0;
                        toolbarLayout.setLayoutParams(rl_params);
                    }
                }
                if (pageStyle.getButtonInfo() != null) {
                    if (pageStyle.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.GONE);
                    }
                    if (pageStyle.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.GONE);
                    }
                    if (pageStyle.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout != null) {
                        if (pageStyle.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            // A pull gesture runs a JavaScript URL in the page instead of a plain
                            // reload; onPageFinished ends the spinner only if that triggers a page
                            // load.
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // Hosted by an activity, so no fragment is supplied.
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void dismissLoading() {
        AdHelperUtil.getStub(webView);
    }


    /**
     * Acts only on the first call: it sets shouldReload, which also makes later onResume calls
     * repeat the load, and posts the JavaScript URL to the UI thread because the caller may be on
     * another thread.
     */
    @Override
    public void reloadPage() {
        if (!shouldReload) {
            shouldReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onAdClosed(String closedName, String shownName) {
        AdHelperUtil.notifyDialog(webView, closedName, shownName);
    }

    /**
     * Parses on the calling thread and applies on the UI thread. The content view is not chosen
     * again, so a new config only restyles the layout picked in onCreate.
     */
    @Override
    public void setupPageConfig(String styleJson) {
        if (DeviceUtils2.isNullOrEmpty(styleJson)) return;
        pageStyle = new Gson().fromJson(styleJson, PageStyleConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(pageStyle);
            }
        });
    }

    @Override
    public void onRewardVideoDone() {
        AdHelperUtil.notifyCancel(webView);
    }

    @Override
    public void onCaptchaResult(boolean success, String result) {
        AdHelperUtil.notifyFinish(webView, success, result);
    }

    /**
     * Type 1 shows PullDialogActivity with a DetailInfo, type 2 shows VideoDialogActivity with a
     * PopupAdInfo, and any other type does nothing. After adConfig.time seconds, for example 3
     * giving 3000 ms, the page bridge is asked to show a video ad of the configured type and code.
     * Parse failures are swallowed, and then no dialog or ad is shown.
     */
    @Override
    public void pullVideoWithDialog(int adType, String result) {
        if (adType == 1) {
            if (!DeviceUtils2.isNullOrEmpty(result)) {
                try {
                    JSONObject adObject = new JSONObject(result);
                    final DetailInfo detailInfo = new DetailInfo();
                    detailInfo.jsonToObject(adObject);
                    if (!DeviceUtils2.isNullOrEmpty(result)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detailInfo);
                        intent.setClass(this, PullDialogActivity.class);
                        startActivity(intent);
                    }
                    clickTracker.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            webJsBridge.showVideoAdWithType(detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                        }
                    }, detailInfo.adConfig.time * 1000);
                } catch (Exception ex) {
                }
            }
        } else if (adType == 2) {
            try {
                if (!DeviceUtils2.isNullOrEmpty(result)) {
                    JSONObject adObject = new JSONObject(result);
                    final PopupAdInfo popupAdInfo = new PopupAdInfo();
                    popupAdInfo.jsonToObject(adObject);
                    if (!DeviceUtils2.isNullOrEmpty(result)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), popupAdInfo);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    clickTracker.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            webJsBridge.showVideoAdWithType(popupAdInfo.adConfig.adType, popupAdInfo.adConfig.adCode, null);
                        }
                    }, popupAdInfo.adConfig.time * 1000);
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The picker targets external image content; if starting it throws, the exception is swallowed
     * and the pending chooser callback gets no answer.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
        }
    }

    /**
     * For a pick, the array callback is served first; the single-Uri callback receives the picked
     * Uri only on RESULT_OK with data, and null otherwise. A usage-access result runs the stored
     * bridge request through applyRequest again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            Uri uri = null;
            if (data != null && resultCode == RESULT_OK) {
                uri = data.getData();
            }
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(uri);
                uploadMessage = null;
            }
        } else if (requestCode == UsageAccessHelper.REQUEST_CODE) {
            applyRequest(jsBridgeRequest);
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_PICK_IMAGE || filePathCallback == null) return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * The request is stored before the check so that onActivityResult can run it again once the
     * UsageAccessHelper result comes back.
     */
    public void applyRequest(JsBridgeRequest jsRequest) {
        this.jsBridgeRequest = jsRequest;
        UsageAccessHelper.checkUsageAccess(jsRequest, this);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and stopped, with JavaScript turned off, before
        // destroy, so no view still refers to a destroyed WebView and no script runs during
        // teardown.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // Cleanup runs here only when exitPage has not already done it, as happens when the system
        // or another path finishes the activity.
        if (!exitStarted) {
            cleanupTask();
        }
        super.onDestroy();
    }

    private void cleanupTask() {
        // Sends a null update for the prefixed key first, then removes both listeners; removal
        // needs a digest key and a URL, which exist whenever initTaskAndLoad registered them.
        ClickTaskManager.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + taskKey, null);
        if (taskKey != null && !DeviceUtils2.isNullOrEmpty(url)) {
            ClickTaskManager.getInstance().removeTask(taskKey);
            ClickTaskManager.getInstance().removeTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + taskKey);
        }
    }

    /**
     * Exits without going back in history and without the exit animation; it is reached only when
     * onKeyDown passes the back key to super, which happens when there is no config or no button
     * info.
     */
    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key with button info present, the intercept flag comes first, then history,
        // then exit, and each case consumes the key. For example, with intercept on and history
        // available, the intercept URL runs and the page does not go back.
        if (pageStyle != null && pageStyle.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageStyle.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitPage();
                overrideExitAnimation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first call turns off page JavaScript and releases the click tasks; every call finishes
     * the activity, so repeated back presses are safe.
     */
    private void exitPage() {
        if (!exitStarted) {
            exitStarted = true;
            webView.getSettings().setJavaScriptEnabled(false);
            cleanupTask();
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // Once reloadPage has run, each return to this screen runs the reload JavaScript URL
            // again.
            if (shouldReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onProviderEvent(final String eventKey, final int eventValue) {
        // The local url hides the field of the same name; the event key and the integer value, as
        // decimal text, are spliced between fixed pieces, and the load is posted to the UI thread.
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventValue + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    /**
     * Returns the AdWebView typed as the X5 WebView; it is null before initViews has run.
     */
    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }
}
