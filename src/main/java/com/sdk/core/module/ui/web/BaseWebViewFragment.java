package com.sdk.core.module.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sdk.core.module.model.WebPageInfo;
import com.tencent.smtt.sdk.WebView;

import app.sdk.core.ad.widget.AdWebView;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网页模块页面：下拉刷新容器里的 WebView，加载参数 ext_webView_from_url 给出的地址，
 * 页面配置取自 ext_webView_pageconfig
 */
public class BaseWebViewFragment extends Fragment {

    public static final String KEY_URL = "ext_webView_from_url";
    public static final String KEY_PAGE_CONFIG = "ext_webView_pageconfig";

    private SwipeRefreshLayout swipeRefreshLayout;
    private AdWebView webView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        webView = new AdWebView(inflater.getContext(), null);
        swipeRefreshLayout.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            webView.reload();
            swipeRefreshLayout.setRefreshing(false);
        });
        webView.getSettings().setJavaScriptEnabled(true);
        addJsInterfaces();
        initJsBridge();
        Bundle args = getArguments();
        String pageConfig = args == null ? null : args.getString(KEY_PAGE_CONFIG);
        onButtonInfoChanged(TextUtils.isEmpty(pageConfig) ? null : QfqStringUtil.fromJson(pageConfig, WebPageInfo.class));
        String url = args == null ? null : args.getString(KEY_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return swipeRefreshLayout;
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void reloadPage() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * JS 对象在页面加载前注册：先 addJsInterfaces，再 initJsBridge，同名对象以后注册的为准
     */
    public void addJsInterfaces() {
    }

    public void initJsBridge() {
    }

    /**
     * 页面配置中的按钮设置，没有页面配置时为 null
     */
    public void onButtonInfoChanged(WebPageInfo pageInfo) {
    }

    /**
     * 页面对用户可见 / 不可见时调用，由子类处理
     */
    public void onPageShow() {
    }

    public void onPageHide() {
    }
}
