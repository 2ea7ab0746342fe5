/*
 * Loads a native feed ad into a layout inflated from an XML-given layout id, using the size of
 * that layout's main image as the requested ad size. The constructor reads the QfqNativeFeedAdView
 * attributes, inflates the layout, sets padding and, unless auto-load is off, calls tryLoad.
 * tryLoad checks the enable switch and the Activity, makes the view INVISIBLE so it gets laid out,
 * finds the main image by tag and posts loadAd so the image has been measured first. loadAd then
 * hides the view and passes the container, size and ad code to AdManager2.loadFeedInternal,
 * relaying start, show and error to the listener.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads4.AdProvider;
import app.util3.ScreenUtils2;

import ads.reward.FeedAdListener;

import app.sdk.core.R;
import client.core.home.SdkApplication;
import app.ads.manager.AdManager2;

/**
 * 支持自动配置的原生广告布局
 */
public class NativeAdView2 extends FrameLayout {
    private final boolean centerHorizontal;
    private String adCode;//广告代码
    private boolean ignoreAppOpen;//是否忽略开屏广告开关状态
    private boolean autoCache;//是否自动缓存
    /**
     * Zero means no layout is inflated, which leaves no tagged image for tryLoad to find.
     */
    private int layoutId;//原生广告的layout id
    private FeedAdListener listener;
    /**
     * Passed unchanged to AdManager2.loadFeedInternal.
     */
    private boolean removeIfClicked;

    public NativeAdView2(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5f));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();

        // Inflating attaches the layout's views to this view, so the tagged image is a descendant
        // findViewWithTag can reach.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        // A positive android:padding (5 dp by default) goes on all sides; otherwise each pair
        // takes its larger side, e.g. top 2 and bottom 6 both become 6.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int hor = Math.max(getPaddingStart(), getPaddingEnd());
            int vor = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hor, vor, hor, vor);
        }
        if (autoLoad) {
            tryLoad();
        }
    }

    /**
     * Centres this view within a LinearLayout, RelativeLayout or FrameLayout parent; params of
     * other types are left unchanged.
     */
    private void centerChild(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof LayoutParams) {
            ((LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    private void loadAd(ImageView imageView, Activity activity) {
        // Called from a posted runnable, so these are the image's laid-out size; an image not yet
        // measured would give 0.
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // The view is hidden while the request runs.
        setVisibility(GONE);
        AdManager2.loadFeedInternal(activity, layoutId, this, removeIfClicked, width, height, adCode, new FeedAdListener() {
            @Override
            public void start() {
                if (listener != null) {
                    listener.start();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                String.format("errorCode: %d, error:%s", code, message);
                // The view is hidden on failure so an empty ad slot takes no space.
                NativeAdView2.this.setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(code, message);
                }
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 屏蔽广告布局的背景
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            centerChild(params);
        }
        // Centering is applied before the params are stored, so each new params object is adjusted
        // too.
        super.setLayoutParams(params);
    }

    public void setAdCode(String adCode) {
        // Only stores the code; a new load needs a separate tryLoad call.
        this.adCode = adCode;
    }

    public void setListener(FeedAdListener listener) {
        this.listener = listener;
    }

    public void tryLoad() {
        if (!ignoreAppOpen && !AdProvider.getManager().isEnabled()) {
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A destroyed or finishing Activity, or a non-Activity context, ends the call with nothing
        // loaded.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (getVisibility() == GONE) {
                // INVISIBLE keeps the view hidden but still laid out, so the image gets a real
                // width and height; GONE would leave them at 0.
                setVisibility(INVISIBLE);
            }
            // The main image is found by the tag text from the qfq_tag_gm_native_mainImage string,
            // read through SdkApplication.instance.
            ImageView imageView = findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            if (imageView == null) {
                // Without that image there is nothing to size the ad from, so loading stops and
                // the view stays INVISIBLE.
                return;
            }
            Activity finalActivity = activity;
            // Posting defers loadAd until after the pending layout pass has measured the image.
            imageView.post(() -> loadAd(imageView, finalActivity));
        }
    }
}
