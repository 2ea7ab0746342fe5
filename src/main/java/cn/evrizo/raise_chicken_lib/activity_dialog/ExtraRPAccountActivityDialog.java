/*
 * Shows a dialog-style screen that credits an amount taken from the app context and offers one
 * rewarded-video double before the user collects it. On creation it reads the mission type, the
 * remaining double count and the amount, binds the views, loads a native feed ad, schedules the
 * close button for three seconds later and starts a three-second progress bar. When the bar
 * finishes, or outside mission type 2 when the feed ad shows, updateViewState swaps in the action
 * buttons. Tapping double shows a loading dialog and plays a rewarded video, then reports it and
 * requests the award, which adds to amount and reruns the bar. All visibility changes go through
 * one ConstraintSet cloned from the layout, and both close and accept clear feedReady and hand
 * amount to the red packet reward screen.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ads.manager.AdManager2;
import app.sdk.core.widget.NativeAdView2;

import app.game.AppContext;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;

import app.common.AppUtils;

import ads.reward.FeedAdListener;
import ads.reward.AdRequestUtils;
import ads.reward.AdListener2;

import app.device2.AdLoader;

import annotation.ArgumentTag;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

/**
 * 额外的红包入账弹窗(判断是抽奖红包记录还是广告积分积累)
 */
public class ExtraRPAccountActivityDialog extends BaseActivity {


    private ConstraintLayout contentLayout;
    private ImageView closeImage;
    private TextView tipsText;
    private TextView moneyText;
    private ProgressBar progressBar;
    private Group progressGroup;
    private ConstraintSet constraintSet;
    private NativeAdView2 nativeFeedAd;
    private ImageView clickDoubleImage;
    private ImageView acceptImage;
    /**
     * Comes from the "missionType" extra and is -1 when the intent lacks it. The value 2 starts in
     * doubleMode, picks the "extafter" feed ad code and skips the ad-show listener.
     */
    private int missionType;
    private ImageView doubleFlagImage;
    private ValueAnimator progressAnimator;
    private LottieAnimationView fingerAnimation;
    private String moneyString;
    private CoinLoadDialogFragment coinLoadDialog;
    /**
     * Remaining doubles of type 1, read once on entry. updateViewState offers the double button
     * only while this is above zero and doubleMode is off.
     */
    private int doubleCount;
    /**
     * Once true, updateViewState shows accept and the doubled flag instead of the double button.
     * It is set on entry for type 2 and on each double tap.
     */
    private boolean doubleMode = false;
    /**
     * Set when a double tap starts and cleared when the video yields no reward or the award
     * request returns, so a second tap cannot start a parallel ad.
     */
    private boolean doubleInProgress = false;

    private double amount;//多次点击叠加金币
    private TextView unitText;

    //播放入场动画
    private void playEntryAnimation() {
        // A far camera distance, scaled by screen density, limits perspective distortion while the
        // card flips around the Y axis.
        float cameraDistance = 16000;
        contentLayout.setCameraDistance(contentLayout.getResources().getDisplayMetrics().density * cameraDistance);
        ObjectAnimator t1 = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180, 0);
        // The set's 1000 ms duration applies to each child but this delay stays, so the flip runs
        // from 500 ms to 1500 ms while the other animations finish at 1000 ms.
        t1.setStartDelay(500);

