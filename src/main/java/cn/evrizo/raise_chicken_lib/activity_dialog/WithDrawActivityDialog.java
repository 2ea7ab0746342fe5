/*
 * Shows a dialog-styled withdrawal screen that builds up to three selectable withdrawal options
 * from a server list, the user's coin count and a balance weight, and lets the user cash one of
 * them out. onPageCreated binds views, wires clicks, and starts loading the mission remaining
 * count and the withdrawal list. The list callback fills the options, picks the default selection,
 * refreshes the action buttons through updateItemState and starts observing wallet changes. Every
 * visibility change is staged on one ConstraintSet cloned from the content layout and then applied
 * back to it. A withdrawal may first need an account bind, a rewarded video or a captcha; success
 * opens the success screen and finishes this one.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.decoration.MGridDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ads.manager.AdManager2;
import app.client.main.core.LoginManager;
import com.velnelin.app.bean.ApiResponse;
import com.velnelin.app.bean.RewardHome;
import app.sdk.core.widget.NativeAdView2;

import app.game.AppContext;

import app.chick.api.ChickApi;
import app.chick.api.ApiCallback;

import callback.ResultCallback;

import app.wxshare.LiveFlag;
import app.wxshare.WeChatApi;

import ads.reward.AdRequestUtils;
import ads.reward.AdListener2;

import app.home.feed.UserCenterViewModel;

import app.util3.ToastUtil;

import app.reward.RewardManager;
import app.reward.LoginSettings;
import app.reward.AdSettings;

import app.device2.AdLoader;

import app.common.AppUtils;

import app.platform.sdk.ServiceManager;

import ads.dialog.CaptchaActivity;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

public class WithDrawActivityDialog extends BaseActivity {
    private ImageView closeIcon, balanceTips;
    private TextView moneyView, ruleText, emptyText, unitText;
    private LinearLayout wechatLayout, balanceLayout;
    private NativeAdView2 nativeAd;
    private RecyclerView recyclerView;

    /**
     * Options shown in the grid, in the order loadWithdrawList builds them; the same list instance
     * is cleared and refilled on each reload.
     */
    private List<WithDrawItemBean> items;
    private WithDrawAdapter adapter;
    /**
     * Kind of option selected by default in the latest load: 1 for the timed option, 2 for the
     * coin option, 3 for the balance option, 0 when none was added. Its value sets the priority,
     * so only the first kind present becomes selected.
     */
    private int awardType = 0;

    /**
     * Cloned from contentLayout in bindViews; visibility changes staged here take effect only when
     * applyTo is called.
     */
    private ConstraintSet constraintSet;
    private CountDownTimer drawTimer;
    /**
     * timerRunning stops a second countdown from starting; timerFinished stays true after the
     * timed option expires, so later loads leave that option out.
     */
    private boolean timerRunning = false;
    private boolean timerFinished = false;
    /**
     * Coin count read when the coin option was built; observeCoin compares each wallet update
     * against this snapshot.
     */
    private int coin;
    /**
     * Balance weight from the list response; it is shown divided by ten and compared with the
     * balance option's award weight.
     */
    private double weight;
    /**
     * Copied from the launch extra and passed on to the success screen; when true, closing without
     * withdrawing clears feedReady.
     */
    private boolean updateTimer;
    /**
     * remainCount comes from the first mission of type 1; selectedIndex is the selected grid
     * position, and -1 means nothing is selected.
     */
    private int remainCount, selectedIndex;
    private boolean setupPending = false;
    private ConstraintLayout contentLayout;

    private LottieAnimationView fingerAnim;
    /**
     * True while a chicken reward request is in flight, so repeated draw taps only show the
     * loading dialog again.
     */
    private boolean coinLoading = false;
    private CoinLoadDialogFragment coinLoadDialog;
    private WithdrawFailDialogFragment failDialog;
    /**
     * Set once a close-time full-screen video has been requested, so repeated close taps do not
     * load another one.
     */
    private boolean reportPending = false;
    private WithDrawRuleDialogFragment ruleDialog;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dialog_with_draw;
    }

    @Override
    public void onPageCreated(@Nullable @annotation.ArgumentTag Bundle savedInstanceState) {
        // The extra is read before init, so the flag is already set before any path can forward it
        // or clear feedReady.
        if (getIntent() != null) {
            updateTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        bindViews();
        setClickListeners();
        init();
        // When the mission is already complete, feedReady is raised on entry, which is the same
        // value a successful withdrawal sets.
        if (AppContext.getInstance().isMissionComplete()) {
            AppContext.getInstance().feedReady.setValue(true);
        }
        // Only an unbound user needs the bind observer; any exception from reading user info is
        // caught and printed, so the screen still opens.
        try {
            if (!UserCenterViewModel.getInstance().getUserInfo().isWechatBound()) {
                observeWechatBind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty so the system back action does not close the screen; onKeyDown also consumes the
     * back key.
     */
    @Override
    public void onBackPressed() {
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeIcon = findViewById(R.id.iv_close);
        moneyView = findViewById(R.id.tv_money);
        ruleText = findViewById(R.id.tv_withdraw_rule);
        recyclerView = findViewById(R.id.rv_withdraw);
        balanceTips = findViewById(R.id.iv_balance_tips);
        wechatLayout = findViewById(R.id.ll_wechat_withdraw);
        balanceLayout = findViewById(R.id.ll_balance);
        fingerAnim = findViewById(R.id.lottie_finger);
        nativeAd = findViewById(R.id.native_feed_ad);
        emptyText = findViewById(R.id.tv_empty);
        unitText = findViewById(R.id.tv_unit);
        // Cloning here, before init starts any load, gives every later setVisibility a base that
        // matches the inflated layout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        // Starts loading the native ad as soon as its view is found.
        nativeAd.tryLoad();
    }

    private void init() {
        // Two-column grid with 12dp gaps between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(WithDrawActivityDialog.this, 2));
        recyclerView.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12), 2, false));
        adapter = new WithDrawAdapter(WithDrawActivityDialog.this, new WithDrawAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Deselects the old cell and selects the new one, sending change payloads so the
                // adapter can update just those two cells. It then refreshes the buttons for the
                // new choice.
                if (items != null) {
                    items.get(selectedIndex).setSelect(false);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "取消选中");
                    }
                    items.get(position).setSelect(true);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position, "选中");
                    }
                    selectedIndex = position;
                    updateItemState(selectedIndex);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The remaining count is read synchronously from cached index data, while the list arrives
        // later through an async callback.
        loadRemainCount();
        loadWithdrawList();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(ruleText, () -> onRuleClick());
        QfqFunctionUtil.setClickEvent(wechatLayout, () -> onWechatClick());
        QfqFunctionUtil.setClickEvent(balanceLayout, () -> onDrawClick());
    }

    private void loadRemainCount() {
        // Takes the remain value of the first mission of type 1. If the index data, its mission
        // list or such a mission is missing, remainCount keeps its previous value, which is zero
        // on first load.
        IndexData indexData = AppContext.getInstance().getIndexData();
        if (indexData != null) {
            if (indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
                for (IndexMissionData item : indexData.getIndexMissionDataList()) {
                    if (item.getType() == 1) {
                        remainCount = item.getRemain();
                        break;
                    }
                }
            }
        }
    }

    private void onDrawClick() {
        // With no draws left it only shows a toast; otherwise it shows the loading dialog and
        // requests a reward.
        if (remainCount <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        showCoinLoading();
    }

    private void onWechatClick() {
        // A bound user withdraws at once, or first watches a rewarded video when the withdraw-now
        // setting is on. An unbound user is sent to bind, and the observer registered in
        // onPageCreated withdraws once LiveFlag reports true.
        if (UserCenterViewModel.getInstance().getUserInfo().isWechatBound()) {
            if (AdSettings.getInstance().isWithdrawNow()) {
                requestWithdrawReward();
            } else {
                withdrawSelected();
            }
        } else {
            bindWechat();
        }
    }

    private void onCloseClick() {
        // The isFirst flag defaults to true, so the first close stored in MMKV finishes directly
        // and flips the flag. Later closes may first play a full-screen video, and that video's
        // callback finishes the screen.
        boolean isFirst = MMKV.defaultMMKV().decodeBool("isFirst", true);
        if (isFirst) {
            MMKV.defaultMMKV().encode("isFirst", false);
            resetWalletFlag();
            finish();
        } else {
            if (AdSettings.getInstance().isAfterWithdrawWindowClosed()) {
                loadRewardAd("chicken_wdpopup_fullscreen");
            } else {
                resetWalletFlag();
                finish();
            }
        }
    }

    private void onRuleClick() {
        // The rule dialog is created once and reused; the checks keep it from being shown twice or
        // after the fragment manager is destroyed.
        if (ruleDialog == null) {
            ruleDialog = new WithDrawRuleDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!ruleDialog.isAdded()) {
                ruleDialog.show(getSupportFragmentManager(), "withdraw_rule");
            }
        }
    }

    private void loadWithdrawList() {
        ChickApi.getInstance().getWithdrawList(new ApiCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean data) {
                // Each load starts with no selection and an empty option list, then rebuilds the
                // options in priority order: timed, coin, balance.
                awardType = 0;
                selectedIndex = -1;
                if (items == null) {
                    items = new ArrayList<>();
                }
                items.clear();
                if (data != null) {
                    boolean needRefreshTimer = false;
                    //判断是否需要开启定时器,并给定时器初始化提现内容
                    if (!timerFinished) {
                        if (data.getAdditional() != null && data.getAdditional().getPerwithdraw() != null) {
                            // The timed option is added only while it has remains left and the
                            // timer has not already expired; it is always selected and wins over
                            // the other kinds.
                            if (data.getAdditional().getPerwithdraw().getRemain() > 0) {
                                awardType = 1;
                                WithDrawItemBean item = new WithDrawItemBean();
                                item.setType(1);
                                item.setMinCoin(data.getAdditional().getPerwithdraw().getCoin());
                                if (data.getAdditional().getPerwithdraw().getAdditional() != null) {
                                    item.setRemainTimeSeconds(data.getAdditional().getPerwithdraw().getAdditional().getEndseconds());
                                    item.setFlag(data.getAdditional().getPerwithdraw().getAdditional().getFlag());
                                }
                                item.setSelect(true);
                                items.add(item);
                                if (item.isSelect()) {
                                    selectedIndex = items.size() - 1;
                                }
                                // A positive remaining time marks the countdown to start after the
                                // adapter receives the list.
                                if (item.getRemainTimeSeconds() > 0) {
                                    needRefreshTimer = true;
                                }
                            }
                        }
                    }
                    //取金币
                    int minCoin = 0;
                    String flag = null;
                    // Uses the first list entry with remains left; for example, entries with
                    // remain 0 and then 2 take the second entry's coin and flag.
                    if (data.getList() != null) {
                        for (WithDrawListBean.ListBean item : data.getList()) {
                            if (item.getRemain() > 0) {
                                minCoin = item.getCoin();
                                if (item.getAdditional() != null) {
                                    flag = item.getAdditional().getFlag();
                                }
                                break;
                            }
                        }
                    }
                    // The coin option needs both a positive coin threshold and a non-empty flag,
                    // because the flag is sent with its withdrawal request.
                    if (minCoin > 0 && !StringUtils.isEmpty(flag)) {
                        WithDrawItemBean item = new WithDrawItemBean();
                        item.setMinCoin(minCoin);
                        coin = UserCenterViewModel.getInstance().getCoin();
                        item.setCurrentCoin(coin);
                        item.setFlag(flag);
                        item.setType(2);
                        // The coin option is selected only when no timed option was added.
                        if (awardType != 1) {
                            item.setSelect(true);
                            awardType = 2;
                        }
                        items.add(item);
                        if (item.isSelect()) {
                            selectedIndex = items.size() - 1;
                        }
                    }
                    if (data.getAdditional() != null) {
                        //余额
                        weight = data.getAdditional().getWeight();
                        // When isaward is false, no balance option is added, the money text shows
                        // a withdrawn message and the unit label is hidden.
                        boolean isAwarded = data.getAdditional().isIsaward();
                        if (isAwarded) {
                            int count = data.getAdditional().getAwardweight();
                            WithDrawItemBean item = new WithDrawItemBean();
                            item.setMinCoin(data.getAdditional().getCoin());
                            item.setAwardWeight(count);
                            item.setFlag("chickdraw");
                            item.setType(3);
                            // The balance option is selected only when neither earlier kind was
                            // added.
                            if (awardType != 1 && awardType != 2) {
                                item.setSelect(true);
                                awardType = 3;
                            }
                            items.add(item);
                            if (item.isSelect()) {
                                selectedIndex = items.size() - 1;
                            }
                            // The money shown is the smaller of weight and award weight, divided
                            // by ten to two places with half-up rounding. For example, weight 57
                            // with award weight 100 gives 5.70, and weight 120 with award weight
                            // 100 gives 10.00.
                            if (weight > 0) {
                                String val = "0.00";
                                if (weight > data.getAdditional().getAwardweight()) {
                                    val = new BigDecimal(data.getAdditional().getAwardweight()).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                } else {
                                    val = new BigDecimal(weight).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                }
                                if (!StringUtils.isEmpty(val)) {
                                    moneyView.setText(val + "");
                                }
                            } else {
                                moneyView.setText("0.00");
                            }
                        } else {
                            moneyView.setText("已提现");
                            if (constraintSet != null) {
                                constraintSet.setVisibility(unitText.getId(), View.INVISIBLE);
                                constraintSet.applyTo(contentLayout);
                            }
                        }
                    }
                    if (adapter != null) {
                        adapter.setItems(items);
                    }
                    // The buttons are refreshed only when some option was selected; otherwise they
                    // keep their current state.
                    if (selectedIndex != -1) {
                        updateItemState(selectedIndex);
                    }
                    // Started after setItems so the first tick works on the new list;
                    // startDrawTimer ignores the call while a countdown is already running.
                    if (needRefreshTimer) {
                        startDrawTimer();
                    }
                    //监听钱变化
                    observeCoin();

                    // The empty text shows only when no option was built; it is applied together
                    // with anything else staged above.
                    if (items != null && items.size() > 0) {
                        constraintSet.setVisibility(emptyText.getId(), View.INVISIBLE);
                    } else {
                        constraintSet.setVisibility(emptyText.getId(), View.VISIBLE);
                    }
                    constraintSet.applyTo(contentLayout);
                }
            }

            // Errors are ignored, leaving the grid and the money text as they were.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Stages button visibility for the option at position. The wechat button shows for a timed
     * option, for a coin option whose current coin reaches its minimum, and for a balance option
     * whose weight reaches its award weight; otherwise the balance button and tips show. For
     * example, a coin option with 800 coins and a minimum of 1000 shows the balance button.
     */
    private void updateItemState(int position) {
        if (items != null) {
            WithDrawItemBean item = items.get(position);
            if (item.getType() == 1) {
                constraintSet.setVisibility(wechatLayout.getId(), View.VISIBLE);
                constraintSet.setVisibility(balanceTips.getId(), View.INVISIBLE);
                constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                animateBalance(true);
            } else if (item.getType() == 2) {
                if (item.getCurrentCoin() >= item.getMinCoin()) {
                    constraintSet.setVisibility(wechatLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTips.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    animateBalance(true);
                } else {
                    constraintSet.setVisibility(wechatLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTips.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    animateBalance(false);
                }
            } else if (item.getType() == 3) {
                if (weight >= item.getAwardWeight()) {
                    constraintSet.setVisibility(wechatLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTips.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    animateBalance(true);
                } else {
                    constraintSet.setVisibility(wechatLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTips.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    animateBalance(false);
                }
            }
        }
        constraintSet.applyTo(contentLayout);
    }

    private void observeCoin() {
        // Runs on each wallet update while this activity is alive. When the wallet coin differs
        // from the load-time snapshot, every coin option takes the new count and the selected
        // option's buttons are re-evaluated, since the coin may now cross the minimum.
        UserCenterViewModel.getInstance().observeWallet(this, new Observer<ApiResponse<RewardHome>>() {
            @Override
            public void onChanged(ApiResponse<RewardHome> rewardHomeApiResponse) {
                if (rewardHomeApiResponse != null) {
                    // Any exception while reading the update is caught and printed rather than
                    // propagated.
                    try {
                        if (rewardHomeApiResponse.ext != null) {
                            if (rewardHomeApiResponse.ext.getCoin() != coin) {
                                if (items != null) {
                                    for (int i = 0; i < items.size(); i++) {
                                        WithDrawItemBean item = items.get(i);
                                        if (item.getType() == 2) {
                                            item.setCurrentCoin(rewardHomeApiResponse.ext.getCoin());
                                            if (adapter != null) {
                                                adapter.notifyItemChanged(i, "金币更新");
                                            }
                                        }
                                    }
                                    // The bounds check skips the refresh while nothing is
                                    // selected.
                                    if (selectedIndex >= 0 && selectedIndex < items.size()) {
                                        updateItemState(selectedIndex);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void animateBalance(boolean check) {
        // A fresh pulsing animation is built on each call, from the scale resource, repeating
        // forever and reversing every 500 ms.
        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setDuration(500);
        // Only one of the two buttons pulses at a time; the getAnimation check avoids restarting a
        // pulse that is already running on the target button.
        if (check) {
            balanceLayout.clearAnimation();
            if (wechatLayout.getAnimation() == null) {
                wechatLayout.startAnimation(scaleAnim);
            }
        } else {
            wechatLayout.clearAnimation();
            if (balanceLayout.getAnimation() == null) {
                balanceLayout.startAnimation(scaleAnim);
            }
        }
    }

    private void observeWechatBind() {
        LiveFlag.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNowLogged) {
                String msg = "微信绑定回调--->" + isNowLogged;
                // A null or false value is ignored; true starts a withdrawal of the current
                // selection.
                if (isNowLogged != null && isNowLogged) {
                    withdrawSelected();
                }
            }
        });
    }

    private void bindWechat() {
        Context context = getApplicationContext();
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        // Without an app id or an API object, the bind stops, LiveFlag is disabled and a
        // statistics event records the reason.
        if (TextUtils.isEmpty(appId)) {
            ToastUtil.showShortToast(context, "请联系客服绑定微信APPId");
            LiveFlag.getInstance().setEnabled(false);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            return;
        }
        if (WeChatApi.getApi(context, appId) == null) {
            LiveFlag.getInstance().setEnabled(false);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            return;
        }
        // The authorization way is xcx only when the login setting says so; any other value,
        // including empty, uses wechat.
        String loginWay = LoginSettings.getInstance().getLoginWay();
        String way;
        if (!StringUtils.isEmpty(loginWay) && loginWay.equals("xcx")) {
            way = "xcx";
        } else {
            way = "wechat";
        }
        // If no auth service is registered, the tap does nothing further.
        if (ServiceManager.getAuthService() != null) {
            ServiceManager.getAuthService().authorizeWithCallback(WithDrawActivityDialog.this, way, (success, errorMsg) -> onWechatResult(success, errorMsg));
        }
    }

    private void onWechatResult(boolean success, String errorMsg) {
        // The message is toasted on both outcomes; a failure also disables LiveFlag.
        ToastUtil.showShortToast(WithDrawActivityDialog.this, errorMsg);
        if (!success) {
            LiveFlag.getInstance().setEnabled(false);
        }
    }

    private void showCoinLoading() {
        // The dialog is shown on every tap, but only one reward request runs at a time. Whatever
        // the result, the callback clears the guard and dismisses the dialog.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
        }
        if (coinLoading) {
            return;
        }
        coinLoading = true;
        RewardManager.getInstance().requestChickenReward(WithDrawActivityDialog.this, new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                coinLoading = false;
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
            }
        });
    }

    private void requestWithdrawReward() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
        }
        // Plays a rewarded video before withdrawing; the loading dialog is dismissed as soon as
        // the ad responds.
        AdManager2.loadRewardedVideoByCode(this, "chicken_wdrightnow_reward", new AdListener2() {
            // Filled by onVideoShow and read in onResponse, so it stays null if the video never
            // showed.
            public String rewardExtra;

            @Override
            public void onResponse(boolean success, String extraText) {
                if (coinLoadDialog != null && coinLoadDialog.isAdded()) {
                    coinLoadDialog.dismiss();
                }
                if (success) {
                    int value = AdLoader.getShowCount(4);
                    // The ecpm report carries the shown-video extra encrypted by the AES helper,
                    // or null when none was recorded; the withdrawal runs after the report.
                    String encrypted = rewardExtra != null ? QfqAESUtil.encrypt(rewardExtra) : null;
                    AppUtils.reportEcpm(extraText, value, 4, encrypted);
                    try {
                        withdrawSelected();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }

            @Override
            public void onVideoShow(String extraText) {
                rewardExtra = extraText;
            }

            @Override
            public void onVideoSkip() {
                // A skipped video makes the helper fetch an ad again with this same listener.
                AdRequestUtils.fetchAd(this);
            }
        });
    }

    private void withdrawSelected() {
        // Does nothing without a valid selection. Timed options go through addWithdraw; every
        // other type goes through withdraw with its coin threshold and flag.
        if (items != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            WithDrawItemBean item = items.get(selectedIndex);
            if (item.getType() == 1) {
                addWithdraw(item.getMinCoin(), null);
            } else {
                withdraw(item.getMinCoin(), item.getFlag(), null);
            }
        }
    }

    private void withdraw(int minCoin, String flag, String captcha) {
        // The captcha argument is null on the first call and carries the verify string on the
        // retry.
        ChickApi.getInstance().withdraw(minCoin, flag, 1, captcha, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                navigateToSuccess(minCoin);
            }

            @Override
            public void onError(int code, String msg) {
                // Code 423 opens the captcha screen and, on success, repeats the same request with
                // the verify string; a failed captcha ends the attempt without a message.
                if (code == 423) {
                    CaptchaActivity.start(WithDrawActivityDialog.this, new CaptchaActivity.CaptchaCallback() {
                        @Override
                        public void onResult(boolean success, String verify) {
                            if (success) {
                                withdraw(minCoin, flag, verify);
                            }
                        }
                    });
                } else {
                    // An empty message shows nothing. A message equal to the withdraw_fail_tip
                    // string opens the reused failure dialog, and any other message is toasted.
                    if (!StringUtils.isEmpty(msg)) {
                        if (msg.equals(getResources().getString(R.string.withdraw_fail_tip))) {
                            if (failDialog == null) {
                                failDialog = new WithdrawFailDialogFragment();
                            }
                            if (!getSupportFragmentManager().isDestroyed()) {
                                if (!failDialog.isAdded()) {
                                    failDialog.show(getSupportFragmentManager(), "withdrawFail");
                                }
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }
        });
    }

    private void addWithdraw(int minCoin, String cpCode) {
        // minCoin is not sent in this request; it is kept only so the success screen can show the
        // amount. The cpCode slot is null on the first call and holds the captcha verify string on
        // a retry.
        ChickApi.getInstance().addWithdraw(1, 1, 1, cpCode, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                //回传ecpm
                MMKV.defaultMMKV().encode("reportRewardEcpm", true);
                navigateToSuccess(minCoin);
            }

            @Override
            public void onError(int code, String msg) {
                // Same captcha retry and error display as withdraw.
                if (code == 423) {
                    CaptchaActivity.start(WithDrawActivityDialog.this, new CaptchaActivity.CaptchaCallback() {
                        @Override
                        public void onResult(boolean success, String verify) {
                            if (success) {
                                addWithdraw(minCoin, verify);
                            }
                        }
                    });
                } else {
                    if (!StringUtils.isEmpty(msg)) {
                        if (msg.equals(getResources().getString(R.string.withdraw_fail_tip))) {
                            if (failDialog == null) {
                                failDialog = new WithdrawFailDialogFragment();
                            }
                            if (!getSupportFragmentManager().isDestroyed()) {
                                if (!failDialog.isAdded()) {
                                    failDialog.show(getSupportFragmentManager(), "withdrawFail");
                                }
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }
        });
    }

    private void navigateToSuccess(int minCoin) {
        // Raises feedReady before leaving, while the close paths may clear it.
        AppContext.getInstance().feedReady.setValue(true);
        // Coins are converted at 10000 per unit, to two places with half-up rounding: 3000 gives
        // 0.30, and 12345 gives 1.23.
        BigDecimal yuan = new BigDecimal(minCoin).divide(new BigDecimal(10000L), 2, RoundingMode.HALF_UP);
        String moneyStr = yuan.toPlainString();
        Intent intent = new Intent(WithDrawActivityDialog.this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", moneyStr);
        // The timer flag is forwarded so the success screen receives the same launch extra.
        intent.putExtra("isUpdateExtraDrawMissionTimer", updateTimer);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so the user cannot return to it from
        // the success screen.
        finish();
    }

    private void startDrawTimer() {
        // A running countdown is left alone; the flag is cleared when the countdown reaches zero
        // or on destroy.
        if (timerRunning) {
            return;
        }
        timerRunning = true;
        if (drawTimer != null) {
            drawTimer.cancel();
        }
        // With Long.MAX_VALUE as the length, the countdown in practice runs until cancel is
        // called, so onFinish does nothing.
        drawTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        WithDrawItemBean item = items.get(i);
                        // Each second, every option with time left loses one second and its cell
                        // is refreshed with a payload. When an option reaches zero, the timer
                        // stops, timerFinished is set and the list reloads without the timed
                        // option.
                        if (item.getRemainTimeSeconds() > 0) {
                            item.setRemainTimeSeconds(item.getRemainTimeSeconds() - 1);
                            if (item.getRemainTimeSeconds() > 0) {
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, "更新时间");
                                }
                            } else {
                                drawTimer.cancel();
                                timerRunning = false;
                                timerFinished = true;
                                loadWithdrawList();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        // Starting is wrapped so that an exception is printed rather than thrown.
        try {
            drawTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no tick touches views or reloads the list after destroy.
        timerRunning = false;
        if (drawTimer != null) {
            drawTimer.cancel();
            drawTimer = null;
        }
        // Removes this activity's wallet and bind observers; any exception is caught and printed.
        try {
            UserCenterViewModel.getInstance().getWalletLiveData().removeObservers(this);
            LiveFlag.getInstance().removeObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears any running pulse on the two buttons.
        if (balanceLayout != null && balanceLayout.getAnimation() != null) {
            balanceLayout.clearAnimation();
        }
        if (wechatLayout != null && wechatLayout.getAnimation() != null) {
            wechatLayout.clearAnimation();
        }
    }

    private void resetWalletFlag() {
        // Clears feedReady only when the screen was launched with the timer extra set; every close
        // path that leaves without withdrawing calls this.
        if (updateTimer) {
            AppContext.getInstance().feedReady.setValue(false);
        }
    }

    private void loadRewardAd(String cpCode) {
        // An empty code closes the screen at once. Otherwise one full-screen video is requested,
        // and whatever its result, onResponse clears the flag and finishes the screen.
        if (StringUtils.isEmpty(cpCode)) {
            resetWalletFlag();
            finish();
            return;
        }
        // reportPending is never cleared, so further close taps are ignored until the activity
        // finishes.
        if (reportPending) {
            return;
        }
        reportPending = true;
        AdManager2.loadFullScreenVideoByCode(this, cpCode, new AdListener2() {
            @Override
            public void onVideoSkip() {
                // On skip, the helper fetches an ad again with this listener.
                AdRequestUtils.fetchAd(this);
            }

            @Override
            public void onResponse(boolean success, String extraText) {
                resetWalletFlag();
                WithDrawActivityDialog.this.finish();
            }

            @Override
            public void onVideoShow(String extraText) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it never reaches the default handling; other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public String urlEncode(String text) {
        String encoded;
        // Encodes as UTF-8; the fallback uses the one-argument encode, which relies on the
        // platform default charset.
        try {
            encoded = URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(text);
        }
        return encoded;
    }
}
