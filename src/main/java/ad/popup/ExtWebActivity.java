/*
 * Shows one web page in an AdWebView under a toolbar with back, close and refresh buttons, a title
 * and a progress bar. onCreate lays out the screen, wires the views in initViews, reads a style
 * JSON and a URL from the saved state or else the launching intent, parses the JSON into a
 * PageStyleConfig, applies it, and only then loads the URL. onSaveInstanceState writes both values
 * back under the same decoded keys, so a recreated activity finds them in its bundle. The
 * WebViewClient remembers one request header in savedHeader and replays it on in-app navigations,
 * while URLs outside two decoded prefixes go to other apps by intent.
 */
package ad.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.adsdk.core.R;
import ads.model.PageStyleConfig;
import app.ads.popup.AdWebView;
import com.adsdk.core.ad.popup.base.OrientationFixActivity;

import strings.StringBridge;

import app.device2.DeviceUtils2;
import app.device2.StatusBarUtil;

public class ExtWebActivity extends OrientationFixActivity {

    private String url;

    /**
     * Stays null when no style JSON was supplied; applyConfig then leaves every view at its layout
     * default.
     */
    private PageStyleConfig config;

    /**
     * Last value of a decoded request header seen in shouldInterceptRequest, which Android calls
     * off the UI thread; read back in shouldOverrideUrlLoading.
     */
    private String savedHeader;

    private AdWebView webView;
    private ImageView closeView;
    private ImageView backView;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView refreshView;

    private RelativeLayout toolbar;

    /**
     * Set to this in the constructor and used by the click listeners and by showErrorPage.
     */
    private Context context;

    public ExtWebActivity() {
        context = this;
    }


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        overrideEnterAnimation();

        setContentView(R.layout.qfq_activity_ext_web);

        // Default status bar colour; applyConfig may replace it when the config carries its own
        // colour.
        StatusBarUtil.setStatusBarColor2(this,getResources().getColor(R.color.qfq_colorSdkBg),0);

        // Must run before applyConfig and loadUrl, since both use the view fields it fills.
        initViews();

        String extJson;
        // A saved bundle wins over the intent, so a recreated activity restores what
        // onSaveInstanceState stored rather than rereading the intent.
        if (bundle != null) {
            extJson = bundle.getString(StringBridge.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringBridge.decode(new byte[]{}, new byte[]{}));
        } else {
            extJson = getIntent().getStringExtra(StringBridge.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringBridge.decode(new byte[]{}, new byte[]{}));
        }

        // A null or empty JSON leaves config null; a malformed one makes Gson throw here, outside
        // the try block in applyConfig.
        if (!DeviceUtils2.isNullOrEmpty(extJson)){
            config = new Gson().fromJson(extJson, PageStyleConfig.class);
        }

        applyConfig(config);

        webView.loadUrl(url);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null config is written as the text null, which Gson parses back to null on restore, so
        // the style stays unset.
        outState.putString(StringBridge.decode(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringBridge.decode(new byte[]{}, new byte[]{}), url);
        super.onSaveInstanceState(outState);
    }

    /**
     * Each section is optional, and a missing one keeps the current look. Color.parseColor throws
     * on a bad colour string, and the catch then skips every later section. For example, a bad
     * status bar colour leaves the toolbar and buttons at their defaults.
     */
    public void applyConfig(PageStyleConfig config){
        try {
            if (config == null){
                return;
            }

            if (config.getStatusbar() != null){
                if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())){
                    StatusBarUtil.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()),0);
                }
            }

            if (config.getToolbar() != null){

                // An empty toolbar colour falls back to the SDK background colour, the same one
                // used for the status bar.
                if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }

                // The configured title is shown only when non-empty, and onReceivedTitle later
                // overwrites it with the page title.
                if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())){
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                }
            }

            if (config.getButtonInfo() != null){
                // INVISIBLE rather than GONE keeps each hidden button's layout space.
                if (config.getButtonInfo().isHasBack()){
                    backView.setVisibility(View.VISIBLE);
                }else {
                    backView.setVisibility(View.INVISIBLE);
                }
                if (config.getButtonInfo().isHasClose()){
                    closeView.setVisibility(View.VISIBLE);
                }else {
                    closeView.setVisibility(View.INVISIBLE);
                }
                if (config.getButtonInfo().isHasRefresh()){
                    refreshView.setVisibility(View.VISIBLE);
                }else {
                    refreshView.setVisibility(View.INVISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshView = findViewById(R.id.refresh_iv);//刷新
        toolbar = findViewById(R.id.toolbar_rl);

        webView.errorView = findViewById(R.id.netErrorView);

        webView.errorView.retryView.setOnClickListener(createRefreshClickListener());

        //刷新
        refreshView.setOnClickListener(createRotateRefreshListener());

        //返回
        backView.setOnClickListener(createBackClickListener());

        //关闭
        closeView.setOnClickListener(createCloseClickListener());

        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView webView, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                // Each new page start hides the error view, so a retry that succeeds clears the
                // error screen.
                ExtWebActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,WebResourceError error) {
                // This callback can also fire for failed sub-resources, not only the main page,
                // and each call shows the error page with the failing URL.
                super.onReceivedError(view, request, error);
                webView.showErrorPage(context, error.getErrorCode(),
                        request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> header = request.getRequestHeaders();
                // Captures the header whenever a request carries it, so the latest value wins.
                if (header.containsKey(StringBridge.decode(new byte[]{}, new byte[]{}))) {
                    savedHeader = header.get(StringBridge.decode(new byte[]{}, new byte[]{}));
                }
                // The String overload is not overridden here, so the default null response lets
                // the WebView fetch the resource itself.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // URLs matching neither decoded prefix are sent to an activity that can handle
                // them. The resolveActivity check avoids starting an intent that nothing handles,
                // and returning true keeps the WebView from loading the URL either way.
                if (!url.startsWith(StringBridge.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringBridge.decode(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringBridge.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // Matching URLs are loaded in this WebView with the saved header when one is
                    // known; returning true stops the default load, so the page is not loaded
                    // twice.
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(ExtWebActivity.this.savedHeader)) {
                        extraHeaders.put(StringBridge.decode(new byte[]{}, new byte[]{}), ExtWebActivity.this.savedHeader);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                ExtWebActivity.this.webView.showErrorPage(context, errorCode, failingUrl);
            }
        });


        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // Progress runs from 0 to 100; onPageFinished hides the bar afterwards.
                progressBar.setProgress(progress);
                super.onProgressChanged(webView, progress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page title replaces any title set by applyConfig.
                titleView.setText(title);
            }
        });
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button on the error page reloads the current page.
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRotateRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation is visual feedback only; the reload starts at once without waiting
                // for the animation.
                Animation rotate = AnimationUtils.loadAnimation(context,R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the WebView history first and finishes the activity, with the exit
                // transition, only when there is no page to go back to.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                   overrideExitAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close finishes at once, even when there is history to go back through.
                finish();
            }
        };
    }

    /**
     * Runs right after super.onCreate so the enter and exit animation resources apply to this
     * launch.
     */
    private void overrideEnterAnimation() {
        //启动时动画
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }
}
