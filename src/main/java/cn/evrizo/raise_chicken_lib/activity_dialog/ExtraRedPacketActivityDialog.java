/*
 * Shows a full-screen red-packet dialog that reads mission progress from the shared app context,
 * draws it on a progress bar, plays an entrance animation and then loops a finger-tap hint over
 * the open button. onPageCreated fixes the order: progress is loaded first, then views are bound,
 * then init shows the progress and creates the handler that the entrance animation later uses.
 * Tapping open shows a loading dialog and starts at most one chicken reward request at a time.
 * Tapping close either finishes or, when the ad settings say so, first loads a full-screen video.
 * The shared feedReady flag is set true on creation and false on each finishing path shown.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ads.manager.AdManager2;
import app.sdk.core.widget.NativeAdView2;

import annotation.ArgumentTag;

import app.game.AppContext;

import callback.ResultCallback;

import ads.reward.AdRequestUtils;
import ads.reward.AdListener2;

import app.reward.RewardManager;
import app.reward.AdSettings;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

/**
 * 额外红包活动弹窗
 */
public class  ExtraRedPacketActivityDialog extends BaseActivity {

    private ImageView closeButton;
    private ImageView openButton;
    private ImageView fingerImage;
    private LottieAnimationView apertureAnimation;
    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;
    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * Percent from 0 to 100, taken from the first mission of type 1; stays 0 when there is none.
     */
    private int progress;
    private int remain;
    private AnimatorSet animatorSet;
    private NativeAdView2 nativeFeedAd;

    private CoinLoadDialogFragment coinLoadDialog;

    private boolean requestSent = false;
    private boolean requestInFlight = false;

    private void init() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close button stays hidden for the first 3000 ms and is then shown by showCloseButton
        // on the main thread.
        handler.postDelayed(this::showCloseButton, 3000);


        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        // The label's bias trails the bar by 0.2 and is clamped at 0: progress 50 gives 0.3, and
        // progress 10 gives -0.1, which becomes 0.
        float v = progress / 100f - 0.2f;
        constraintSet.setHorizontalBias(progressText.getId(), v > 0 ? v : 0);
        constraintSet.applyTo(contentLayout);
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void startFingerAnimation() {
        // Visibility is changed through the ConstraintSet and not on the view, because each
        // applyTo sets every view back to the visibility stored in the set.
        constraintSet.setVisibility(fingerImage.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);


        // 创建缩放动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(openButton, "scaleX", 1f, 0.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(openButton, "scaleY", 1f, 0.8f);
        // REVERSE with INFINITE makes the button pulse 1 → 0.8 → 1 without end, while the finger
        // moves 10 dp toward and away from it in step.
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);


        // 创建平移动画
        ObjectAnimator translateY = ObjectAnimator.ofFloat(fingerImage, "translationY", -SizeUtils.dp2px(10), 0);
        ObjectAnimator translateX = ObjectAnimator.ofFloat(fingerImage, "translationX", -SizeUtils.dp2px(10), 0);
        translateX.setRepeatMode(ValueAnimator.REVERSE);
        translateY.setRepeatMode(ValueAnimator.REVERSE);
        translateX.setRepeatCount(ValueAnimator.INFINITE);
        translateY.setRepeatCount(ValueAnimator.INFINITE);