        // Slides the card up from one screen height below its final place.
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // Seven evenly spaced keyframes over 1000 ms: the card reaches 0.2 by about 167 ms and
        // holds there until 500 ms, then grows through 0.4 and 0.8 to full size at 1000 ms.
        ObjectAnimator objectAnimator0 = ObjectAnimator.ofFloat(contentLayout, "scaleX",
                0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(contentLayout, "scaleY",
                0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(objectAnimator3, objectAnimator0, objectAnimator1, animatorAlpha, t1);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        if (getIntent() != null) {
            missionType = getIntent().getIntExtra("missionType", -1);
        }
        AppContext.getInstance().feedReady.setValue(Boolean.TRUE);
        //入场时就判断当前剩余几次翻倍
        doubleCount = AppContext.getInstance().getRemainByType(1);
        if (missionType == 2) {
            doubleMode = true;
        }
        // The amount starts from the context's pending add weight, each award adds to it, and the
        // total is passed on as addWeight.
        amount = AppContext.getInstance().takeAddWeight();

        // Views must be bound before listeners and init, which both use them, and init also relies
        // on the ConstraintSet that bindViews clones.
        bindViews();
        setupListeners();

        init();

        //播放入场动画
        playEntryAnimation();
    }

    private void init() {
        updateMoneyText();
        if (missionType != 2) {
            // Type 2 and every other type load the feed ad under different codes.
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
        } else {
            nativeFeedAd.setAdCode("chicken_extafter_nativefeed");
        }
        nativeFeedAd.tryLoad();

        // Reuses an existing handler, otherwise creates one on the main looper so the delayed
        // close runs on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close button appears after three seconds, whether or not the progress bar or the ad
        // has finished.
        handler.postDelayed(this::showCloseButton, 3 * 1000);

        startProgressAnimation();
    }

    private void updateMoneyText() {
        // Below 0.1 the amount shows as a whole coin count, amount times 1000 truncated, so 0.0456
        // gives 45. Otherwise it shows in yuan as amount divided by 10 at two decimals with one
        // trailing zero dropped: 2.5 gives 0.25, 3 gives "0.30" then "0.3", and 10 gives "1.0".
        if (amount < 0.1) {
            int value = (int) (amount * 1000);
            moneyText.setText(value + "");
            unitText.setText("金币");
        } else {
            BigDecimal bg = new BigDecimal(amount);
            // Dividing by ten always terminates, so this divide without a scale cannot throw for a
            // non-terminating quotient.
            BigDecimal bg1 = bg.divide(BigDecimal.TEN);
            moneyString = bg1.setScale(2, RoundingMode.HALF_UP).toPlainString();
            try {
                if (!StringUtils.isEmpty(moneyString) && moneyString.endsWith("0")) {
                    moneyString = moneyString.substring(0, moneyString.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            moneyText.setText(moneyString + "");
            unitText.setText("元");
        }

    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb);
        progressGroup = findViewById(R.id.pb_group);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        clickDoubleImage = findViewById(R.id.iv_click_double);
        acceptImage = findViewById(R.id.iv_accept);
        doubleFlagImage = findViewById(R.id.iv_double_flag);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        // The set is a snapshot of the layout's constraints at bind time, and every later applyTo
        // rewrites view visibility from it. A visibility set directly on a view can therefore be
        // reverted at the next apply.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void setupListeners() {

        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(acceptImage, this::acceptReward);
        QfqFunctionUtil.setClickEvent(clickDoubleImage, this::onDoubleClicked);

        //广告展示回调
        if (missionType != 2) {
            nativeFeedAd.setListener(new FeedAdListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    updateViewState();
                }
            });
        }
    }

    /**
     * 更新界面状态
     */
    private void updateViewState() {

        // Cancelling a started animator fires its end listener, which calls this method once more.
        // That nested pass finds the animator stopped and applies the same layout.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }

            progressAnimator.cancel();
        }

        // There are three outcomes. doubleMode shows accept plus the doubled flag. Otherwise, with
        // doubles left, the pulsing double button and the finger hint show, and with none left
        // only accept shows.
        constraintSet.setVisibility(progressGroup.getId(), View.INVISIBLE);
        if (doubleMode) {
            constraintSet.setVisibility(acceptImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlagImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
        } else {
            if (doubleCount > 0) {
                constraintSet.setVisibility(acceptImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(clickDoubleImage.getId(), View.VISIBLE);
                constraintSet.setVisibility(doubleFlagImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(acceptImage.getId(), View.VISIBLE);
                constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(doubleFlagImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
            }
        }
        constraintSet.applyTo(contentLayout);

        // applyTo has already set the views' visibility, so this reads the new state. The
        // getAnimation check avoids restarting the pulse when the method runs twice, and the pulse
        // scales for 500 ms each way until it is cleared.
        if (clickDoubleImage.getVisibility() == View.VISIBLE) {
            if (clickDoubleImage.getAnimation() == null) {
                Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
                scaleAnimation.setDuration(500);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                clickDoubleImage.startAnimation(scaleAnimation);
            }
        } else {
            clickDoubleImage.clearAnimation();
        }

    }

    /**
     * Close and accept do the same thing: they reset feedReady and leave with the current amount.
     */
    private void onCloseClicked() {
        AppContext.getInstance().feedReady.setValue(Boolean.FALSE);//重置标志位
        openRewardActivity();
    }

    private void openRewardActivity() {
        Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
        // The extra carries amount including every award added so far.
        intent.putExtra("addWeight", amount);
        startActivity(intent);
        // Finishing keeps this screen out of the back stack behind the reward screen.
        finish();
    }

    private void showCloseButton() {
        // Setting this through constraintSet keeps close visible in later applyTo calls, which
        // would otherwise restore its cloned visibility.
        constraintSet.setVisibility(closeImage.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void startProgressAnimation() {
        //如果有的话先终止上次的进度条动画
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // Cancelling a running bar fires its end listener, and so updateViewState, before the
            // restart.
            progressAnimator.cancel();
        }
        // Created once and reused, so a restart after an award replays 0 to 100 over three seconds
        // with the same listeners. ofInt with only int values is ValueAnimator.ofInt and drives no
        // property, so the update listener copies each value into the bar.
        if (progressAnimator == null) {
            progressAnimator = ObjectAnimator.ofInt(0, 100);
            progressAnimator.setDuration(3 * 1000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int currentProgress = (int) valueAnimator.getAnimatedValue();
                    progressBar.setProgress(currentProgress);
                }
            });
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    updateViewState();
                }
            });
        }
        progressAnimator.start();
    }

