/*
 * Shows a web page inside a WebView and lets the page and other components drive it. The page
 * style JSON and the URL are read from the intent or from saved state, and the style picks the
 * layout, toolbar, status bar and which buttons appear. The WebView client loads same-host links
 * in place and sends other links to an external activity. File-chooser requests open an image
 * picker and route its result back to the WebView. Two ClickTaskManager tasks and two local
 * broadcast receivers are registered in onCreate and released when the page exits or the activity
 * is destroyed. The UiCallback methods let callers restyle the page, reload it, open dialog
 * activities and schedule delayed video calls.
 */
package com.adsdk.core.ad.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.adsdk.core.R;
import com.adsdk.core.ad.web.receiver.ReceiverHelper;
import ads.model.PageStyleConfig;
import app.ad.payload.PopupAdInfo;
import app.ad.payload.JsBridgeRequest;
import app.ad.payload.DetailInfo;
import ads.model.WebPageConfig;
import app.ads.popup.AdWebView;
import com.adsdk.core.ad.popup.base.OrientationFixActivity;
import ads.dialog.PullDialogActivity;
import ads.dialog.VideoDialogActivity;

import ad.mediation.ActivityProvider;

import app.ads2.ClickTaskManager;
import app.ads2.ClickTracker;
import task.AdHelperUtil;

import app.jsbridge.JsBridge;

import app.ads4.AppHelper;

import android.graphics.drawable.AnimationDrawable;

import codec.StringDecoder;

import app.ads5.AdSdkManager;

import app.device2.DeviceUtils2;
import app.device2.DeviceInfoSigner;
import app.device2.JsonUtils;
import app.util3.ToastUtil;
import app.device2.UsageAccessHelper;

import app.jsbridge.WebJsBridge;

import app.support2.UiCallback;

/**
 * The bridges are built with this activity, so it serves them as both UiCallback and
 * ActivityProvider: both activity getters return this, and getFragment returns null.
 */
public class AdBrowserActivity extends OrientationFixActivity implements UiCallback, ActivityProvider {
    /**
     * Shared by pickImage and onActivityResult to recognise the picker's result; the only other
     * request code onActivityResult acts on is UsageAccessHelper's.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    private AdWebView webView;
    /**
     * Digest of url made in loadInitialUrl and used as the ClickTaskManager key; it stays null
     * when url is empty, and releaseCache checks for that before removing tasks.
     */
    private String resolvedUrl;
    /**
     * Page address from the extras or saved state; onCreate finishes when it is null or empty, and
     * shouldOverrideUrlLoading compares each link's host against this value.
     */
    private String url;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView loadingView;
    private ImageView closeButton;
    private ImageView refreshButton;
    private ImageView backButton;
    private TextView titleView;
    /**
     * Null when no style JSON was passed, which picks the first layout and makes the toolbar back
     * button do nothing; setupPageConfig can replace it at runtime.
     */
    private PageStyleConfig pageConfig;
    private Context context;
    private RelativeLayout toolbarLayout;
    private AnimationDrawable loadingDrawable;
    private WebJsBridge adBridge;
    private JsBridge jsInterface;
    /**
     * Set by the first reloadPage call and not cleared anywhere shown, so from then on every
     * onResume loads the fixed script URL again.
     */
    private boolean needsReload = false;
    /**
     * Legacy single-Uri chooser callback, filled by the openFileChooser overloads;
     * onActivityResult uses it only when filePathCallback is null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Array callback from onShowFileChooser; it takes priority over uploadMessage when a picker
     * result arrives, and is cleared once a value is delivered.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Header value captured in shouldInterceptRequest, which WebView calls off the UI thread; it
     * is reused as a request header when same-host links are loaded in place.
     */
    private String userAgent;
    /**
     * Only used to post delayed runnables: the five-second loading timeout and the delayed video
     * calls in pullVideoWithDialog.
     */
    private ClickTracker handler;
    /**
     * Last request passed to startUsageCheck, kept so the check can run again when the usage
     * access screen returns a result.
     */
    private JsBridgeRequest pendingTask;
    private ReceiverHelper.DownloadReceiver downloadReceiver;
    private ReceiverHelper.WxShareResultReceiver wxShareReceiver;
    /**
     * Makes the JavaScript disable and the releaseCache call in exitWebPage run once, and tells
     * onDestroy whether releaseCache is still owed.
     */
    private boolean exitHandled = false;

