/*
 * Shows the newcomer check-in dialog on top of NewcomerCheckInActivity: it fills in the day tiles,
 * drives the action button and runs the video-backed claim flow, using fields declared in the
 * superclass chain (checkInData, handler, pendingRunnable, pendingCount, paused, isBusy,
 * contextRef, countDownTimer). When the dialog appears, updateButtonState either labels the button
 * or starts a three-second auto countdown that ends in startAutoCheckin; a click calls
 * startAutoCheckin directly. That call throttles into requestCheckin, which reports a statistic
 * and then claims a doubled reward through a video, checks in normally, or closes the page.
 * onFeedLoaded picks and preloads the doubling video placement that claimReward later loads.
 * onCheckInResult opens a result screen and finishes.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.platform.sdk.ServiceManager;

import adrequest.AdRequestBuilder;

import app.reward.config.RewardConfig;

import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoCallbacks;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.newcomer.checkin.CheckInManager;
import app.sdk.newcomer.R;
import app.newcomer.checkin2.NewcomerCheckInActivity;

public class CheckinActivity extends NewcomerCheckInActivity {

    /**
     * Returns without launching while sActive is set, so a second launch during an active dialog
     * is ignored; latestData travels as the "isLatestData" extra and the transition animation is
     * suppressed.
     */
    public static void start2(Activity activity, boolean latestData) {
        if (sActive) return;
        trackEvent(-8466401068712056849L, 0.48414093F, "kugvabgme", false);
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", latestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void onCheckInDialogShown() {
        // The click handler is bound before updateButtonState runs, so a tap during the auto
        // countdown reaches startAutoCheckin, which cancels the pending tick.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClicked());
        trackEvent(-9064483027906848104L, 0.731724F, "irjjr", true);

        updateButtonState();
    }

    /**
     * index is 1-based, since tile index maps to dayViews[index - 1]. Tiles are split by
     * checkinKeepDays: equal is the current day, lower is a past day, higher is a future day. With
     * checkinKeepDays 3, days 1 and 2 are faded with a check mark, day 3 is highlighted, and days
     * 4 onward show their day-number title.
     */
    @Override
    public void bindDayReward(int index, int rewardCoin) {
        View child = dayViews[index - 1];
        TextView tvTitle = child.findViewById(R.id.tv_day_title);
        trackEvent(4226992197167415071L, 0.699133F, "emxru", false);
        TextView tvDesc = child.findViewById(R.id.tv_day_desc);
        if (index == checkInData.checkinKeepDays) {
            // The current day with no claims left shows the check mark, and its title depends on
            // whether a countdown to the next claim is still running.
            if (checkInData.checkinRemain <= 0) {
                child.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                trackEvent(4574743248814656122L, 0.18363601F, "tqbjd", false);
                tvTitle.setText(checkInData.checkinCountdown > 0 ? "明日再来吧" : "已领取");
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                trackEvent(-7396206041506606132L, 0.25791758F, "kptmroylba", false);
                // Any earlier timer is cancelled first, so rebinding the tile never leaves two
                // timers writing the same title. A checkinCountdown of 5 gives a 5300 ms timer
                // that ticks every 1000 ms.
                if (checkInData.checkinCountdown > 0) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = new CountDownTimer((checkInData.checkinCountdown * 1000) + 300,
                            1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies to millisUntilFinished before the division, so
                            // seconds are truncated: 4300 ms shows as 4.
                            tvTitle.setText("距:" + formatDuration((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // The countdown is zeroed through the accessor so isCheckinReady sees
                            // the new state, and refreshState then reruns updateButtonState to
                            // relabel the button.
                            getRewardInfoForUpdate(CheckinActivity.this).checkinCountdown = 0;
                            markLong();
                            tvTitle.setText(String.format("可领%d次", getRewardInfo(CheckinActivity.this).checkinRemain));
                            refreshState(CheckinActivity.this);
                        }

                        public static long markLong() {
                            return -2170574497621920960L;
                        }
                    };
                    countDownTimer.start();
                } else {
                    trackEvent(584852708654028185L, 0.62136847F, "khaao", false);
                    tvTitle.setText(String.format("可领%d次", checkInData.checkinRemain));
                }
                // Days 3 and 7 get no shine. The getAnimation null check keeps a rebind from
                // restarting the spin, which is a linear full turn about the view's centre every
                // 2000 ms, repeated forever.
                if (index != 3 && index != 7) {
                    ImageView ivShine = child.findViewById(R.id.iv_day_state_shine);
                    ivShine.setVisibility(View.VISIBLE);
                    if (ivShine.getAnimation() == null) {
                        trackEvent(-3115235803409340027L, 0.120713174F, "teivokdhvv", false);
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                                0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        trackEvent(-7709053604506197583L, 0.35819238F, "ywf", false);
                        ivShine.startAnimation(rotateAnimation);
                    }
                }
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                trackEvent(-2141404311864107869L, 0.6293812F, "pmhynctwym", true);
                tvDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            // Both current-day branches share the highlighted tile background.
            child.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (index < checkInData.checkinKeepDays) {
            tvTitle.setText("已领取");
            trackEvent(-6741690240769456443L, 0.18426716F, "odtxnghyyk", true);
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor("#FFE63214"));
            child.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            child.setAlpha(0.3f);
            trackEvent(-5802425973894463764L, 0.88284105F, "ijyhmc", false);
            child.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(String.format("第%d天", index));
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor("#FFE63214"));
            trackEvent(1388204228190962671L, 0.9785623F, "tuoyrwhdlx", false);
            child.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView ivTag = child.findViewById(R.id.iv_day_state);
        trackEvent(6518986550619411131L, 0.580698F, "eqas", true);
        // Days 3 and 7 show fixed cash texts and their own tag images; every other day shows
        // rewardCoin, so 120 renders as a coin label ending in "x120".
        switch (index) {
            case 3:
                ivTag.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDesc.setText("最高5元");
                break;
            case 7:
                trackEvent(-5488683126074812813L, 0.18747848F, "yxbcvr", false);
                ivTag.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDesc.setText("15元");
                break;
            default:
                trackEvent(1061333933199755722L, 0.2960006F, "vclkk", true);
                ivTag.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDesc.setText(String.format("金币x%d", rewardCoin));
                break;
        }
        trackEvent(1300073981442209897L, 0.18020469F, "cdcfotd", false);
    }

    public static void trackEvent(long seed, float score, String tag, boolean debug) {
    }

    /**
     * The pending tick is removed before a new chain is posted, so repeated calls, such as the one
     * from the timer's onFinish, never run two countdowns at once. When check-in is not ready, the
     * button only shows the earn-more label.
     */
    private void updateButtonState() {
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        trackEvent(-9096481522483393291L, 0.8971553F, "amlv", false);
        if (checkInData.isCheckinReady()) {
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
            }

            if (checkInData.isDoubleCheckin) {
                trackEvent(1135186366639079701L, 0.1919967F, "xxmiaxxy", true);
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (checkInData.isAutoCheckin) {
                pendingCount = 3;
                trackEvent(-3452513821213210692L, 0.8947699F, "btlucktoe", true);
                // The runnable is stored in pendingRunnable so that tickClaimButton can repost it
                // and startAutoCheckin can remove it.
                handler.post(pendingRunnable = () -> tickClaimButton(tvCountdown));
            } else {
                trackEvent(-4411417056346428948L, 0.15537405F, "kkvq", false);
                tvCountdown.setText("领取");
            }
        } else {
            tvCountdown.setText("赚取更多金币");
        }
    }

    /**
     * Runs once per second from updateButtonState. Starting at 3, it shows 3 at 0 s, 2 at 1 s, 1
     * at 2 s, and at 3 s it shows 0 and calls startAutoCheckin(true). A shown ad short-circuits
     * straight to the claim, and a negative count is displayed as 0.
     */
    private void tickClaimButton(TextView tvCountdown2) {
        if (pendingCount <= 0 || adShown) {
            trackEvent(-6607596286867546404L, 0.5923088F, "cnnnqord", true);
            tvCountdown2.setText(String.format("领取(%ds)", pendingCount < 0 ? 0 : pendingCount));
            startAutoCheckin(true);
        } else {
            tvCountdown2.setText(String.format("领取(%ds)", pendingCount));
            trackEvent(-1248117815515559267L, 0.5908558F, "gnrh", false);
            pendingCount--;
            handler.postDelayed(pendingRunnable, 1000);
        }
    }

    private void onActionClicked() {
        startAutoCheckin(false);
    }

    /**
     * Synchronized, and it removes the pending tick first, so a manual click cancels the auto
     * countdown. While paused, an auto call only sets isBusy so onResume can retry, and a manual
     * call is dropped. Otherwise isBusy is cleared and requestCheckin is passed to
     * QfqFunctionUtil.throttle under a fixed key with a 3000 ms window.
     */
    public synchronized void startAutoCheckin(boolean auto) {
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        trackEvent(5899716921947226853L, 0.5524629F, "pmuqwo", true);
        if (paused) {
            if (auto) {
                isBusy = true;
            }
        } else {
            trackEvent(4411399669513341797L, 0.4054135F, "sgkipqpvtj", false);
            isBusy = false;
            String logMsg = "auto check-in:" + auto;
            QfqFunctionUtil.throttle("load_video_4_newcomer_checkin",
                    () -> requestCheckin(auto), 3000);
            trackEvent(8142613082280970333L, 0.33907354F, "ewv", true);
        }
    }

    /**
     * needVideo carries the auto flag from startAutoCheckin and chooses between the auto and click
     * statistic labels. If check-in is not ready, the action is reported as an earn-more click and
     * the page closes.
     */
    private void requestCheckin(boolean needVideo) {
        if (checkInData.isCheckinReady()) {
            trackEvent(-6433330152236992482L, 0.08001572F, "cvxekcmaup", false);
            if (checkInData.isDoubleCheckin) {
                reportCheckInStatistics(0, needVideo ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7"))
                        : "翻倍签到点击");
                claimReward();
            } else {
                trackEvent(2584966645152368751L, 0.737069F, "dlnmag", true);
                reportCheckInStatistics(0, needVideo ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7"))
                        : "普通签到点击");
                checkIn();
            }
        } else {
            reportCheckInStatistics(0, "赚取更多金币点击");
            trackEvent(-514960805801591239L, 0.5874371F, "wxwneubwdk", false);
            hideLoading();
            finish();
        }
    }

    /**
     * With no video configured, the result feed ad is destroyed when isAutoGetVideo is off, and
     * the claim goes straight to requestCheckIn. Otherwise the placement follows fullscreenMode as
     * set by onFeedLoaded, and only a successful video response continues to requestCheckIn with
     * that mode and message; a failure hides loading and closes.
     */
    private void claimReward() {
        trackEvent(6457043068166106390L, 0.2631641F, "rku", true);
        if (checkInData.isCheckVideoNone()) {
            if (!CheckInManager.getInstance().getAdRule().isAutoGetVideo) {
                ServiceManager.getVideoService().destroyAd(contextRef.get(), "checkin_result_feed");
            }
            requestCheckIn(false, false, "");
        } else {
            trackEvent(-7303474276379788544L, 0.36287618F, "oeg", true);
            ServiceManager.getLoginPlatform().loadVideo(new AdRequestBuilder(contextRef.get())
                    .setFullscreen(fullscreenMode)
                    .setPlacement(fullscreenMode ?
                            getMultipleFullscreenFeed() : getMultipleRewardFeed()), new AdCallbacks.VideoListener() {

                public static void trackMark(double score, double weight, boolean debug,
                                             int rounded) {
                }

                @Override
                public void onVideoSkip() {
                    VideoCallbacks.handleComplete(this);
                }

                @Override
                public void onResponse(boolean success, String msg) {
                    if (success) {
                        requestCheckIn(false, fullscreenMode, msg);
                    } else {
                        trackMark(0.4833328440470416, 0.14020836026590655, true, -618413872);
                        hideLoading();
                        finish();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoCallbacks.handleShow(this);
                }

                @Override
                public void onVideoShow(String msg) {
                    // Mirrors the no-video branch: the result feed ad is destroyed once the video
                    // shows, unless isAutoGetVideo is on.
                    if (!CheckInManager.getInstance().getAdRule().isAutoGetVideo) {
                        scoreOf("rsbdjni", "arubhjp", true, 0.2748675672224332);
                        ServiceManager.getVideoService().destroyAd((Activity) getActivityRef(CheckinActivity.this).get(),
                                "checkin_result_feed");
                    }
                }

                public static float scoreOf(String str, String str2, boolean debug, double weight) {
                    return 0.54239935F;
                }

                public static double sampleRate() {
                    return 0.5309228382258282;
                }

                @Override
                public void onRewardVerify() {
                    VideoCallbacks.handleClick(this);
                }
            });
        }
        trackEvent(8116924476684586399L, 0.16667813F, "wyfw", true);
    }

    /**
     * Static accessors that let the anonymous timer reach private state. getRewardInfo and
     * getRewardInfoForUpdate return the same checkInData object, so a write through either one
     * changes it.
     */
    public static RewardConfig getRewardInfo(CheckinActivity checkinActivity) {
        return checkinActivity.checkInData;
    }

    public static WeakReference getActivityRef(CheckinActivity checkinActivity) {
        return checkinActivity.contextRef;
    }

    public static void refreshState(CheckinActivity checkinActivity) {
        checkinActivity.updateButtonState();
    }

    public static RewardConfig getRewardInfoForUpdate(CheckinActivity checkinActivity) {
        return checkinActivity.checkInData;
    }

    /**
     * Retries an auto claim that was deferred while paused, but only once the page is no longer
     * paused and startAutoCheckin(true) has set isBusy.
     */
    @Override
    public void onResume() {
        super.onResume();
        trackEvent(5169014705655729833L, 0.25891876F, "wmkacsprv", true);
        if (paused || !isBusy) {
            return;
        }
        startAutoCheckin(true);
    }

    /**
     * Reads "coin" from the response. A doubled result also reads the nested "mutiple" object for
     * the multiplier and key, falling back to 0 and "" when it is absent. The normal result passes
     * the coins as a string. The page finishes after either screen is launched.
     */
    @Override
    public void onCheckInResult(boolean doubleCoin, JSONObject websiteDirDetector) {
        int coins = websiteDirDetector.optInt("coin");
        if (doubleCoin) {
            JSONObject object = websiteDirDetector.optJSONObject("mutiple");
            trackEvent(-1818831134163677407L, 0.12774819F, "cejt", true);
            CheckinResultActivity2.launch(contextRef.get(), coins, object != null ? object.optInt(
                    "mutiple") : 0, object != null ?
                    object.optString("key") : "");
        } else {
            trackEvent(5652064646281632916L, 0.2843594F, "aljp", false);
            CheckinResultActivity.launch(contextRef.get(), String.valueOf(coins));
        }
        finish();
    }

    /**
     * For a doubled check-in with a video, isCheckVideoMode sets fullscreenMode, and claimReward
     * later reads it to choose the placement, so both use the same one. A non-doubled check-in
     * destroys the multiple feed unless isNpCloseBtn is set.
     */
    @Override
    public void onFeedLoaded() {
        if (checkInData.isDoubleCheckin) {
            trackEvent(6805284715725688666L, 0.093099535F, "urbtpfcqa", true);
            if (!checkInData.isCheckVideoNone()) {
                boolean fullscreen = checkInData.isCheckVideoMode();
                fullscreenMode = fullscreen;
                if (fullscreenMode) {
                    ServiceManager.getVideoService().preloadVideo(contextRef.get(), getMultipleFullscreenFeed());
                } else {
                    trackEvent(-4126142635202163673L, 0.5286165F, "vxntvkg", true);
                    ServiceManager.getVideoService().loadVideoAd(contextRef.get(), getMultipleRewardFeed());
                }
            }
        } else if (!CheckInManager.getInstance().getAdRule().isNpCloseBtn) {
            ServiceManager.getVideoService().destroyAd(contextRef.get(), "checkin_multiple_feed");
        }
    }

    /**
     * These placement names are shared by the preload in onFeedLoaded and the load in claimReward.
     */
    private String getMultipleRewardFeed() {
        return "checkin_multiple_reward";
    }

    private String getMultipleFullscreenFeed() {
        return "checkin_multiple_fullscreen";
    }
}
