/*
 * Shows a seven-day check-in popup driven by the shared task data in UserCenterViewModel: onCreate
 * observes that data, onCheckinDataChanged stores it, and refreshView redraws the day cells,
 * buttons and countdown, and can arm a five-second auto check-in. Two paths claim a reward. The
 * normal button posts checkinType 0 and offers a doubling step through a rewarded video and
 * Charge/MultipleDo. The red-packet path opens VideoRewardActivity, plays a hidden rewarded video
 * and then posts checkinType 1 with the returned ad code. One Handler carries the rotating winner
 * banner, the auto check-in and the delayed red-packet ad request, and onDestroy clears it and
 * cancels the countdown timer; the static isShowing flag makes start a no-op while a popup
 * instance is alive.
 */
package com.solvavia.app.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import client.core.home.R;
import app.ads.manager.AdManager2;
import solsatra.vhjyubo1.hlx5.network.RequestBuilder;
import com.velnelin.app.bean.RewardConfig;
import solsatra.vhjyubo1.hlx5.rewarddialog.RewardResultDialog;

import org.json.JSONException;
import org.json.JSONObject;

import net.gardanex.NetworkError;
import app.ads.sdk.ui.widget.view.round.RoundFrameLayout;

import app.ads4.AppHelper;

import ads.reward.AdRequestUtils;
import ads.reward.AdSlotConfig;
import ads.reward.RewardDialogConfig;
import ads.reward.VideoShowListener;

import app.home.feed.ApiUrls;
import app.home.feed.UserCenterViewModel;

