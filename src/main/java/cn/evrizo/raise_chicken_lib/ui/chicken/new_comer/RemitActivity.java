/*
 * Runs a payout progress screen: three rows are shown and each one advances in turn, while a
 * rewarded or full-screen video ad loads alongside. initViews and init build the list, then start
 * a looping dot animation on the current row and begin loading the ad. A CountDownTimer started
 * from onResume moves the current row forward every two seconds, and the remaining time is kept so
 * that a pause and resume carry on where they stopped. When the ad finishes, the reward is claimed
 * and a result dialog is shown; checkRewardStatus then refreshes the settings and always ends by
 * finishing the activity.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;
import app.common.AppUtils;
import app.device2.AdLoader;
import app.game.AppContext;
import app.home.feed.UserCenterViewModel;
import app.player.PlayerData;
import app.splash.SplashConfigLoader;
import app.util3.AdCacheUtil;

import ads.reward.AdListener2;
import ads.reward.AdRequestUtils;
import ads.reward.AdSlotConfig;
import ads.reward.ErrorReporter;
import ads.reward.RewardDialogConfig;

import app.ads.manager.AdManager2;
import solsatra.vhjyubo1.hlx5.rewarddialog.RewardResultDialog;
import app.data.model.settings.SettingModel;
import com.solvavia.app.ui.CheckinActivity;

import annotation.ArgumentTag;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;

import com.app.main.ui.base.BaseActivity;

/**
 * The back key is swallowed both here and in onKeyDown, so the screen can only close through
 * checkRewardStatus calling finish().
 */
