/*
 * Shows one native ad in a popup activity whose close button stays disabled behind a countdown.
 * onCreate reads the ad code and theme flag from the intent, sizes the container for the screen
 * orientation, and looks up the ad module. It finishes early when either is missing; only then are
 * the views bound and the ad loaded. The ad listener and the close-button listener share the
 * adShown, adClicked and clickedOnce flags, which decide whether a close tap ends the activity.
 * The countdown restarts when the ad reports it was shown.
 */
package ad.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.NativeAdController;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import app.ads2.AdFactory;

import app.device2.AdLoader;
import app.device2.DeviceUtils2;
import app.device2.ScreenUtil;

import app.sdk.core.R;

import codec.StringDecoder;

public class PopAdActivity extends AppCompatActivity {
    /**
     * 弹窗-关闭按钮 布局
     */
    private RelativeLayout closeLayout;
    /**
     * 弹窗-关闭按钮 图标
     */
    private ImageView closeIcon;
    /**
     * 弹窗-倒计时 文本
     */
    private TextView countText;
    /**
     * 弹窗 广告容器
     */
    private RelativeLayout adContainer;
    /**
     * 弹窗 根布局
     */
    private RelativeLayout rootLayout;
    /**
     * 弹窗-广告位Code
     */
    private String adCode;
    /**
     * 广告请求实体类（细节参数）
     */
    private AdRequest adRequest;
    /**
     * 广告模块信息
     */
    private AdModuleInfo adModuleInfo;
    /**
     * 弹窗-是否是透明主题
     */
    private boolean translucent;
    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;
    /**
     * 广告是否已经显示过了
     */
    private boolean adShown = false;
    /**
     * 广告原生布局样式
     */
    private int originalityStyle;
    /**
     * 广告容器宽度
     */
    private int containerWidth;
    /**
     * 是否点击过广告了
     */
    private boolean adClicked = false;
    /**
     * 至少点击过一次
     */
    private boolean clickedOnce;
    /**
     * 广告期望方向
     */
    private int adOrientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    private NativeAdController nativeAdController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //过渡动画
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        // 获取屏幕方向
        isPortrait();
        // 获取参数
        readIntentExtras();
        // readIntentExtras may already have called finish(). Returning here skips bindViews and
        // setupAd, which would otherwise run with a null adRequest or adModuleInfo.
        if (isFinishing()) {
            return;
        }
        // 绑定控件
        bindViews();
        // 为广告容器绑定布局，显示广告
        setupAd();
    }

    /**
     * 获取屏幕方向
     */
    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 获取参数
     */
    private void readIntentExtras() {
        // Both extra keys come from StringDecoder. A missing or empty ad code finishes the
        // activity before any size is computed or any ad is requested.
        adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        translucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        // This must run before the builder, because it sets the containerWidth and adOrientation
        // that the request carries.
        computeAdSize();
        adRequest = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0)
                .orientation(adOrientation)
                .build();
        // 根据容器请求合适的广告
        adModuleInfo = AdLoader.getAdModule(adRequest.getAdCode(), 0);
        // When the module has no channel, originalityStyle keeps its default of 0, and the close
        // listener then finishes on the first enabled tap.
        if (adModuleInfo == null || DeviceUtils2.isNullOrEmpty(adModuleInfo.getAdId())) {
            finish();
        } else {
            if (!DeviceUtils2.isNullOrEmpty(adModuleInfo.getChannel())) {
                originalityStyle = AdLoader.getOriginalityStyle(this.adCode, adModuleInfo.getChannel());
            }
        }

    }

    /**
     * 绑定所有控件
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        //倒计时结束前不可点击
        closeLayout.setEnabled(false);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There are three cases. If style is 0 or the ad was already clicked, the tap
                // finishes at once. Otherwise the first tap sets clickedOnce and goes through
                // handleClose, and any later tap finishes with the fade transition. For example,
                // with a non-zero style, an ad that was shown and never clicked, the first tap
                // leaves the page open and the second closes it.
                if(getOriginalityStyle(PopAdActivity.this) ==0){
                    PopAdActivity.this.finish();
                    return ;
                }
                if (isAdClicked(PopAdActivity.this)) {
                    finish();
                    return;
                }
                if (!isClickedOnce(PopAdActivity.this)) {
                    setClickedOnce(PopAdActivity.this, true);
                    closeFromClick(PopAdActivity.this);
                } else {
                    finish();
                    overridePendingTransition(R.anim.qfq_alpha_in,
                            R.anim.qfq_alpha_out);
                }
            }
        });

        //透明主题设置
        applyTranslucentStyle(translucent);
    }

    /**
     * 绑定广告并设置广告容器宽度
     */
    private void setupAd() {
        bindNativeAd(adContainer);
        applyContainerWidth();
    }

    /**
     * 计算出合适的广告容器宽度以及期望的广告方向
     */

    private void computeAdSize() {
        // Worked example: in portrait on a 1080px-wide screen where 76dp converts to 228px, the
        // width is 1080 - 228 = 852. In landscape, with 47dp at 141px, it is 540 - 141 = 399.
        if (isPortrait()) {
            containerWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, 76.0F);
            adOrientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = ScreenUtil.getScreenWidth(this) / 2 - ScreenUtil.dpToPx(this, 47.0F);
            adOrientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }


    /**
     * 通过设置透明主题进行全透明的设置
     */
    private void applyTranslucentStyle(boolean translucent) {
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            //关闭按钮适配黑色
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * 绑定弹窗广告
     */
    public void bindNativeAd(RelativeLayout rlContainer) {
        // A null controller means no ad can be built for this request and module, so the activity
        // closes instead of showing an empty popup.
        nativeAdController = AdFactory.createPlaqueAd(adRequest, adModuleInfo, this);
        if (nativeAdController == null) {
            finish();
            return;
        }
        nativeAdController.loadNativeAd(rlContainer, new NativeAdController.NativeAdListener() {
            @Override
            public void onAdShow() {
                setAdShown(PopAdActivity.this, true);
                // Showing the ad restarts the timer, so the close button only becomes enabled
                // three seconds or more after the ad appears, not after loading began.
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                setAdClicked(PopAdActivity.this, true);
            }


            @Override
            public void onError(int errorCode, String errorMessage) {
                // On error the close layout only becomes visible. It stays disabled until the
                // running countdown reaches zero.
                getCloseLayout(PopAdActivity.this).setVisibility(View.VISIBLE);
            }
        });
        // The countdown starts as soon as loading begins, with the close layout invisible until
        // the timer finishes or onAdShow makes it visible.
        beginCountdown();
    }

    /**
     * 再来一次倒计时
     */
    public void restartCountdown() {
        // The old timer is cancelled first. Otherwise two timers would both write countText and
        // toggle the close button's enabled state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountDown(3).start();
    }

    /**
     * 开启倒计时
     */
    private void beginCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDown(3).start();
    }

    private CountDownTimer createCountDown(int count) {
        closeLayout.setEnabled(false);
        // A count of zero or less falls back to 4 seconds. A count of 3 also gives 4, since one
        // extra second is added so the display can reach 0 before onFinish.
        int timeSeconds = 4;
        if (count > 0) {
            timeSeconds = count + 1;
        }
        countDownTimer = new CountDownTimer(timeSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds to millisUntilFinished before the division. For example, 2500 ms
                // shows "2", while anything under 1000 gives 0, which clears the text and enables
                // the close button.
                int second = (int) millisUntilFinished / 1000;
                if (second > 0) {
                    //还在倒计时
                    countText.setText(String.valueOf(second));
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                //倒计时结束
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    public static void closeFromClick(PopAdActivity activity) {
        activity.handleClose();
    }

    /**
     * 广告未展示时直接关闭，已展示时仅获取广告容器位置，不关闭页面
     */
    private void handleClose() {
        // The close only finishes here when the ad was never shown. Once it was shown, the first
        // close tap leaves the activity open and only reads the container's screen position, and a
        // failure in that lookup is ignored.
        if (!adShown) {
            finish();
        } else {
            try {
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location); // 获取控件左上角的坐标
            } catch (Exception ignored) {
                return;
            }
        }
    }

    /**
     * These static accessors take the activity explicitly so the listeners can reach its fields.
     * Each setter returns the value it has just stored.
     */
    public static boolean setClickedOnce(PopAdActivity activity, boolean clickedOnce) {
        return activity.clickedOnce = clickedOnce;
    }

    public static boolean isClickedOnce(PopAdActivity activity) {
        return activity.clickedOnce;
    }


    public static int getOriginalityStyle(PopAdActivity activity) {
        return activity.originalityStyle;
    }


    public static boolean setAdShown(PopAdActivity activity, boolean adShown) {
        return activity.adShown = adShown;
    }

    public static boolean isAdClicked(PopAdActivity activity) {
        return activity.adClicked;
    }

    public static boolean setAdClicked(PopAdActivity activity, boolean adClicked) {
        return activity.adClicked = adClicked;
    }

    public static TextView getCountText(PopAdActivity activity) {
        return activity.countText;
    }

    public static ImageView getCloseIcon(PopAdActivity activity) {
        return activity.closeIcon;
    }

    public static RelativeLayout getCloseLayout(PopAdActivity activity) {
        return activity.closeLayout;
    }

    /**
     * This runs after bindNativeAd and sets only the container's width to the computed
     * containerWidth; the height keeps the value from the layout file.
     */
    private void applyContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = containerWidth;
        adContainer.setLayoutParams(layoutParams);
    }



}
