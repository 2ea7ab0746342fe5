/*
 * Hosts a native feed ad inside a layout inflated from the layout id attribute, and finds the
 * call-to-action text, image and Lottie views by resource-string tags. layoutMainImage waits for
 * the tagged main image to be laid out and passes its size to loadAd. loadAd asks the platform
 * service to fill the view and handles the result in an inner listener. The adReady flag allows
 * one request at a time: it is cleared when a request starts and set again on show, on error, or
 * when the activity is gone. The current ad is destroyed before each new request and on detach,
 * and static helpers read and write the view's private state.
 */
package ads.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.platform.sdk.ServiceManager;

import ads.util.DisplayUtils;

import app.ads.callback.AdCallbacks;
import app.ads.callback.InterstitialCallbacks;
import adrequest.AdRequestBuilder;

import ads.base.R;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * native ad view
 */
public class NativeAdView2 extends TTNativeAdView {
    /**
     * Inflated into this view and also passed with every request; taken from the attribute,
     * default 0.
     */
    private int layoutId;
    /**
     * Only passed through to the request; its effect lies in the platform service.
     */
    private boolean removeIfClicked;

    /**
     * Found by tag after inflation; null when the layout has no view with that tag, and each use
     * checks for null.
     */
    private View callToActionText;
    private View callToActionImage;
    private LottieAnimationView callToActionLottie;

    private String adCode;

    /**
     * When true, setLayoutParams forces horizontal centering in the parent.
     */
    private final boolean centerHorizontal;
    private boolean ignoreAppOpen;
    private boolean hideOnError;
    private boolean autoCache;
    /**
     * True while idle; loadAd refuses to start a request when it is false.
     */
    private boolean adReady;

    private GMNativeAd ad;

    private AdCallbacks.InterstitialListener listener;

    public NativeAdView2(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
         // Starts ready so the first load is accepted.
         adReady = true;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
         centerHorizontal = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = array.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        int padding = array.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        // Defaults to true, so a view inflated from XML starts loading once its main image is laid
        // out.
        boolean autoLoad = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
         layoutId = array.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        array.recycle();

        // Children are inflated before the tag lookups so that the lookups see the ad layout.
        LayoutInflater.from(context).inflate(layoutId, this);
        callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // Padding defaults to 5dp, so the else branch runs only when the attribute is zero or
        // less.
        if (padding > 0) {
            // 统一指定 padding
            setPadding(padding, padding, padding, padding);
        } else {
            // 不要偏斜...
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, vertical, padding, vertical);
        }

