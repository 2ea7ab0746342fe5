/*
 * Withdrawal-success screen that shows the amount from the "money" extra, a notification banner, a
 * close button and a make-money button. onPageCreated reads the extras and the remaining count for
 * type 1, then runs findViews, setClickListeners and init. findViews must come first because init
 * writes moneyText, and the hide task uses the constraintSet cloned there. The banner hides itself
 * after three seconds or when tapped. Close resets feedReady when the flag extra asked for it.
 * Make-money either shows a toast when nothing is left, or shows a loading dialog and requests a
 * chicken reward. The back key is swallowed.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.game.AppContext;

import callback.ResultCallback;

import app.reward.RewardManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

/**
 * 抽现成功弹窗
 */
public class WithDrawSuccessActivityDialog extends BaseActivity {

    /**
     * Set before the reward request and cleared in its callback, so repeated taps cannot start a
     * second request while one is in flight.
     */
    private boolean isWithdrawing = false;
    
    // Data
    private String money;
    private boolean shouldUpdateTimer;
    private int drawCount;
    
    // Views
    private ConstraintLayout parentLayout;
    private ConstraintLayout notificationLayout;
    private ImageView closeButton;
    private TextView moneyText;
    private ImageView makeMoneyButton;
    private CoinLoadDialogFragment coinLoadingDialog;
    
    // UI Components
    private ConstraintSet constraintSet;
    private Handler hideHandler;
    private Runnable hideRunnable;
    
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            money = getIntent().getStringExtra("money");
            // Defaults to false when the extra is absent, in which case closing leaves feedReady
            // untouched.
            shouldUpdateTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        
        // Read once at creation, so makeMoneyOnClick decides from this snapshot and does not see
        // later changes.
        drawCount = AppContext.getInstance().getRemainByType(1);
        
        findViews();
        setClickListeners();
        init();
    }
    
    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_fragment_withdraw_success;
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
    public void onBackPressed() {
        // Disable back press
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * 初始化数据
     */
    private void init() {
        // A null or empty amount clears the text instead of showing "null".
        if (StringUtils.isEmpty(money)) {
            moneyText.setText("");
        } else {
            moneyText.setText(money);
        }
        
        // Bound to the main looper so hideNotification changes views on the UI thread. The
        // runnable is kept so dismissNotification can cancel it.
        hideHandler = new Handler(Looper.getMainLooper());
        hideRunnable = () -> hideNotification();
        hideHandler.postDelayed(hideRunnable, 3000);
    }
    
    /**
     * 重置抽奖倒计时
     */
    private void resetDrawTimer() {
        if (shouldUpdateTimer) {
            // Writes FALSE to feedReady only when the opening intent asked for the timer update.
            AppContext.getInstance().feedReady.setValue(Boolean.FALSE);
        }
    }
    
    /**
     * 查找所有视图组件
     */
    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        notificationLayout = findViewById(R.id.cl_notification);
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        makeMoneyButton = findViewById(R.id.iv_make_money);
        
        // Setup ConstraintSet
        constraintSet = new ConstraintSet();
        // Cloned after all views are found. Both banner-hiding paths edit this copy and apply it
        // to parentLayout.
        constraintSet.clone(parentLayout);
    }
    
    /**
     * 设置点击监听
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(notificationLayout, () -> dismissNotification());
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialogOnClick());
        QfqFunctionUtil.setClickEvent(makeMoneyButton, () -> makeMoneyOnClick());
    }
    
    /**
     * 隐藏通知
     */
    private void hideNotification() {
        // INVISIBLE keeps the banner's space, so views constrained to it do not shift.
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
    }
    
    /**
     * 点击关闭按钮
     */
    private void closeDialogOnClick() {
        resetDrawTimer();
        finish();
    }
    
    /**
     * 点击赚现金按钮
     */
    private void makeMoneyOnClick() {
        // A count of zero or below shows a toast and sends no request.
        if (drawCount <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
        } else {
            requestCoinLoad();
        }
    }
    
    /**
     * 关闭通知
     */
    private void dismissNotification() {
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
        // Cancels the pending auto-hide. If it has already run, the removal has no effect.
        if (hideRunnable != null && hideHandler != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
    }
    
    /**
     * 请求金币加载
     */
    private void requestCoinLoad() {
        if (coinLoadingDialog == null) {
            coinLoadingDialog = new CoinLoadDialogFragment();
        }
        
        // The loading dialog is shown before the in-flight check, so a tap during a request still
        // shows it if it is not already added.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        if (isWithdrawing) {
            // If withdrawal is in progress, do not continue
            return;
        }

        isWithdrawing = true;

        // Request chicken reward
        RewardManager.getInstance().requestChickenReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                // Any result clears the flag and dismisses the dialog. The result value itself is
                // not used.
                isWithdrawing = false; // Reset withdrawal state
                if (coinLoadingDialog != null) {
                    coinLoadingDialog.dismiss();
                }
            }
        });
        
    }
    
}