    private void onDoubleClicked() {
        // A repeat tap while the ad or the award request is pending does nothing.
        if (doubleInProgress) {
            return;
        }
        // The loading dialog is created once and reused. It is shown only while the fragment
        // manager is alive and the dialog is not already added, and onResponse dismisses it.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
        }

        doubleInProgress = true;

        doubleMode = true;

        requestDoubleReward();//请求广告
    }

    private void requestDoubleReward() {
        AdManager2.loadRewardedVideoByCode(this, "chicken_extdouble_reward", new AdListener2() {

            // Holds the id from onVideoShow for the reward report. It stays null if no show
            // callback arrived, and then no encrypted id is sent.
            private String pendingVideoId;

            @Override
            public void onVideoShow(String videoId) {
                pendingVideoId = videoId;
            }

            @Override
            public void onVideoSkip() {
                // A skipped video hands this same listener to fetchAd.
                AdRequestUtils.fetchAd(this);
            }

            @Override
            public void onResponse(boolean result, String posId) {
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }

                // No reward clears the busy flag so the user can tap double again. A reward is
                // reported and claimed under source 4, with the show count for that source.
                if (result) {
                    //获得奖励
                    int showCount = AdLoader.getShowCount(4);

                    //后台记录本次广告展示请求，领取广告奖励
                    String encryptVideoId = null;
                    if (pendingVideoId != null) {
                        // Only the encrypted form of the video id is passed to the report and the
                        // award request.
                        encryptVideoId = QfqAESUtil.encrypt(pendingVideoId);
                    }
                    AppUtils.reportEcpm(posId, showCount, 4, encryptVideoId);
                    requestAward(posId, showCount, 4, encryptVideoId);//请求广告奖励
                } else {
                    doubleInProgress = false;
                }
            }
        });
    }

    private void acceptReward() {
        AppContext.getInstance().feedReady.setValue(Boolean.FALSE);//重置标志位
        openRewardActivity();
    }


    //请求广告奖励记录接口，兑换果粒数量
    private void requestAward(String adId, int cpm, int source, String videoId) {
        ChickApi.getInstance().getAdAward(adId, cpm, source, videoId, 1, new ApiCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean bean) {
                // consumeMission(1) and clearing the flag happen on any success, even when the
                // bean has no feed and nothing else changes.
                AppContext.getInstance().consumeMission(1);
                doubleInProgress = false;
                if (bean != null && bean.getFeed() != null) {
                    // For example, an amount of 2.5 plus an addWeight of 1.5 gives 4.0, which
                    // updateMoneyText shows as "0.4" yuan.
                    amount += bean.getFeed().getAddWeight();

                    AppContext.getInstance().setWeight(bean.getFeed().getWeight());

                    AppContext.getInstance().missionDone.setValue(Boolean.TRUE);//广告领取后任务都设置为完成状态

                    updateMoneyText();//更新数值

                    clickDoubleImage.clearAnimation();
                    // After an award the progress bar and the doubled flag show while all buttons
                    // hide. When the bar ends, updateViewState sees doubleMode and shows accept.
                    constraintSet.setVisibility(progressGroup.getId(), View.VISIBLE);
                    constraintSet.setVisibility(doubleFlagImage.getId(), View.VISIBLE);

                    constraintSet.setVisibility(acceptImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);

                    constraintSet.applyTo(contentLayout);

                    startProgressAnimation();

                    if (nativeFeedAd != null) {
                        if (missionType != 2) {
                            // A fresh feed ad loads for non-type-2 missions, and when it shows,
                            // the listener from setupListeners can end the bar early.
                            nativeFeedAd.setAdCode("chicken_extdoubleafter_nativefeed");
                            nativeFeedAd.tryLoad();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorcode, String rsp) {
                // Failure only clears the flag and toasts the server message. The buttons stay as
                // they were, so double can be tapped again.
                doubleInProgress = false;
                if (!StringUtils.isEmpty(rsp)) {
                    ToastUtils.showShort(rsp);
                }
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Back is swallowed both here and in onKeyDown, so the screen can only be left through close
     * or accept.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and drops the progress animator and clears the double button's pulse, so no
        // animation keeps driving the views after destruction.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }

            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (clickDoubleImage != null) {
            clickDoubleImage.clearAnimation();
        }
    }
}
