/*
 * Ad-page WebView that configures itself in its constructor, loads URLs at once or deferred to the
 * UI thread, hands every download to DownloadHelper, and shows an error overlay when the main page
 * fails. setSwipeRefreshLayout stores the refresh layout and flag, and onScrollChanged reads both
 * to allow pull-to-refresh only at the top of the page. errorView is public and must be assigned
 * by the host before showErrorPage runs, since that method uses it without a null check. The
 * view's context must be an Activity.
 */
package app.ads.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.sdk.R;

import bridge.AdEvent;

import codec.StringDecoder;

import app.device2.DownloadHelper;
import app.device2.NetworkUtils2;

public class AdWebView extends WebView implements AdEvent {


    // ==================== 字段定义 ====================
    private   boolean refreshEnabled = false; // 控制是否启用下拉刷新
    private   Activity activity;                       // 当前承载WebView的Activity上下文
    private   SwipeRefreshLayout swipeRefresh;          // 下拉刷新控件
    /**
     * Set by the host layout code; showErrorPage dereferences it and its errorIcon and errorText
     * children directly, so it must be non-null first.
     */
    public    NetErrorView    errorView;                // 加载失败时显示的页面

    // ==================== WebView创建入口 ====================
    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast requires an Activity context; an application context or any other non-Activity
        // context throws ClassCastException here.
        this.activity = (Activity) getContext();// 获取Activity上下文
        // Settings are applied during construction, so they are in place before the first load.
        configureSettings();                          // 配置WebView基础设置
    }

    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activity = (Activity) getContext();// 获取Activity上下文
        configureSettings();  // 配置WebView
    }

    // ==================== WebView配置 ====================
    private void configureSettings() {
        WebSettings settings = getSettings();

        settings.setJavaScriptEnabled(true);          // 启用JavaScript
        settings.setUseWideViewPort(true);            // 支持视窗宽度设置
        settings.setLoadWithOverviewMode(true);       // 适应内容大小
        settings.setAllowFileAccess(true);            // 允许文件访问

        settings.setLoadsImagesAutomatically(true);   // 自动加载图片

        settings.setDomStorageEnabled(true);          // 启用DOM存储
        settings.setBuiltInZoomControls(false);        // 禁用缩放控制
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);       // 隐藏默认缩放按钮

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // With NEVER_ALLOW, an HTTPS page cannot load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);

        // Installed as part of configuration, so every instance routes downloads through the
        // listener below.
        setupDownloadListener(); // 设置下载监听器
    }

    // ==================== 滚动事件处理 ====================
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        /**
         * 下拉刷新逻辑：
         * 1. 当WebView滚动到顶部 (getScrollY() == 0)
         * 2. 且用户允许刷新 (refreshEnabled == true)
         * 3. 才会启用SwipeRefreshLayout的滑动刷新功能
         */
        if (swipeRefresh == null)
            return;
        // Example: at scrollY 0 with refreshEnabled true the swipe is enabled; after scrolling to
        // scrollY 120 it is disabled, so dragging down inside the page scrolls the content instead
        // of triggering a refresh.
        swipeRefresh.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    /**
     * 设置SwipeRefreshLayout实例
     * @param swipeRefreshLayout 下拉刷新布局
     * @param refresh 是否允许下拉刷新
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refresh) {
        this.swipeRefresh = swipeRefreshLayout;
        this.refreshEnabled = refresh;
        // Applies the flag at once instead of waiting for the first scroll event.
        swipeRefreshLayout.setEnabled(refresh);
    }

    // ==================== 页面加载方法 ====================
    /**
     * 加载页面核心方法
     * @param url 要加载的页面URL
     */
    @Override
    public void loadPage(String url) {
        // Loads synchronously on the calling thread; loadUrlLater is the deferred variant.
        loadUrl(url);
    }

    /**
     * 显示错误页面
     * @param code 错误代码
     * @param failUrl 加载失败的URL
     */
    public void showErrorPage(Context context, int code, String failUrl) {
        // Errors for any URL other than the page's original URL, such as a failing subresource,
        // are ignored; TextUtils.equals also counts two nulls as equal.
        if (!TextUtils.equals(failUrl, getOriginalUrl())) {
            return;
        }
        // With no network the offline icon is shown whatever the error code.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            this.errorView.setVisibility(VISIBLE);
            this.errorView.errorIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            this.errorView.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // With a network, only these four codes show the overlay; any other code leaves
            // errorView as it was, without hiding it.
            if (code == WebViewClient.ERROR_AUTHENTICATION || code == WebViewClient.ERROR_TIMEOUT
                    || code == WebViewClient.ERROR_CONNECT || code == WebViewClient.ERROR_IO) {
                this.errorView.setVisibility(VISIBLE);
                this.errorView.errorIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                this.errorView.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // ==================== 下载监听器配置 ====================
    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Only the URL is passed on; user agent, content disposition, MIME type and length
                // are dropped.
                DownloadHelper.enqueueDownload(getContext(), url);//下载
            }
        });
    }

    @Override
    public void loadUrlLater(String url) {
        // post queues the load on the view's UI-thread message queue, so this can be called from
        // any thread and loads after the current UI work finishes.
        this.post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }
}
