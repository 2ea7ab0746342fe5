/*
 * Hosts a feed ad inside a fixed-width white rounded card. The constructor reads XML attributes,
 * evens out the padding, computes the card width and can start loading at once. loadAd checks the
 * audit state, then asks AdManager2 to fill this container, and forwards click, show and error
 * events to the optional listener. onMeasure forces the computed width, and setLayoutParams adds
 * horizontal centring for common parent types.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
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
import app.ads4.AdProvider;
import app.util3.ScreenUtils2;
import client.core.home.R;
import app.ads.manager.AdManager2;

public class CustomFeedAdView extends FrameLayout {
    /**
     * Fill paint for the white rounded card drawn behind the children in dispatchDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner radius of the card in px; it defaults to 6dp when qfq_radius is not set.
     */
    private final int radius;
    //是否水平居中
    private final boolean centerHorizontal;
    private NativeAdController.NativeAdListener listener;
    //广告代码
    private String adCode;
    // 是否忽略开屏
    private boolean ignoreAppOpen;
    //广告宽度
    private final int adWidth;
    private boolean autoCache;

    public CustomFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }


    /**
     * All shorter constructors end here, so attribute reading and the auto-load run once per
     * instance.
     */
    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = a.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoadAd = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        a.recycle();

        // A positive android:padding is applied to all four sides. Otherwise padding is made
        // symmetric: for example, start 4px and end 10px become 10px on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        //屏幕宽度 - 76dp + 左padding + 右padding
        this.adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // Loads only when a code came from XML. The listener is still null here because
        // setListener cannot have run yet, so an audit error raised now reaches no one.
        if (autoLoadAd && !TextUtils.isEmpty(adCode)) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card is painted before the children so the ad draws on top. It is skipped while the
        // content area (height minus vertical padding) is empty, so an unfilled container shows no
        // card.
        int height = getHeight();
        if ((height - (getPaddingTop() + getPaddingBottom())) > 0) {
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background set on the view is dropped so that only the painted card shows.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is ignored and the width is fixed to adWidth; the height
        // spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Runs every time params are assigned, including when a parent attaches the view, so
        // centring survives later param changes.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(NativeAdController.NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads immediately, whatever the qfq_auto_load setting.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // Unless ignoreAppOpen is set, loading is refused until the audit has passed, and the
        // listener gets code -1.
        if (!ignoreAppOpen && !AdProvider.getManager().isAuditPassed()) {
            if (listener != null) {
                listener.onError(-1, "审核状态");
            }
            return;
        }

        Context context = getContext();
        // With a non-Activity context, nothing is loaded and no callback fires.
        if (context instanceof Activity) {
            // Each callback calls super first and then forwards the event. The listener is read
            // when the event fires, so one set after loadAd still gets later events.
            AdManager2.loadFeedInContainer((Activity) context, this, adCode, new AdClickListenerBase() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    super.onError(errorCode, message);
                    if (listener != null) {
                        listener.onError(errorCode, message);
                    }
                }
            });
        }
    }

    public void setAdCodeAndAutoCache(String adCode, boolean autoCacheAd) {
        this.autoCache = autoCacheAd;
        this.adCode = adCode;
        loadAd();
    }

    /**
     * Parent types other than these three keep their params unchanged.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            //父类LinearLayout时，layout_gravity用于控制子元素的对齐
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            //自己如果要水平居中，则需要用layout_centerHorizontal
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            //父类FrameLayout时，layout_gravity用于控制自己的对齐
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

}
