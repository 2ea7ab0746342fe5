/*
 * Shows the check-in reward dialog: onPageCreated reads the amount, multiplier and multiplier code
 * that launch put in the intent, renders them, and may warm up a rewarded video. The action button
 * either closes the dialog or claims the multiplied reward by posting the code to
 * Charge/MultipleDo, directly or after a verified video. A positive coin result opens
 * CheckinResultActivity, while failures and the close paths call clearCheckinState. Each
 * action-button click reports a checkinWindows statistic built from the check-in config held in
 * checkinInfo.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.core.newcomer.R;
import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoCallbacks;
import adrequest.AdRequestBuilder;
import com.app.main.ui.base.BaseActivity;
import app.newcomer.checkin.CheckInManager;
import app.platform.sdk.CallbackUtils;
import app.platform.sdk.LoginPlatform;
import app.platform.sdk.NetworkService;
import app.platform.sdk.ServiceManager;
import app.reward.config.RewardConfig;

import ads.feed.view.FeedAdView;
import ads.util.RequestBuilder;
import ads.util.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity2 extends BaseActivity {
    /**
     * Check-in config loaded in onPageCreated; the page finishes when it is null before any click
     * handler is set, so sendStatistics only runs with it present.
     */
    private RewardConfig checkinInfo;

    /**
     * Claims the multiplied reward with a POST to Charge/MultipleDo on the app service URL; the
     * callback chooses between opening the result page and showing an error.
     */
    private void postMultipleDo(String code) {
        tick();
        NetworkService.RequestCallback<JSONObject> callback = new NetworkService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response counts as zero coins and so takes the failure path below.
                int coin = response != null ? response.optInt("coin") : 0;
                getDelay("aghoafrl");
                if (coin > 0) {
                    String unit;
                    String amount;
                    // Amounts above 10000 coins are shown in 元 at 10000 coins each with one
                    // decimal: 25000 gives "2.5" 元, while exactly 10000 stays "10000" 金币.
                    if (coin > 10000) {
                        amount = String.format(Locale.getDefault(), "%.1f", new Object[]{Float.valueOf(((float) coin) / 10000.0f)});
                        computeRatio(-1197933450, 0.1141443174503538d);
                        unit = "元";
                    } else {
                        amount = String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf(coin)});
                        unit = "金币";
                    }
                    getDelay("iekyb");
                    // The success path returns here, so the failure toast and state reset below
                    // are skipped.
                    CheckinResultActivity.start(CheckinResultActivity2.this.activityRef.get(), amount, unit);
                    return;
                }
                // Zero or negative coins: a failure toast, then the check-in schedule is reset as
                // on a request error.
                ToastUtil.showToast("奖励失败, 请稍后再试");
                isReady(0.11128914f, 0.91001636f, -3126280666853961314L, false);
                CheckinResultActivity2.clearCheckinStateFor(CheckinResultActivity2.this);
            }

            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
                computeRatio(-324733347, 0.6085973099849354d);
                CheckinResultActivity2.clearCheckinStateFor(CheckinResultActivity2.this);
            }

            @Override
            public void onFinish(boolean success) {
                // The dialog closes whenever the request reports it has finished, whatever the
                // result.
                CheckinResultActivity2.this.finish();
                isAllowed(0.9821401408125878d, true, true);
            }

            public static boolean isAllowed(double value, boolean flag, boolean otherFlag) {
                return false;
            }

            public static long getDelay(String tag) {
                return -1195864710100068752L;
            }

            public static double computeRatio(int count, double value) {
                return 0.8918150227094408d;
            }

            public static boolean isReady(float value, float otherValue, long time, boolean flag) {
                return true;
            }

            public static long getTimestamp(float value, long time, double ratio) {
                return -2271828779084539115L;
            }

            // The remaining callback members hand off to CallbackUtils, passing this callback.
            @Override
            public void onError(int errorCode, String message) {
                CallbackUtils.onError(this, errorCode, message);
            }

            @Override
            public String getUrl() {
                return CallbackUtils.getUrl(this);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackUtils.onExtResponse(this, response);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackUtils.onResponse(this, response);
            }

            @Override
            public String getTag() {
                return CallbackUtils.getTag(this);
            }
        };
        // The code is sent as the single "code" parameter and is null when the launch intent
        // carried no multipleCode extra.
        RequestBuilder.createPost(ServiceManager.getExternalPlatform().getAppServiceUrl(), "Charge/MultipleDo").addParam("code", code).request(callback);
    }

    /**
     * Static bridge that lets the video listener reach the private claim method on the enclosing
     * activity.
     */
    public static void postMultipleDoFor(CheckinResultActivity2 activity, String code) {
        activity.postMultipleDo(code);
    }

    /**
     * Action-button handler. With a positive multiplier it claims the multiplied reward, directly
     * when no video is required, otherwise through a rewarded video; the click statistic is sent
     * at once, before any claim result. Without a multiplier it reports a plain continue, resets
     * the check-in schedule and closes.
     */
    private void onMultipleClick(int multiple, boolean videoNone, String multipleCode, boolean fullscreen, String adCode, int rewardCount) {
        if (multiple > 0) {
            tick();
            if (videoNone) {
                // Unless the ad rule auto-loads video, the dialog's feed ad is destroyed before
                // claiming.
                if (!CheckInManager.getInstance().getAdRule().isAutoGetVideo) {
                    ServiceManager.getVideoService().destroyAd(this.activityRef.get(), "checkin_result_feed");
                }
                tick();
                postMultipleDo(multipleCode);
            } else {
                LoginPlatform loginPlatform = ServiceManager.getLoginPlatform();
                // fullscreen is isCheckVideoMode from onPageCreated, matching adCode's fullscreen
                // or reward slot.
                AdRequestBuilder requestBuilder = new AdRequestBuilder(this.activityRef.get()).setFullscreen(fullscreen);
                tick();
                loginPlatform.loadVideo(requestBuilder.build(adCode), new AdCallbacks.VideoListener() {
                    @Override
                    public void onRewardVerify() {
                        VideoCallbacks.handleClick(this);
                    }

                    @Override
                    public void onVideoShow(String code) {
                        // Same feed-ad cleanup as the no-video path, done once the video shows.
                        if (!CheckInManager.getInstance().getAdRule().isAutoGetVideo) {
                            ServiceManager.getVideoService().destroyAd(CheckinResultActivity2.this.activityRef.get(), "checkin_result_feed");
                        }
                    }

                    public static void notifyLoad(boolean flag, float value) {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoCallbacks.handleShow(this);
                    }

                    @Override
                    public void onResponse(boolean verified, String message) {
                        // Only a verified reward claims the multiplier; otherwise a toast is shown
                        // and nothing closes the dialog.
                        if (verified) {
                            getPlacement(0.544324f, -4187408619492546342L, -1207532687, 0.24662375f);
                            CheckinResultActivity2.postMultipleDoFor(CheckinResultActivity2.this, multipleCode);
                        } else {
                            ToastUtil.showToast("无效视频, 请稍后再试");
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoCallbacks.handleComplete(this);
                    }

                    public static boolean isVideoReady(int count, boolean flag, boolean otherFlag) {
                        return true;
                    }

                    public static String getPlacement(float value, long time, int count, float otherValue) {
                        return "qqfwbw";
                    }
                });
            }
            tick();
            // rewardCount is the base reward shown on the page, not the multiplied result.
            sendStatistics(rewardCount, "普通签到-翻倍奖励点击");
            return;
        }
        // A gold amount of 0 leaves checkin_goldearned_number out of the report.
        sendStatistics(0, "普通签到-继续赚钱");
        clearCheckinState();
        tick();
        finish();
    }

    public static void clearCheckinStateFor(CheckinResultActivity2 activity) {
        activity.clearCheckinState();
    }

    /**
     * Starts the dialog; the extra keys must match those read back in onPageCreated, where missing
     * ints default to 0.
     */
    public static void launch(Activity activity, int rewardCount, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinResultActivity2.class);
        tick();
        activity.startActivity(intent.putExtra("rewardCount", rewardCount).putExtra("multiple", multiple).putExtra("multipleCode", multipleCode));
    }

    /**
     * Asks CheckInManager to schedule the next check-in; used on the close and continue paths and
     * when a claim fails.
     */
    private void clearCheckinState() {
        CheckInManager.getInstance().scheduleCheckIn();
    }

    private void onCloseClicked() {
        clearCheckinState();
        tick();
        finish();
    }

    /**
     * Builds a checkinWindows event from checkinInfo and user data, so checkinInfo must be
     * non-null; account_coins comes from getUserLevel and windows_type from whether check-in is
     * ready.
     */
    private void sendStatistics(int goldEarned, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int checkinTimes = this.checkinInfo.checkinTimes;
        tick();
        QfqStatistics report = statistics.params("checkin_times", checkinTimes).params("continuous_checkin_days", this.checkinInfo.checkinKeepDays).params("account_coins", ServiceManager.getUserService().getUserLevel()).params("windows_type", this.checkinInfo.isCheckinReady() ? "可签到" : "不可签到");
        tick();
        if (goldEarned != 0) {
            report.params("checkin_goldearned_number", goldEarned);
        }
        // Empty or null event names are not sent.
        if (!QfqStringUtil.isStringEmpty(event)) {
            report.params("checkin_event", event);
        }
        tick();
        report.send();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is swallowed; the dialog closes only through its buttons.
        if (keyCode == 4) {
            return true;
        }
        tick();
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /**
     * Left empty so the system back action does nothing, alongside the key handling above.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPageCreated(@Nullable Bundle bundle) {
        this.checkinInfo = CheckInManager.getInstance().getCheckInConfig();
        tick();
        if (this.checkinInfo == null) {
            finish();
            return;
        }
        tick();
        boolean isCheckVideoNone = this.checkinInfo.isCheckVideoNone();
        boolean isCheckVideoMode = this.checkinInfo.isCheckVideoMode();
        // The fullscreen slot is used in video mode, the reward slot otherwise; the same code is
        // warmed up here and requested on click.
        String adCode = isCheckVideoMode ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        tick();
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");
        setTextView(R.id.tv_title, "获得奖励");
        tick();
        String unit = "金币";
        String amount;
        // Same conversion as the claim result: 15000 shows "1.5" 元, 800 shows "800" 金币.
        if (rewardCount > 10000) {
            amount = String.format(Locale.getDefault(), "%.1f", new Object[]{Float.valueOf(((float) rewardCount) / 10000.0f)});
            unit = "元";
        } else {
            tick();
            amount = String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf(rewardCount)});
        }
        setTextView(R.id.tv_money, amount);
        setTextView(R.id.tv_unit, unit);
        // Shows the user level value and balance as "N≈X.XX元"; this String.format call uses the
        // default locale implicitly.
        setTextView(R.id.tv_desc, String.format("%d≈%.2f元", new Object[]{Integer.valueOf(ServiceManager.getUserService().getUserLevel()), Double.valueOf(ServiceManager.getUserService().getBalance())}));
        tick();
        if (multiple > 0) {
            TextView textView = (TextView) findViewById(R.id.tv_multiple);
            // The badge shows the total factor, multiple plus one: multiple 1 displays "x2倍".
            textView.setText(String.format("x%d倍", new Object[]{Integer.valueOf(multiple + 1)}));
            textView.setVisibility(View.VISIBLE);
            tick();
            // A video is warmed up only when claiming needs one: preloadVideo in fullscreen mode,
            // loadVideoAd otherwise.
            if (!isCheckVideoNone) {
                if (isCheckVideoMode) {
                    ServiceManager.getVideoService().preloadVideo(this.activityRef.get(), adCode);
                } else {
                    ServiceManager.getVideoService().loadVideoAd(this.activityRef.get(), adCode);
                }
            }
        }
        tick();
        ImageView imageView = (ImageView) findViewById(R.id.btn_action);
        // The button image tells whether the click multiplies the reward or just collects it.
        imageView.setImageResource(multiple > 0? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures values read at page creation, so a click uses these extras and
        // modes.
        QfqFunctionUtil.setClickEvent(imageView, () -> onMultipleClick(multiple, isCheckVideoNone, multipleCode, isCheckVideoMode, adCode, rewardCount));
        tick();
        // The feed ad gets its code only when the ad rule's isNpCloseBtn is off.
        if (!CheckInManager.getInstance().getAdRule().isNpCloseBtn) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_multiple_feed");
        }
        ImageView closeView = (ImageView) findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        tick();
        // The close button appears only after a short delay.
        this.handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 1000);
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    public static float tick() {
        return 0.1547482f;
    }
}
