/*
 * Shows a native pop-up ad in an inflated layout with a close button that a countdown keeps hidden
 * or disabled at first. The four-argument constructor drives the setup: loadAd builds the
 * AdRequest and looks up the ad module, initViews inflates the layout and wires the close tap, and
 * setupAd creates the ad controller, starts loading and sizes the container. The listener passed
 * to the ad controller sets adShown and adClicked, and restarts the countdown when the ad is
 * shown. The close tap handler reads those flags, plus closeDelay and closing, to decide whether a
 * tap removes the view from its parent.
 */
package app.ads.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.NativeAdController;

import app.ads.sdk.R;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import codec.StringDecoder;

import app.device2.AdLoader;
import app.ads2.AdFactory;
import app.device2.DeviceUtils2;
import app.device2.ScreenUtil;

public class PopAdView extends FrameLayout {

    private RelativeLayout rootLayout;      // 全屏底色根容器
    private RelativeLayout adContainer;     // 广告内容容器
    private RelativeLayout closeLayout;     // 关闭按钮容器
    private ImageView closeIcon;            // 关闭图标
    private TextView countText;             // 倒计时文字

    private NativeAdController nativeAd;
    private String adCode;
    private Context context;
    private AdModuleInfo adInfo;

    /**
     * Set by the first close tap when the tap does not remove the view at once; while it is true,
     * the next tap removes the view.
     */
    private boolean closing;        // 点击关闭按钮后进入“准备关闭”状态
    private boolean showClose;      // 是否使用全屏透明样式
    private boolean adShown;        // 广告是否已经展示
    private boolean adClicked;      // 广告是否被点击
    /**
     * Read from AdLoader only when the module has a channel and otherwise stays 0; the close
     * handler only checks it against zero, and the countdown length does not use it.
     */
    private int closeDelay;         // 关闭延迟时间
    /**
     * Computed by updateSize from screen width and orientation; it is sent as the accepted ad
     * width and copied onto adContainer.
     */
    private int adWidth;            // 广告宽度(px)
    private int orientation;
    private AdRequest adRequest;
    private CountDownTimer countDownTimer;

