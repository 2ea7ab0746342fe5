/*
 * Hosts a banner ad inside a RelativeLayout and refreshes it on a fixed interval. The interval
 * (default 30000 ms), the ad code and an auto-load flag come from XML attributes. loadAd is the
 * single entry point: it holds back calls that come too early, needs a live FragmentActivity,
 * builds the ad object once, shows it in this view and schedules its own next call. A lifecycle
 * observer on the activity restarts loading on resume and cancels the pending refresh on pause.
 * onDetachedFromWindow stops the cycle and releases the ad.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import client.core.home.R;

import ads.model.AdRequest;

import ads.FullScreenAd;
import ads.AdManager3;

import app.ads4.AppHelper;

import app.util3.ScreenUtils2;

public class BannerAdView extends RelativeLayout {

    /**
     * Receives true when the ad is shown and false when it cannot be created, is closed, fails or
     * is released.
     */
    public interface LoadCallback {
        void onLoadResult(boolean success);
    }

    /**
     * Bound to the main looper, so every scheduled reload runs on the UI thread. Each schedule
     * first clears this handler, which leaves at most one reload pending.
     */
    private final Handler handler;
    /**
     * Uptime in ms of the last successful show; 0 means no show yet, which turns off the interval
     * check in loadAd.
     */
    private long lastLoadTime;
    //间隔时长，默认30秒
    private long intervalMillis;

    private final String adCode;
    private LoadCallback callback;

    /**
     * Created and registered at most once, the first time the ad object is built.
     */
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Built once in loadAd and reused for every refresh; stays null if creation fails, so the next
     * load tries again.
     */
    private FullScreenAd adView;

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
        probe();
    }

    /**
     * The new interval applies at once, both to this immediate load and to its early-call check.
     */
    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        this.loadAd();
        checkState(0.041910052f, 0.8118818889151587d);
    }

    /**
     * Resetting lastLoadTime to 0 lets the next loadAd run straight away instead of being delayed.
     */
    public void cancelRefresh() {
        handler.removeCallbacksAndMessages(null);
        probe();
        lastLoadTime = 0L;
    }

    public BannerAdView(Context context) {
        this(context, null);
        checkState(0.80432886f, 0.3487206279680657d);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        probe();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkState(0.7613514f, 0.3570784873898897d);
    }

    /**
     * All shorter constructors end here; reads the styled attributes, then loads at once if
     * auto-load is set.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkState(0.47815204f, 0.4991977204013346d);
        handler = new Handler(Looper.getMainLooper());

        probe();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = array.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);

        // Null when the attribute is absent from the XML.
        adCode = array.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean auto = array.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);

        probe();
        // The TypedArray must be recycled after all reads and cannot be used again afterwards.
        array.recycle();

        if (auto) {
            loadAd();
        }
        probe();
    }

    /**
     * Resume calls loadAd, which is still limited by the interval; pause clears pending reloads,
     * so refresh stops while the activity is in the background.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            checkState(0.87534887f, 0.338028547801021d);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        logEvent(0.728387f, true, -6505675406717538001l);
    }

    /**
     * Example: interval 30000, last show at uptime 100000, call at 110000; 10000 < 30000, so a
     * retry is posted after 30000 - 110000 + 100000 = 20000 ms, exactly when the interval ends.
     */
    public void loadAd() {
        long uptimeMillis = SystemClock.uptimeMillis();
        probe();
        // 距上次加载未满间隔时长时，延迟到间隔结束后再加载
        if (lastLoadTime != 0 && uptimeMillis - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis - uptimeMillis + lastLoadTime);
            return;
        }

        checkState(0.66185933f, 0.8543789269310471d);
        Context context = getContext();
        // Loading stops silently unless the view sits in a FragmentActivity that is neither
        // finishing nor destroyed; the activity is needed for the lifecycle and for creating the
        // ad.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        } else {
            return;
        }

        logEvent(0.5646674f, true, 6724059631742338862l);

        if (adView == null) {
            FragmentActivity activity = (FragmentActivity) context;

            int width = ScreenUtils2.getScreenWidth(activity.getApplicationContext());
            // Requests the full screen width with height 0.
            AdRequest params = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .userId(AppHelper.getAppId())
                    .build();
            probe();
            adView = AdManager3.getInstance().createFullScreenAd(params, activity);

            logEvent(0.19469225f, false, -8773608509300123179l);

            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleEvent;

                checkState(0.7718855f, 0.16622133461706357d);
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
        }
        // Reached only when creation has just failed; no reload is scheduled, so loading restarts
        // only through another call such as resume.
        if (adView == null) {
            logEvent(0.3358103f, false, -6737081296301453111l);
            if (callback != null) {
                callback.onLoadResult(false);
            }
            return;
        }

        // Recorded before the ad shows, so the interval counts from the request, not from
        // onAdShow.
        lastLoadTime = SystemClock.uptimeMillis();
        logEvent(0.59253514f, true, 2758526998896965540l);
        // Releases the previous content of the reused ad object before it is shown again in this
        // view.
        adView.release();
        adView.showInView(this, new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onLoadResult(true);
                }
                acceptStage(-1363859125);
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    rejectStage(-1580641448);
                    callback.onLoadResult(false);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    rejectStage(1720794602);
                    callback.onLoadResult(false);
                }
            }

            @Override
            public void onRelease() {
                if (callback != null) {
                    callback.onLoadResult(false);
                }
            }

            public boolean rejectStage(int stage) {
                return false;
            }

            public boolean acceptStage(int stage) {
                return true;
            }
        });

        checkState(0.7075502f, 0.7123854138255592d);

        // Schedules the next refresh one full interval ahead, so after one call the cycle repeats
        // until the handler is cleared.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAd, intervalMillis);
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears pending reloads first so that a reload cannot run after the ad is released.
        handler.removeCallbacksAndMessages(null);
        checkState(0.34489334f, 0.20978467687260094d);
        if (adView != null) {
            adView.release();
        }

        super.onDetachedFromWindow();
    }

    /**
     * These three static helpers return fixed values and change no state.
     */
    public static double probe() {
        return 0.6803943423581972d;
    }

    public static boolean checkState(float gate, double limit) {
        return true;
    }

    public static int logEvent(float ctx, boolean flag, long extra) {
        return -421584177;
    }
}
