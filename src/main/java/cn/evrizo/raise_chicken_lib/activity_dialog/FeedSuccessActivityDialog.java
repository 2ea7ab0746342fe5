/*
 * Shows the result screen after a feeding. It reads the current weight, the added weight and the
 * award threshold from the shared app context. It then checks whether the weight before feeding
 * already meets the threshold, and lays out the screen through one ConstraintSet to match.
 * onPageCreated runs bindViews, init and loadAd in that order. That one set is later reapplied by
 * the progress animation and by showCloseButton, so every change written into it builds up. The
 * back key does nothing, so only the close or ok view leaves the screen; when the award is not
 * reached, leaving also opens the red packet reward screen.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import static androidx.constraintlayout.widget.ConstraintSet.BOTTOM;
import static androidx.constraintlayout.widget.ConstraintSet.LEFT;
import static androidx.constraintlayout.widget.ConstraintSet.RIGHT;
import static androidx.constraintlayout.widget.ConstraintSet.TOP;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import app.ads4.AdProvider;
import app.game.AppContext;

import ads.reward.AdClickListenerBase;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import cn.evrizo.raise_chicken_lib.view.CustomFeedAdView;

import annotation.ArgumentTag;

import vch.qfq.raise_chicken_lib.R;

import com.app.main.ui.base.BaseActivity;

public class FeedSuccessActivityDialog extends BaseActivity implements View.OnClickListener {
    private ConstraintLayout contentLayout;
    private View whiteBgView;
    private ImageView chickenView, goldView, smallRedPacketView, topBgView, chickenShineView, goldShineView;
    private Activity activity;
    private ImageView closeView;
    /**
     * Both stay 0 when the app context has no index data, since init assigns them only inside its
     * null check.
     */
    private double weight, addWeight;
    private TextView addWeightText, addMoneyText, withdrawProgressText;
    /**
     * Cloned from contentLayout in init and reused for the life of the screen. It is null until
     * init runs, which is why showCloseButton checks it.
     */
    private ConstraintSet constraintSet;
    private LinearLayout parentLayout;
    private ProgressBar progressBar;
    private CustomRoundImageView progressShadowView;
    private Animation chickenShineAnimation, goldShineAnimation;
    /**
     * True when the weight before feeding is at or above awardWeight. It picks the layout branch
     * in init and decides whether onClick opens the reward screen.
     */
    private boolean awardReached;
    private int awardWeight;
    private ValueAnimator progressAnimator;
    private CustomFeedAdView adView;
    private Group progressGroup;
    private ImageView okView;
    private String balanceString;

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_fragment_feed_success;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        // Order matters: init reads the views bound here, and loadAd may call showCloseButton,
        // which needs the constraint set that init creates.
        bindViews();

        init();

        loadAd();
    }

    /**
     * Left empty, and onKeyDown also swallows KEYCODE_BACK, so the user can only leave through the
     * close or ok view.
     */
    @Override
    public void onBackPressed() {

    }

    public void bindViews() {
        topBgView = findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        whiteBgView = findViewById(R.id.iv_white_bg);
        chickenView = findViewById(R.id.iv_chicken);
        addWeightText = findViewById(R.id.tv_add_weight);
        goldView = findViewById(R.id.iv_gold);
        addMoneyText = findViewById(R.id.tv_add_money);
        progressBar = findViewById(R.id.pb);
        smallRedPacketView = findViewById(R.id.iv_small_red_packet);
        withdrawProgressText = findViewById(R.id.tv_withdraw_progress);
        okView = findViewById(R.id.iv_ok);
        progressGroup = findViewById(R.id.progress_group);
        closeView = findViewById(R.id.iv_close);
        progressShadowView = findViewById(R.id.pb_iv_shadow);
        chickenShineView = findViewById(R.id.iv_chicken_shine);
        goldShineView = findViewById(R.id.iv_gold_shine);
        parentLayout = findViewById(R.id.ll_parent);
        adView = findViewById(R.id.ad_feed_view);

        // Both views share this activity's onClick; feedback then adds the press-scale touch
        // effect on top.
        closeView.setOnClickListener(this);
        okView.setOnClickListener(this);

        feedback(closeView);
        feedback(okView);

    }

    public void init() {
        IndexData bean = AppContext.getInstance().getIndexData();
        if (bean != null) {
            weight = bean.getWeight();
            // takeAddWeight is only called when index data exists, so without it addWeight keeps
            // its default.
            addWeight = AppContext.getInstance().takeAddWeight();// 添加的量
            awardWeight = bean.getAwardweight();
        }
        BigDecimal decimal = new BigDecimal(weight);
        BigDecimal decimal1 = new BigDecimal(addWeight);
        // Subtracts the added weight from the current weight, rounding half-up to two decimals.
        // For example, weight 105.5 and addWeight 3 give 102.50, parsed as 102.5. An empty string
        // would fall back to 0.
        double weightSub = Double.parseDouble(StringUtils.isEmpty(decimal.subtract(decimal1).setScale(2, RoundingMode.HALF_UP).toPlainString()) ? "0" : decimal.subtract(decimal1).setScale(2, RoundingMode.HALF_UP).toPlainString());// 喂食前weight
        // Converts the added weight to money at one tenth, keeping three decimals, and drops a
        // single trailing zero. For example, addWeight 3 gives 0.300 and then 0.30; addWeight 2.5
        // gives 0.250 and then 0.25.
        balanceString = new BigDecimal(addWeight).divide(BigDecimal.TEN, 3, RoundingMode.HALF_UP).toPlainString();
        try {
            if (!StringUtils.isEmpty(balanceString)) {
                if (balanceString.endsWith("0")) {
                    balanceString = balanceString.substring(0, balanceString.length() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For example, a pre-feed weight of 102.5 against awardWeight 100 sets awardReached; 99.9
        // leaves it false.
        if (weightSub >= awardWeight) {
            awardReached = true;
        }

        String weightString = String.format(getResources().getString(R.string.weightAdd), "" + addWeight);
        SpannableString styledString = new SpannableString(weightString);
        // Only the last character of the formatted text is enlarged to 15sp.
        styledString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), weightString.length() - 1, weightString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        addWeightText.setText(styledString);

        chickenShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        chickenShineAnimation.setRepeatCount(Animation.INFINITE);
        chickenShineAnimation.setDuration(2 * 1000);
        chickenShineAnimation.setInterpolator(new LinearInterpolator());
        chickenShineView.startAnimation(chickenShineAnimation);

        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        // When the award is reached, the progress group is hidden, the chicken stretches to the
        // content's right edge and ok sits under the chicken shine. Otherwise the chicken ends at
        // the gold image and ok sits under the withdraw progress text.
        if (awardReached) {
            constraintSet.setVisibility(R.id.progress_group, View.GONE);
            constraintSet.clear(R.id.iv_chicken, RIGHT);
            constraintSet.connect(R.id.iv_chicken, RIGHT, R.id.cl_content, RIGHT);
            constraintSet.clear(R.id.iv_ok, TOP);
            constraintSet.connect(R.id.iv_ok, TOP, R.id.iv_chicken_shine, BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, BOTTOM, SizeUtils.dp2px(20));
        } else {
            goldShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            goldShineAnimation.setRepeatCount(Animation.INFINITE);
            goldShineAnimation.setDuration(2 * 1000);
            goldShineAnimation.setInterpolator(new LinearInterpolator());
            goldShineView.startAnimation(goldShineAnimation);

            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);
            constraintSet.clear(R.id.iv_chicken, RIGHT);
            constraintSet.connect(R.id.iv_chicken, RIGHT, R.id.iv_gold, LEFT);
            constraintSet.clear(R.id.iv_ok, TOP);
            constraintSet.connect(R.id.iv_ok, TOP, R.id.tv_withdraw_progress, BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, BOTTOM, SizeUtils.dp2px(20));

            // The bar's maximum is the award threshold, and it animates from 0 to the current
            // weight truncated to an int, for example 55.8 to 55.
            progressBar.setMax(awardWeight);
            animateProgress((int) weight, 3000);

            String addString = String.format(getResources().getString(R.string.balanceAdd), balanceString);
            SpannableString styledAddString = new SpannableString(addString);
            styledAddString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), addString.length() - 1, addString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addMoneyText.setText(styledAddString);

            // The current weight is shown at one tenth with two decimals, but the threshold uses
            // integer division. For example, weight 55 and awardWeight 105 give "5.50/10元".
            String withDrawString = new BigDecimal(weight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            String withdraw = String.format(getResources().getString(R.string.withdrawalProgress), withDrawString + "/" + awardWeight / 10 + "元");
            SpannableString styledString1 = new SpannableString(withdraw);
            try {
                // Colour, size and bold span from index 5 to the end. If the formatted text is
                // shorter than five characters, setSpan throws and the catch leaves the text shown
                // without these spans.
                styledString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119)), 5, withdraw.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                styledString1.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), 5, withdraw.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // 设置字体大小 （单位：sp）
                styledString1.setSpan(new StyleSpan(Typeface.BOLD), 5, withdraw.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            withdrawProgressText.setText(styledString1);
        }

        // Applied once here for both branches; later applyTo calls reapply this same set with any
        // further edits.
        constraintSet.applyTo(contentLayout);
    }

    public void loadAd() {

        // The close controls appear as soon as the ad either shows or reports an error.
        adView.setListener(new AdClickListenerBase() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                showCloseButton();
            }

            @Override
            public void onAdShow() {

                super.onAdShow();
                showCloseButton();
            }
        });

        // The first time on this device (the flag defaults to true), the first ad code is used and
        // the flag is stored as false. Every later visit uses the second code.
        if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true)) {
            adView.setAdCode("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            adView.setAdCode("chicken_feeding_feed");
        }

        // If the ad manager is not ready, the close controls are shown at once instead of waiting
        // for an ad callback.
        if (!AdProvider.getManager().isReady()) {
            showCloseButton();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close || id == R.id.iv_ok) {
            // Only when the award was not reached is the reward screen started, with the double
            // addWeight as the "addWeight" extra. The current screen finishes in both cases.
            if (!awardReached) {
                Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
                intent.putExtra("addWeight", addWeight);
                startActivity(intent);
            }
            finish();
        }
    }

    public void feedback(View target) {
        if (target == null) {
            return;
        }
        // Shrinks the view to 80% while pressed and restores it on release or cancel. Returning
        // false leaves the event unconsumed, so the click listener still fires.
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        target.setScaleX(0.8f);
                        target.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        target.setScaleX(1.0f);
                        target.setScaleY(1.0f);
                        break;
                }
                return false;
            }
        });
    }

    // 进度条动画
    private void animateProgress(int targetProgress, long duration) {
        // A run already in progress is not restarted.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return;
        }
        progressAnimator = ValueAnimator.ofInt(0, targetProgress);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progressVal = (int) animation.getAnimatedValue();
                if (progressBar != null) {
                    progressBar.setProgress(progressVal);
                }
                // The shadow width follows the filled part of the bar minus 6dp, in integer
                // pixels. For example, progress 50 of max 100 on a 600px bar gives 300px minus
                // dp2px(6). Widths of zero or less leave the shadow unchanged.
                int shadowWidth = progressVal * progressBar.getMeasuredWidth() / progressBar.getMax() - SizeUtils.dp2px(6);
                if (shadowWidth > 0) {
                    constraintSet.constrainWidth(R.id.pb_iv_shadow, shadowWidth);
                    progressShadowView.setImageResource(R.drawable.pb_shadow);
                    // This reapplies the whole shared set, including any visibility that
                    // showCloseButton has already written into it.
                    constraintSet.applyTo(contentLayout);
                }
            }
        });
        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The running animator is paused, then cancelled and dropped, so no further updates touch
        // the layout after destruction.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        awardReached = false;
        balanceString = null;
        // The gold animation exists only on the not-reached branch, hence the null check. Both
        // shine views also have their animations cleared and detached.
        if (goldShineAnimation != null) {
            goldShineAnimation.cancel();
        }
        if (chickenShineAnimation != null) {
            chickenShineAnimation.cancel();
        }
        if (chickenShineView != null) {
            chickenShineView.clearAnimation();
            chickenShineView.setAnimation(null);
        }
        if (goldShineView != null) {
            goldShineView.clearAnimation();
            goldShineView.setAnimation(null);
        }
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here keeps it from reaching the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showCloseButton() {
        if (constraintSet != null) {
            // The visibility is written into the shared set so that later applyTo calls from the
            // progress animation keep both views visible rather than restoring their cloned
            // visibility.
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.setVisibility(R.id.iv_close, View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }
        // Set directly as well, so the close view appears even when the constraint set has not
        // been created yet.
        closeView.setVisibility(View.VISIBLE);
    }
}