    // ===== 构造函数 =====
    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean showClose) {
        this(context, attrs);        // 调用最简构造函数
        this.context = context;
        isPortrait();
        // When loadAd fails, nothing is inflated and no ad is created, so the caller is left with
        // an empty FrameLayout; removeSelf does nothing here because the view has no parent yet.
        if (!loadAd(adCode, showClose)) {   // 根据 adCode 尝试预加载广告信息
            return;                  // 没有可用广告位时不再初始化
        }
        // initViews must run before setupAd, because showAd and startCountdown use adContainer,
        // closeLayout and countText, which are only assigned there.
        initViews();                 // 初始化布局与样式
        setupAd();                   // 创建 NativeAdController 并展示广告
    }

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adShown = false;
        this.adClicked = false;
        this.orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    }

    // ===== 初始化和样式设置 =====
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.qfq_activity_pop_ad, this);
        //根容器和子容器、按钮
        rootLayout = contentView.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = contentView.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = contentView.findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until the countdown reaches zero, so taps before then are ignored.
        closeLayout.setEnabled(false);
        closeIcon = contentView.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = contentView.findViewById(R.id.qfq_pop_ad_count_tv);
        //关闭按钮点击事件
        closeLayout.setOnClickListener(new OnClickListener() {
            // Every branch casts getParent(), so this assumes the view is attached. A zero
            // closeDelay or an ad that was clicked closes on the first tap; otherwise the first
            // tap goes through closeIfVisible and the second tap removes the view.
            @Override
            public void onClick(View v) {
                //closeDelay == 0 直接关闭
                if (closeDelay == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                    return;
                }
                //广告已点击关闭
                if (adClicked) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                    return;
                }
                if (!closing) {
                    closing = true;
                    closeIfVisible();
                } else {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                }
            }
        });
        // Runs after the findViewById calls, because the style changes rootLayout and closeLayout.
        applyStyle(showClose);
    }

    //加载广告请求
    private boolean loadAd(String code, boolean showCloseButton) {
        this.adCode = code;
        this.showClose = showCloseButton;
        // A null or empty code stops setup before any request is built.
        if (DeviceUtils2.isNullOrEmpty(code)) {
            removeSelf();
            return false;
        }
        // updateSize must run first, because the builder reads both adWidth and orientation.
        updateSize();
        // The request accepts the computed width with a height of 0.
        this.adRequest = new AdRequest
                .Builder()
                .adCode(code)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        adInfo = AdLoader.getAdModule(adRequest.getAdCode(), 0);
        // A missing module or one without an ad id counts as no usable slot, and the constructor
        // stops.
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            removeSelf();
            return false;
        }
        //查看原生广告样式
        if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
            // Only modules with a channel change closeDelay; with no channel it stays 0, and the
            // first close tap removes the view.
            closeDelay = AdLoader.getOriginalityStyle(code, adInfo.getChannel());
        }
        return true;
    }

    // 构造时尚未加入父布局，有父布局时才移除
    private void removeSelf() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    // 判断是否竖屏
    private boolean isPortrait() {
        Configuration config = getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    //更新广告宽度
    private void updateSize() {
        // Portrait: screen width minus 76dp, e.g. 1080px at density 3 gives 1080 − 228 = 852px.
        // Landscape: half the width minus 47dp, e.g. 2340px gives 1170 − 141 = 1029px.
        if (isPortrait()) {
            adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenUtil.getScreenWidth(context) / 2 -
                    ScreenUtil.dpToPx(context, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    //根据参数应用弹窗样式
    private void applyStyle(boolean showCloseButton) {
        if (showCloseButton) {
            // 1) 设置根布局背景色
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // 2) 切换到全屏透明主题
            context.setTheme(R.style.QFQFullTranslucentTheme);
            // 3) 替换关闭按钮为黑色样式
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    // ===== 广告展示相关 =====
    private void setupAd() {
        showAd(adContainer);
        // The container width is set after the ad load has started, and uses adWidth from loadAd.
        updateContainerWidth();
    }

    //展示广告并开始计时显示关闭按钮
    public void showAd(RelativeLayout relativeLayout) {
        // 1. 根据广告类型创建对应的广告处理器
        nativeAd = AdFactory.createPlaqueAd(adRequest, adInfo, (Activity) context);
        // 类型不支持或异常时，关闭弹窗
        if (nativeAd == null) {
            // The context must be an Activity for the cast above; when the factory returns null,
            // no countdown starts and the close button never appears.
            removeSelf();
            return;
        }
        //加载广告
        nativeAd.loadNativeAd(relativeLayout, new NativeAdController.NativeAdListener() {
            @Override
            public void onAdShow() {
                // On each show, the countdown is restarted, so the close button reappears only
                // once a fresh timer ends.
                adShown = true;
                resetCloseButton();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On error the button becomes visible, but it stays disabled until the running
                // countdown reaches zero.
                closeLayout.setVisibility(VISIBLE);
            }
        });
        //开启倒计时,显示计时文本
        startCountdown();
    }

    //关闭广告
    private void closeIfVisible() {
        // 未展示广告：直接移除 PopAdView
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(this);
            // When the ad was shown, the view stays in place; closing is already true, so the next
            // tap removes it.
            return;
        }

        try {
            // 生成两个随机数（结果未使用）
            Math.random();
            Math.random();
            int[] pos = new int[2];
            //获取屏幕位置
            adContainer.getLocationOnScreen(pos);
        } catch (Exception e) {
            // 失败
            return;
        }
    }

    //计时
    private void startCountdown() {
        // 先隐藏关闭按钮
        closeLayout.setVisibility(INVISIBLE);
        // An argument of 3 gives a 4000 ms timer, as computed in createCountDownTimer.
        createCountDownTimer(3).start();
    }

    private CountDownTimer createCountDownTimer(int badCloseDelay) {
        closeLayout.setEnabled(false);
        // 3 gives (3 + 1) × 1000 = 4000 ms, and zero or a negative value also gives 4000 ms; the
        // extra second lets the ticks count 3, 2, 1 before reaching 0.
        long totalTime = badCloseDelay > 0 ? (badCloseDelay + 1) * 1000 : 4 * 1000L;
        // 通用倒计时
        countDownTimer = new CountDownTimer(totalTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The value is cast to int, then integer-divided: 2999 ms gives 2, and 999 ms
                // gives 0, which shows the icon and enables the button one tick before onFinish.
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    countText.setText(String.valueOf(seconds));
                    closeIcon.setVisibility(GONE);
                } else {
                    // 显示关闭按钮
                    countText.setText("");
                    closeIcon.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                // 切换图标
                closeIcon.setVisibility(VISIBLE);
                // onFinish repeats the zero-tick step and also makes the layout visible, covering
                // the case where the last tick was skipped.
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
            }
        };
        return countDownTimer;
    }

    //延时关闭按钮
    public void resetCloseButton() {
        // The old timer is cancelled first, so two timers never update the same views at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Guards against calls made before initViews; making the layout visible shows the
        // countdown digits while the new timer runs.
        if (this.closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            createCountDownTimer(3).start();
        }
    }

    //根据广告宽度改变尺寸
    private void updateContainerWidth() {
        // Relies on adContainer having layout params from the inflated XML; only the width
        // changes, and the height is left as declared.
        ViewGroup.LayoutParams layoutParams = this.adContainer.getLayoutParams();
        layoutParams.width = this.adWidth;
        this.adContainer.setLayoutParams(layoutParams);
    }

}
