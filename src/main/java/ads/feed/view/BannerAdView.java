/*
 * Shows a banner ad inside a fixed-width card with an optional white rounded fill. The ad code,
 * gravity, padding, corner radius and refresh interval come from XML attributes. loadAd asks the
 * platform service to fill the view, records the request time on the uptime clock and schedules
 * the next refresh on a main-thread handler, so handler, lastLoadTime and interval together
 * throttle repeated loads. A lifecycle observer, added on the first real request, reloads on
 * resume and cancels pending refreshes on pause. Detaching cancels pending refreshes and removes
 * the observer.
 */
package ads.feed.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.platform.sdk.ServiceManager;

import ads.util.DisplayUtils;

import app.ads.callback.AdCallbacks;
import adrequest.AdRequestBuilder;

import ads.base.R;

/**
 * banner 广告
 */
public class BannerAdView extends FrameLayout {
    /**
     * Corner radius in pixels; zero or less turns off the rounded fill drawn in dispatchDraw.
     */
    private final int radius;

    /**
     * Fixed once at construction from the screen width and forced on every measure, so later
     * padding changes do not alter it.
     */
    private final int adWidth;
    private final Paint paint;
    private final int gravity;
    private String adCode;
    /**
     * When true, loads go ahead even if the SDK info reports itself disabled.
     */
    private boolean ignoreAppOpen;
    private AdCallbacks.SplashListener listener;

    private Handler handler;
    /**
     * Uptime of the last request sent, zero before the first; compared against interval to
     * throttle loads.
     */
    private long lastLoadTime;
    /**
     * Refresh period in milliseconds; zero or less turns off both the throttle and the scheduled
     * refresh.
     */
    private long interval;
    /**
     * Created on the first request, so the observer is added to the activity lifecycle at most
     * once per view.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Bound to the main looper so delayed reloads run on the UI thread, where the view and
        // platform calls are made.
        handler = new Handler(Looper.getMainLooper());

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        radius = array.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = array.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = array.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Defaults to 5dp, so the else branch below runs only when the attribute is set to zero or
        // less.
        int padding = array.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, DisplayUtils.dpToPx(context, 5f));

        boolean autoLoad = array.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        // The default of 30000 means a refresh every 30 seconds.
        interval = array.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        array.recycle();

        if (padding > 0) {
            // 统一指定 padding
            setPadding(padding, padding, padding, padding);
        } else {
            // 不要偏斜...
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, vertical, padding, vertical);
        }

        // Example: a 1080px screen at density 3 gives 1080 − 228 plus padding; with 15px on each
        // side that is 882px.
        adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76f) + getPaddingStart() + getPaddingEnd();

        // Loads here only when the view was inflated in a ComponentActivity; with any other
        // context loadAd does nothing.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            // Drops pending reloads so no request fires for a detached view.
            handler.removeCallbacksAndMessages(null);
        }
        Context context = getContext();
        // The observer was added to this same activity's lifecycle in loadAd, so removing it here
        // pairs with that call.
        if (context instanceof ComponentActivity) {
            Lifecycle lifecycle = ((ComponentActivity) context).getLifecycle();
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
            }
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The fill is painted beneath the children and only when the content height is positive,
        // so an empty view shows no white card.
        if (radius > 0) {
            int height = getHeight();
            if ((height - (getPaddingTop() + getPaddingBottom())) > 0) {
                canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any background after drawing, so only the rounded fill stays behind the ad.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always adWidth whatever the parent allows; height follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params each time they are set, so the parent honours the
        // attribute gravity.
        applyGravity(params);
        super.setLayoutParams(params);
    }

    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = this.gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            // RelativeLayout params have no gravity field; only horizontal centering is mapped to
            // a rule, and other gravities are ignored there.
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = this.gravity;
        }
    }
    /**
     * 广告回调
     *
     * @param listener {@link AdCallbacks.SplashListener}
     */
    public void setListener(AdCallbacks.SplashListener listener) {
        this.listener = listener;
    }

    /**
     * 广告代码
     *
     * @param adCode 字符串代码
     */
    public void setAdCode(String adCode) {
        // Setting the code starts a load at once, subject to the interval throttle.
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // Nothing happens while the SDK reports disabled unless ignoreAppOpen is set.
        if (ignoreAppOpen || ServiceManager.getSdkInfo().isEnabled()) {
            Context context = getContext();
            ComponentActivity ca = context instanceof ComponentActivity ? (ComponentActivity) context : null;
            if (ca != null && !ca.isFinishing() && !ca.isDestroyed()) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // Example: with interval 30000, a last load at 100000 and now 110000, the reload
                // is rescheduled for 20000 ms later instead of loading now.
                if (lastLoadTime != 0 && (uptimeMillis - lastLoadTime) < interval && interval > 0) {
                    // Clears earlier pending reloads so only one stays queued.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(this::loadAd, interval - uptimeMillis + lastLoadTime);
                } else {
                    lastLoadTime = SystemClock.uptimeMillis();
                    // The request asks for auto refresh and carries the listener from setListener,
                    // which may be null.
                    ServiceManager.getLoginPlatform().loadBannerAd(new AdRequestBuilder(ca, this)
                            .setAdCode(adCode)
                            .setAutoRefresh(true), listener);
                    if (lifecycleObserver == null) {
                        lifecycleObserver = this::onLifecycleEvent;
                        ca.getLifecycle().addObserver(lifecycleObserver);
                    }
                    // Queues the next refresh; a resume inside the interval is caught by the
                    // throttle above rather than loading twice.
                    if (interval > 0) {
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(this::loadAd, interval);
                    }
                }
            }
        }
    }

    /**
     * Resume restarts the refresh cycle through loadAd; pause removes pending reloads so none run
     * while paused.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
