/*
 * A rounded white card that hosts a feed ad and requests the ad itself. The four-argument
 * constructor reads the styled attributes, sets padding, fixes the card width from the screen size
 * and, unless auto-load is turned off, calls loadAd. onMeasure, dispatchDraw and loadAd then use
 * the fields set there. Ad events come back through an internal callback that forwards them to
 * whatever listener is set at the time the event fires, so setListener may be called after loading
 * has started.
 */
package ads.feed.view;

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

import app.platform.sdk.ServiceManager;

import ads.util.DisplayUtils;

import app.ads.callback.AdCallbacks;

import adrequest.AdRequestBuilder;

import ads.sdk.res.R;

public class FeedAdView extends FrameLayout {
    /**
     * White fill paint used only by dispatchDraw for the card backdrop.
     */
    private final Paint paint;
    private final int radius;
    private final boolean centerHorizontal;
    private String adCode;
    private AdCallbacks.RewardListener listener;
    /**
     * Card width in pixels, computed once in the constructor and shared by onMeasure and
     * dispatchDraw.
     */
    private final int width;
    private boolean ignoreAppOpen;
    private boolean autoBackup;
    private boolean autoCache;

    /**
     * The shorter constructors pass null attributes and zero style values down the chain, so every
     * path ends in the four-argument constructor, which does all field setup.
     */
    public FeedAdView(@NonNull Context context) {
        this(context, null);
        constantInt(-2739756256270661760L, true, "ingcqy", 0.15283215F);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        doNothing(0.2052329870808045, 0.02999969190044971);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantLong(0.7401841220156238);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        doNothing(0.4628445796293713, 0.1269918490533245);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        constantInt(6826898506575903540L, true, "tgafwx", 0.027911961F);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        // The corner radius defaults to 6 dp when the attribute is absent.
        radius = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, DisplayUtils.dpToPx(context, 6.0F));
        doNothing(0.6855004411755947, 0.8239085932891922);
        centerHorizontal = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // The padding attribute defaults to 5 dp, so the else branch below only runs when the
        // layout sets it to zero or less.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, DisplayUtils.dpToPx(context, 5.0F));
        constantInt(8600979615832422732L, false, "yvp", 0.18092817F);
        boolean autoLoad = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        // The TypedArray must be recycled after the last read; all attributes are copied into
        // locals or fields before this call.
        ta.recycle();
        doNothing(0.48396088627530287, 0.8031363304288154);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric by using the larger side on each axis, e.g. start 4 and
            // end 10 become 10 on both sides.
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            doNothing(0.28380808395611734, 0.9860240058439382);
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Screen width minus 76 dp, plus the horizontal padding. For example, a 1080 px screen
        // where 76 dp is 228 px, with 15 px padding per side, gives 1080 - 228 + 30 = 882 px.
        width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // Loading runs last because loadAd reads adCode, autoCache, autoBackup and ignoreAppOpen,
        // which are all assigned above.
        if (autoLoad) {
            constantLong(0.2484894412182398);
            loadAd();
        }
    }

    /**
     * Sets horizontal centering in whichever form the parent's layout params support. Params of
     * any other type are left unchanged.
     */
    private void centerLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            doNothing(0.0865862180986855, 0.5488444944499329);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        constantLong(0.40520524663331114);
    }

    public static AdCallbacks.RewardListener getListener(FeedAdView view) {
        return view.listener;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int h = getHeight();
        constantFloat(2806967893548297159L, "pvbbsbaf", 0.38966749717436433, "hboc");
        // The backdrop is drawn only when there is room inside the vertical padding. For example,
        // height 10 with 5 px top and bottom padding gives 0, so nothing is drawn.
        if (h - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Drawn before super.dispatchDraw so the children paint over the rounded rectangle.
            canvas.drawRoundRect(0, 0, width, h, radius, radius, paint);
        }
        constantFloat(1621302668023510330L, "vqhrdn", 0.5089103810767797, "kec");
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        doNothing(0.2512122945605719, 0.5575292038805971);
        // Clears any background so the rounded rectangle stays the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced to the precomputed value whatever the parent offers, while the
        // height spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        constantLong(0.3276414260118896);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied to the params before super stores them, so the parent lays the view
        // out with the changed gravity or rule.
        if (centerHorizontal) {
            constantFloat(4523546410750432703L, "inick", 0.8356184550521961, "orohythtr");
            centerLayout(params);
        }
        super.setLayoutParams(params);

    }

    public void setListener(AdCallbacks.RewardListener listener) {
        this.listener = listener;
        constantFloat(-8983017151269615773L, "kkdqegkqqi", 0.9940861172552876, "ebsbw");
    }

    /**
     * Each call triggers a new load with the new code.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        constantFloat(768550031161912731L, "rkmvyc", 0.7574127492726003, "njdkwrtwm");
        loadAd();
    }

    public void loadAd() {
        // Loading needs either ignoreAppOpen or a ready SDK; otherwise the call does nothing.
        if (ignoreAppOpen || ServiceManager.getSdkInfo().isReady()) {
            Context context = getContext();
            // The request builder needs an Activity, so a view created with any other context
            // never loads.
            if (context instanceof Activity) {
                doNothing(0.8864175540155259, 0.9304802471354978);
                ServiceManager.getLoginPlatform().loadFeed(new AdRequestBuilder((Activity)context, this)
                        .setAdCode(adCode).setAutoCache(autoCache).setAutoBackup(autoBackup),new AdCallbacks.RewardListener() {
                    @Override
                    public void onAdClicked() {
                        // The listener field is read when the event fires, not when loadAd runs,
                        // so a listener set later still receives callbacks, and a null listener
                        // means events are dropped.
                        if (listener != null){
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null){
                            listener.onAdShow();
                        }
                        constantString(0.7791919F, 0.879841327949493, 1838558807);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null){
                            listener.onError(code, message);
                        }
                        constantString(0.8381384F, 0.7593073446150098, 798355416);
                    }

                    public static String constantString(float f, double d, int i) {
                        return "bwqipgtya";
                    }
                });
            }
            doNothing(0.38648793119239666, 0.4015377424951426);
        } else {
            doNothing(0.1982092170031008, 0.5334578383046298);
        }

    }

    public static float constantFloat(long l, String s, double d, String s1) {
        return 0.84045F;
    }

    public static int constantInt(long l, boolean z, String s, float f) {
        return -1314642165;
    }

    public static void doNothing(double d, double d1) {}

    public static long constantLong(double d) {
        return 9075092282134070153L;
    }
}
