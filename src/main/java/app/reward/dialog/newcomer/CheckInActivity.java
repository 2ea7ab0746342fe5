/*
 * Runs the newcomer check-in dialog: it shows the streak days, a rotating winner banner, a
 * red-packet button and a normal check-in button, then turns a check-in into a reward dialog. Flow
 * starts in onCheckInDialogShown, which binds the buttons and calls refreshViews. A tap, or a
 * five-tick auto countdown, leads to tryCloseDialog or completeNormalCheckIn, which go on to an ad
 * request and then a check-in request. onCheckInResult opens CheckinResultDialog, and choosing
 * "double" runs claimMultipleReward and sendMultipleCharge. A shared handler, pendingRunnable and
 * pendingCount drive the countdowns, while paused and isBusy let onResume replay an automatic
 * close that arrived while paused.
 */
package app.reward.dialog.newcomer;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.reward.core.R;
import app.newcomer.checkin.CheckInManager;
import app.checkin.NewcomerVideoRewardActivity;
import app.newcomer.checkin2.NewcomerCheckInActivity;

import app.ads.callback.AdCallbacks;
import adrequest.AdRequestBuilder;
import ads.reward.RewardDialogConfig;
import app.platform.sdk.NetworkService;
import app.platform.sdk.ServiceManager;

import ads.util.DisplayUtils;
import ads.util.RequestBuilder;
import ads.util.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Subclass of NewcomerCheckInActivity that fills in its hooks (layout, dialog shown, check-in
 * result, day binding). It reads and writes inherited state such as checkInData, handler,
 * pendingRunnable, paused and isBusy.
 */
public class CheckInActivity extends NewcomerCheckInActivity {

    private Button normalButton;
    private ImageButton redPacketButton;

    /**
     * Self-rescheduling banner callback, kept so that each new schedule can first cancel the
     * previous one.
     */
    private Runnable broadcastTask;
    private int broadcastIntervalSec;


