/*
 * Shows a reward amount taken from the intent extra "addWeight" and plays a burst of ten coin
 * images that fly up and to the left from the centre, shrinking and fading, and then closes
 * itself. onPageCreated reads the extra, then initViews formats the amount and calls playGoldRain.
 * playGoldRain builds the images and animation sets once and posts startAnimations. Each
 * animation's end listener hides its own coin. Coin 0 starts last, and its end finishes the
 * activity, so the screen closes after the whole burst.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

import com.app.main.ui.base.BaseActivity;

/**
 * 金币雨奖励的弹窗
 */
public class RedPacketRewardActivityDialog extends BaseActivity {

    // Data
    private double addWeight;
    
    // Views
    private RelativeLayout rootLayout;
    private TextView moneyText;
    private ImageView lightImage;
    private List<ImageView> goldImages;
    private List<AnimationSet> goldAnimations;
    
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra leaves addWeight at 0, which then shows as "+0金币".
            addWeight = getIntent().getDoubleExtra("addWeight", 0);
        }
        initViews();
    }
    
    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Disable back press
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Disable back key
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        rootLayout = findViewById(R.id.root);
        moneyText = findViewById(R.id.tv_money);
        lightImage = findViewById(R.id.iv_light);
        // Values below 0.1 are shown as coins, addWeight times 1000 truncated: 0.0456 gives
        // "+45金币". Larger values are divided by ten and rounded half-up to two decimals as 元: 3.0
        // gives "+0.30元".
        if (addWeight < 0.1) {
            moneyText.setText("+" + (int)(addWeight * 1000) + "金币");
        } else {
            BigDecimal dividedByTen = new BigDecimal(addWeight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
            String weightStr = dividedByTen.toPlainString();
            if (!StringUtils.isEmpty(weightStr)) {
                moneyText.setText("+" + weightStr + "元");
            }
        }
        playGoldRain();
    }
    
    /**
     * 初始化金币动画及启动动画
     */
    private void playGoldRain() {
        // The images and animations are built only when none exist yet, so a repeated call reuses
        // them instead of adding more views.
        if (goldImages == null || goldImages.isEmpty()) {
            goldImages = new ArrayList<>();
            goldAnimations = new ArrayList<>();
            
            // 创建金币ImageView和动画
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every coin shares these params, so all ten start stacked at the centre of
            // rootLayout.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            
            for (int i = 0; i < 10; i++) {
                ImageView goldImage = new ImageView(this);
                goldImage.setImageResource(R.drawable.gold_icon_2);
                rootLayout.addView(goldImage, params);
                goldImages.add(goldImage);
                
                // 创建金币动画
                AnimationSet animationSet = createGoldAnimation(i);
                // Start offsets fall as the index rises: coin 9 starts at 200 ms and coin 0 at
                // 2000 ms. Coin 0 therefore ends last, at 3000 ms.
                animationSet.setStartOffset((10 - i) * 200);
                goldAnimations.add(animationSet);
            }
        }

        // Queues startAnimations on the view's message queue instead of starting the coins inside
        // onPageCreated.
        rootLayout.post(this::startAnimations);
    }
    
    /**
     * 创建金币动画
     */
    private AnimationSet createGoldAnimation(int index) {
        // 缩放动画
        Animation scale = new ScaleAnimation(
                0.8f, 0.5f, 0.8f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        // The pivot is the coin's top-left corner, so it shrinks from 0.8 to 0.5 toward that
        // corner over one second.
        scale.setDuration(1000);
        scale.setFillAfter(true);
        scale.setInterpolator(new DecelerateInterpolator());
        
        // 透明度动画
        Animation alpha = new AlphaAnimation(1.0f, 0.2f);
        alpha.setDuration(1000);
        alpha.setFillAfter(true);
        alpha.setInterpolator(new LinearInterpolator());
        
        // 移动动画
        Animation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_PARENT, -0.32f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_PARENT, -0.4f);
        translate.setDuration(1000);
        translate.setFillAfter(true);
        translate.setInterpolator(new LinearInterpolator());

        // 动画集合
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scale);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(translate);
        animationSet.setDuration(1000);
        // Fill-after keeps each coin at its end state until the end listener hides it.
        animationSet.setFillAfter(true);
        
        // 添加 AnimationListener 来监听每个金币动画的结束
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // index is captured per coin, so each listener hides only its own image.
                ImageView directionIndicator = goldImages.get(index);
                if (directionIndicator.getAnimation() != null && directionIndicator.getVisibility() == View.VISIBLE) {
                    directionIndicator.clearAnimation();
                    directionIndicator.setVisibility(View.GONE);
                }

                // Coin 0 has the largest start offset and the same duration as the others, so its
                // end marks the end of the burst.
                if (index == 0) {
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        
        return animationSet;
    }
    
    /**
     * 启动所有金币动画
     */
    private void startAnimations() {
        int total = goldImages.size();
        // Loop order has no effect on timing, which comes from each set's start offset. Each coin
        // is made visible just before its set starts.
        for (int i = total - 1; i >= 0; i--) {
            ImageView goldImage = goldImages.get(i);
            goldImage.setVisibility(View.VISIBLE);
            goldImage.startAnimation(goldAnimations.get(i));
        }
    }

}
