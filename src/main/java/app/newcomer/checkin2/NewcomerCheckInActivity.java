/*
 * Shows a seven-day newcomer check-in window as an abstract activity whose subclasses draw each
 * day's reward and handle the server's check-in result. When the page is created it takes a
 * check-in config, either already held by CheckInManager or fetched from it. It validates that
 * config, binds the seven day views and reports a display event, then loads a feed ad once the
 * default config arrives. A check-in is a POST to "Home/Checkin", which may carry ad codes. A
 * successful response is reported and handed to onCheckInResult, while an error ends the window.
 */
package app.newcomer.checkin2;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.platform.sdk.NetworkService;
import app.platform.sdk.ServiceManager;

import app.reward.config.RewardConfig;

import ads.util.RequestBuilder;
import ads.util.ToastUtil;

import app.ads.callback.AdCallbacks;

import adrequest.AdRequestBuilder;

import interaction.AdEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.newcomer.checkin.CheckInManager;
import app.reward.newcomer.R;
import com.app.main.ui.base.BaseActivity;
import ads.feed.view.NativeAdView2;
import ads.feed.view.FeedAdView;

public abstract class NewcomerCheckInActivity extends BaseActivity {
    /**
     * True from onCreate until finish is called; being static, it is shared by every instance of
     * this window.
     */
    public static boolean sActive = false;
    public final String logTag = "NewcomerCheckInTag";
    public CountDownTimer countDownTimer;
    /**
     * Set only after handleCheckInData has checked the config, so reportCheckInStatistics,
     * bindDayViews and the ad listeners all assume it is non-null.
     */
    public RewardConfig checkInData;
    public View[] dayViews;
    public boolean isBusy;
    public boolean checkInDone;

    public Runnable pendingRunnable;
    public int pendingCount;
    /**
     * Set when the feed ad reports it was shown during an automatic check-in, or straight away
     * when ads are disabled.
     */
    public boolean adShown;
    public boolean fullscreenMode;

