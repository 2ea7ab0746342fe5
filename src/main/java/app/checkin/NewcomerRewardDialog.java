/*
 * Shows the newcomer reward screen as an activity: it displays the first reward from
 * CheckInManager's config and walks the user through claiming it. onPageCreated reads the config,
 * records a statistics event, formats the amount and wires the claim button. Depending on the
 * config, it also runs a one-second countdown on the inherited handler that starts the claim by
 * itself, and schedules the close button and a feed ad. A claim goes through loadVideoThrottled
 * and openRewardPage, which either grants coins at once or opens NewcomerVideoRewardActivity and
 * loads a reward video two seconds later; grantCoins then posts to the server and opens a result
 * screen. countdownSeconds, adShown and rewardInfo are shared by the countdown runnable, the ad
 * listeners and the claim path, and the static accessors let the anonymous classes reach them.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import app.platform.sdk.NetworkService;
import app.platform.sdk.ServiceManager;

import adrequest.AdRequestBuilder;

import app.reward.config.RewardConfig;

import ads.util.NumberFormatUtils;
import ads.util.RequestBuilder;
import ads.util.ToastUtil;

import listeners.CloseListener;

import app.ads.callback.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.newcomer.checkin.CheckInManager;
import app.reward.dialog.newcomer.NewcomerRewardResultActivity;

import app.module.newcomer.R;
import com.app.main.ui.base.BaseActivity;

import ads.feed.view.FeedAdView;
import ads.feed.view.NativeAdView2;

public class NewcomerRewardDialog extends BaseActivity {
    /**
     * Seconds left before the claim starts by itself; the countdown runnable reads it and lowers
     * it once per tick.
     */
    private int countdownSeconds;
    /**
     * Set by feed ad listeners when a feed ad appears in auto-claim mode; the countdown runnable
     * then stops counting and starts the claim at once.
     */
    private boolean adShown;
    /**
     * Config read in onPageCreated; the activity finishes early if it is null, so the other
     * methods assume it is set.
     */
    private RewardConfig rewardInfo;
    private ImageView closeButton;
    /**
     * True only on the very first display, from the MMKV flag; sent as first_time in the window
     * events.
     */
    private boolean firstShow;
    /**
     * Claim button area; openRewardPage turns off its clicks so a claim cannot be started twice.
     */
    private LinearLayout countdownLayout;

    public static long hashKey(long m, String s) {
        return -6590970274692248205L;
    }

    public static float computeRatio(long m, int i) {
        return 0.026958406F;
    }

    public static float computeScale(double d) {
        return 0.17183948F;
    }

    
    public static boolean isAdShown(NewcomerRewardDialog dialog) {
        return dialog.adShown;
    }
    
    public static RewardConfig getRewardInfo(NewcomerRewardDialog dialog) {
        return dialog.rewardInfo;
    }
    
    public static int decrementCountdown(NewcomerRewardDialog dialog) {
        // Post-decrement, so it returns the value from before the step; the countdown runnable
        // ignores the result.
        return dialog.countdownSeconds--;
    }
    
    public static int getCountdown(NewcomerRewardDialog dialog) {
        return dialog.countdownSeconds;
    }
    
    public static void startVideoLoad(NewcomerRewardDialog dialog, float amount, String unit) {
        dialog.loadVideoThrottled(amount, unit);
    }
    
    public static boolean setAdShown(NewcomerRewardDialog dialog, boolean value) {
        return dialog.adShown = value;
    }
    
    /**
     * getContextRef, getActivityRef, getHostRef and getWeakContext all return the same inherited
     * contextRef.
     */
    public static WeakReference getContextRef(NewcomerRewardDialog dialog) {
        return dialog.contextRef;
    }
    
    public static void closeDialogFor(NewcomerRewardDialog dialog, boolean flag) {
        dialog.closeDialog(flag);
    }
    
    public static WeakReference getActivityRef(NewcomerRewardDialog dialog) {
        return dialog.contextRef;
    }
    
    public static void grantCoinsFor(NewcomerRewardDialog dialog, boolean flag, float amount, String unit) {
        dialog.grantCoins(flag, amount, unit);
    }
    
    public static WeakReference getHostRef(NewcomerRewardDialog dialog) {
        return dialog.contextRef;
    }
    
    public static WeakReference getWeakContext(NewcomerRewardDialog dialog) {
        return dialog.contextRef;
    }

    @Override
    public int getContentLayoutId() {
        // Picks the newer or older layout from the same CheckInManager switch that grantCoins uses
        // to choose the result screen.
        return CheckInManager.getInstance().useNewUi()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // A null config means the data is not ready yet, so a toast is shown and the activity
        // closes before any view is touched.
        rewardInfo = CheckInManager.getInstance().getCheckInConfig();
        computeRatio(-7800561475544420551L, -418868984);
        if (rewardInfo == null) {
            ToastUtil.showToast("数据初始化中");
            finish();
            return;
        }
        computeRatio(-1185042973944104094L, 1839753259);
        int firstReward = rewardInfo.firstReward;
        // Reads the flag with a default of true, then stores false right away, so only the first
        // display on this install counts as the first show.
        firstShow = MMKV.defaultMMKV().decodeBool(
                "is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode(
                    "is_first_show_newcomer_reward_dialog", false);
        }
        reportNpWindow(firstReward, "新人礼弹窗展示");
        // 显示金额
        String displayValue;
        String unitName;
        float displayAmount;
        computeScale(0.8184857566700784);
        // Values above 10000 are shown in the larger unit, e.g. 25000 becomes 2.5 with one
        // decimal, while exactly 10000 stays "10000" coins.
        if (firstReward > 10000) {
            displayAmount = firstReward / 10000.0f;
            displayValue = String.format(Locale.getDefault(), "%.1f", displayAmount);
            unitName = "元";
        } else {
            computeScale(0.025327812125425786);
            displayAmount = (float)firstReward;
            displayValue = String.format(Locale.getDefault(), "%d", firstReward);
            unitName = "金币";
        }
        hashKey(2729731750751641013L, "lurhrlqeiu");

        setTextView(R.id.tv_money, displayValue);
        setTextView(R.id.tv_unit, unitName);
        countdownLayout = findViewById(R.id.ll_countdown);
        // Final copies so the click lambda and countdown runnable can capture the amount and unit.
        final float capturedAmount = displayAmount;
        final String capturedUnit = unitName;
        computeScale(0.9635419500559248);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClick(firstReward, capturedAmount, capturedUnit));
        hashKey(-1563224420210145279L, "bjrdtfp");
        // The video icon shows only when the config asks for a video.
        findViewById(R.id.iv_countdown_video)
                .setVisibility(rewardInfo.isNpVideoNone() ? View.GONE : View.VISIBLE);
        // Auto mode: the countdown starts from the configured value and claims the reward when it
        // ends.
        if (rewardInfo.isAutoGetVideo) {
            countdownSeconds = rewardInfo.getNpCountdown();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    computeScale(0.86846656F);
                    // Example with a countdown of 3: the label shows 3, 2 and 1 a second apart,
                    // and on the fourth run the count is 0, so the else branch runs.
                    if (getCountdown(NewcomerRewardDialog.this) > 0 && !isAdShown(NewcomerRewardDialog.this)) {
                        setTextView(R.id.tv_countdown,
                                String.format("领取奖励(%ds)", getCountdown(NewcomerRewardDialog.this)));
                        // The runnable posts itself again one second later, forming the tick loop
                        // until the count runs out or a feed ad appears.
                        decrementCountdown(NewcomerRewardDialog.this);
                        handler.postDelayed(this, 1000L);
                    } else {
                        // Shows the remaining count clamped at 0, then starts the claim; a shown
                        // feed ad ends the loop here even with seconds left.
                        computeScale(0.71455973F);
                        setTextView(R.id.tv_countdown,
                                String.format("领取奖励(%ds)",
                                        getCountdown(NewcomerRewardDialog.this) < 0 ? 0 : getCountdown(NewcomerRewardDialog.this)));
                        startVideoLoad(NewcomerRewardDialog.this, capturedAmount, capturedUnit);
                    }
                }

                public static void noop() {}
            });
        } else {
            // Manual mode: no countdown, so the label has no number.
            hashKey(8993235825236166823L, "kwnwj");
            setTextView(R.id.tv_countdown, "领取奖励");
        }
        // 关闭按钮
        if (rewardInfo.isNpCloseBtn) {
            // closeButton stays null when the config has no close button; openRewardPage checks
            // for that.
            closeButton = findViewById(R.id.iv_close);
            computeScale(0.48461258882970404);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
            computeRatio(8114440751381284206L, -1861316828);
            // The close button is revealed two seconds later; loadVideoThrottled and onCloseClick
            // clear the handler, which cancels this if it is still pending.
            handler.postDelayed(this::showCloseButton, 2000L);
        }
        // The feed ad setup waits for the default config, which says whether to use the native
        // feed view.
        ServiceManager.getConfigService().fetchDefaultConfig(this::setupFeedAd);
        hashKey(1532703246574275164L, "atbhelg");
    }

    /** 点击领取按钮时上报并加载视频 */
    private void onRewardClick(int coins, float amount, String unit) {
        // Uses a different event name when the button is pressed after an auto countdown has run
        // out; that name comes from a Base64 literal.
        reportNpWindow(coins, rewardInfo.isAutoGetVideo && countdownSeconds <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");
        loadVideoThrottled(amount, unit);
        hashKey(2811102501308161510L, "bamij");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the dialog cannot be dismissed with it; onBackPressed is also
        // empty.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        computeScale(0.6668331662014564);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends one npWindows event with the reward, the first-show flag and the event name.
     */
    private void reportNpWindow(int coins, String eventName) {
        QfqStatistics.create("npWindows")
                .params("gold_number", coins)
                .params("first_time", firstShow)
                .params("np_event", eventName)
                .send();
        hashKey(-6528810880470707536L, "hyuxwyj");
    }

    // === 激励视频加载 ===

    private void loadRewardAd(float amount, String unit) {
        // The video type picks between the fullscreen and reward ad positions.
        boolean fullscreen = rewardInfo.isNpVideoType();
        computeScale(0.8015054072539274);
        ServiceManager.getLoginPlatform().loadVideo(
                new AdRequestBuilder(contextRef.get())
                        .setPosition(fullscreen ? "np_fullscreen" : "np_reward")
                        .setFullscreen(fullscreen)
                        .setPreload(false),
                new AdCallbacks.VideoListener() {
                    @Override
                    public void onResponse(boolean success, String adType) {
                        // Grants coins (or closes, if success is false) once the video reports
                        // back, then sends the ad type to the user service.
                        grantCoins(success, amount, unit);
                        tagText(1728877541);
                        ServiceManager.getUserService().updateUserInfo("npVideo", adType, null);
                    }

                    @Override
                    public void onVideoShow(String adType) {
                        // After the video shows, it looks up an A/B setting unless the result feed
                        // is turned off by the ad rule.
                        if (!CheckInManager.getInstance().getAdRule().resultFeedDisabled) {
                            tagText(-1377702613);
                            ServiceManager.getConfigService().fetchConfigById(
                                    NumberFormatUtils.getIntPreference((Context)getWeakContext(NewcomerRewardDialog.this).get(),
                                            "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                                    r -> showFeedAfterVideo(r));
                        }
                    }

                    private void showFeedAfterVideo(String flag) {
                        // Only destroys the award feed ad when the A/B value is not "b" and the
                        // SDK is enabled.
                        if (!"b".equals(flag) && ServiceManager.getSdkInfo().isEnabled()) {
                            tagText(1585969049);
                            ServiceManager.getVideoService().destroyAd(
                                    (Activity)getHostRef(NewcomerRewardDialog.this).get(), 
                                    "np_award_feed");
                        }
                    }

                    public static String tagText(int val) {
                        return "lbrpj";
                    }
                });
        hashKey(-7548095176713622378L, "bijp");
    }

    private void loadVideoThrottled(float amount, String unit) {
        // Clears all pending handler work, stopping the countdown loop and a pending close-button
        // reveal before the claim starts.
        handler.removeCallbacksAndMessages(null);
        // The throttle key allows one openRewardPage within 800 ms, so a tap and the countdown
        // ending together do not open two reward pages.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> openRewardPage(amount, unit), 800L);
        computeScale(0.41301333265685825);
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void onCloseClick() {
        // Stops the countdown so it cannot start a claim while the close interaction ad is
        // showing.
        handler.removeCallbacksAndMessages(null);
        hashKey(-7836282862446273790L, "wqxfi");
        // CloseListener gets this activity; dismiss is the public way to close it.
        ServiceManager.getLoginPlatform().loadInteractionAd(
                new AdRequestBuilder(contextRef.get()).setPosition("np_close_newinteraction"),
                new CloseListener(this));
        hashKey(5474986923492347680L, "wrs");
    }

    private void setupFeedAd(JSONObject nativeFeed) {
        // With feed ads turned off by the rule, adShown is reset so the countdown is never cut
        // short by a feed ad.
        if (!CheckInManager.getInstance().getAdRule().feedDisabled) {
            computeScale(0.23027363347122842);
            // The default config chooses the native feed view; otherwise the standard feed view is
            // used.
            if (nativeFeed != null && nativeFeed.optBoolean("isNativefeed")) {
                NativeAdView2 feedAdView = findViewById(R.id.qfq_native_feed);
                if (feedAdView != null) {

                    feedAdView.setListener(new AdCallbacks.InterstitialListener() {
                        @Override
                        public <T> void onAdShow(T mediaView) {
                            // A native feed ad cuts the countdown short only in auto mode.
                            if (getRewardInfo(NewcomerRewardDialog.this).isAutoGetVideo) {
                                setAdShown(NewcomerRewardDialog.this, true);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A native ad that fails is hidden so the layout does not keep an
                            // empty slot.
                            feedAdView.setVisibility(View.GONE);
                            label(1437928847443754290L);
                        }

                        public static String label(long val) {
                            return "ugip";
                        }
                        
                        public static int code(boolean val) {
                            return -2019641328;
                        }
                        
                        public static double weight(String str, String val, float f) {
                            return 0.7737281949382142;
                        }
                        
                        public static float offset(int i) {
                            return 0.015422642F;
                        }
                        
                        public static float scaleFactor(float f, int i, String s) {
                            return 0.08138472F;
                        }
                    });
                    feedAdView.layoutMainImage();
                }
            } else {
                hashKey(709656273766516685L, "incjmvth");
                FeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    // The listener that ends the countdown is attached only in auto mode; the ad
                    // is shown and loaded either way.
                    if (rewardInfo.isAutoGetVideo) {
                        feedAdView.setListener(new AdCallbacks.RewardListener() {
                            @Override
                            public void onAdShow() {
                                setAdShown(NewcomerRewardDialog.this, true);
                                stamp(-1210228944, 6385738813755963678L);
                            }

                            public static long stamp(int val, long ts) {
                                return 6938519818549100639L;
                            }
                            
                            @SuppressWarnings("unused")
                            public static boolean flag() {
                                return false;
                            }
                            
                            @SuppressWarnings("unused")
                            public static double weight(int i, boolean b, float f, String s) {
                                return 0.06441308149840785;
                            }
                            
                            public static int code(double d, boolean b, float f, boolean x) {
                                return -902829176;
                            }
                            
                            @SuppressWarnings("unused")
                            public static long token() {
                                return 5804594004500899122L;
                            }
                        });
                    }
                    computeScale(0.30849350336217096);
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            hashKey(5390459578700598396L, "vbofr");
            adShown = false;
        }
        // When no video is set, the A/B lookup runs if the result feed is allowed; otherwise a
        // video ad is preloaded or loaded by type.
        if (rewardInfo.isNpVideoNone()) {
            if (!CheckInManager.getInstance().getAdRule().resultFeedDisabled) {
                hashKey(7191452110214634755L, "ylhbhx");
                ServiceManager.getConfigService().fetchConfigById(
                        NumberFormatUtils.getIntPreference(contextRef.get(),
                                "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                        r -> onAwardShown(r));
            } else {
                computeRatio(-9052897488276397117L, -132455601);
                if (rewardInfo.isNpVideoType()) {
                    ServiceManager.getVideoService().preloadVideo(contextRef.get(), "np_fullscreen");
                } else {
                    ServiceManager.getVideoService().loadVideoAd(contextRef.get(), "np_reward");
                }
            }
        }
        hashKey(-6426717772053529084L, "jeaf");
    }

    private void onAwardShown(String flag) {
        // Same rule as in showFeedAfterVideo: skip when the value is "b" or the SDK is disabled.
        if (!"b".equals(flag) && ServiceManager.getSdkInfo().isEnabled()) {
            computeRatio(5742630421384551977L, -1052162993);
            ServiceManager.getVideoService().destroyAd(contextRef.get(), "np_award_feed");
        }
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Public entry for closing; clickedClose true skips scheduling the newcomer alarm.
     */
    public void dismiss(boolean clickedClose) {
        finishAndExit(clickedClose);
    }

    private void finishAndExit(boolean clickedClose) {
        closeDialog(clickedClose);
        hashKey(-5217637308122236847L, "siveliud");
        finish();
    }

    private void closeDialog(boolean clickedClose) {
        // The newcomer alarm is scheduled only when the close did not come from the close button.
        if (!clickedClose) {
            CheckInManager.getInstance().scheduleNewcomerAlarm();
        }
        // CheckInManager is notified each time, whatever the close reason.
        CheckInManager.getInstance().onActivityResumed(contextRef.get());
        hashKey(-1821685324379188723L, "ftaipilpsy");
    }

    private void grantCoins(boolean success, float amount, String unit) {
        // Before the result is handled, the check-in feed ad is played or destroyed according to
        // the default config.
        ServiceManager.getConfigService().fetchDefaultConfig(nativeFeed -> showCheckinFeed(nativeFeed));
        computeRatio(8831110706438757650L, -837031469);
        // A failed video skips the server call: the dialog closes with the alarm scheduled and the
        // activity finishes.
        if (success) {
            RequestBuilder.createPost(
                    ServiceManager.getExternalPlatform().getAppServiceUrl(),
                    "Home/DoFirst")
                    .request(new NetworkService.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            Intent intent;
                            if (CheckInManager.getInstance().useNewUi()) {
                                isReady();
                                // The result screen follows the same new-UI switch as the layout
                                // choice.
                                intent = new Intent((Context) getActivityRef(NewcomerRewardDialog.this).get(), 
                                        NewcomerRewardResultActivity.class);
                            } else {
                                intent = new Intent((Context) getContextRef(NewcomerRewardDialog.this).get(), 
                                        RewardResultDialog.class);
                            }
                            // The coin extra always has one decimal, e.g. 500 coins becomes
                            // "500.0".
                            intent.putExtra("coin", 
                                    String.format(Locale.getDefault(), "%.1f", amount));
                            isReady();
                            intent.putExtra("unit", unit);
                            startActivity(intent);
                            isReady();
                            // The completion event takes its gold number from the server reply,
                            // not from the displayed amount.
                            QfqStatistics.create("npWindows")
                                    .params("gold_number", data.optInt("coin"))
                                    .params("first_time", MMKV.defaultMMKV().decodeBool(
                                            "is_first_show_newcomer_reward_dialog", true))
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }

                        @Override
                        public void onError(String msg) {
                            // On a server error the alarm is scheduled; onFinish still finishes
                            // the activity.
                            closeDialogFor(NewcomerRewardDialog.this, false);
                            isReady();
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Runs after success or error, so the dialog closes once the request
                            // ends.
                            finish();
                            isReady();
                        }

                        public static boolean isReady() {
                            return true;
                        }
                    });
        } else {
            closeDialog(false);
            hashKey(4245041575648699268L, "rbvwolrd");
            finish();
        }
    }

    private void showCheckinFeed(JSONObject nativeFeed) {
        // A native feed config plays the check-in native feed; otherwise the check-in feed ad is
        // destroyed.
        if (nativeFeed != null && nativeFeed.optBoolean("isNativefeed")) {
            hashKey(1810416123988676413L, "pmofg");
            ServiceManager.getVideoService().playVideo(
                    contextRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getVideoService().destroyAd(
                    contextRef.get(), "checkin_newfeed");
        }
    }

    private void openRewardPage(float amount, String unit) {
        // Locks the claim button and hides the close button so neither can act during the claim.
        countdownLayout.setClickable(false);
        computeScale(0.13258258629140618);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        // With no video configured, the reward is granted at once as a success.
        if (rewardInfo.isNpVideoNone()) {
            hashKey(-2358527213675890530L, "lts");
            grantCoins(true, amount, unit);
        } else {
            // The reward video loads two seconds after NewcomerVideoRewardActivity opens; its
            // result goes to grantCoins.
            handler.postDelayed(() -> loadRewardAd(amount, unit), 2000L);
            Intent intent = new Intent(this, NewcomerVideoRewardActivity.class);
            // 无切换动画
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            computeRatio(7566847579559984324L, 2048504297);
            // Passes the text for the video page, e.g. 2.5 with unit 元 becomes "+2.5元".
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", amount, unit));
            startActivity(intent);
        }
    }
}
