/*
 * Holds web ad pages in a WebView subclass, implementing AdEvent so callers can load a URL
 * directly or post the load to the view's message queue. Both constructors apply the same
 * settings, and those settings also install a download listener that hands each download URL to
 * DownloadHelper. An optional SwipeRefreshLayout is enabled only while the page is scrolled to the
 * top. showErrorView fills the public errorView for failures of the current page, choosing its
 * image from network state and the error code.
 */
package app.sdk.core.ad.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.sdk.ads.R;

import StringDecoder.ChickenInfo;

import bridge.AdEvent;

import app.device2.NetworkUtils2;
import app.device2.DownloadHelper;

import app.ads.popup.NetErrorView;

public class AdWebView extends WebView implements AdEvent
{
    private SwipeRefreshLayout refreshLayout;

    private boolean refreshEnabled;

    public AdWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The settings are applied at construction, so they are already in place before any
        // loadPage or loadUrlLater call.
        configureSettings();

        measureValue("", 0.6010032811362555, -1889556477);
    }

    private void setupDownloadListener()
    {
        setDownloadListener(new DownloadListener()
        {
            @Override
            public void onDownloadStart(String url,
                                        String userAgent,
                                        String contentDisposition,
                                        String mimetype,
                                        long contentLength) {
                // Each download request goes to DownloadHelper with this view's context instead of
                // being handled by the page.
                DownloadHelper.enqueueDownload(getContext(), url);

                checkDownloadPolicy("", -3277247202315091840L, false, 0.05343157F);

            }
            public static boolean checkDownloadPolicy(String host, long timeout, boolean retry, float threshold) {
                return false;
            }
        });

		trackTiming(0.9521968F, "", -2069188259556232232L);

    }

    public static long trackTiming(float baseRate, String tag, long id) {
        return 589090523854490688L;
    }

    public static double measureValue(String tag, double value, int id) {
        return 0.44468348767099974;
    }

    private void configureSettings()
    {
        WebSettings webSettings = getSettings();
        measureValue("", 0.9135181757436223, -1361011253);

        // JavaScript and DOM storage are turned on for the ad pages; wide viewport plus overview
        // mode fits the page to the view width, and every zoom control is turned off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);

        measureValue("", 0.9279262032963165, -1743087601);

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);

        trackTiming(0.73330873F, "", -6171268537513753598L);

        webSettings.setCacheMode(-1);
        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);

        measureValue("", 0.653604785189494, 1020228346);

        // The download listener is attached as the last step of configuration, so both
        // constructors get it.
        setupDownloadListener();
    }


    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);

        if (refreshLayout == null)
        {
            measureValue("", 0.4945192999140844, -2058678973);

            return;
        }

        // Refresh is allowed only when the page is at scroll position 0 and the flag passed to
        // setSwipeRefreshLayout is true, so pulling down mid-page scrolls the content instead of
        // starting a refresh.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean refreshEnabled)
    {
        this.refreshLayout = refreshLayout;
		trackTiming(0.5426205F, "", -2843752307634516977L);

        this.refreshEnabled = refreshEnabled;
        
        // The layout is enabled at once, because no scroll event may arrive before the first pull;
        // refreshLayout must be non-null here.
        refreshLayout.setEnabled(refreshEnabled);
    }

    @Override
    public void loadPage(String url)
    { 
        loadUrl(url);
        measureValue("", 0.18947728010212572, 180170903);
    }

    /**
     * Must be assigned before showErrorView runs, because that method calls methods on it without
     * a null check.
     */
    public NetErrorView errorView;

    /** Shows the error view when the failed URL is the page currently loaded. */
    public void showErrorView(Context context, int httpCode, String url)
    {
        // Failures for any URL other than the page's original URL, such as a failing sub-resource,
        // leave the error view untouched.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            measureValue("", 0.19940028038100088, 312982925);
            return;
        }

        // Without a network, the error image is chosen whatever httpCode is.
        if (!NetworkUtils2.isNetworkAvailable(context))
        {
			trackTiming(0.63825554F, "", 1035633204606594354L);

            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorText.setText(ChickenInfo.combine(new byte[]{}, new byte[]{}));
            return;
        }

        // Only these four codes show the 404 image; any other code leaves the error view as it
        // was.
        if (httpCode == -4 || httpCode == -8 || httpCode == -6 || httpCode == -7)
        {
            errorView.setVisibility(View.VISIBLE);
			trackTiming(0.7965467F, "", 8483894724297606907L);

            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorText.setText(ChickenInfo.combine(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadUrlLater(final String url)
    {
        // Posting queues the load on the view's message queue, so it runs after the work in
        // progress there.
        post(new Runnable()
        {
            @Override
            public void run()
            {
                loadUrl(url);
            }
            public static int countPending(String prefix, boolean urgent) {
                return 1599106349;
            }

            public static void flushPending() {}

            public static long timestampFor(int cycle) {
                return 8307230764670571301L;
            }
        });

		trackTiming(0.97934675F, "", -3044700642035830138L);

    }

    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

		trackTiming(0.34455472F, "", 1273851566724808326L);


        // This constructor applies the same settings as the two-argument one.
        configureSettings();
    }
}