        if (autoLoad) {
            layoutMainImage();
        }
    }

    /**
     * 离开窗口时销毁广告
     */
    @Override
    public void onDetachedFromWindow() {
        if (ad != null) {
            ad.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Removed after drawing, so a background set in XML or code does not stay behind the ad.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Applied each time params are set; when the attribute is false the params pass through
        // unchanged.
        if (centerHorizontal) {
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * 调整位置
     *
     * @param params 原 LayoutParams
     */
    private void centerLayoutParams(@NonNull ViewGroup.LayoutParams params) {
        // Only these three parent types are handled; params of any other type are left as they
        // are.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * 广告回调
     *
     * @param listener {@link AdCallbacks.InterstitialListener}
     */
    public void setListener(AdCallbacks.InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * 广告代码
     *
     * @param adCode 字符串代码
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Changing the code starts a new load through the main-image path.
        layoutMainImage();
    }


    /**
     * layout main image
     */
    public void layoutMainImage() {
        // If no view carries this tag, nothing is loaded.
        ImageView image = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // A GONE view is not laid out, so the main image would report zero size; INVISIBLE keeps
        // it hidden but lets it take space.
        if (this.getVisibility() == View.GONE) {
            this.setVisibility(View.INVISIBLE);
        }
        if (image != null) {
            // Posting defers reading the size to a later message on the UI thread, by which time
            // the image has normally been measured.
            image.post(() -> onMainImageReady(image));
        }
    }

    /**
     * main image 准备完毕
     *
     * @param image  展示图片
     */
    private void onMainImageReady(ImageView image) {
      // Zero sizes are accepted here; loadAd fills in missing dimensions.
      loadAd(image.getWidth(), image.getHeight());
    }


    /**
     * 错误
     *
     * @param errorCode 错误编号
     * @param error     错误文字
     */
    private void handleError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        // Marks the view idle again so a new load is allowed after a failure.
        adReady = true;
        if (hideOnError) {
            this.setVisibility(View.GONE);
        }
        if (this.listener != null) {
            this.listener.onError(errorCode, error);
        }
    }

    public void loadAd(int width, int height) {
        // A call made while a request is in flight reports error code 0 and leaves the running
        // request untouched.
        if (!adReady) {
            if (this.listener != null) {
                this.listener.onError(0, "加载没完成");
            }
            return;
        }

        if (this.ad != null) {
            // 强制销毁上一个 ad
            this.ad.destroy();
            this.ad = null;
        }
        // Cleared before the SDK check so that handleError sets it back on that path.
        adReady = false;
        // Code 404 is reported when the SDK is disabled and ignoreAppOpen is false.
        if (!ignoreAppOpen && !ServiceManager.getSdkInfo().isEnabled()) {
            handleError(404, "审核状态");
            return;
        }

        // With a non-Activity context or a closing activity no request is made, and the flag is
        // reset in the else branch.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Missing sizes are derived from a 1.78 width-to-height ratio. Example: height 300
            // with width 0 gives width 534.
            if (width <= 0) {
                if (height > 0) {
                    width = (int) (height * 1.78f);
                } else {
                    // When neither size is known, width is the screen width minus 76dp, e.g. 1080
                    // − 228 = 852 at density 3; height then becomes 852 / 1.78, truncated to 478.
                    width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76f);
                }
            }

            if (height <= 0) {
                height = (int) (width / 1.78f);
            }

            // Repeats the GONE check for callers that use loadAd directly without layoutMainImage.
            if (this.getVisibility() == View.GONE) {
                this.setVisibility(View.INVISIBLE);
            }

            ServiceManager.getLoginPlatform().loadNativeFeed(new AdRequestBuilder(activity, this)
                    .setLayoutId(layoutId)
                    .setRemoveIfClicked(removeIfClicked)
                    .setSize(width, height)
                    .setAdCode(adCode), new AdCallbacks.InterstitialListener() {
                @Override
                public <T> void onAdShow(T loadedAd) {
                    // The loaded object is cast to the native ad type and kept, so the next load
                    // or a detach can destroy it.
                    ad =  loadedAd != null? ((GMNativeAd) loadedAd) : null;
                    // Only non-express ads with an image mode other than -1 are filled in;
                    // anything else is reported as an error.
                    if (ad != null && !ad.isExpressAd() && ad.getAdImageMode() != -1) {
                        if (getCallToActionText(NativeAdView2.this) != null) {
                            String actionText = ad.getActionText();
                            if (TextUtils.isEmpty(actionText)) {
                                // Empty action text falls back by interaction type: 4 gets the
                                // download label, 5 the call label, and all others the details
                                // label.
                                switch (ad.getInteractionType()) {
                                    case 4:
                                        actionText = "立即下载";
                                        break;
                                    case 5:
                                        actionText = "立即拨打";
                                        break;
                                    default:
                                        actionText = "查看详情";
                                        break;
                                }
                            }
                            if (getCallToActionText(NativeAdView2.this) instanceof TextView) {
                                ((TextView) getCallToActionText(NativeAdView2.this)).setText(actionText);
                            } else if (getCallToActionText(NativeAdView2.this) instanceof Button) {
                                ((Button) getCallToActionText(NativeAdView2.this)).setText(actionText);
                            }
                            // 下载才显示 action image
                            if (getCallToActionImage(NativeAdView2.this) != null) {
                                // Type 4 matches the download case above, so the image shows only
                                // for download ads.
                                getCallToActionImage(NativeAdView2.this).setVisibility(4 == ad.getInteractionType() ? View.VISIBLE : View.GONE);
                            }
                        }

                        // lav 闪烁
                        if (getCallToActionLottie(NativeAdView2.this) != null && !getCallToActionLottie(NativeAdView2.this).isAnimating()) {
                            // Started only when not already animating, so a reload does not
                            // restart the animation.
                            getCallToActionLottie(NativeAdView2.this).setVisibility(View.VISIBLE);
                            getCallToActionLottie(NativeAdView2.this).playAnimation();
                        }

                        if (NativeAdView2.this.listener != null) {
                            NativeAdView2.this.listener.onAdShow(loadedAd);
                        }
                        // Set only after the callbacks, so a loadAd call made from inside them is
                        // refused.
                        adReady = true;
                    } else {
                        // dispatchError resets adReady and may hide the view; the rejected ad is
                        // destroyed afterwards.
                        dispatchError(NativeAdView2.this, 404, "模板广告或不支持的广告类型");
                        if (ad != null) {
                            ad.destroy();
                        }
                    }
                }

                @Override
                public void onAdClicked() {
                    if (NativeAdView2.this.listener != null) {
                        NativeAdView2.this.listener.onAdClicked();
                    }
                }

                @Override
                public void onDislike() {
                    if (NativeAdView2.this.listener != null) {
                        NativeAdView2.this.listener.onDislike();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    // Errors go through handleError, so hideOnError and the ready flag apply just
                    // as for local failures.
                    dispatchError(NativeAdView2.this, errorCode, error);
                }

                @Override
                public void onAdShow(int code, String message) {
                    // Passes this inner listener, not the view's own listener, together with the
                    // code and message.
                    InterstitialCallbacks.onShowError(this, code, message);
                }
            });
        } else {
            // No request was made, so the view is ready again at once.
            adReady = true;
        }
    }

    /**
     * Static route to handleError, used by the inner listener.
     */
    public static void dispatchError(NativeAdView2 view, int errorCode, String error) {
        view.handleError(errorCode, error);
    }

    /**
     * Returns the value it stores, so the call can be used inside an expression.
     */
    public static boolean setAdReady(NativeAdView2 view, boolean adReady) {
        view.adReady = adReady;
        return adReady;
    }

    public static GMNativeAd getAd(NativeAdView2 view) {
        return view.ad;
    }

    /**
     * Same pattern: stores the given ad and returns it.
     */
    public static GMNativeAd setAd(NativeAdView2 view, GMNativeAd ad) {
        view.ad = ad;
        return ad;
    }

    /**
     * These accessors return the fields as they are, null included.
     */
    public static AdCallbacks.InterstitialListener getListener(NativeAdView2 view) {
        return view.listener;
    }

    public static View getCallToActionImage(NativeAdView2 view){
        return view.callToActionImage;
    }

    public static View getCallToActionText(NativeAdView2 view){
        return view.callToActionText;
    }

    public static LottieAnimationView getCallToActionLottie(NativeAdView2 view){
        return view.callToActionLottie;
    }
}
