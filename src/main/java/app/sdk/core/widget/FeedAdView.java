/*
 * Shows a feed ad inside a rounded white card whose width is fixed from the screen width instead
 * of the parent's offer. The constructor reads the QfqFeedAdView attributes, makes the padding
 * symmetric, computes the card width and, unless auto-load is off, calls loadAd. onMeasure and
 * dispatchDraw both use that stored width, so the measured size and the painted card agree. loadAd
 * passes this view as the ad container to AdManager2.loadFeed and relays click, show and error
 * callbacks to whatever listener is set when each callback fires.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.NativeAdController;
import ads.reward.AdClickListenerBase;
import ads.reward.AdSlotConfig;
import app.ads4.AdProvider;
import app.util3.ScreenUtils2;

import app.sdk.core.R;
import app.ads.manager.AdManager2;

public class FeedAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private String adCode;//广告代码
    private boolean ignoreAppOpen;//是否忽略开屏广告开关状态
    private NativeAdController.NativeAdListener listener;
    private boolean autoCache;//是否自动缓存
    private boolean autoBackup;
    /**
     * Corner radius in pixels for the card, 6 dp converted by ScreenUtils2 unless the qfq_radius
     * attribute sets it.
     */
    private final int radius;
    private final Paint paint;
    /**
     * Card width in pixels, fixed once in the constructor, so later padding changes or screen-size
     * changes do not alter it.
     */
    private final int width;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dpToPx(context, 6f));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5f));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();

        // A positive android:padding (5 dp by default) is applied to all four sides; otherwise
        // each pair is made symmetric from its larger side, e.g. start 4 and end 10 both become
        // 10.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int hor = Math.max(getPaddingStart(), getPaddingEnd());
            int vor = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hor, vor, hor, vor);
        }

        // Computed after setPadding so the final padding is included; e.g. a screen width of 1080,
        // 76 dp giving 228 and 15 per side gives 1080 - 228 + 15 + 15 = 882.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76f) + getPaddingStart() + getPaddingEnd();
        // Loading starts during construction with the adCode from XML, which is null when the
        // attribute is absent.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Applied to this view's own layout params, so it centres the view inside a LinearLayout,
     * RelativeLayout or FrameLayout parent; params of any other type are left unchanged.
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

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int height = getHeight();
        // 内容高度大于0时绘制圆角背景
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Painted before super.dispatchDraw so the children appear on top of the card; it runs
            // from the left edge across the stored width rather than getWidth().
            canvas.drawRoundRect(0f, 0f, (float) width, (float) height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 屏蔽广告布局的背景
        if (getBackground() != null) {
            // This runs on every draw, so a background set at any time is removed again and only
            // the card from dispatchDraw remains behind the ad.
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by an exact spec of the stored width, while the
        // height spec is passed through unchanged.
        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied each time params are set, so params replaced later by the parent or
        // by code are centred again.
        if (centerHorizontal) {
            centerChild(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(NativeAdController.NativeAdListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        // Every call starts a new load through loadAd, subject to the same enable check.
        this.adCode = adCode;
        loadAd();
    }

    public void setAdCodeWithCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // Loading is skipped while the AdProvider manager reports disabled, unless the
        // ignore_app_open attribute was true.
        if (!ignoreAppOpen && !AdProvider.getManager().isEnabled()) {
            return;
        }
        Context context = getContext();
        // Only an Activity context loads; any other context returns without loading and without
        // calling the listener.
        if (context instanceof Activity) {
            // autoCache is passed as the slot's visible flag and autoBackup as its show-progress
            // flag, with adCode as the label and this view as the container.
            AdSlotConfig slotConfig = new AdSlotConfig().setContainer(this).setLabel(adCode).setVisible(autoCache).setShowProgress(autoBackup);
            AdManager2.loadFeed((Activity) context, slotConfig, new AdClickListenerBase() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // The listener is read when the callback fires, so one set after loadAd still
                    // receives these events; a null listener is skipped.
                    if (getListener(FeedAdView.this) != null) {
                        getListener(FeedAdView.this).onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (getListener(FeedAdView.this) != null) {
                        getListener(FeedAdView.this).onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    if (getListener(FeedAdView.this) != null) {
                        getListener(FeedAdView.this).onError(code, message);
                    }
                }
            });
        }
    }

    /**
     * Static accessor the anonymous callback uses to read the current listener of the given view.
     */
    public static NativeAdController.NativeAdListener getListener(FeedAdView instance) {
        return instance.listener;
    }
}
