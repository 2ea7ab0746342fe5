/*
 * Shows the saving pot screen: the coin balance, whether a red packet can be claimed, and a
 * countdown to the next claim. After register and refresh in onPageCreated, SavingPotManager
 * passes SavingPot data to bindSavingPot. That sets the balance and claim state and restarts the
 * countdown. A tap on the red packet panel posts the award request only while canAward is true. A
 * successful reply shows a reward popup, refreshes the pot and closes the page through the popup
 * callback. onDestroy drops pending handler work and unregisters from the manager.
 */
package com.evrizo.lucky_group.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.home.feed.ApiUrls;

import app.ads.manager.AdManager2;
import solsatra.vhjyubo1.hlx5.network.RequestBuilder;

import org.json.JSONObject;

import annotation.ArgumentTag;

import app.common.TimeFormatter;

import ads.reward.RewardDialogConfig;

import reward.SavingPot;

import savingpot.SavingPotManager;

import app.util3.ToastUtil;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

public class MoneyBoxActivity extends BaseActivity {
    private Handler handler;
    private Runnable countDownRunnable;
    private long countDownStartMillis;
    private long countDownSeconds;
    /**
     * Mirrors the claim state on screen; it is cleared on click and set back on request error, to
     * stop repeated requests.
     */
    private boolean canAward;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_money_box;
    }

    private void updateAwardView(boolean canAward) {
        this.canAward = canAward;
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(
                canAward ? R.drawable.bg_money_box_4_get_redpacket_yes
                        : R.drawable.bg_money_box_4_get_redpacket_no);
        // The claimable text is larger: 24 sp against 18 sp.
        setTextView(R.id.get_redpacket_tv, canAward ? "红包可领" : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, canAward ? 24f : 18f);

        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
    }

    private void closeWithAnimation() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void onRedPacketClick() {
        if (canAward) {
            // 可领取
            canAward = false;
            requestSavingAward();
        } else {
            ToastUtil.showShortToast(getApplicationContext(), "明天才能领哦!");
        }
    }

    private void startCountDown(long seconds) {
        // Removing the old callback first keeps a single one-second chain when fresh pot data
        // arrives.
        if (countDownRunnable != null) {
            handler.removeCallbacks(countDownRunnable);
        }
        countDownSeconds = seconds;
        countDownStartMillis = SystemClock.elapsedRealtime();
        // A zero or negative countdown posts nothing, leaving whatever claim state bindSavingPot
        // just set.
        if (countDownSeconds > 0) {
            if (countDownRunnable == null) {
                countDownRunnable = () -> updateCountDown();
            }
            handler.post(countDownRunnable);
        }
    }

    private void updateCountDown() {
        // elapsedRealtime is not shifted by wall-clock changes; a 90-second countdown started 30.5
        // s ago gives 90 - 30 = 60, because the division drops the fraction.
        long remain = countDownSeconds - (SystemClock.elapsedRealtime() - countDownStartMillis) / 1000;
        if (remain <= 0) {
            // 更新为下次可领取
            updateAwardView(true);
            // Nothing is reposted on this branch, so the chain ends once time is up.
            handler.removeCallbacks(countDownRunnable);
        } else {
            setTextView(R.id.remain_time_tv, TimeFormatter.formatClock(remain));
            handler.postDelayed(countDownRunnable, 1000);
        }
    }

    private void playLightAnimation() {
        ImageView imageView = findViewById(R.id.bg_anim);
        imageView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        imageView.startAnimation(animation);
    }

    private void bindSavingPot(SavingPot savingPot) {
        setTextView(R.id.coin_tv, String.valueOf(savingPot.savingPot));
        updateAwardView(savingPot.isCanAward);
        startCountDown(savingPot.countDownTime);
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        handler = new Handler();

        int fontColor = Color.parseColor("#fdd529");
        SpannableStringBuilder builder = new SpannableStringBuilder("每");
        // INCLUSIVE_EXCLUSIVE keeps the color from spreading to plain text appended after each
        // highlighted phrase.
        builder.append("观看一个视频", new ForegroundColorSpan(fontColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("，都会有");
        builder.append("一笔红包", new ForegroundColorSpan(fontColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("收入存钱罐，\n记得");
        builder.append("明天来领哦！", new ForegroundColorSpan(fontColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.desc_tv, builder);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), () -> onRedPacketClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> closeWithAnimation());

        // 更新存钱罐金额
        SavingPotManager.getInstance().register(this, this::bindSavingPot);
        SavingPotManager.getInstance().refresh();

        // 延迟光效动画
        handler.postDelayed(() -> playLightAnimation(), 1500);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback, including the countdown and the delayed
            // light animation, so none of them runs after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        countDownRunnable = null;
        SavingPotManager.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * 领取存钱罐奖励
     */
    public void requestSavingAward() {
        RequestBuilder.postRequest(ApiUrls.getHongbaoApiUrl(), "save-pot/award").send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onError(String message) {
                super.onError(message);
                // 重置为可领取状态
                canAward = true;
            }

            private void finishActivity(String s) {
                finish();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // 页面已销毁则不处理
                if (isDestroyed()) {
                    return;
                }
                // Any other reply leaves canAward false, so later taps only show the toast until
                // new pot data arrives.
                if (response != null && response.optBoolean("result")) {
                    RewardDialogConfig config = new RewardDialogConfig()
                            .setAdCode("savemoney_feed").setRewardCount(SavingPotManager.getInstance().getSavingPot().savingPot);
                    JSONObject ext = response.optJSONObject("ext");
                    if (ext != null && ext.has("coin")) {
                        config.setCoinDesc(ext.optString("coin"));
                    }
                    AdManager2.showPopWindow(MoneyBoxActivity.this, getClassName(), config,
                            this::finishActivity);
                    SavingPotManager.getInstance().refresh();
                }
            }
        });
    }
}