import app.util3.AdCacheUtil;
import app.util3.ScreenUtils2;
import app.util3.StatusBarUtils;
import app.util3.TimeFormatter;
import app.util3.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {

    /**
     * Ad scene labels: the feed label is handed to result dialogs and preloaded on refresh, and
     * the reward label names the rewarded-video slot used to double a normal check-in reward.
     */
    private final String feedAdScene = "checkin_multiple_feed";
    private final String rewardAdScene = "checkin_multiple_reward";

    //普通签到或者红包签到
    private Button normalButton;
    private RoundFrameLayout adContainer;
    private TextView[] dayStateViews;
    private ImageView[] dayBgViews;
    private ImageButton redPacketButton;
    private TextView checkInInfoText;
    /**
     * Static so that start can read it without an instance; it is true from onCreate until
     * onDestroy, and while true start returns without launching anything.
     */
    private static boolean isShowing;
    /**
     * Copied from the data's display flag in onCheckinDataChanged; it decides whether the
     * red-packet button shows and whether the normal button is the main image button or a small
     * text link.
     */
    private boolean displayRpBtn;
    /**
     * Only one timer runs at a time, because updateCountdown cancels the previous one before
     * creating a new one.
     */
    private CountDownTimer countDownTimer;
    private ImageButton closeButton;
    /**
     * Latest task data accepted by onCheckinDataChanged; it stays null until then, so the update
     * methods run only after refreshView's null check.
     */
    private RewardConfig checkinData;
    private LottieAnimationView[] dayLottieViews;
    /**
     * Weak reference to this activity, handed to the ad manager, the ad cache and the result
     * dialogs.
     */
    private WeakReference<Activity> activityRef;
    private TextView rewardText;
    private Runnable randomWinnerRunnable;
    /**
     * Delay in seconds before the banner changes again, from 2 to 5, chosen in showRandomWinner.
     */
    private int randomCount = 0;
    /**
     * A no-argument Handler binds to the creating thread's looper, here the main thread; all its
     * tasks are removed in onCloseClick and onDestroy.
     */
    private Handler handler = new Handler();
    private Runnable autoCheckRunnable;
    /**
     * When false, the first value delivered to the observer is skipped because onCreate has just
     * asked the view model to reload; start passes true, so that first value is used directly.
     */
    private boolean isLatestData = false;
    private LinearLayout parentLayout;

    /**
     * 开始签到
     */
    public static void start(Activity activity, int requestCode) {
        if (isShowing) {
            return;
        }
        // The extra tells onCreate that the view model data is already current, so no reload is
        // requested and the first observed value is drawn.
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", true);
        // No open animation; finish also suppresses the close animation, so the popup appears and
        // vanishes instantly.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 预加载签到信息流广告
     */
    public static void startFeed(Activity activity) {
        // Preloads under "checkin_feed", the same label refreshView later loads into the ad
        // container.
        AdCacheUtil.loadFeedAd(activity, "checkin_feed");
    }

    /**
     * Makes a view pulse: it scales from 1.0 to 1.1 around its center while alpha goes from 1.0 to
     * 0.9, each over 500 ms and then reversing; a null view is ignored.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation1 = new ScaleAnimation(
                1.0f, 1.1f,
                1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation1.setDuration(500);// 动画的执行时间
        scaleAnimation1.setFillAfter(true);// 动画结束后，view是否还保留在动画结束的位置上
        scaleAnimation1.setRepeatMode(Animation.REVERSE);
        scaleAnimation1.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation2.setDuration(500);
        alphaAnimation2.setRepeatCount(1);
        alphaAnimation2.setRepeatMode(Animation.REVERSE);
        // This second call replaces the count of 1 set two lines up, so the fade repeats
        // indefinitely like the scale.
        alphaAnimation2.setRepeatCount(Animation.INFINITE);
        alphaAnimation2.setFillAfter(true);

        //组合动画
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation1);
        set.addAnimation(alphaAnimation2);
        if (view != null) {
            view.startAnimation(set);
        }
    }

    /**
     * Binds the views; the three day arrays hold day 1 at index 0 through day 7 at index 6, and
     * updateDayViews indexes them in parallel.
     */
    private void initViews() {
        rewardText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg)};
        dayLottieViews = new LottieAnimationView[]{findViewById(R.id.lv_day1), findViewById(R.id.lv_day2), findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5), findViewById(R.id.lv_day6), findViewById(R.id.lv_day7)};
        dayStateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state)};
        checkInInfoText = findViewById(R.id.tv_check_in_info);
        // The info line stays hidden until updateCountdown finds that check-in is unavailable.
        checkInInfoText.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }


    private void showRedPacketReward() {
        // Reads the view model's current value, not the checkinData field, and does nothing when
        // it is null.
        RewardConfig checkinData = UserCenterViewModel.getInstance().getTaskLiveData().getValue();
        if (checkinData == null) {
            return;
        }
        // Starts the reward video preload, schedules the real ad request, then opens
        // VideoRewardActivity with a top-prize label.
        AdCacheUtil.loadVideoAd(activityRef.get(), "checkin_RP_reward");
        // The request runs 2000 ms after the preload on the line above; because it sits on the
        // shared handler, it is dropped if onCloseClick or onDestroy clears the handler first.
        handler.postDelayed(() -> {
            requestRedPacketAd();
        }, 2000);
        int day = checkinData.getCheckinKeepDays();
        String mount = "";
        // Days 4 and 7 show fixed cash labels, and other days show that day's coin count; for
        // example, day 5 with coins [10,20,30,40,50,60,70] gives "最高50金币".
        switch (day) {
            case 4:
                mount = "最高5元";
                break;
            case 7:
                mount = "最高15元";
                break;
            default:
                int mCount = 0;
                // The kept-days count is the 1-based current day. For example, day 2 reads
                // get(1), the second entry, so the list must hold day entries; otherwise, or when
                // the coin is 0, the label falls back to "最高1元".
                if (checkinData.getCheckinCoinList() != null && day > 0 && checkinData.getCheckinCoinList().size() >= day) {
                    mCount = checkinData.getCheckinCoinList().get(day - 1);
                }
                mount = mCount > 0 ? String.format("最高%d金币", mCount) : "最高1元";
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", mount);
        startActivity(intent);
    }

    /**
     * 红包签到的激励视频，播放完成后领取签到奖励
     */
    private void requestRedPacketAd() {
        // A hidden rewarded video for the red-packet slot; a loaded response passes its message on
        // as the ad code for the check-in request, and a failed load closes the popup with no
        // reward request.
        AdManager2.loadRewardedVideo(activityRef.get(), new AdSlotConfig().setLabel("checkin_RP_reward").setVisible(false), new VideoShowListener() {
            @Override
            public void onResponse(boolean pAdIsLoaded, String pMsg) {
                if (pAdIsLoaded) {
                    handleRewardResult(CheckinActivity.this, pMsg);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                // While the video plays, the feed ad for the later result dialog is preloaded.
                AdCacheUtil.loadFeedAd(activityRef.get(), feedAdScene);
            }

            @Override
            public void onVideoSkip() {
                AdRequestUtils.fetchAd(this);
            }
        });
    }

    /**
     * 领取签到奖励
     */
    private void requestCheckIn(String codeId) {
        // checkinType 1 marks the red-packet check-in; the three ad fields are added only when an
        // ad code came back, so an empty code sends the bare request.
        RequestBuilder builder = RequestBuilder.postRequest(ApiUrls.getWebServiceUrl(), "Home/Checkin").addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            builder.addParam("adcode", codeId);
            builder.addParam("adtype", 4);
            builder.addParam("tadc", AppHelper.dpToPx(4));
        }
        builder.send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int coin = data.optInt("coin");
                    reportStatistics(coin, "签到成功");
                    // The dialog shows the granted coins plus the account balance as coins≈cash;
                    // for example, 12000 coins and cash 1.2 give "12000≈1.20元".
                    RewardResultDialog.open(activityRef.get(), new RewardDialogConfig().setRewardCount(coin).setAdCode(feedAdScene
                    ).setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash())).setNoCache(true));
                } else {
                    ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                // The popup closes after both a filled and an empty response; the dialog has
                // already been opened on activityRef.
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(errorMessage) ? "签到失败，请稍后再试" : errorMessage);
                finish();
            }
        });
    }


    /**
     * 从第一天开始到要显示的天数为止，逐天更新签到状态
     */
    private void updateDayViews(int showDays) {
        // A remaining count of 0 means every claim is used, so no day is drawn as claimable.
        boolean isAllCheckIn = checkinData.getCheckinRemain() == 0;//如果全部领取了，就不显示可领取了
        // The loop is capped at seven cells; for example, showDays 9 walks all seven and marks
        // each as received because none equals 9, and showDays 0 touches none.
        int totalDays = showDays > dayStateViews.length ? dayStateViews.length : showDays;
        for (int i = 0; i < totalDays; i++) {
            int currentDay = i + 1;
            boolean isTenDay = currentDay == 7;
            TextView checkInInfo = dayStateViews[i];
            // Only the cell that equals the kept-days count can be claimable; for example,
            // showDays 3 with remain 2 shows days 1–2 as "已领取" and day 3 as "可领2次" with its Lottie
            // looping.
            if (currentDay == showDays && !isAllCheckIn) {//如果当前日期处于可领取状态
                checkInInfo.setBackgroundResource(isTenDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                checkInInfo.setText("可领" + checkinData.getCheckinRemain() + "次");
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);

            } else {
                //不可领取
                dayBgViews[i].setBackgroundResource(currentDay == 3 ? R.drawable.five_gray : isTenDay ? R.drawable.ten_gray : R.drawable.tian_dark);
                // Day 7 uses the wide gray style and the other days the standard gray bottom.
                checkInInfo.setBackgroundResource(isTenDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                checkInInfo.setText("已领取");
            }
        }
    }

    private void updateDays(int showDays) {
        // Coin labels are filled first, then the day states, both reading checkinData.
        if (checkinData == null) {
            return;
        }
        bindCoinTexts();
        updateDayViews(showDays);
    }

    private void bindCoinTexts() {
        final int dayCount = 7;
        // The labels are filled only when the list holds exactly seven entries; days 3 and 7 get
        // no coin text here.
        if (checkinData.getCheckinCoinList() != null && checkinData.getCheckinCoinList().size() == dayCount) {
            setTextById(R.id.tv_day1_coin, String.valueOf(checkinData.getCheckinCoinList().get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(checkinData.getCheckinCoinList().get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(checkinData.getCheckinCoinList().get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(checkinData.getCheckinCoinList().get(4)));
            setTextById(R.id.tv_day6_coin, String.valueOf(checkinData.getCheckinCoinList().get(5)));
        }
    }

    private void reportStatistics(int reward, String event) {
        // Sends a "checkinWindows" event with check-in times, streak, coin balance and whether the
        // popup could check in, which is judged by a countdown of 0; it reads checkinData, so that
        // field must be set first.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinData.getCheckinTimes())
                .params("continuous_checkin_days", checkinData.getCheckinKeepDays())
                .params("account_coins", UserCenterViewModel.getInstance().getCoin())
                .params("windows_type", checkinData.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        // A reward of 0 and an empty event name are left out of the event.
        if (reward != 0) {
            statistics.params("checkin_goldearned_number", reward);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * Uses the findViewById result directly, so the id must exist in the inflated layout.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    /**
     * Static bridge that the red-packet ad callback uses to start the type-1 check-in request with
     * the ad code.
     */
    public static void handleRewardResult(CheckinActivity activity, String codeId) {
        activity.requestCheckIn(codeId);
    }


    /**
     * 刷新View
     */
    private void refreshView() {
        if (checkinData == null) {
            return;
        }
        // Loads the "checkin_feed" ad into the container; the close button shows only when the
        // data's closeable value is 1.
        AdManager2.loadFeedInContainer(activityRef.get(), adContainer, "checkin_feed", null);
        closeButton.setVisibility(checkinData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        //根据传入的天数刷新每天的状态
        updateDays(checkinData.getCheckinKeepDays());
        //更新红包按钮样式
        updateRedPacketButton();
        //更新签到信息
        updateCountdown();
        //更新普通签到按钮样式
        updateNormalButton();
        //自动签到请求
        if (checkinData.isIsautocheckin()) {
            // Replacing the pending runnable keeps at most one auto check-in scheduled when
            // refreshView runs again, for example after the countdown ends.
            if (autoCheckRunnable != null) {
                handler.removeCallbacks(autoCheckRunnable);
            }
            autoCheckRunnable = () -> {
                onAutoCheckTimeout();
            };
            // If no button is pressed within 5000 ms, onAutoCheckTimeout runs.
            handler.postDelayed(autoCheckRunnable, 5000);
        }
        //上报签到弹窗展示
        reportStatistics(0, "签到弹窗展示");
        //预加载Feed广告
        AdCacheUtil.loadFeedAd(activityRef.get(), feedAdScene);
    }

    /**
     * When the timer fires on a claimable popup, it starts the red-packet flow just as a click
     * would; otherwise it only reports the "earn more" event and the popup stays open.
     */
    private void onAutoCheckTimeout() {
        //只处理签到
        if (canCheckIn()) {
            reportStatistics(0, "红包签到点击");
            doCheckInPacket();
        } else {
            reportStatistics(0, "赚取更多金币点击");
        }
    }

    private void onCloseClick(View v) {
        if (handler != null) {
            // Clears every pending task on the handler, including the banner loop, the auto
            // check-in and the delayed red-packet ad, before reporting and closing.
            handler.removeCallbacksAndMessages(null);
        }
        reportStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * 更新按钮信息
     */
    private void updateRedPacketButton() {
        // Three states: hidden, a "more coins" image when nothing can be claimed, or a pulsing red
        // button when claimable; the click listener is set in every state.
        if (!displayRpBtn) {
            redPacketButton.setVisibility(View.GONE);
        } else if (!canCheckIn()) {
            redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
        } else {
            animScaleIn(redPacketButton);
            redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
        }
        redPacketButton.setOnClickListener(v -> onRedPacketButtonClick(v));
    }

    private void onRedPacketButtonClick(View v) {
        // When nothing can be claimed, the button only closes the popup.
        if (!canCheckIn()) {
            finish();
            return;
        }
        // Cancels the pending auto check-in so it cannot start a second red-packet flow after this
        // click.
        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }
        if (canCheckIn()) {
            reportStatistics(0, "红包签到点击");
            doCheckInPacket();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * 普通签到按钮的点击事件
     */
    private void onNormalCheckinClick() {
        // With the red button hidden and nothing to claim, the normal button is the "more" button
        // and only closes the popup.
        if (!displayRpBtn && !canCheckIn()) {
            finish();
            return;
        }
        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }
        // Records in preferences that a normal check-in was taken.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        reportStatistics(0, "普通签到点击");
        // Preloads the doubling video so it is ready if the dialog's double button is pressed.
        AdCacheUtil.loadVideoAd(activityRef.get(), "checkin_multiple_reward");
        RequestBuilder.postRequest(ApiUrls.getWebServiceUrl(), "Home/Checkin").addParam("checkinType", 0).send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onFinish(boolean http) {
                super.onFinish(http);
            }

            @Override
            public void onSuccess(JSONObject resp) {
                if (resp != null) {
                    int coin = resp.optInt("coin");
                    // The "mutiple" object carries the doubling factor and the key for
                    // Charge/MultipleDo; when it is absent, the factor is 0 and the key empty.
                    JSONObject mutiple = resp.optJSONObject("mutiple");
                    int multiCount = mutiple != null ? mutiple.optInt("mutiple") : 0;
                    final String key = mutiple != null ? mutiple.optString("key") : "";
                    reportStatistics(coin, "签到成功");
                    // The top "奖励翻倍" button carries the data "double"; the callback gets that key
                    // when it is pressed and starts the doubling video, and any other key closes
                    // the popup.
                    RewardResultDialog.openFrom(activityRef.get(), new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin).setAdCode(feedAdScene)
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                            .setTopButtonText("奖励翻倍")
                            .setMultipleCount(multiCount).setTopButtonData("double").setUseTopCloseButton(true).setNoCache(true),
                            getActivityTag(), dKey -> {
                                if ("double".equals(dKey)) {
                                    loadRewardVideo(key, rewardAdScene, feedAdScene);
                                    reportStatistics(coin, "普通签到-翻倍奖励点击");
                                } else {
                                    finish();
                                }
                            });
                    // Clears the MMKV flag "need_cache_checkin_feed" after a successful normal
                    // check-in.
                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                    // Hides the popup body so only the reward dialog stays visible over the
                    // still-open activity.
                    if (null != parentLayout) {
                        parentLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                    finish();
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(errorMessage) ? "签到失败，请稍后再试" : errorMessage);
                finish();
            }
        });
    }

    /**
     * Claims the doubled reward with the key from the normal check-in; every branch ends in
     * finish.
     */
    private void requestMultipleReward(String key, String adCode) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBuilder.postRequest(ApiUrls.getWebServiceUrl(), "Charge/MultipleDo").setParams(object).send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (response == null) {
                    finish();
                    return;
                }
                int status = response.optInt("status");
                JSONObject modelJson = response.optJSONObject("model");
                int coin = 0;
                if (modelJson != null) {
                    coin = modelJson.optInt("coin");
                }
                // A dialog opens only with status 0, a model object and a positive coin; for
                // example, status 0 with model coin 200 shows 200, and a coin of 0 just closes.
                if (status != 0 || modelJson == null || coin <= 0) {
                    finish();
                    return;
                }

                try {
                    JSONObject extJson = response.optJSONObject("ext");
                    // The balance comes from "ext"; if ext is missing or lacks coin, the exception
                    // is caught, no dialog opens, and finally still closes.
                    RewardResultDialog.open(activityRef.get(), new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin).setAdCode(adCode)
                            .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", extJson.getInt("coin"), extJson.optDouble("cash")
                            )).setNoCache(true));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }

            @Override
            public void onErrorResponse(NetworkError networkError) {
                finish();
            }
        });
    }

    private void updateCountdown() {
        // When claimable, the info line is hidden. Otherwise a remaining count of 0 shows "明日再来吧",
        // and any other state shows a live countdown.
        if (!canCheckIn()) {
            checkInInfoText.setVisibility(View.VISIBLE);
            if (checkinData.getCheckinRemain() == 0) {
                checkInInfoText.setText("明日再来吧");
            } else {
                checkInInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinData.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds; for example, 90 becomes a 90000 ms timer that
                // updates the text every 1000 ms.
                countDownTimer = new CountDownTimer(checkinData.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkInInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(((int) millisUntilFinished) / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown makes canCheckIn true when claims remain, and
                        // refreshView then redraws the buttons and re-arms the auto check-in.
                        checkinData.setCheckinCountdown(0);
                        refreshView();
                    }
                }.start();
            }
        } else {
            checkInInfoText.setVisibility(View.GONE);
        }
    }

    /**
     * 更新普通签到入口
     */
    private void updateNormalButton() {
        // The normal entry exists only when the data's check-in flag is true.
        if (!checkinData.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        // Without the red button, the normal button is the main image button: pulsing when
        // claimable, the "more" image otherwise, placed 18 dp below, with its text cleared so only
        // the background shows.
        if (!displayRpBtn) {
            if (!canCheckIn()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = ScreenUtils2.dpToPx(this, 18);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        } else {
            // With the red button, the normal button becomes a plain text link 2 dp below and is
            // hidden when nothing can be claimed; for example, 50 general coins gives
            // "普通签到(50金币)".
            if (!canCheckIn()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                if (checkinData.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkinData.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtils2.dpToPx(this, 2);
                normalButton.setLayoutParams(layoutParams);
            }
        }
        // The click handler is attached in every visible state, routing to onNormalCheckinClick.
        QfqFunctionUtil.setClickEvent(normalButton, () -> {
            onNormalCheckinClick();
        });
    }

    /**
     * Plays a hidden rewarded video under the given label; a load claims the doubled reward with
     * the key, a failure closes the popup, and onVideoShow preloads the feed ad the result dialog
     * will use.
     */
    private void loadRewardVideo(String key, String adLableMultiple, String adCode) {
        AdManager2.loadRewardedVideo(activityRef.get(), new AdSlotConfig().setLabel(adLableMultiple).setVisible(false), new VideoShowListener() {
            @Override
            public void onResponse(boolean pAdIsLoaded, String pMsg) {
                if (pAdIsLoaded) {
                    requestMultipleReward(key, adCode);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                AdRequestUtils.fetchAd(this);
            }

            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeedAd(activityRef.get(), adCode);
            }
        });
    }

    private void doCheckInPacket() {
        // Both the red-packet click and the auto check-in timeout enter here; the body is hidden
        // at once so the reward screen and dialogs appear on their own.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            showRedPacketReward();
        }, 2000);
        if (null != parentLayout) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds one banner line from six random lowercase letters, a number from 100 to 998 and an
     * amount, colors the amount, then schedules itself again; replacing the pending runnable keeps
     * a single loop.
     */
    private void showRandomWinner() {
        Random random = new Random();
        // 生成随机字母
        String randomLetters = "";

        for (int i = 0; i < 6; i++) {
            char letter = (char) (Math.random() * 26 + 'a');

            randomLetters += letter;
        }

// 生成随机三个数字
        int randomNumbers = random.nextInt(899) + 100; // 100到998之间的随机数

// 生成随机红包数量
        String redPacketCount;

        int randomPacket = random.nextInt(100);
        // randomPacket is an int from 0 to 99, so the decimal thresholds act as integer cut-offs:
        // 0–15 give "6", 16–23 "5.25", 24–32 "4.12", 33–41 "3.88", 42–61 "2.16", 62–70 "2.24",
        // 71–80 "1.88" and 81–99 "1".
        if (randomPacket <= 15) {
            redPacketCount = "6";
        } else if (randomPacket <= 23.75) {
            redPacketCount = "5.25";
        } else if (randomPacket <= 32.5) {
            redPacketCount = "4.12";
        } else if (randomPacket <= 41.25) {
            redPacketCount = "3.88";
        } else if (randomPacket <= 61.25) {
            redPacketCount = "2.16";
        } else if (randomPacket <= 70) {
            redPacketCount = "2.24";
        } else if (randomPacket <= 80) {
            redPacketCount = "1.88";
        } else {
            redPacketCount = "1";
        }

        // 构建生成的文本
        String generatedText = "趣友" + randomLetters + randomNumbers + " 获得" + redPacketCount + "元红包";
        // 创建SpannableStringBuilder对象，用于设置文本样式
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(generatedText);

        // 设置红包个数的颜色为金黄色，金额固定从第14个字符开始
        int startIndex = 14;
        // Offset 14 is 2 prefix characters, 6 letters, 3 digits and the 3 characters " 获得"; for
        // example, "5.25" is colored over indices 14 to 18, end exclusive.
        int endIndex = startIndex + redPacketCount.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        spannableStringBuilder.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 将生成的文本设置给TextView
        rewardText.setText(spannableStringBuilder);

        // 获取随机展示的持续时间（2到5秒）
        randomCount = random.nextInt(4) + 2;

        // 在随机持续时间后刷新TextView文本
        if (randomWinnerRunnable != null) {
            handler.removeCallbacks(randomWinnerRunnable);
        }
        randomWinnerRunnable = () -> {
            showRandomWinner();
        };
        // randomCount 2 to 5 gives a delay of 2000 to 5000 ms.
        handler.postDelayed(randomWinnerRunnable, randomCount * 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent status bar color is set before the window content is created.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        initViews();
        // The banner loop starts before any data arrives, so it runs even while the day cells are
        // still empty.
        showRandomWinner();
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, the field keeps false, so a fresh load is requested and the first
            // observed value is skipped.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            UserCenterViewModel.getInstance().launchForResult(null, 0);
        }
        // The observer is bound to this activity's lifecycle, so updates stop after it is
        // destroyed.
        UserCenterViewModel.getInstance().getTaskLiveData().observe(this, data -> onCheckinDataChanged(data));
    }

    private void onCheckinDataChanged(RewardConfig data) {
        // The skipped value is the one delivered before the reload requested in onCreate; later
        // values are drawn.
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (data != null) {
            //刷新数据
            this.checkinData = data;
            // When check-in is switched off in the data, the popup closes instead of drawing.
            if (!data.isCheckinIsOpen()) {
                finish();
            } else {
                displayRpBtn = checkinData.isDisplayRPBtn();
                refreshView();
            }
        }
    }

    public boolean canCheckIn() {
        // For example, a countdown of 0 with remain 1 gives true, while a countdown of 30, a
        // remain of 0 or no data gives false.
        return (null != checkinData) && (checkinData.getCheckinCountdown() == 0) && (checkinData.getCheckinRemain() > 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero transition resources remove the exit animation, matching the no-animation flag used
        // in start.
        overridePendingTransition(0, 0);
    }

    private String getActivityTag() {
        // The simple class name, "CheckinActivity", is the tag passed to the normal check-in
        // result dialog.
        return this.getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops all pending handler tasks and the countdown so no callback touches views after
        // destruction, then lets start open the popup again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }
}
