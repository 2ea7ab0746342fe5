/*
 * Shows a newcomer reward page that reads an amount from the launching intent, displays it, loads
 * a native ad and keeps the double-reward button pulsing. A countdown starting at 8000 ms reveals
 * the close button for its last five seconds and taps the double button when it ends. The double
 * path opens RemitActivity with twice the amount. The close path requests the newcomer reward,
 * shows a reward dialog, then loads settings, may open check-in, and finishes. The timer callbacks
 * and the lifecycle methods share countdownMillis and closing, so a pause followed by a resume
 * continues from the time left instead of starting over.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import solsatra.vhjyubo1.hlx5.rewarddialog.RewardResultDialog;
import com.solvavia.app.ui.CheckinActivity;
import app.data.model.settings.SettingModel;
import app.sdk.core.widget.NativeAdView2;

import app.game.AppContext;

import annotation.ArgumentTag;

import app.player.PlayerData;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;

import ads.reward.RewardDialogConfig;
import ads.reward.ErrorReporter;

import app.home.feed.UserCenterViewModel;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

public class NewComerActivity extends BaseActivity{
    private ImageView closeButton;
    private TextView moneyText;
    private TextView timeText;
    private LinearLayout doubleLayout;
    private NestedScrollView scrollView;
    public static String toggleLoading(boolean show) {
        return "xneiac";
    }

    public static String traceEvent(long seed, long mask, double threshold) { return "rpnpnlpk"; }

    public static void recordMetric(float low, double high) {}

    private NativeAdView2 adView;
    /**
     * Amount read once from the intent in onPageCreated; it is shown as is and doubled when passed
     * to RemitActivity.
     */
    private double chickNpMoney;
    /**
     * Non-null only while a countdown is running; cancelCountDown resets it to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown time, updated on every tick so onResume can restart the timer from where
     * onPause stopped it.
     */
    private long countdownMillis = 8000;
    /**
     * Set once the close button is tapped so that a later onResume does not start a new countdown
     * whose onFinish would also tap the double button.
     */
    private boolean closing = false;

    @Override

    public int getContentLayoutId() {
        return R.layout.activity_new_comer;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * The empty override and the back-key handling in onKeyDown together keep the back key from
     * leaving the page. Only the double button, the close button or the end of the countdown can
     * leave it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        if (getIntent() != null) {
            traceEvent(-8900787174431597492L, -1417004748216450225L, 0.8576643517707814);
            // If the extra is missing the default is 0, so the page shows 0.0 and RemitActivity
            // receives 0.00.
            chickNpMoney = getIntent().getDoubleExtra("chick_np_money", 0);
        }
        initViews();
        toggleLoading(true);
        bindListeners();
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        traceEvent(1573709311645388395L, -4492730026029841512L, 0.3695456890225308);
        moneyText = findViewById(R.id.tv_money);
        timeText = findViewById(R.id.tv_time);
        doubleLayout = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);
        //广告
        adView = findViewById(R.id.native_feed_ad);
        recordMetric(0.4451453F, 0.7454369408855969);
        // Native ad is requested while the views are set up, so it can load during the countdown.
        adView.tryLoad();

        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        //允许重复
        scaleAnim.setRepeatCount(Animation.INFINITE);
        // REVERSE combined with INFINITE makes the button grow and shrink back on every cycle, so
        // it keeps pulsing for the life of the page.
        scaleAnim.setRepeatMode(Animation.REVERSE);
        doubleLayout.setAnimation(scaleAnim);
        recordMetric(0.78783834F, 0.5979854325970784);
        // Concatenation uses Java's double formatting, so 1.5 shows as 1.5 and not as 1.50.
        moneyText.setText(chickNpMoney + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordMetric(0.041092813F, 0.7925661238992363);
        // Stops the timer so its callbacks cannot touch views or start RemitActivity after the
        // page is destroyed.
        cancelCountDown();
    }

    @Override
    public void onPause() {
        super.onPause();
        traceEvent(5890839526336259325L, 6151697321252265583L, 0.16464292999495167);
        // Cancelling here leaves countdownMillis at the last tick's value; for example, pausing
        // with 3200 ms left makes onResume start a new 3200 ms timer.
        cancelCountDown();
    }

    /**
     * 点叉也领取一次奖励
     */
    private void onCloseRequested() {
        cancelCountDown();
        // Set before the request goes out, so a resume while the reward call or dialog is pending
        // does not restart the timer.
        closing = true;
        // The close path sends all four request parameters as null.
        requestReward(null, null, null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the first start (8000 ms) and every resume after a pause, and is skipped once
        // closing is set.
        if (countdownMillis > 0 && !closing) {
            toggleLoading(false);
            startCountDown();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //do noting
            return true;
        }

        toggleLoading(false);
        return super.onKeyDown(keyCode, event);
    }

    private void startCountDown() {
        // Ticks once per second from the remaining time, not from 8000, so resumed timers do not
        // run longer than the time that was left.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                verifyTick(0.4859567986065576, true, "riqbjq", 0.55662876F);
                // Integer division rounds down, so adding one shows the second in progress: 4999
                // ms left gives 4 + 1, shown as （5s）.
                if (timeText != null) {
                    //显示倒计时[e.g 5,4,3,2,1]
                    timeText.setText("（" + (millisUntilFinished / 1000 + 1) + "s）");
                }
                //最后5s浮现出关闭
                if (millisUntilFinished <= 5000) {
                    checkTick(false, -910852960, 0.82865584F, 0.40775722F);
                    // The visibility check means setVisibility runs only on the first tick at or
                    // below 5000 ms, which is 3 s into a fresh countdown.
                    if (closeButton != null && closeButton.getVisibility() != View.VISIBLE) {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                }
                verifyTick(0.6351808770019305, true, "qbbexav", 0.261414F);
            }



            public void onFinish() {
                //倒计时倒数完成之后调点击领取按钮
                if (doubleLayout != null) {
                    checkTick(true, 1141504377, 0.7601458F, 0.09433097F);
                    // Simulates a user tap, so the countdown ending takes the same double-reward
                    // path as a real tap.
                    doubleLayout.performClick();

                }
            }

            public static boolean checkTick(boolean flag, int code, float start, float end) {
                return true;
            }

            public static boolean verifyTick(double rate, boolean flag, String tag, float weight) {
                return true;
            }
        };
        // A failure to start is only printed; the page then stays without a countdown until the
        // user taps a button.
        try {
            traceEvent(8949001301499885866L, 1164158186657676980L, 0.08379647045407079);
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordMetric(0.46640688F, 0.38485206704064934);
    }
    private void cancelCountDown() {
        // The null check and reset make repeat calls harmless, which matters because pause,
        // destroy, close and the double path all call this.
        if (countDownTimer != null) {
            traceEvent(-8101593112153105190L, 2510681839728408264L, 0.732100861554262);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void bindListeners() {
        // Both the user tap and the countdown's performClick lead here.
        QfqFunctionUtil.setClickEvent(doubleLayout, () -> {
            goToRemit();
        });
        traceEvent(5356297794221721162L, -4943148623375930651L, 0.9865329953886084);
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseRequested();
        });
        traceEvent(5199428933541116458L, 1965926278845430336L, 0.8737589419296958);
    }

    private void goToRemit() {
        // Cancelled first so that the countdown cannot fire a second click on the double button
        // after RemitActivity has been started.
        cancelCountDown();
        recordMetric(0.48095387F, 0.8760880481185485);
        Intent intent = new Intent(this, RemitActivity.class);
        // Doubles using BigDecimal and rounds half up to two places; 1.5 becomes 3.00, and
        // toPlainString keeps the trailing zeros and avoids exponent notation.
        intent.putExtra("money", new BigDecimal(chickNpMoney).multiply(new BigDecimal(2)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        startActivity(intent);
        toggleLoading(false);
        // Finishing here removes this page from the back stack, so returning from RemitActivity
        // does not land on it again.
        finish();
    }

    private void requestReward(String v_point,
                               Integer recallOrderId,
                               Integer recallFrom,
                               String orderId) {
        ChickApi.getInstance().doNewComerFirst(v_point, recallOrderId, recallFrom, orderId, new ApiCallback<NewComerResultBean>() {


            @Override
            public void onSuccess(NewComerResultBean data) {
                // Set on every success, even when the returned data is null.
                AppContext.getInstance().boostEnabled.setValue(true);
                sampleWeight(-401093003, "gahwtaxvmr");
                if (data != null) {
                    // Dialog config for the reward; Locale.ENGLISH keeps a dot as the decimal
                    // separator for the two-decimal amount on any device locale.
                    RewardDialogConfig config = new RewardDialogConfig()
                            .setTitle("新人奖励")
                            .setAdCode("np_award_feed")
                            .setTime(3)
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", data.getNpMoney()))
                            .setRewardUnit("元")
                            .setNoCache(true);
                    sampleRatio();
                    sampleDelay(0.0566720629354307, 0.41954595F, "befhjlpbxk", "skets");
                    // Hides the page content so that only the dialog is shown while it is open.
                    scrollView.setVisibility(View.GONE);
                    sampleDelay(0.4380239715481302, 0.7915834F, "rncedb", "xylvnas");
                    // Any status the dialog reports leads to fetchSettingsAndFinish, so the page
                    // closes however the dialog ends.
                    RewardResultDialog.openFrom(NewComerActivity.this, config,
                            "newcomer_rewarad_success",
                            new ErrorReporter() {
                                @Override
                                public void report(String status) {
                                    statusLabel(-8927884526104414357L, 0.09176737F, true);
                                    fetchSettingsAndFinish();//弹卷
                                }

                                public static int statusCode(float weight, String tag, boolean flag) {
                                    return 954990165;
                                }

                                public static String statusTag(double rate) {
                                    return "jsnfqbo";
                                }

                                public static String statusLabel(long seed, float weight, boolean flag) {
                                    return "qqpwfcx";
                                }

                                public static float statusScore(String tag, double rate, String label) {
                                    return 0.775525F;
                                }
                            });
                    sampleRatio();
                } else {
                    // With no result data there is no dialog, and the page moves straight on to
                    // loading settings and closing.
                    fetchSettingsAndFinish();//弹卷
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A toast is shown only when the server sends a message; either way the page still
                // loads settings and finishes.
                if (!StringUtils.isEmpty(msg)) {
                    sampleWeight(520321024, "ygchecfj");
                    ToastUtils.showShort(msg);
                }
                fetchSettingsAndFinish();//弹卷
            }

            public static double sampleDelay(double rate, float weight, String tag, String label) {
                return 0.47346497217426853;
            }

            public static double sampleWeight(int code, String tag) {
                return 0.35922332760977627;
            }

            public static double sampleRatio() {
                return 0.5712588878630869;
            }
        });
        recordMetric(0.26394975F, 0.42447746401773934);
    }

    //跳转后拉取首页详情
    private void fetchSettingsAndFinish() {
        // Reached from every outcome of the reward request, so this is the one place the close
        // path leaves the page.
        ChickApi.getInstance().getNpSetting(new ApiCallback<PlayerData>() {

            @Override
            public void onSuccess(PlayerData data) {
                // Settings are stored and check-in is considered only when both the response and
                // its setting object are present; otherwise the page just finishes.
                if (data != null && data.getNpsetting() != null) {
                    settingScore("vuvxckivc", "plgwohlxs", 0.9069801652747906, 0.34666531179801174);
                    PlayerData.setHomeSettings(data.getNpsetting());
                    SettingModel npSetting = data.getNpsetting();
                    //自动弹签到卷逻辑
                    if (npSetting.isAutoEjectWindow()
                        &&npSetting.isCheckinIsOpen()
                        &&npSetting.getCheckinCountdown() == 0
                        &&npSetting.getCheckinRemain() > 0){
                        settingCode(0.051383674F);
                        // Check-in opens only when automatic pop-up is on, check-in is open, its
                        // countdown is exactly 0 and at least one check-in remains. It starts with
                        // request code 20001 just before this page finishes.
                        CheckinActivity.start(NewComerActivity.this,20001);
                    }
                }
                settingCode(0.9708072F);
                // The member flag is set on both success and error, so observers are told either
                // way.
                UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
                // The guard stops finish from being called again on a page that is already
                // closing.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    settingRatio(0.87678105F, -1963448989, "cxcq", 317367623);
                    ToastUtils.showShort(msg);
                }
                // On error, settings are not stored and check-in is not opened, but the flag and
                // finish steps match the success path.
                UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
                settingScore("jfig", "xrhrjsr", 0.8888396016248035, 0.8798776451678474);
                if (!isFinishing()) {
                    finish();
                }
            }

            public static int settingCode(float weight) {
                return -2056729968;
            }

            public static float settingScore(String tag, String label, double rate, double limit) {
                return 0.66999096F;
            }

            public static int settingFlags(boolean first, boolean second) {
                return 810918722;
            }

            public static double settingWeight(String tag, float weight, String label) {
                return 0.6353231699483778;
            }

            public static float settingRatio(float weight, int code, String tag, int count) {
                return 0.9432692F;
            }
        });
        // Runs as soon as the request is sent, before either callback has run.
        toggleLoading(false);
    }

}