        // 将动画组合在一起
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, translateX, translateY);
        // Set on the AnimatorSet, this 500 ms overrides each child's duration, so each half of the
        // pulse takes 500 ms.
        animatorSet.setDuration(500); // 设置动画持续时间
        animatorSet.start();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dialog_extra_red_packet;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }


    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle bundle) {
        loadProgress();
        initViews();
        bindClickListeners();
        init();
        // Runs after init, because it posts to the handler that init creates.
        playEntranceAnimation();
        AppContext.getInstance().feedReady.setValue(true);
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        openButton = findViewById(R.id.iv_open);
        contentLayout = findViewById(R.id.cl_content);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tv_current_progress);
        fingerImage = findViewById(R.id.iv_finger);
        apertureAnimation = findViewById(R.id.lottie_aperture_bg);
        constraintSet = new ConstraintSet();
        // Copies the layout's current constraints, so later applyTo calls change only what was set
        // on this copy.
        constraintSet.clone(contentLayout);

        nativeFeedAd.tryLoad();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(openButton, this::onOpenClicked);
    }

    /**
     * Returns null until the open button has been tapped once.
     */
    public static CoinLoadDialogFragment getCoinLoadDialog(ExtraRedPacketActivityDialog extraRedPacketActivityDialog) {
        return extraRedPacketActivityDialog.coinLoadDialog;
    }

    private void playEntranceAnimation() {
        //1. 绕Y轴，如同折叠卡片进入视线
        contentLayout.setCameraDistance(16000 * contentLayout.getResources().getDisplayMetrics().density);
        ObjectAnimator rotationY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's 1000 ms duration applies to this animator as well, but its start delay is
        // kept, so the flip runs from 500 to 1500 ms.
        rotationY.setStartDelay(500);

        //2. 从屏幕底部移入并放大
        ObjectAnimator transY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
        // Seven values spread evenly over 1000 ms with a linear interpolator: scale reaches 0.2 at
        // about 167 ms, holds there until 500 ms, then grows to 1 by 1000 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);

        //3. 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(transY, scaleX, scaleY, alpha, rotationY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // The listener is added after start but before the set can end, so it still fires, once
        // the delayed flip ends at about 1500 ms.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                runFingerAnimation(ExtraRedPacketActivityDialog.this);

            }
        });

        // The aperture glow starts 800 ms in, while the entrance animation is still running.
        handler.postDelayed(this::showApertureAnimation, 800);
    }

    private void showApertureAnimation() {
        apertureAnimation.setVisibility(View.VISIBLE);
        // The guard keeps a second call from restarting a Lottie animation that is already
        // playing.
        if (!apertureAnimation.isAnimating()) {
            apertureAnimation.playAnimation();
        }
    }

    public static void runFingerAnimation(ExtraRedPacketActivityDialog extraRedPacketActivityDialog) {
        extraRedPacketActivityDialog.startFingerAnimation();
    }

    private void loadProgress() {
        IndexData indexData = AppContext.getInstance().getIndexData();
        // With no index data or no missions, progress and remain keep their default of 0.
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return;
        }
        for (IndexMissionData data : indexData.getIndexMissionDataList()) {
            if (data.getType() == 1) {
                progress = (int) (data.getCurrentProgress() / data.getTotalProgress() * 100f);
                // Caps the percent at 100 when current progress is greater than the total.
                progress = Math.min(progress, 100);
                remain = data.getRemain();
                break;
            }
        }
    }

    private void onCloseClicked() {
        // The ad setting decides whether closing first plays the full-screen video; otherwise the
        // dialog closes at once.
        if (AdSettings.getInstance().isAfterExtraRewardWindowClosed()) {
            showVideoAd("chicken_extclose_fullscreen");
        } else {
            AppContext.getInstance().feedReady.setValue(false);
            finish();
        }
    }

    private void onOpenClicked() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }

        // Showing only when the fragment manager is alive and the dialog is not yet added stops
        // repeated taps from adding it twice.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        // Each tap shows the loading dialog again, but while a request is pending no new reward
        // request is sent.
        if (requestSent) {
            return;
        }
        requestSent = true;
        RewardManager.getInstance().requestChickenReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }

                // Cleared on both success and failure, so a later tap can try again.
                requestSent = false;
            }
        });
    }

    private void showCloseButton() {
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the endless finger and button loop.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed here and ignored in onBackPressed, so the close button is the
        // only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    private void showVideoAd(String code) {
        // With no ad code the dialog closes without trying to load an ad.
        if (StringUtils.isEmpty(code)) {
            AppContext.getInstance().feedReady.setValue(false);
            finish();
            return;
        }
        // 防止重复请求
        if (requestInFlight) return;
        // Set before loading so that further close taps return early while the ad is loading.
        requestInFlight = true;

        AdManager2.loadFullScreenVideoByCode(this, code, new AdListener2() {
            @Override
            public void onVideoShow(String adPosId) {
            }

            @Override
            public void onVideoSkip() {
                // On skip the same listener is passed to AdRequestUtils.fetchAd.
                AdRequestUtils.fetchAd(this);
            }

            @Override
            public void onResponse(boolean success, String message) {
                // The dialog closes whether the ad succeeded or failed.
                AppContext.getInstance().feedReady.setValue(false);
                finish();
            }
        });
    }
}
