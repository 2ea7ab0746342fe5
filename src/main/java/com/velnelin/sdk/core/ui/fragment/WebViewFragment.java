package com.velnelin.sdk.core.ui.fragment;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 承载网页的 Fragment：网页桥接通过它刷新、停止下拉刷新
 */
public abstract class WebViewFragment extends Fragment {

    public abstract WebView getWebView();

    public abstract SwipeRefreshLayout getRefreshLayout();
}
