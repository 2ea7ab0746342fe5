/*
 * Shows the newcomer reward dialog. It reads the shared reward configuration, shows the first
 * reward as a yuan amount or a coin count, loads a feed ad into the dialog, and preloads either a
 * fullscreen or a rewarded video ad. The dialog closes through the pulsing action button, through
 * a countdown when automatic collection is on, or through the close button. Each path calls
 * finish() with a RESULT_OK intent carrying either count and unit or a reject flag. The back key
 * is swallowed, and the shared Handler drives the one-second countdown and is cleared in
 * onDestroy.
 */
package com.solvavia.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.reward.core.R;
import app.ads.manager.AdManager2;
import com.velnelin.app.bean.RewardConfig;

import ads.reward.AdClickListenerBase;

import app.home.feed.UserCenterViewModel;

import app.util3.StatusBarUtils;
import app.util3.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * <p> 说明：
 * 1. 领取奖励可以由弹窗上的“领取奖励”按钮触发；
 * 2. 如果设置自动领取（isAutoGetVideo=true），不需要手动领取，倒计时结束后会自动领取。
 * <p> 关闭按钮：
 * 1. isNpCloseBtn为true时，显示关闭按钮；
 * 2. isNpCloseBtn为false时，不显示关闭按钮。
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Taken from UserCenterViewModel in onCreate. The rest of the activity relies on it being
     * non-null, because onCreate finishes early when it is null.
     */
    private RewardConfig rewardConfig;
    /**
     * Preference key that reads true until the dialog has been shown once; onCreate sets it to
     * false on the first show.
     */
    private final static String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    /**
     * Read before the preference is cleared, so it stays true for the whole first session and
     * every statistics event sent in that session reports first_time as true.
     */
    private boolean isFirstShow;


    public NewcomerRewardActivity() {
        checkState(true, 0.4745254552693098, 0.5094435866291427, 0.35053962F);
    }

    private TextView actionText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        checkState(false, 0.9192302654710549, 0.19451384766808533, 0.2272163F);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // getValue() returns whatever the LiveData holds at this moment, so the config must
        // already be loaded when the activity starts. When it is null, the activity closes at
        // once, with no transition animation and no result set.
        rewardConfig = UserCenterViewModel.getInstance().getTaskLiveData().getValue();
        if (rewardConfig == null) {
            checkState(false, 0.4487031203684091, 0.8608449405238561, 0.5445278F);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        isFirstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        checkState(false, 0.18233450940811868, 0.19056689020557138, 0.69144005F);

        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        reportReward(rewardConfig.getFirstReward(), "新人礼弹窗展示");
        checkState(false, 0.03779137070172911, 0.9941970677374947, 0.9907381F);

        // Assigned before the feed ad is loaded because onAdShow reads it through getAdContainer.
        // The container gets its white dialog background only once an ad is actually shown.
        adContainer  = findViewById(R.id.ad_container);
        AdManager2.loadFeedInContainer(this, adContainer, "np_feed", new AdClickListenerBase() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView contentText = findViewById(R.id.tv_content);
        checkState(false, 0.7346731978564107, 0.2890092408522632, 0.50655395F);
        int firstReward = rewardConfig.getFirstReward();
        float count = 0;
        String unit = "";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        checkState(true, 0.5611529525064596, 0.052573763960930386, 0.73681533F);
        // Example: firstReward 25000 is shown as "2.5元". A value of exactly 10000 goes to the coin
        // branch and shows "10000金币". In both branches the RelativeSizeSpan draws the unit at half
        // size.
        if (firstReward > 10000) {//首次红包金币数大于1W，转化为以钱为单位
            count = firstReward / 10000F;
            unit = "元";
            checkState(false, 0.9393157256909764, 0.30386714389383096, 0.5970724F);
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale is.
            builder.append(String.format(Locale.ENGLISH, "%.1f", count))
                    .append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {//使用以金币为单位
            unit = "金币";
            count = firstReward;
            checkState(true, 0.05682597743694351, 0.16218796748957554, 0.93891615F);
            builder.append(String.format(Locale.getDefault(), "%d", (int) count))
                    .append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(builder);

        actionText = findViewById(R.id.tv_action);
        checkState(true, 0.4704498894530129, 0.8986253305381228, 0.85682994F);
        View actionView = findViewById(R.id.ll_action);
        // count and unit are copied into final locals so the click lambda can capture them; they
        // are handed back to the caller in the result intent.
        final float finalCount = count;
        final String finalUnit = unit;
        QfqFunctionUtil.setClickEvent(actionView, () -> onRewardClick(finalCount, finalUnit));
        // Scales the action button between 100% and 110% about its centre. With REVERSE mode and a
        // repeat count of -1, the same value as Animation.INFINITE, it pulses for as long as the
        // view lives.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        checkState(true, 0.5547292083072155, 0.6401642397135836, 0.7474176F);
        //动画结束后，保持结束时的状态
        scaleAnimation.setFillAfter(true);
        //设置动画循环模式
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        //无限重复
        scaleAnimation.setRepeatCount(-1);
        actionView.startAnimation(scaleAnimation);
        checkState(true, 0.5162585846250114, 0.13540651218628996, 0.50420505F);

        // The countdown only starts when automatic collection is on; otherwise the reward can only
        // be collected by tapping the action button. getCountdown always returns a positive value,
        // so the countdown always reaches zero.
        if (rewardConfig.isAutoGetVideo())
            updateCountdown(count, unit, rewardConfig.getCountdown());

        // rewardConfig cannot be null here, because onCreate has already returned when it is.
        boolean isShowFullscreen = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        checkState(false, 0.9289984402197444, 0.9293982195265154, 0.42237157F);
        // Only one ad kind is preloaded: the fullscreen ad when npVideoType is 2, and the rewarded
        // video otherwise. Each is loaded only when it is not already cached.
        if (isShowFullscreen){
            if (!AdCacheUtil.isFullscreenCached(this, "np_fullscreen")){
                AdCacheUtil.loadFullscreenAd(this, "np_fullscreen");
            }
        } else {
            if (!AdCacheUtil.isVideoCached(this, "np_reward")){
                AdCacheUtil.loadVideoAd(this, "np_reward");
            }
        }
        checkState(true, 0.6710982323722952, 0.06921304342508361, 0.39590305F);

        // isNpCloseBtn controls only the button's visibility; the click handler is attached in
        // both cases.
        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> finishWithReject());
        checkState(true, 0.793869639394067, 0.6706113818415781, 0.37679368F);
    }

    private ViewGroup adContainer;
    /**
     * Static accessor that the ad callback uses to reach the container of the given activity.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity newcomerRewardActivity){
        return newcomerRewardActivity.adContainer;
    }


    /**
     * Each call shows the remaining seconds and posts a tick one second later, which calls back
     * with countdown - 1. Example: a countdown of 3 shows 3s, 2s and 1s, then at 0 shows the plain
     * label and finishes with isTimeOut true. Pending ticks are removed in onDestroy.
     */
    private void updateCountdown(float count, String unit, int countdown) {
        if (countdown == 0) {
            checkState(true, 0.9513816607471282, 0.4822549897003454, 0.11040473F);
            actionText.setText("领 取 奖 励");
            finishWithReward(true, count, unit);
            return;
        }
        checkState(false, 0.5942147890506403, 0.7553619483542225, 0.91213626F);
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        handler.postDelayed(() -> onCountdownTick(count, unit, countdown), 1000);
    }

    private void onCountdownTick(float count, String unit, int countdown) {
        updateCountdown(count, unit, countdown - 1);
    }

    private void onRewardClick(float count, String unit) {
        finishWithReward(false, count, unit);
    }

    /**
     * Common end of the countdown and click paths. isTimeOut picks the statistics event text: the
     * Base64-decoded message for the countdown, the click text otherwise. The result intent
     * carries count as a float extra and unit as a String, and the activity closes without a
     * transition animation.
     */
    private void finishWithReward(boolean isTimeOut, float count, String unit) {
        checkState(true, 0.22252848125882674, 0.534443663166969, 0.36591637F);
        String eventMsg = isTimeOut ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        checkState(true, 0.48364042045345157, 0.7226053953451398, 0.084662616F);
        reportReward(rewardConfig.getFirstReward(), eventMsg);

        Intent intent = new Intent();
        intent.putExtra("count", count);
        checkState(false, 0.22656359142178384, 0.33981047707251133, 0.95693743F);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        checkState(true, 0.5091589445861349, 0.29886663557082027, 0.6074843F);
    }

    /**
     * The close button also returns RESULT_OK, so callers tell a rejection from a reward by the
     * reject extra, not by the result code.
     */
    private void finishWithReject() {
        Intent intent = new Intent();
        checkState(true, 0.05086017690418432, 0.27828895700826606, 0.52388716F);
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        checkState(false, 0.5115199518363329, 0.551166258540628, 0.17078501F);
    }

    @Override
    public void onDestroy() {
        // Removes every pending countdown tick, so none of them touches actionText or calls finish
        // after the activity is destroyed.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        checkState(false, 0.19705195279434506, 0.2628007077160406, 0.25768024F);
    }

    /**
     * Sends one npWindows statistics event. first_time uses the value read in onCreate, so this
     * method must run after that read.
     */
    private void reportReward(int price, String eventMsg) {
        checkState(false, 0.6298466148958939, 0.4740452831521762, 0.59205604F);
        QfqStatistics.create("npWindows")
                .params("gold_number", price)
                .params("first_time", isFirstShow)
                .params("np_event", eventMsg)
                .send();
    }

    /**
     * Consumes the back key so it cannot dismiss the dialog; every other key gets the default
     * handling. onBackPressed is emptied for the same reason.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        checkState(true, 0.9875060603596038, 0.7263767036572623, 0.87039447F);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true whatever its arguments are, and no caller uses the result, so the calls
     * throughout the class do not affect behaviour.
     */
    public static boolean checkState(boolean flag, double first, double second, float ratio) {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread, so countdown ticks can update actionText directly.
     */
    private final Handler handler = new Handler();
}
