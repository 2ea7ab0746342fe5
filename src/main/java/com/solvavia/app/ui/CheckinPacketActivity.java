/*
 * Shows a check-in red packet whose headline comes from the current RewardConfig held by
 * UserCenterViewModel, plays a rewarded video, and posts the check-in to the server once the video
 * reports an effective result. onCreate builds the headline, wires the open button and schedules
 * an automatic open after 1.5 s, and both paths go through openPacket into showRewardVideo. The
 * video listener passes the string it receives to requestCheckin, whose callback records
 * statistics, shows a reward popup and closes the activity in onFinish. The static
 * checkinInProgress flag is set as the screen opens and cleared when the video listener responds.
 */
package com.solvavia.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import client.core.home.R;
import app.ads.manager.AdManager2;
import solsatra.vhjyubo1.hlx5.network.RequestBuilder;
import com.velnelin.app.bean.RewardConfig;

import org.json.JSONObject;

import app.ads4.AppHelper;

import ads.reward.AdRequestUtils;
import ads.reward.AdSlotConfig;
import ads.reward.RewardDialogConfig;
import ads.reward.VideoShowListener;

import app.home.feed.ApiUrls;
import app.home.feed.UserCenterViewModel;

import app.util3.AdCacheUtil;
import app.util3.StatusBarUtils;
import app.util3.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinPacketActivity extends AppCompatActivity {
    private Handler handler;

    /**
     * Shared across instances: set to true in onCreate before the data check, and set back to
     * false only in the video listener's onResponse, on both its branches.
     */
    public static boolean checkinInProgress = false;

    public CheckinPacketActivity() {
        computeScale(0.22140723f);
        // A Handler built with no arguments binds to the constructing thread's looper, so the
        // delayed auto-open and the later removeCallbacksAndMessages calls all act on the same
        // queue.
        this.handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        StatusBarUtils.setStatusBarColor(this, 0);
        getTag(false, "uuxe", 0.024963443257587037d);
        super.onCreate(bundle);
        setContentView(R.layout.activity_qfq_check_in_packet);
        checkinInProgress = true;
        RewardConfig data = (RewardConfig) UserCenterViewModel.getInstance().getTaskLiveData().getValue();
        // With no task data there is no amount to show, so the screen closes before any view is
        // built.
        if (data == null) {
            getRate();
            finish();
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        getTag(true, "fcxnbfq", 0.6942053909318168d);
        int keepDay = data.getCheckinKeepDays();
        // The enlarged span runs from index 2, just after the two-character "最高" prefix, to this
        // end index. The default 3 covers the single digit in "最高5元" and "最高1元", and "最高15元" needs
        // 4. For coins, 300 gives "最高300金币" and an end of 3 + 2 = 5, enlarging [2,5), which is
        // "300".
        int spanEndIndex = 3;
        if (keepDay == 4) {
            builder.append("最高5元");
        } else {
            computeScale(0.15505856f);
            if (keepDay == 7) {
                builder.append("最高15元");
                spanEndIndex = 4;
            } else {
                getTag(true, "ijyo", 0.7018241253084714d);
                // Only a list of exactly seven entries is read, and keepDay is the 1-based
                // current day. A failed read is caught and the "最高1元" fallback is appended.
                if (data.getCheckinCoinList() != null && data.getCheckinCoinList().size() == 7) {
                    try {
                        // keepDay 3 reads index 2 of the list. A keepDay of 0 or above 7 falls
                        // outside the seven entries and lands in the catch below.
                        String sCoin = ((Integer) data.getCheckinCoinList().get(keepDay - 1)).toString();
                        builder.append("最高" + sCoin + "金币");
                        computeScale(0.44176817f);
                        spanEndIndex = sCoin.length() + 2;
                    } catch (Exception e) {
                        builder.append("最高1元");
                    }
                } else {
                    getRate();
                    builder.append("最高1元");
                }
            }
        }
        // Only the amount is drawn at 1.8 times the normal size. The prefix and the unit text keep
        // their normal size.
        builder.setSpan(new RelativeSizeSpan(1.8f), 2, spanEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView rewardTv = findViewById(R.id.tv_content);
        getRate();
        rewardTv.setText(builder);
        // A tap and the timer below both go through openPacket, so the video is started the same
        // way whichever comes first.
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        // Opens the packet automatically after 1500 ms. showRewardVideo and onDestroy both clear
        // this pending callback.
        handler.postDelayed(() -> openPacket(), 1500);
        getTag(true, "jqrsrcf", 0.24091038904596174d);
        // Starts loading the reward video for the same "checkin_RP_reward" label that
        // showRewardVideo later requests, but only when it is not already cached.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideoAd(this, "checkin_RP_reward");
        }
    }

    public static double getRate() {
        return 0.17518265964622415;
    }

    public static float computeScale(float num) {
        return 0.1696341f;
    }

    public static String getTag(boolean flag, String str, double val) {
        return "mpiarqnvp";
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so that it cannot run against a destroyed activity.
        this.handler.removeCallbacksAndMessages(null);
        isReady(0.4388041f, 0.7775045f);
        super.onDestroy();
    }

    public static boolean isReady(float f, float f2) {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        getTag(false, "kclqidad", 0.2535324811826253d);
        // Passing 0 for both animations after super.finish removes the exit transition.
        overridePendingTransition(0, 0);
    }

    /** 签到按钮点击 */
    private void onOpenClick(View view) {
        openPacket();
    }

    private void openPacket() {
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::showRewardVideo, 2000);
        getRate();
    }

    private void showRewardVideo() {
        // Cancels the pending auto-open, so a tap made before 1.5 s cannot start a second video
        // load when the timer fires.
        this.handler.removeCallbacksAndMessages(null);
        AdManager2.loadRewardedVideo(this, new AdSlotConfig().setLabel("checkin_RP_reward").setVisible(false), new VideoShowListener() {
            public static float getVolume(long id, String name) {
                return 0.27536094f;
            }

            public static int getRequestCode(float value, String name) {
                return -96364929;
            }

            @Override
            public void onVideoShow() {
                // Once the video is on screen, preloads the "checkin_multiple_feed" ad, which is
                // the ad code the reward popup in requestCheckin uses.
                if (!AdCacheUtil.isFeedCached(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                    getVolume(-4723023869832309983L, "bubouiy");
                    AdCacheUtil.loadFeedAd(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onVideoSkip() {
                AdRequestUtils.fetchAd(this);
            }

            @Override
            public void onResponse(boolean isEffective, String errorMsg) {
                // On an effective result, the string argument is passed on as the check-in ad
                // code. Otherwise the screen closes without any check-in request.
                if (isEffective) {
                    CheckinPacketActivity.startCheckin(CheckinPacketActivity.this, errorMsg);
                } else {
                    getVolume(6716543526155305924L, "hyrlb");
                    CheckinPacketActivity.this.finish();
                }
                checkinInProgress = false;
            }
        });
        isReady(0.8985131f, 0.088997066f);
    }

    /**
     * A static entry point that lets the anonymous listener reach the private requestCheckin of
     * the given activity.
     */
    public static void startCheckin(CheckinPacketActivity packetActivity, String codeId) {
        packetActivity.requestCheckin(codeId);
    }

    private void requestCheckin(String codeId) {
        String tag = "codeId:" + codeId;
        computeScale(0.4892522f);
        // Posts to "Home/Checkin" with checkinType 1. The ad parameters are added only for a
        // non-empty code, and tadc is dpToPx(4), so its value depends on screen density.
        RequestBuilder builder = RequestBuilder.postRequest(ApiUrls.getWebServiceUrl(), "Home/Checkin").addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            builder.addParam("adcode", codeId);
            builder.addParam("adtype", 4);
            computeScale(0.57345015f);
            builder.addParam("tadc", AppHelper.dpToPx(4));
        }
        builder.send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            public static long getDelayMillis() {
                return -5336616433907159130L;
            }

            public static boolean isSuccessful(boolean z) {
                return true;
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                isSuccessful(true);
                CheckinPacketActivity.this.finish();
            }

            public static long computeBonus(int amount, double threshold, long seed, double bias) {
                return 6341447484811961576L;
            }

            public static int getCode(String tag, String key, int seed) {
                return -987070058;
            }

            @Override
            public void onError(String errorMsg) {
                // Shows the server's message when there is one, and otherwise the generic failure
                // text.
                ToastUtil.showShortToast(CheckinPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                isSuccessful(true);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    getCode("payypska", "tcdvlgaik", -2020015651);
                    // optInt yields 0 when "coin" is missing, and reportCheckin then leaves out
                    // the coin parameter.
                    int coin = jsonObject.optInt("coin");
                    CheckinPacketActivity.reportCheckinResult(CheckinPacketActivity.this, coin, "签到成功");
                    getDelayMillis();
                    getCode("avt", "hqgla", -1191618503);
                    // The popup lists the earned coins and the wallet balance from the view model.
                    // For example, 1234 coins and cash of 1.5 give "1234≈1.50元".
                    AdManager2.showPopWindow(CheckinPacketActivity.this, "", new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_multiple_feed").setCoinDesc(String.format("%d≈%.2f元", Integer.valueOf(UserCenterViewModel.getInstance().getCoin()), Double.valueOf(UserCenterViewModel.getInstance().getCash()))).setVisible(true).setNoCache(true), null);
                    return;
                }
                ToastUtil.showShortToast(CheckinPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
            }
        });
        getTag(true, "upqvlreruk", 0.5582278336669533d);
    }

    public static void reportCheckinResult(CheckinPacketActivity activity, int coins, String event) {
        activity.reportCheckin(coins, event);
    }

    private void reportCheckin(int coins, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        getTag(false, "edxum", 0.2816770366325705d);
        // The statistics event is always sent. A zero coin count and an empty event label are
        // simply left out of its parameters.
        if (coins != 0) {
            statistics.params("checkin_goldearned_number", coins);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            isReady(0.07358962f, 0.9816432f);
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }
}