public class RemitActivity extends BaseActivity {
    /**
     * Loops the trailing dots on the current row; it is paused in onPause, resumed in onResume,
     * and cancelled when the countdown ends or the activity is destroyed.
     */
    private ValueAnimator animator; // 处理动画
    /**
     * Rows are indexed by stepIndex; a status of 1 is written to the current row and 2 to rows
     * already passed.
     */
    private List<RemitProcessBean> processList;
    private RemitProcessAdapter processAdapter;
    private TextView moneyText;
    private RecyclerView processView;
    private NestedScrollView scrollView;
    private CountDownTimer countDownTimer;
    /**
     * Holds the time left, so that startCountDown after a pause restarts from this value rather
     * than from six seconds; 0 means the countdown has ended, and onResume then no longer restarts
     * it.
     */
    private long countdownMillis = 6000L; // 当前倒计时剩余时间
    /**
     * Index of the row that is currently in progress; both the timer and the animator read it, and
     * only the timer's ticks increase it.
     */
    private int stepIndex = 0;
    /**
     * Set just before each timer start so that the tick which fires right at start does not
     * advance a step.
     */
    private boolean timerRunning = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_remit;
    }

    @Override
    public int getStatusBarColor() {
        // A status bar colour of 0, handed back to the base activity.
        return 0;
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        initViews();
        init();
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 空实现，不执行任何返回操作
    }

    private void initViews() {
        scrollView = findViewById(R.id.scroll_view);
        // 提现金额
        moneyText = findViewById(R.id.tv_money);
        // 进度列表
        processView = findViewById(R.id.rv_process);
        // The item decoration adds a 20dp vertical gap between rows.
        processView.setLayoutManager(new LinearLayoutManager(this));
        // 设置间距
        processView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), LinearLayout.VERTICAL, false));
        processAdapter = new RemitProcessAdapter(this);
        processView.setAdapter(processAdapter);
    }

    private void init() {
        /// 获取传递过来的金额
        if (getIntent() != null){
            String money =  getIntent().getStringExtra("money");
            if (!StringUtils.isEmpty(money)){
                moneyText.setText(money);
            }
        }
        // The list is created only if absent, and init appends three rows to it; it is called
        // once, from onPageCreated.
        if (processList == null) {
            processList = new ArrayList<>();
        }
        // 新增一条"打款申请已提交"的数据
        processList.add(new RemitProcessBean(1, "打款申请已提交", 1));
        processList.add(new RemitProcessBean(2, "申请成功，打款处理中", 0));
        processList.add(new RemitProcessBean(3, "视频过后即可到账", 0));

        if (processAdapter != null) {
            processAdapter.setItems(processList);
        }
        // 开始处理动画
        startProcessAnimation();
        // 加载激励视频广告
        loadRewardAd();
    }


    private void checkRewardStatus() {
        // Fetches fresh settings and caches them through PlayerData.setHomeSettings before this
        // screen closes; loadRewardAd reads that cache the next time it runs.
        ChickApi.getInstance().getNpSetting(new ApiCallback<PlayerData>() {
            @Override
            public void onSuccess(PlayerData data) {
                if (data != null && data.getNpsetting() != null) {
                    PlayerData.setHomeSettings(data.getNpsetting());
                    SettingModel playerSetting = data.getNpsetting();
                    // The check-in screen opens with request code 20001 only when auto-popup is
                    // on, check-in is open, its countdown is 0 and at least one check-in remains;
                    // the activity still finishes straight after.
                    if (playerSetting.isAutoEjectWindow()
                            && playerSetting.isCheckinIsOpen()
                            && playerSetting.getCheckinCountdown() == 0
                            && playerSetting.getCheckinRemain() > 0) {
                        // 弹出弹窗
                        CheckinActivity.start(RemitActivity.this, 20001);
                    }
                }

                // 更新
                UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
                // Success and failure both raise the member flag and close the screen, so every ad
                // or reward path that reaches here ends the page.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                // 更新
                UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    private void startCountDown() {
        // 6秒倒计时，每2秒回调一次
        countDownTimer = new CountDownTimer(countdownMillis, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String content = "millisUntilFinished--->" + millisUntilFinished;
                // Saved on every tick so that onPause, by cancelling the timer, leaves the
                // remaining time ready for onResume.
                countdownMillis = millisUntilFinished; // 更新当前剩余时间


                // The first tick after each start only clears the flag, so a step advances at most
                // once every two seconds after a start or resume.
                if (timerRunning) { // 跳过启动时的第一次回调
                    timerRunning = false;
                } else {
                    try {
                        // Marks the row being left as done (status 2) and writes its text back
                        // without dots, overwriting whatever dot phase the animator last set.
                        if (stepIndex >= 0 && stepIndex < processList.size()) {
                            processList.get(stepIndex)
                                    .setStatus(2);
                            int newStep = processList.get(stepIndex)
                                    .getStep();
                            if (newStep == 1) {
                                processList.get(stepIndex)
                                        .setContent("打款申请已提交");
                            } else if (newStep == 2) {
                                processList.get(stepIndex)
                                        .setContent("申请成功，打款处理中");
                            } else if (newStep == 3) {
                                processList.get(stepIndex)
                                        .setContent("视频过后即可到账");
                            }
                            if (processAdapter != null) {
                                processAdapter.notifyItemChanged(stepIndex, "更新进度");
                            }
                        }

                        // Moves to the next row and marks it as in progress; for example, with
                        // stepIndex 0 a tick finishes row 0 and makes row 1 current, and once
                        // stepIndex passes the last row the bounds checks skip both updates.
                        stepIndex++;
                        if (stepIndex >= 0 && stepIndex < processList.size()) {
                            processList.get(stepIndex)
                                    .setStatus(1);
                            if (processAdapter != null) {
                                processAdapter.notifyItemChanged(stepIndex, "更新进度");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Stopping the animator here keeps it from adding dots to the final row after it
                // has been marked done.
                if (animator != null && animator.isRunning()) {
                    animator.pause(); // 暂停
                    animator.cancel();
                    animator = null;
                }
                // 将countdownMillis设置为0
                countdownMillis = 0L;
                try {
                    // 取最后一项
                    int lastIndex = processList.size() - 1;
                    RemitProcessBean item = processList.get(lastIndex);
                    item.setContent("视频过后即可到账");
                    item.setStatus(2);
                    if (processAdapter != null) {
                        processAdapter.notifyItemChanged(lastIndex, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // timerRunning is set before start() so that the immediate first tick sees it; if start
        // throws, the flag is cleared again.
        try {
            timerRunning = true;
            countDownTimer.start();
        } catch (Exception e) {
            timerRunning = false;
            e.printStackTrace();
        }
    }

    /**
     * Called from onPause; the timer is set to null so that a new one is built on the next resume.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 加载新人的奖励
     */
    private void loadRewardAd() {
        // The cached home setting picks between the full-screen and the rewarded slot; if no
        // settings are cached yet, the rewarded slot is used.
        boolean isNpVideo = false;
        if (PlayerData.getHomeSettings() !=null){
            isNpVideo = PlayerData.getHomeSettings()
                    .isShowFullScreenVideo();
        }
        boolean finalIsNpVideo = isNpVideo;
        AdSlotConfig config = new AdSlotConfig()
                .setLabel(finalIsNpVideo ? "np_fullscreen" : "np_reward")
                .setLayoutFromFlag(finalIsNpVideo)
                .setVisible(false);
        AdManager2.loadVideoAd(this, config, new AdListener2() {
            public String videoShowId;
            @Override
            public void onResponse(boolean success, String code) {
                if (success) {
                    // The ad type code is 5 for full-screen and 4 for rewarded; the same code is
                    // used for the show count, the eCPM report and the reward request.
                    int c = finalIsNpVideo ? 5 : 4;
                    int amount = AdLoader.getShowCount(c);
                    String currentAdId = null;
                    // The id comes from onVideoShow; if the ad was never shown it stays null, and
                    // null is passed on as the ad id.
                    if (videoShowId !=null){
                        currentAdId = QfqAESUtil.encrypt(videoShowId);
                    }
                    AppUtils.reportEcpm(code, amount, c, currentAdId);
                    // 提交奖励
                    requestReward(code, amount, c, currentAdId);
                } else {
                    ToastUtils.showShort("加载失败,请稍后重试");
                    checkRewardStatus();
                }

                // For users whose splash label is npVideo, the code and the raw (unencrypted) show
                // id are written back whether the ad succeeded or not.
                if ("npVideo".equals(SplashConfigLoader.getUserLabel())){
                    // 回写
                    ChickApi.getInstance().setMemberFlag(code,videoShowId);
                }
            }

            @Override
            public void onVideoSkip() {
                // Passes this same listener to fetchAd after a skip.
                AdRequestUtils.fetchAd(this);
            }

            @Override
            public void onVideoShow(String adId) {
                // Kept for onResponse, and a feed ad is cached under the same np_award_feed code
                // that the reward dialog uses.
                videoShowId = adId;
                // 缓存feed
                AdCacheUtil.loadFeedAd(RemitActivity.this,"np_award_feed");
            }
        });
    }

    private void requestReward(String code, int amount, int type, String adId) {
        ChickApi.getInstance().doNewComerFirst(code, amount, type, adId, new ApiCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean data) {
                // The boost flag is set on every successful response, even when the body is null.
                AppContext.getInstance().boostEnabled.setValue(true);

                if (data != null) {
                    // Locale.ENGLISH keeps the decimal point as a dot whatever the device locale
                    // is; for example, an npMoney of 0.3 is shown as "0.30".
                    RewardDialogConfig config = new RewardDialogConfig()
                            .setTitle("新人奖励")
                            .setAdCode("np_award_feed")
                            .setTime(3)
                            // 设置红包数量,使用Locale.ENGLISH格式化,保留2位小数
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", data.getNpMoney()))
                            .setRewardUnit("元")
                            .setNoCache(true);
                    // The progress list is hidden while the reward dialog is open; the screen
                    // closes only after the dialog's reporter callback runs checkRewardStatus.
                    scrollView.setVisibility(View.GONE);
                    RewardResultDialog.openFrom(RemitActivity.this, config, "newcomer_rewarad_success", new ErrorReporter() {
                        @Override
                        public void report(String msg) {
                            checkRewardStatus();
                        }
                    });
                } else {
                    checkRewardStatus();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // 显示失败信息
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                checkRewardStatus();
            }
        });
    }

    private void startProcessAnimation() {
        // 创建一个从1到4的整数动画
        animator = ValueAnimator.ofInt(1, 2, 3, 4);
        animator.setDuration(750); // 动画持续时间
        // 设置动画无限重复
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // 使用线性插值器
        animator.setInterpolator(new LinearInterpolator());
        // 添加动画更新监听器
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                try {
                    // Only the row at stepIndex is rewritten, so dots appear only on the current
                    // row; a row whose step is not 1, 2 or 3 keeps its text.
                    switch (value % 3) {
                        case 0: {
                            RemitProcessBean item = processList.get(stepIndex);
                            if (item.getStep() == 1) {
                                item.setContent("打款申请已提交...");
                            } else if (item.getStep() == 2) {
                                item.setContent("申请成功，打款处理中...");
                            } else if (item.getStep() == 3) {
                                item.setContent("视频过后即可到账...");
                            }
                        }
                        break;
                        case 1: {
                            RemitProcessBean item = processList.get(stepIndex);
                            if (item.getStep() == 1) {
                                item.setContent("打款申请已提交.");
                            } else if (item.getStep() == 2) {
                                item.setContent("申请成功，打款处理中.");
                            } else if (item.getStep() == 3) {
                                item.setContent("视频过后即可到账.");
                            }
                        }
                        break;
                        case 2: {
                            RemitProcessBean item = processList.get(stepIndex);
                            if (item.getStep() == 1) {
                                item.setContent("打款申请已提交..");
                            } else if (item.getStep() == 2) {
                                item.setContent("申请成功，打款处理中..");
                            } else if (item.getStep() == 3) {
                                item.setContent("视频过后即可到账..");
                            }
                        }
                        break;
                    }
                    if (processAdapter != null) {
                        // 通知适配器某个位置的数据已经发生变化，并传递了一个可选参数 payload，用于标识变化的类型
                        processAdapter.notifyItemChanged(stepIndex, "更新内容");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        animator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the animator is released here; the timer has already been cancelled in onPause.
        if (animator != null) {
            if (animator.isRunning()) {
                animator.pause(); // 暂停
                animator.cancel();
            }
            animator = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the default handling, so the activity stays
        // open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 返回true表示事件已处理，不执行系统默认行为
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling keeps ticks from updating rows while the page is in the background; the
        // remaining time is kept in countdownMillis.
        cancelCountDown();
        if (animator != null) {
            if (animator.isRunning()) {
                animator.pause(); // 暂停
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the countdown on each resume while time remains; once onFinish has set it to 0,
        // it is not started again.
        if (countdownMillis > 0L) {
            startCountDown();
        }
        if (animator != null) {
            // Resumes an animator paused in onPause; once the animator has been cancelled and set
            // to null, this is skipped.
            animator.resume();
        }
    }

}