    /**
     * 启动页面
     */
    public static void launch(Activity context, boolean isLatestData) {
        // Skips the launch while the shared static sActive flag is set, so a second call does not
        // stack another copy of the dialog.
        if (NewcomerCheckInActivity.sActive) {
            return;
        }
        Intent intent = new Intent(context, CheckInActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onCheckInDialogShown() {
        // The buttons must be bound before refreshViews runs, because both refresh methods
        // dereference them.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        showRandomWinnerText();
        refreshViews();
    }

    @Override
    public void onCheckInResult(boolean isSuccess, JSONObject data) {
        // Hides the check-in layout so that only the result dialog is visible from here on.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        String key = "";
        int coinMultiple = 0;
        // data must be non-null here. A missing "coin" gives 0.
        int coin = data.optInt("coin");
        if (isSuccess) {
            JSONObject mutipleData = data.optJSONObject("mutiple");
            // A missing "mutiple" object leaves key as "" and the multiple as 0, and the dialog
            // still opens.
            key = mutipleData != null ? mutipleData.optString("key") : "";
            coinMultiple = mutipleData != null ? mutipleData.optInt("mutiple") : 0;
            // The lambda needs an effectively final copy because key was reassigned above.
            String finalKey = key;
            CheckinResultDialog.launchFrom(contextRef.get(), new RewardDialogConfig()
                    .setTitle("获得奖励")
                    .setRewardCount(coin)
                    .setAdCode("checkin_result_feed")
                    .setTopButtonText("奖励翻倍")
                    .setCloseButtonText("奖励到账中")
                    .setCloseButtonText2("收下奖励")
                    .setDialogType(1)
                    .setMultipleCount(coinMultiple)
                    .setTopButtonData("double")
                    .setUseTopCloseButton(true)
                    .setVisible(true), getClassName(), s -> onDoubleRewardChosen(finalKey, coin, s));
        } else {
            // Failure path: same reward dialog but with no double-reward button, and any result
            // simply finishes.
            CheckinResultDialog.launchFrom(contextRef.get(), new RewardDialogConfig()
                    .setTitle("获得奖励")
                    .setRewardCount(coin)
                    .setAdCode("checkin_multiple_feed")
                    .setCloseButtonText("奖励到账中")
                    .setCloseButtonText2("收下奖励")
                    .setDialogType(1)
                    .setVisible(true), getClassName(), s -> onRewardDialogDone(s));
        }
    }

    private void onRewardDialogDone(String s) {
        finish();
    }

    private void onDoubleRewardChosen(String key, int coin, String s) {
        // "double" matches the setTopButtonData value, so only the top button claims the multiple
        // reward. Any other result, null included, finishes.
        if ("double".equals(s)) {
            claimMultipleReward(key);
            reportCheckInStatistics(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    private void refreshViews() {
        refreshRedPacketButton();
        refreshNormalButton();
    }

    private void refreshRedPacketButton() {
        // Visible only when the server enables the red-packet button. The click handler is
        // attached in both the ready and not-ready states.
        if (checkInData.isDisplayRPBtn) {
            if (checkInData.isCheckinReady()) {
                // 红包可签到
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
                animScaleIn(redPacketButton);
                // Posts immediately with pendingCount 5, so ticks at 0–4 s count down to 0 and the
                // tick at about 5 s triggers the automatic close.
                if (checkInData.isAutoCheckin) {
                    pendingCount = 5;
                    pendingRunnable = this::countdownRedPacket;
                    handler.post(pendingRunnable);
                }
            } else {
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
            QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClicked);
            redPacketButton.setVisibility(View.VISIBLE);
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
    }

    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        // Pulses between 100% and 110% size around the view's centre, reversing every 500 ms
        // forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // 渐变效果的配置
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clearing first keeps repeated refreshes from layering one animation set on another.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    private void refreshNormalButton() {

        // Shown when check-in is enabled and the red-packet button is either hidden or ready. When
        // the red packet is shown but not ready, this button is hidden.
        if (checkInData.isCheckin && (!checkInData.isDisplayRPBtn || checkInData.isCheckinReady())) {

            // Under a red-packet button the normal button becomes a plain text link. For example,
            // checkinFromGeneral 100 gives "普通签到(100金币)".
            if (checkInData.isDisplayRPBtn) {
                // 普通按钮
                normalButton.setBackground(null);
                if (checkInData.checkinFromGeneral > 0) {
                    normalButton.setText(String.format("普通签到(%d金币)", checkInData.checkinFromGeneral));
                } else {
                    normalButton.setText("普通签到");
                }
            } else {
                if (!checkInData.isCheckinReady()) {
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    // This countdown only starts when the red-packet button is hidden, so a single
                    // refresh never starts both countdowns.
                    if (checkInData.isAutoCheckin) {
                        pendingCount = 5;
                        pendingRunnable = this::tickNormalCountdown;
                        handler.post(pendingRunnable);
                    }
                }
                normalButton.setText(null);
            }

            // The cast requires the button's parent to be a LinearLayout. The margin is 2 dp when
            // it sits under the red packet and 18 dp when it stands alone.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dpToPx(this, checkInData.isDisplayRPBtn ? 2 : 18);
            normalButton.setLayoutParams(layoutParams);

            normalButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(normalButton, this::onNormalButtonClick);
        } else {
            normalButton.setVisibility(View.GONE);
        }
    }

    private void showRandomWinnerText() {
        String name = "";
        int num;
        Random random = new Random();
        String letter = "abcdefghijklmnopqrstuvwxyz";
        // Six random lowercase letters form the name part.
        for (int i = 0; i < 6; i++) {
            name = name + letter.charAt((int) (Math.random() * 26));
        }
        // Yields 100 to 998, so num is always three digits, which keeps the colour span offset
        // below fixed.
        num = random.nextInt(999 - 100) + 100;
        int rank = random.nextInt(100);
        String price;
        // rank is an integer from 0 to 99, so the fractional bounds act as whole numbers. For
        // example, 0–15 picks "6" (16 values), 42–61 picks "2.16" and 81–99 picks "1".
        if (rank <= 15) {
            price = "6";
        } else if (rank <= 23.75) {
            price = "5.25";
        } else if (rank <= 32.5) {
            price = "4.12";
        } else if (rank <= 41.25) {
            price = "3.88";
        } else if (rank <= 61.25) {
            price = "2.16";
        } else if (rank <= 70) {
            price = "2.24";
        } else if (rank <= 80) {
            price = "1.88";
        } else {
            price = "1";
        }
        String content = "趣友" + name + num + " 获得" + price + "元红包";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // Offset 14 is 2 prefix chars plus 6 letters plus 3 digits plus 3 chars of " 获得", so the
        // colour covers exactly the price.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextView(R.id.broastTv, spannableStringBuilder);
        // Picks a next delay of 2 to 5 seconds.
        broadcastIntervalSec = random.nextInt(6 - 2) + 2;
        // Removing the old callback keeps only one banner chain alive when this is re-entered from
        // both the dialog and the handler.
        if (broadcastTask != null) {
            handler.removeCallbacks(broadcastTask);
        }
        broadcastTask = this::showRandomWinnerText;
        handler.postDelayed(broadcastTask, broadcastIntervalSec * 1000);
    }

    private void onRedPacketClicked() {
        tryCloseDialog(false);
    }

    private void countdownRedPacket() {
        // Counts down once per second. If adShown becomes true it stops at once and closes
        // automatically.
        if (pendingCount > 0 && !adShown) {
            --pendingCount;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            tryCloseDialog(true);
        }
    }

    /**
     * While paused, only automatic closes are remembered, through isBusy, and onResume
     * replays them. Manual taps while paused are dropped.
     */
    private void tryCloseDialog(boolean isAuto) {
        if (paused) {
            if (isAuto) {
                isBusy = true;
            }
            return;
        } else {
            isBusy = false;
        }
        // Cancels any pending countdown so a manual tap does not fire a second close later.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        // Ready means claim the red packet. Otherwise the button acts as "earn more" and just
        // finishes.
        if (checkInData.isCheckinReady()) {
            reportCheckInStatistics(0, "红包签到点击");
            throttleCheckInPacket();
        } else {
            reportCheckInStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    private void throttleCheckInPacket() {
        // Goes through QfqFunctionUtil.throttle under the key "doCheckInPacket" with 2000 instead
        // of calling checkInPacket directly.
        QfqFunctionUtil.throttle("doCheckInPacket", this::checkInPacket, 2000);
    }

    private void checkInPacket() {
        // With no video configured, it checks in straight away with no ad code, after optionally
        // releasing the multiple-feed ad.
        if (checkInData.isCheckVideoNone()) {
            // 没有视频
            if (!CheckInManager.getInstance().getAdRule().skipMultipleFeed) {
                ServiceManager.getVideoService().destroyAd(contextRef.get(), "checkin_multiple_feed");
            }
            requestCheckIn(false, false, null);
            return;
        }

        String source;
        // Video mode picks the fullscreen placement, which is preloaded; otherwise the reward
        // placement is loaded.
        boolean isFullscreen = checkInData.isCheckVideoMode();
        if (isFullscreen) {
            source = "checkin_RP_fullscreen";
        } else {
            source = "checkin_RP_reward";
        }
        if (isFullscreen) {
            ServiceManager.getVideoService().preloadVideo(contextRef.get(), source);
        } else {
            ServiceManager.getVideoService().loadVideoAd(contextRef.get(), source);
        }
        // The actual ad request waits 2000 ms, giving the preload or load above time to start,
        // while the reward screen opens at once.
        handler.postDelayed(() -> loadAdThenReward(isFullscreen, source), 2000);
        String reward = "";
        // Builds the headline for the reward screen. Days 4 and 7 use fixed texts.
        switch (checkInData.checkinKeepDays) {
            case 4:
                reward = "最高5元";
                break;
            case 7:
                reward = "最高15元";
                break;
            case 1:
            case 2:
            case 3:
            case 5:
            default:
                // Other days index checkinCoinList by checkinKeepDays - 1, so checkinKeepDays must
                // be between 1 and the list size. For example, day 2 with 300 at index 1 gives
                // "最高300金币", and a non-positive entry gives "最高1元".
                int i = checkInData.checkinKeepDays - 1;
                int coinCount = checkInData.checkinCoinList.get(i);
                if (coinCount > 0) {
                    reward = String.format("最高%d金币", coinCount);
                } else {
                    reward = "最高1元";
                }
                break;
        }
        Intent intent = new Intent(contextRef.get(), NewcomerVideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", reward);
        startActivity(intent);
    }

    private void loadAdThenReward(boolean isFullscreen, String source) {

        ServiceManager.getLoginPlatform().loadVideo(new AdRequestBuilder(contextRef.get())
                .setFullscreen(isFullscreen)
                .setPlacement(source)
                .build(false), new AdCallbacks.VideoListener() {
            @Override
            public void onResponse(boolean isSuccess, String code) {
                // Only a successful ad leads to the check-in, and the returned code is passed
                // along. A failed ad closes the activity without checking in.
                if (isSuccess) {
                    requestCheckIn(false, isFullscreen, code);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow(String code) {
                // Once the video is on screen, the feed ad for the multiple dialog is released.
                ServiceManager.getVideoService().destroyAd(contextRef.get(), "checkin_multiple_feed");
            }
        });
    }

    private void claimMultipleReward(String key) {
        // Without video, the double claim is sent directly under the check-in result key.
        if (checkInData.isCheckVideoNone()) {
            if (!CheckInManager.getInstance().getAdRule().skipMultipleFeed) {
                ServiceManager.getVideoService().destroyAd(contextRef.get(), "checkin_multiple_feed");
            }
            sendMultipleCharge(key, "checkin_multiple_feed");
            return;
        }
        boolean isFullscreen = checkInData.isCheckVideoMode();
        String source = "";
        if (isFullscreen) {
            source = "checkin_multiple_fullscreen";
        } else {
            source = "checkin_multiple_reward";
        }

        ServiceManager.getLoginPlatform().loadVideo(new AdRequestBuilder(contextRef.get())
                .setFullscreen(isFullscreen)
                .setPlacement(source), new AdCallbacks.VideoListener() {
            @Override
            public void onResponse(boolean isSuccess, String code) {
                if (isSuccess) {
                    // On success the charge is sent with the key from the check-in result, not the
                    // ad code, and always under the multiple-feed ad slot.
                    sendMultipleCharge(key, "checkin_multiple_feed");
                } else {
                    ToastUtil.showToast("无效视频, 请稍后再试");
                    finish();
                }
            }

            @Override
            public void onVideoShow(String code) {
                ServiceManager.getVideoService().destroyAd(contextRef.get(), "checkin_multiple_feed");
            }
        });
    }

    /**
     * 发起翻倍奖励请求
     */
    private void sendMultipleCharge(String code, String source) {
        // Posts the key as "code" to Charge/MultipleDo on the app service URL. Every outcome below
        // ends in finish(), either directly or after the dialog closes.
        RequestBuilder.createPost(ServiceManager.getExternalPlatform().getAppServiceUrl(), "Charge/MultipleDo")
                .addParam("code", code)
                .request(new NetworkService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        int coin = 0;
                        if (data != null) {
                            coin = data.optInt("coin");
                        }
                        // A null response or a coin value of 0 or less counts as failure.
                        if (coin > 0) {
                            String unit;
                            String multipleCoinText;
                            // Amounts above 10000 are shown in yuan at coin / 10000 with one
                            // decimal: 25000 gives "2.5". Exactly 10000 stays "10000" 金币. The
                            // default locale decides the decimal separator.
                            if (coin > 10000) {
                                unit = "元";
                                multipleCoinText = String.format(Locale.getDefault(), "%.1f", coin / 10000.0F);
                            } else {
                                unit = "金币";
                                multipleCoinText = String.format(Locale.getDefault(), "%d", coin);
                            }

                            CheckinResultDialog.launchFrom(contextRef.get(), new RewardDialogConfig()
                                    .setTitle("获得奖励")
                                    .setRewardCount(multipleCoinText)
                                    .setRewardUnit(unit)
                                    .setAdCode(source)
                                    .setCloseButtonText("奖励到账中")
                                    .setCloseButtonText2("收下奖励")
                                    .setDialogType(1)
                                    .setVisible(true), getClassName(), s -> {
                                finish();
                            });
                        } else {
                            ToastUtil.showToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(message);
                        finish();
                    }
                });
    }

    private void onNormalButtonClick() {
        completeNormalCheckIn(false);
    }

    private void tickNormalCountdown() {
        // Mirrors countdownRedPacket for the normal button: five one-second ticks, or an immediate
        // auto check-in once adShown is set.
        if (pendingCount > 0 && !adShown) {
            --pendingCount;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            completeNormalCheckIn(true);
        }
    }

    private void completeNormalCheckIn(boolean isAuto) {
        // Same pause rule as tryCloseDialog: an automatic check-in that arrives while paused is
        // deferred through isBusy, and a manual one is dropped.
        if (paused) {
            if (isAuto) {
                isBusy = true;
            }
            return;
        } else {
            isBusy = false;
        }
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        if (checkInData.isCheckinReady()) {
            // The result-feed ad is released before checking in unless the ad rule sets
            // skipResultFeed.
            if (!CheckInManager.getInstance().getAdRule().skipResultFeed) {
                ServiceManager.getVideoService().destroyAd(contextRef.get(), "checkin_result_feed");
            }

            // The statistics label tells apart a countdown timeout from a user tap.
            reportCheckInStatistics(0, isAuto ? "普通签到超时点击" : "普通签到点击");
            checkIn();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // Hides the loading indicator on every exit that goes through finish, including ad and
        // network failures.
        hideLoading();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an automatic action that was deferred while paused, routed by whichever button
        // layout is active.
        if (!paused && isBusy) {
            String message = "checkin onresue isDisplayRPBtn:" + checkInData.isDisplayRPBtn;
            if (checkInData.isDisplayRPBtn) {
                tryCloseDialog(true);
            } else {
                completeNormalCheckIn(true);
            }
        }
    }

    @Override
    public void onFeedLoaded() {

    }

    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView tvCheckTip = (TextView) findViewById(R.id.tv_check_in_info);
        long checkinCountdown = checkInData.checkinCountdown;
        // The tip shows while a wait is running or when no claims remain. Inside this branch,
        // checkinRemain > 0 therefore implies checkinCountdown > 0.
        if (checkinCountdown > 0 || (checkInData.checkinRemain < 1)) {
            tvCheckTip.setVisibility(View.VISIBLE);
            if (checkInData.checkinRemain > 0) {
                // Cancelling the old timer keeps rebinding from running two timers that write the
                // same text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The timer runs for the countdown in seconds plus 300 ms. For 60 s that is 60300
                // ms, so the first tick still shows a full 60.
                countDownTimer = new CountDownTimer(1000 * checkinCountdown + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvCheckTip.setText("距离下次签到：" + formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown before refreshViews lets the buttons redraw in
                        // their ready state.
                        checkInData.checkinCountdown = 0L;
                        refreshViews();
                    }
                };
                countDownTimer.start();
            } else {
                tvCheckTip.setText("明日再来吧");
            }
        } else {
            tvCheckTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindDayReward(int day, int checkinCoin) {
        // day is 1-based, so it must be between 1 and dayViews.length.
        View dayView = dayViews[day - 1];

        TextView tvThing = (TextView) dayView.findViewById(R.id.tv_day_title);
        ImageView dayIv = (ImageView) dayView.findViewById(R.id.iv_day_bg);
        // Day 7 uses the large assets and day 3 the middle ones. Only the other days set a coin
        // amount.
        final boolean isGold = day == 7;
        final boolean isMid = day == 3;
        if (!isMid && !isGold) {
            TextView tvDayCoin = (TextView) dayView.findViewById(R.id.tv_day_coin);
            tvDayCoin.setText(String.valueOf(checkinCoin));
        }

        LottieAnimationView lottieAnimationView;
        // Current day with claims left: green label with the remaining count, plus a looping
        // Lottie animation started only once. With checkinRemain 0 the current day falls to the
        // grey "已领取" branch.
        if (day == checkInData.checkinKeepDays && checkInData.checkinRemain > 0) {
            tvThing.setBackgroundResource(isGold ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvThing.setText("可领" + checkInData.checkinRemain + "次");
            lottieAnimationView = (LottieAnimationView) dayView.findViewById(R.id.lv_day);
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            }
            dayIv.setImageResource(isGold ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                    (isMid ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                            R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else if (day > checkInData.checkinKeepDays) {
            tvThing.setText(String.format("第%d天", day));
            tvThing.setBackgroundResource(isGold ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            dayIv.setImageResource(isGold ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                    (isMid ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                            R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            tvThing.setText("已领取");
            tvThing.setBackgroundResource(isGold ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            dayIv.setImageResource(isGold ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray :
                    (isMid ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray :
                            R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }
}