    /**
     * Builds a fixed style: the title falls back to the empty openTitle when blank, orientation 1,
     * refresh off, back on, close off, toolbar status 1. It then puts the style as JSON and the
     * raw URL under the same two keys that readParams reads.
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        Intent intent = new Intent();
        String openTitle = "";
        // recordStep's body returns a constant and every caller here discards the result, so these
        // calls change no state or control flow.
        recordStep(openTitle, 9161606437389347828L, 0.1406908F);
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        WebPageConfig.Builder builder1 = builder
                .title(JsonUtils.isBlank(config.getTitle()) ? openTitle : config.getTitle()).url(config.getUrl());
        recordStep(openTitle, -934151068335039037L, 0.6214898F);
        WebPageConfig.Builder builder2 = builder1.orientation(1).hasRefresh(false).hasBack(true).hasClose(false);
        recordStep(openTitle, 4044238790552269088L, 0.61291945F);
        // The status bar colour is set on builder2, which comes from the same chain as builder;
        // builder.build() below is what gets serialised.
        builder2.toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(PageStyleConfig.of(builder.build())));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        recordStep(openTitle, 3830846722734826474L, 0.21077967F);
        intent.setClass(activity, AdBrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * A saved-state bundle wins over the intent, so after recreation the values come from
     * onSaveInstanceState; both sources must use the same two keys.
     */
    private void readParams(@Nullable Bundle bundle) {
        String json;
        recordStep("", -2647173501817994408L, 0.55056036F);
        if (bundle != null) {
            json = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            recordStep("", -3568588872544361226L, 0.7380944F);
            json = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordStep("", 6760735814461906856L, 0.94445115F);
        // An empty or null JSON leaves pageConfig null rather than parsing, and setupContentView
        // then picks the default layout.
        if (!DeviceUtils2.isNullOrEmpty(json)) {
            pageConfig = new Gson().fromJson(json, PageStyleConfig.class);
        }
    }

    /**
     * Runs in onCreate before setContentView and only when a URL is present; it sets the enter
     * animation for this activity.
     */
    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        recordStep("", -8597506404353346114L, 0.366925F);
    }

