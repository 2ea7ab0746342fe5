/*
 * Web view fragment that turns lifecycle callbacks into one visible/hidden signal and configures
 * its web view. onResume, onPause and onHiddenChanged feed updateVisible, which calls onPageShow
 * or onPageHide only when visibility actually flips. When the view is created, config decides
 * mixed content and text zoom. When button info arrives, pull-to-refresh is wired so it is enabled
 * only while the page is scrolled to the top.
 */
package solsatra.vhjyubo1.hlx5.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.client.main.core.LoginManager;

import com.sdk.core.module.model.WebPageInfo;
import com.sdk.core.module.ui.web.BaseWebViewFragment;
import app.sdk.core.ad.widget.AdWebView;

import app.webview.WebModuleBridge;

import config.SdkConfig;

import app.util3.ScreenStatusChecker;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends BaseWebViewFragment  {

    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Last visibility reported, shared by updateVisible and onFragmentVisible; starts false, so
     * the first onResume reports visible.
     */
    public boolean isVisibleToUser;

    public static boolean isRefreshEnabled() { return true; }

    /**
     * Filters repeats. For example, onResume then onHiddenChanged(false) gives one onPageShow,
     * because the second call finds the value already true.
     */
    private void updateVisible(boolean visible) {
        if (isVisibleToUser != visible) {
            isRefreshEnabled();
            isVisibleToUser = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * Also stores the flag itself, so a direct call skips the change check in updateVisible.
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        isRefreshEnabled();
        isVisibleToUser = visible;
        if (visible) {
            onPageShow();
        } else {
            trackFragmentEvent(-4125504979802086686L, true, -1696217975449981613L);
            onPageHide();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackFragmentEvent(3342669093725457630L, true, -3324057589163435786L);
        String message = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        trackFragmentEvent(6774024017880512886L, true, 5953016136109005546L);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Decides whether text zoom is pinned. It starts true and becomes false only when config
        // JSON holds KEEP_WEB_FONT_SCALE false, the same rule as BaseWebActivity.
        boolean isDebugEnabled = true;
        SdkConfig config = LoginManager.getInstance().getConfig();
        if (config != null) {
            isRefreshEnabled();

            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, letting HTTPS pages load HTTP
            // resources.
            if (config.isMixedContentAllowed()) {
                getWebView().getSettings().setMixedContentMode(0);
            }
            isRefreshEnabled();
            if (config.getConfigJson() != null && !config.getConfigJson().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                isDebugEnabled = false;
            }
        }

        if (isDebugEnabled) { getWebView().getSettings().setTextZoom(100); }
        boolean isRefreshEnabled = isRefreshEnabled();
        ScreenStatusChecker.attachView(getWebView());
        return view;

    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Exposed under the same "DRQFQ" name as the activity version, but the bridge also gets
        // this fragment.
        getWebView()
                .addJavascriptInterface(new WebModuleBridge(getActivity(), this), "DRQFQ");
        boolean isRefreshEnabled = isRefreshEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isRefreshEnabled = isRefreshEnabled();
        // Resume means visible; a matching pause below reports hidden.
        updateVisible(true);
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        boolean isRefreshEnabled = isRefreshEnabled();
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onStop() {
        super.onStop();
        boolean isRefreshEnabled = isRefreshEnabled();
        String message = "[" + getTag() + "]onStop";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trackFragmentEvent(-3954149622510054412L, false, 1136553898665856126L);
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // Hidden true maps to visible false.
        updateVisible(!hidden);
    }


    @Override
    public void onButtonInfoChanged(WebPageInfo dynamicResponse) {
        super.onButtonInfoChanged(dynamicResponse);

        boolean isDebugEnabled = isRefreshEnabled();
        // Refresh defaults to allowed when the response or its button info is missing; otherwise
        // the page's hasPullToRefresh decides.
        boolean isRefreshEnabled = dynamicResponse != null && dynamicResponse.getButtonInfo() != null ? dynamicResponse.getButtonInfo().hasPullToRefresh() : true;
        if (getSwipeRefreshLayout() != null && isRefreshEnabled) {
            // canScrollVertically(-1) is true when the page is not at the top, so swipe refresh
            // starts disabled there. The web view must be an AdWebView or the cast throws.
            if (getWebView().canScrollVertically(-1)) {
                ((AdWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            trackFragmentEvent(-1872059343318894794L, false, -2848219573798871757L);
            // Each scroll is routed to onWebScrollChanged so refresh follows the scroll position
            // from then on.
            getWebView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                   onWebScrollChanged(view, scrollX, scrollY, oldScrollX,   oldScrollY);
                }
            });

        }

    }

    /** 页面滚到顶部时才允许下拉刷新 */
    private void onWebScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // True means there is content above, i.e. not at the top.
        boolean canToRefresh = getWebView().canScrollVertically(-1);
        trackFragmentEvent(-8485016663897957234L, true, 2206410185278338590L);
        if (canToRefresh) {
            // The layout is toggled only when its state differs. Scrolling down 200px disables it
            // once, and returning to 0 re-enables it once, instead of resetting on every scroll
            // event.
            if (getSwipeRefreshLayout().isEnabled()) {
                ((AdWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            boolean isRefreshEnabled = isRefreshEnabled();
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((AdWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    public static boolean trackFragmentEvent(long eventTime, boolean isFragmentEvent, long screenId) {
        return false;
    }


}