    /**
     * A missing or closed config finishes the window silently. A coin list that is not exactly
     * seven entries long finishes it with a toast, because bindDayViews reads one entry per day
     * view.
     */
    private void handleCheckInData(RewardConfig data) {
        if (data == null || !data.checkinIsOpen) {
            finish();
            return;
        }
        if (data.checkinCoinList == null || data.checkinCoinList.size() != 7) {
            ToastUtil.showToast("获取签到数据失败");
            finish();
            return;
        }

        checkInData = data;

        if (data.isCheckinCloseAble()) {
            ImageView iv_close = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClicked);
            // The close button appears three seconds after the window is shown; releaseTimers
            // removes this pending reveal along with every other handler callback.
            handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), 3000);
        }

        reportCheckInStatistics(0, "签到弹窗展示");

        bindDayViews();
        // The feed ad waits for the default config because its "isNativefeed" flag picks which of
        // the two ad views is used.
        ServiceManager.getConfigService().fetchDefaultConfig(this::loadFeedAd);
        onCheckInDialogShown();
    }

    public abstract void onCheckInDialogShown();

    public abstract void onFeedLoaded();

    public abstract void bindDayReward(int day, int coin);

    private void exitWindow(boolean anim) {
        hideLoading();
        finish();
    }

    public void exit(boolean anim) {
        exitWindow(anim);
    }

    /**
     * Clears every pending handler callback, including the delayed close-button reveal, and
     * cancels the countdown a subclass may have started. It runs on a close click and in
     * onDestroy, so nothing queued fires afterwards.
     */
    private void releaseTimers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void onDataReady(RewardConfig data) {
        handleCheckInData(data);
    }

    /**
     * With ads disabled, adShown is set at once. Otherwise the native view is used when the config
     * sets "isNativefeed", and the plain feed view is used in every other case, including a null
     * config. onFeedLoaded is called on all paths once the ad view has been set up, not when an ad
     * appears.
     */
    private void loadFeedAd(JSONObject jsonObject) {
        if (!CheckInManager.getInstance().getAdRule().adsDisabled) {
            if (jsonObject != null && jsonObject.optBoolean("isNativefeed", false)) {
                NativeAdView2 nativeAdView2 = findViewById(R.id.qfq_native_feed);
                if (nativeAdView2 != null) {
                    nativeAdView2.setListener(new AdCallbacks.InterstitialListener() {

                        @Override
                        public void onError(int code, String msg) {
                            // A failed native ad is hidden so it leaves no empty space in the
                            // window.
                            nativeAdView2.setVisibility(View.GONE);
                        }
                        
                        @Override
                        public <T> void onAdShow(T o) {
                            if (checkInData.isAutoCheckin) {
                                adShown = true;
                            }
                        }
                    });
                    nativeAdView2.layoutMainImage();
                }
            } else {
                FeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    // Without automatic check-in no listener is attached, so adShown stays false
                    // on this path.
                    if (checkInData.isAutoCheckin) {
                        feedAdView.setListener(new AdCallbacks.RewardListener() {

                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            adShown = true;
        }
        onFeedLoaded();
    }

    /**
     * Cancels pending timers first, then requests an interaction ad at position
     * "checkin_close_newinteraction" and reports the click; the window is not finished here.
     */
    private void onCloseClicked() {
        releaseTimers();
        ServiceManager.getLoginPlatform().loadInteractionAd(new AdRequestBuilder(activityRef.get()).setAdPosition("checkin_close_newinteraction"), new AdEvent(this));
        reportCheckInStatistics(0, "关闭按钮点击");
    }

    @Override
    public void finish() {
        sActive = false;
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        sActive = true;
        super.onCreate(savedInstanceState);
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
    public void onDestroy() {
        releaseTimers();
        super.onDestroy();
    }

    /**
     * Left empty, and onKeyDown also consumes KEYCODE_BACK, so the back key cannot dismiss the
     * window.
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

    /**
     * Requires checkInData to be set. A coin count of 0 and an empty event name are left out of
     * the event rather than sent. For example, a success with 50 coins adds
     * "checkin_goldearned_number" = 50 and "checkin_event".
     */
    public void reportCheckInStatistics(int coins, String checkin_event) {
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows").params("checkin_times", checkInData.checkinTimes)
                .params("continuous_checkin_days", checkInData.checkinKeepDays)
                .params("account_coins", ServiceManager.getUserService().getUserLevel())
                .params("windows_type", checkInData.isCheckinReady() ? "可签到" : "不可签到");
        if (coins != 0) {
            qfqStatistics.params("checkin_goldearned_number", coins);
        }
        if (!QfqStringUtil.isStringEmpty(checkin_event)) {
            qfqStatistics.params("checkin_event", checkin_event);
        }
        qfqStatistics.send();
    }

    public void checkIn() {
        requestCheckIn(true, false, null);
    }
    
    /**
     * checkinType is 0 for an automatic check-in and 1 otherwise. When an ad code is given, adtype
     * and the value passed to resolveCode are 5 for a video ad and 4 for any other. checkIn passes
     * no code, so it sends only checkinType 0.
     */
    public void requestCheckIn(boolean autoCheckIn, boolean isVideoAd, String code) {
        RequestBuilder builder = RequestBuilder.createPost(ServiceManager.getExternalPlatform().getAppServiceUrl(), "Home/Checkin");
        if (!TextUtils.isEmpty(code)) {
            builder.addParam("adcode", code);
            builder.addParam("adtype", isVideoAd ? 5 : 4);
            builder.addParam("tadc", ServiceManager.getSdkInfo().resolveCode(isVideoAd ? 5 : 4));
        }
        builder.addParam("checkinType", !autoCheckIn ? 1 : 0);
        builder.request(new NetworkService.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                ToastUtil.showToast(TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                // Any request failure ends the window after showing the server's message or a
                // default one.
                finish();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    // A missing "coin" field reads as 0, which reportCheckInStatistics then leaves
                    // out of the event.
                    int coins = jsonObject.optInt("coin");
                    reportCheckInStatistics(coins, "签到成功");
                    onCheckInResult(autoCheckIn, jsonObject);
                } else {
                    ToastUtil.showToast("签到失败，请稍后再试");
                    hideLoading();
                    finish();
                }
            }

            @Override
            public void onFinish(boolean success) {
            }
        });
    }
    
    public abstract void onCheckInResult(boolean autoCheckIn, JSONObject data);
    
    /**
     * Days are numbered from 1, so day i gets coin list entry i - 1; the seven view ids match the
     * seven entries that handleCheckInData requires.
     */
    public void bindDayViews() {
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7),
        };
        for (int i = 1; i <= dayViews.length; i++) {
            bindDayReward(i, checkInData.checkinCoinList.get(i - 1));
        }
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // With "isLatestData" set, the config already held by CheckInManager is used at once;
        // otherwise it is fetched and handled in the callback.
        boolean data = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!data) {
            CheckInManager.getInstance().fetchCheckInSetting(this::onDataReady);
        } else {
            handleCheckInData(CheckInManager.getInstance().getCheckInConfig());
        }
    }

    // Formats seconds as mm:ss, with the whole hours in front (h:mm:ss) from one hour on.
    public String formatDuration(int seconds) {
        int min = 0;
        int second = 0;
        // For example, 3725 leaves a remainder of 125, giving "1:02:05". Input below 3600 is split
        // directly, so 125 gives "02:05".
        if (seconds >= 60 * 60) {
            int timeDifference = seconds % (60 * 60);
            second = timeDifference;
            if (timeDifference != 0) {
                if (timeDifference >= 60) {
                    min = timeDifference / 60;
                    second = timeDifference % 60;
                    if (second == 0) {
                        second = 0;
                    }
                }
            } else {
                second = 0;
            }
        } else {
            min = seconds / 60;
            second = seconds % 60;
            if (second == 0) {
                second = 0;
            }
        }
        // The hour part is not zero-padded, so 36000 gives "10:00:00" and 7200 gives "2:00:00".
        return (seconds >= 60 * 60 ? seconds / (60 * 60) + ":" : "") + (min < 10 ? ("0" + min) : min) + ":" + (second < 10 ? ("0" + second) : second);
    }
    
    /**
     * Touches no view itself and only delegates to CheckInManager.scheduleCheckIn. The error paths
     * and exit call it before finishing.
     */
    public void hideLoading() {
        CheckInManager.getInstance().scheduleCheckIn();
    }

}