    /**
     * Writes the keys readParams reads. A null pageConfig is saved as the Gson text "null", which
     * is not empty, and Gson parses it back to null on restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        super.onSaveInstanceState(outState);
    }

    /**
     * The layout depends on whether the style has a toolbar section. Both layouts must provide
     * every id that bindViews looks up, or a later call on a null view throws.
     */
    private void setupContentView() {
        if (pageConfig == null || pageConfig.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer);
        } else {
            recordStep("", -2133305530835848134L, 0.5200782F);
            setContentView(R.layout.qfq_activity_broswer2);
        }
        recordStep("", 8478178854840047325L, 0.7905438F);
    }

    /**
     * Must run after setContentView and before applyPageConfig, which uses the views found here;
     * pull-to-refresh starts disabled and only applyPageConfig may turn it on.
     */
    private void bindViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        recordStep("", -6666110680008883963L, 0.8166824F);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        recordStep("", 3337661118137752090L, 0.94630593F);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // The error view belongs to the custom WebView; its retry button is wired below to reload
        // the page.
        webView.errorView = findViewById(R.id.netErrorView);
        recordStep("", 1314242271745496237L, 0.9417243F);
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.retryButton.setOnClickListener(createReloadListener());
        recordStep("", -8043817475879379021L, 0.25530517F);
        // This client decides, for each link, whether to load it in place or hand it to another
        // app, and it drives the loading indicator and the error page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Other schemes, and pages of a host other than the opened page's, go to an external app
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(AdBrowserActivity.this.url).getHost())) {
                    // Example: a link on another host, or with a scheme matching neither prefix,
                    // builds an intent with the decoded action and the link as data.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    recordStep("", -5301706479543123624L, 0.3273834F);
                    // Checking resolveActivity first avoids an ActivityNotFoundException; when no
                    // app can handle the link, a toast is shown and nothing is opened.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showShortToast(AdBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        recordStep("", -695043132718022872L, 0.4428853F);
                        startActivity(intent);
                    }
                } else {
                    recordStep("", 7822305714160851347L, 0.9344576F);
                    // Same-host links are reloaded by hand so the captured header can be attached;
                    // without a captured value an empty header map is passed.
                    Map<String, String> hashMap = new HashMap<>();
                    if (!TextUtils.isEmpty(userAgent)) {
                        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent);
                        webView.loadUrl(url, hashMap);
                    } else {
                        webView.loadUrl(url, hashMap);
                    }
                }
                // Both branches handle the link themselves, so returning true stops WebView from
                // also loading it in the default way.
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Hiding the error view at each page start lets a retry or a new link clear an
                // earlier failure.
                showLoading(View.VISIBLE);
                recordStep("", -8037861789013229795L, 0.27693108F);
                AdBrowserActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // Stops the pull-to-refresh spinner as well, so a pull-triggered reload ends its
                // animation when the page completes.
                showLoading(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                recordStep("", 1635597143968414518L, 0.038840184F);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                recordStep("", -8996937637971043192L, 0.7905452F);
                // Newer WebView versions call this overload for any failing resource request, not
                // only the main page, and each call shows the error page with the code and URL.
                AdBrowserActivity.this.webView.showErrorPage(context,
                        webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                recordStep("", -5600164613823262987L, 0.48692838F);
                // Older overload, used by WebView versions that do not call the request-based one;
                // it shows the same error page.
                AdBrowserActivity.this.webView.showErrorPage(context, errorCode, failingUrl);
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                                            WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts any load whose certificate fails validation instead of
                // continuing with it.
                sslErrorHandler.cancel();
                recordStep("", -21697035582346558L, 0.17433877F);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                recordStep("", -7601313768690140246L, 0.26159245F);
                // Each intercepted request overwrites userAgent with its header when that header
                // is present; returning super's result lets WebView fetch the resource normally.
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    userAgent = requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        });
        recordStep("", 2040494882447663948L, 0.7360806F);
        webView.setWebChromeClient(new WebChromeClient() {
            // These overloads are not overrides of a public API; they match signatures that older
            // WebView versions look up to open a file chooser, and they store the single-Uri
            // callback.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                pickImage();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                pickImage();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                pickImage();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true commits this activity to calling valueCallback later, which
                // handleFileChooserResult does once a picker result arrives.
                filePathCallback = valueCallback;
                pickImage();
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }
        });
        recordStep("", -1241223254731613585L, 0.16011113F);
        // The interfaces are added before loadPage runs, so they are present when the first page
        // loads.
        addJsInterfaces();
    }

    /**
     * Both receivers come from one helper that holds webView and jsInterface, so this must run
     * after bindViews and the bridge setup. Both are unregistered in onDestroy.
     */
    private void registerReceivers() {
        ReceiverHelper receiverHelper = new ReceiverHelper(webView, jsInterface);
        recordStep("", 1644254854131431508L, 0.036895394F);
        downloadReceiver = receiverHelper.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);
        recordStep("", -2595050994210560471L, 0.16057014F);
        wxShareReceiver = receiverHelper.new WxShareResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, intentFilter2);
        recordStep("", -1394996288270167265L, 0.13740993F);
    }

    /**
     * Registers two tasks keyed on the URL digest. The first result string is placed into a script
     * URL between fixed parts, together with url; the second ignores its result and loads a fixed
     * URL. Both tasks are removed in releaseCache.
     */
    private void loadInitialUrl() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            recordStep("", 5838477959291393639L, 0.58574134F);
            resolvedUrl = DeviceInfoSigner.digestHex(url);
            ClickTaskManager.getInstance().addTask(resolvedUrl, new ClickTaskManager.ResultListener() {
                @Override
                public void onResult(String str) {
                    // The loaded string joins fixed text, the task result str and the page url in
                    // that order.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + str
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    recordStep("", 2817908823503513402L, 0.19663143F);
                }
            });
            recordStep("", -9137846557402920055L, 0.33057898F);
            ClickTaskManager.getInstance().addTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new ClickTaskManager.ResultListener() {
                @Override
                public void onResult(String str) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Runs after loadInitialUrl in onCreate, so both tasks are registered before the page starts
     * loading; no extra headers are sent for this first load.
     */
    private void loadPage() {
        webView.loadUrl(url);
    }

    /**
     * The first call disables JavaScript and releases the tasks; later calls only call finish.
     * finish always runs.
     */
    private void exitWebPage() {
        if (!exitHandled) {
            exitHandled = true;
            recordStep("", 4449033526397360189L, 0.91033536F);
            webView.getSettings().setJavaScriptEnabled(false);
            releaseCache();
        }
        finish();
        recordStep("", 3442390772550911800L, 0.99815947F);
    }

    /**
     * scheduleUpdate runs even when resolvedUrl is null; Java string joining then builds the key
     * from the prefix plus the text "null". The two removals happen only when a digest exists and
     * url is non-empty.
     */
    private void releaseCache() {
        ClickTaskManager.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, null);
        if (resolvedUrl != null && !DeviceUtils2.isNullOrEmpty(url)) {
            recordStep("", 8910737129101146390L, 0.33864933F);
            ClickTaskManager.getInstance().removeTask(resolvedUrl);
            ClickTaskManager.getInstance().removeTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    /**
     * Back-button rules: nothing happens with no pageConfig. With button info, history is checked
     * first, then the intercept flag decides between loading a fixed URL and exiting. Without
     * button info, it goes back or exits.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig != null) {
                    recordStep("", 4671995589817923705L, 0.8381161F);
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            recordStep("", 6878878776379170988L, 0.45974195F);
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                // With the intercept flag set and no history left, the button
                                // stays on the page and loads a fixed URL instead of closing.
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                exitWebPage();
                                recordStep("", -1142129547653879433L, 0.5341964F);
                                overrideExitAnimation();
                            }
                        }
                    } else if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        recordStep("", 1949005544375237861L, 0.46475035F);
                        exitWebPage();
                        overrideExitAnimation();
                    }
                }
            }
        };
    }

    /**
     * Close exits at once whatever the page history is, and then applies the exit animation.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitWebPage();
                recordStep("", 2799951869777230308L, 0.015846074F);
                overrideExitAnimation();
            }
        };
    }

    /**
     * Spins the tapped button with the rotate animation while the WebView reloads the current
     * page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                recordStep("", -1926752692416880373L, 0.46728647F);
                view.startAnimation(loadAnimation);
                webView.reload();
            }
        };
    }

    /**
     * Retry on the error view only reloads; onPageStarted then hides the error view.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * Showing starts the animation lazily and posts a hide after five seconds. Example: a page
     * that finishes at two seconds is hidden at two by onPageFinished, and one still loading at
     * five is hidden anyway. Hiding stops the drawable.
     */
    private void showLoading(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                recordStep("", 6004253548876771906L, 0.26722914F);
                if (loadingDrawable == null) {
                    // The cast needs the drawable resource to be an animation list; any exception
                    // here is caught below and printed.
                    loadingDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                recordStep("", 6381354934284676547L, 0.4537614F);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                recordStep("", 2455586936609678679L, 0.66001177F);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            recordStep("", 1336321624973945664L, 0.52216357F);
            e.printStackTrace();
        }
    }

    /**
     * Asks for images from the external media store under FILE_CHOOSER_REQUEST_CODE. Any exception
     * while starting the picker is swallowed, and the stored callbacks are then left unanswered.
     */
    private void pickImage() {
        try {
            Intent intent = new Intent();
            recordStep("", -6588472197951134947L, 0.94063723F);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception unused) {
            return;
        }
        recordStep("", 273702485756862831L, 0.55773455F);
    }

    /**
     * Only handles the picker's code when an array callback is waiting. A cancelled or empty
     * result delivers null, which WebView treats as no selection.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] uriArr = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String data = intent.getDataString();
                recordStep("", -5412979868534492079L, 0.57210803F);
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // Multi-select results arrive as ClipData; each item's Uri is copied in order,
                    // so three picked images give an array of three.
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int index = 0; index < clipData.getItemCount(); index++) {
                        recordStep("", -8169122956595317547L, 0.97556853F);
                        uriArr[index] = clipData.getItemAt(index).getUri();
                    }
                }
                recordStep("", -3907311495793588767L, 0.6242546F);
                // When the intent also carries a data string, it replaces any ClipData array with
                // a single Uri; for example, ClipData of three items plus a data string yields one
                // Uri.
                if (data != null) {
                    uriArr = new Uri[]{Uri.parse(data)};
                }
            }
            recordStep("", 5703026259209981817L, 0.91882306F);
            filePathCallback.onReceiveValue(uriArr);
            // Clearing the callback after delivery lets the next onShowFileChooser store a fresh
            // one.
            filePathCallback = null;
            return;
        }
        recordStep("", -1334081521442634943L, 0.03981906F);
    }

    /**
     * Picker results go to the array callback first and to the legacy callback only when no array
     * callback is waiting. A result carrying UsageAccessHelper's code repeats the usage check with
     * the stored request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            recordStep("", 7134166646958850135L, 0.77535015F);
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // Computed only for the legacy path; a cancelled result or missing intent gives null.
            Uri data = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else {
                recordStep("", 5248855409029732065L, 0.26649624F);
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(data);
                    uploadMessage = null;
                }
            }
            recordStep("", 2240025159869073990L, 0.36370873F);
        } else if (requestCode == UsageAccessHelper.REQUEST_CODE) {
            startUsageCheck(pendingTask);
        }
    }

    /**
     * Reached when onKeyDown passes the back key on to super, which happens when pageConfig or its
     * button info is null; it exits without the extra exit animation.
     */
    @Override
    public void onBackPressed() {
        exitWebPage();
        recordStep("", 7695129460858964449L, 0.38187426F);
    }

    /**
     * The bridges are created before bindViews, which registers them, and before
     * registerReceivers, which uses jsInterface. An empty URL finishes without a layout. On a
     * restore with no token, the activity finishes before any receivers or tasks are registered.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        recordStep("", -5795932659515979180L, 0.94880384F);
        context = this;
        jsInterface = new JsBridge(this);
        adBridge = new WebJsBridge(this);
        handler = new ClickTracker();
        readParams(bundle);
        recordStep("", -535171871369064013L, 0.30436426F);
        if (!(DeviceUtils2.isNullOrEmpty(url))) {
            applyTransition();
            recordStep("", -6086524828984076574L, 0.6233331F);
            setupContentView();
            bindViews();
            applyPageConfig(pageConfig);
            if (bundle != null) {
                recordStep("", -2911452237909580162L, 0.26744854F);
                // After the early finish, onDestroy still runs: the null-receiver guards skip
                // unregistering, and releaseCache runs because exitHandled is still false.
                if (AdSdkManager.getInstance().getToken2() == null) {
                    finish();
                    return;
                }
            }
            registerReceivers();
            recordStep("", 9115237878971302797L, 0.085986495F);
            loadInitialUrl();
            loadPage();
            return;
        }
        finish();
    }

    /**
     * Stores the request first so onActivityResult can pass the same request again when the access
     * screen returns.
     */
    public void startUsageCheck(JsBridgeRequest jsBridgeRequest) {
        pendingTask = jsBridgeRequest;
        recordStep("", 744471670134031730L, 0.76369697F);
        UsageAccessHelper.checkUsageAccess(jsBridgeRequest, this);
    }

    /**
     * The WebView is detached from its parent before being stopped, cleared and destroyed.
     * Receivers are unregistered only if they were registered. Tasks are released here only when
     * exitWebPage has not already done it.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            recordStep("", -2784410741832404794L, 0.13895261F);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            recordStep("", -5414970263417336723L, 0.18392074F);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            recordStep("", -2588278918395273659L, 0.3765751F);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        recordStep("", 812284243922101065L, 0.61545527F);
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            recordStep("", -7805362381051389392L, 0.78634626F);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!exitHandled) {
            recordStep("", 3432374461555625115L, 0.9002564F);
            releaseCache();
        }
        super.onDestroy();
        recordStep("", 854897150163846881L, 0.6070992F);
    }

    /**
     * Builds a script URL from fixed parts around event and code. It loads it on the UI thread
     * because this may be called from another thread, and runOnUiThread runs it at once when
     * already on the UI thread.
     */
    @Override
    public void onProviderEvent(String event, int code) {
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + event
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        recordStep("", 2450538164949908691L, 0.004721701F);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
        recordStep("", 2293498392838770385L, 0.16233575F);
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * With button info present, the back key checks the intercept flag before history, unlike the
     * toolbar back button. Example: with intercept on and history present, the toolbar button goes
     * back but the hardware key loads the fixed URL.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            recordStep("", -2620135453112965849L, 0.5548071F);
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    recordStep("", 776627408477910798L, 0.7986898F);
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                recordStep("", -4336682877235699512L, 0.32295477F);
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                recordStep("", 8704590740939125567L, 0.45686698F);
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitWebPage();
                    overrideExitAnimation();
                    return true;
                }
            }
        }
        recordStep("", -5582261498354715527L, 0.46352607F);
        // Other keys, and back when there is no style or no button info, get default handling,
        // which leads to onBackPressed for the back key.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resumes WebView timers and rendering; once reloadPage has set needsReload, each resume also
     * reloads the fixed URL.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            recordStep("", -8734783193402711438L, 0.3003776F);
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onAdClosed(String closedName, String shownName) {
        // Passes both names to the page through the helper, using the current WebView.
        AdHelperUtil.notifyDialog(webView, closedName, shownName);
    }

    @Override
    public void dismissLoading() {
        // Delegates to the helper with the WebView; the helper's return value is not used here.
        AdHelperUtil.getStub(webView);
        recordStep("", -3836412647797930578L, 0.9142301F);
    }

    /**
     * The field is replaced right away, on whatever thread calls this, so back handling sees the
     * new style even before the UI thread applies it. Empty JSON keeps the current style.
     */
    @Override
    public void setupPageConfig(String json) {
        if (DeviceUtils2.isNullOrEmpty(json)) {
            recordStep("", 7536219872158259153L, 0.18250698F);
        } else {
            pageConfig = new Gson().fromJson(json, PageStyleConfig.class);
            recordStep("", -8636666221631657962L, 0.65326F);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    applyPageConfig(pageConfig);
                    recordStep("", -8629496315281587857L, 0.041900694F);
                }
            });
            recordStep("", 7524470083105019543L, 0.71514565F);
        }
    }

    /**
     * Only the first call loads the fixed URL; later calls do nothing here, though onResume keeps
     * reloading once the flag is set.
     */
    @Override
    public void reloadPage() {
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Type 1 parses DetailInfo and opens PullDialogActivity, type 2 parses PopupAdInfo and opens
     * VideoDialogActivity, and other types do nothing. Any parse error or missing adConfig ends
     * the call through the catch without scheduling.
     */
    @Override
    public void pullVideoWithDialog(int dialogType, final String json) {
        if (dialogType != 1) {
            if (dialogType == 2) {
                recordStep("", 5461277135300224880L, 0.36912555F);
                if (!DeviceUtils2.isNullOrEmpty(json)) {
                    try {
                        JSONObject jSONObject = new JSONObject(json);
                        recordStep("", 5858440682121362205L, 0.9306813F);
                        final PopupAdInfo popupAdInfo = new PopupAdInfo();
                        popupAdInfo.jsonToObject(jSONObject);
                        if (!DeviceUtils2.isNullOrEmpty(json)) {
                            recordStep("", 8981707017431859300L, 0.39136577F);
                            Intent intent = new Intent();
                            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), popupAdInfo);
                            intent.setClass(this, VideoDialogActivity.class);
                            startActivity(intent);
                        }
                        recordStep("", 8125856167979603880L, 0.40793043F);
                        // The video call is scheduled adConfig.time seconds after the dialog
                        // opens; for example, a time of 3 becomes a 3000 ms delay.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adBridge.showVideoAdWithType(popupAdInfo.adConfig.adType, popupAdInfo.adConfig.adCode, null);
                            }
                        }, popupAdInfo.adConfig.time * 1000);
                    } catch (Exception unused) {
                        return;
                    }
                    recordStep("", 4927157123867715611L, 0.7036109F);
                }
            }
        } else if (!DeviceUtils2.isNullOrEmpty(json)) {
            try {
                recordStep("", -4832032134223153873L, 0.7582388F);
                JSONObject jSONObject2 = new JSONObject(json);
                final DetailInfo detailInfo = new DetailInfo();
                recordStep("", 6565457104306639101L, 0.27642655F);
                detailInfo.jsonToObject(jSONObject2);
                if (!DeviceUtils2.isNullOrEmpty(json)) {
                    Intent intent2 = new Intent();
                    recordStep("", -3128960852036935982L, 0.92085254F);
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detailInfo);
                    intent2.setClass(this, PullDialogActivity.class);
                    startActivity(intent2);
                }
                recordStep("", -5049586065644533830L, 0.6644288F);
                // Same delayed call as the type 2 branch, using the delay and ad fields from
                // DetailInfo.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adBridge.showVideoAdWithType(detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                    }
                }, detailInfo.adConfig.time * 1000);
            } catch (Exception e) {
                return;
            }
            recordStep("", -715625677135454177L, 0.35747343F);
        }
    }

    @Override
    public void onRewardVideoDone() {
        // Passes the completion to the page through the helper and the current WebView.
        AdHelperUtil.notifyCancel(webView);
        recordStep("", -60276728665862616L, 0.71896493F);
    }

    @Override
    public void onCaptchaResult(boolean success, String result) {
        // Forwards the success flag and result text to the page unchanged.
        AdHelperUtil.notifyFinish(webView, success, result);
        recordStep("", -2921816293942627353L, 0.6342606F);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Does nothing for a null style. With a toolbar section, hidden buttons become INVISIBLE and
     * keep their space, and pull-to-refresh is always off. Without one, hidden buttons become GONE
     * and pull-to-refresh follows its flag. Any exception stops the rest of the styling.
     */
    public void applyPageConfig(PageStyleConfig pageUiConfig) {
        if (pageUiConfig != null) {
            try {
                recordStep("", 1572727579844914575L, 0.014673293F);
                if (pageUiConfig.getToolbar() != null) {
                    if (DeviceUtils2.isNullOrEmpty(pageUiConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        recordStep("", 4782605882780980902L, 0.8873682F);
                        // Color.parseColor throws on text it cannot parse, such as a missing hash;
                        // the catch below then skips every later step, including the button
                        // visibility.
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageUiConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils2.isNullOrEmpty(pageUiConfig.getToolbar().getTitle())) {
                        recordStep("", 8617924285527275187L, 0.29977107F);
                        titleView.setText(pageUiConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    recordStep("", -167297037141168191L, 0.11968881F);
                    if (DeviceUtils2.isNullOrEmpty(pageUiConfig.getToolbar().getToolbarBgColor())) {
                        // With no toolbar colour, a fixed decoded colour is passed to the status
                        // bar helper instead.
                        DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, pageUiConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    recordStep("", 2696746697401529771L, 0.07155657F);
                    if (pageUiConfig.getButtonInfo() != null) {
                        if (pageUiConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            recordStep("", -1421392218330305771L, 0.9533047F);
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (pageUiConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            recordStep("", -7587963251481799755L, 0.8765657F);
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (pageUiConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            recordStep("", -1464421993389687157L, 0.23427498F);
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            recordStep("", 937317979010292198L, 0.047652245F);
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    recordStep("", -7448339213128582778L, 0.5724317F);
                    if (pageUiConfig.getStatusbar() != null) {
                        if (pageUiConfig.getStatusbar().isPenetrable()) {
                            recordStep("", 4838834192912374541L, 0.85074586F);
                            // For a penetrable bar, true and the dark flag are passed, and the
                            // toolbar is pushed down so the bar does not cover it. The margin uses
                            // the navigation bar height in full screen and the status bar height
                            // otherwise.
                            DeviceUtils2.setStatusBarStyle(this, true, null, pageUiConfig.getStatusbar().isDark());
                            // The cast assumes the toolbar's parent is a FrameLayout; if it is
                            // not, the ClassCastException is caught and the rest of the styling is
                            // skipped.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = AppHelper.isFullScreen(this) ? AppHelper.getNavBarHeight(this) : AppHelper.getStatusBarHeight(this);
                            toolbarLayout.setLayoutParams(layoutParams);
                            recordStep("", 6745719799953797821L, 0.7153393F);
                        } else {
                            if (!DeviceUtils2.isNullOrEmpty(pageUiConfig.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(this, false, pageUiConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            recordStep("", -561030257307279647L, 0.49919087F);
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A non-penetrable bar resets the top margin to zero, undoing a margin
                            // set by an earlier penetrable style.
                            layoutParams2.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams2);
                        }
                    }
                    recordStep("", -6392100709302265058L, 0.7388495F);
                    if (pageUiConfig.getButtonInfo() != null) {
                        if (pageUiConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            recordStep("", -4251423739835701096L, 0.13092035F);
                            backButton.setVisibility(View.GONE);
                        }
                        if (pageUiConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            recordStep("", 1286335073423666299L, 0.12583727F);
                            closeButton.setVisibility(View.GONE);
                        }
                        if (pageUiConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            recordStep("", -6120818488621047817L, 0.038021743F);
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (pageUiConfig.getButtonInfo().hasPullToRefresh()) {
                                recordStep("", 5981858529232440516L, 0.31575167F);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // A pull loads a fixed URL rather than calling reload;
                                // onPageFinished later stops the spinner.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                recordStep("", 7928248634279685628L, 0.6918398F);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            recordStep("", 1976457483979835921L, 0.8252677F);
        }
    }

    // Returns a fixed value; the arguments are ignored.
    public static long recordStep(String openTitle, long bizConfig, float url) {
        return 6009445282053810247L;
    }

    /**
     * Both bridges are exposed to page scripts under decoded names; a page only sees them after
     * its next load, so this runs before loadPage.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep("", -1290497669057055902L, 0.7525487F);
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
