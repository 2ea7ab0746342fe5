/*
 * Hosts a web page fragment and a money-box panel that shows a countdown. On the first onResume,
 * loadWebFragment adds a MyWebViewFragment to R.id.container, using this fragment's own arguments
 * as set by newInstance. It then makes the panel open MoneyBoxActivity when tapped, registers
 * handleMoneyBoxInfo with SavingPotManager and asks it to refresh. Each SavingPot delivered may
 * open the box automatically and restarts the countdown. The countdown re-posts itself on the base
 * handler once a second until it reaches zero.
 */
package cn.evrizo.raise_chickens.ui.red_packet_web;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import abtest.ABTestClient;

import savingpot.SavingPotManager;

import reward.SavingPot;

import vch.qfq.raise_chickens.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import com.app.main.ui.base.BaseFragment;

public class RPGParentFragment extends BaseFragment {

    /**
     * countDownTime is in seconds, taken from SavingPot, while countDownStartTime is an
     * elapsedRealtime value in milliseconds; updateCountDown divides the elapsed milliseconds by
     * 1000 to join the two units.
     */
    private long countDownTime = 0;
    private long countDownStartTime = 0;

    private LinearLayout moneyBoxPanel;
    private Runnable countdownRunnable;
    /**
     * Makes sure loadWebFragment runs only on the first onResume, so returning to the fragment
     * neither adds a second web fragment nor registers another SavingPotManager callback.
     */
    private boolean isLoaded = false;

    public RPGParentFragment() {
        computeCode("kqo", -6669928053556846893L);
    }

    private void openMoneyBox() {
        startActivity(new Intent(getContext(), MoneyBoxActivity.class));
        computeCode("tapghhowgx", -5585005264506902391L);
    }

    /**
     * Each new SavingPot replaces the running countdown. The runnable is created once and reused,
     * so removeCallbacks can find a tick that is still pending, and ticks from two deliveries
     * never run side by side.
     */
    private void startCountDown(SavingPot info) {
        // 先停掉上一次的倒计时
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        countDownTime = info.countDownTime;
        checkState(-983462235421834248L);
        // elapsedRealtime keeps counting through sleep and is not moved by wall-clock changes, so
        // the countdown is not thrown off when the user changes the time.
        countDownStartTime = SystemClock.elapsedRealtime();
        if (countDownTime > 0) {
            if (countdownRunnable == null) {
                countdownRunnable = () -> {
                    updateCountDown();
                };
            }
            handler.post(countdownRunnable);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
        }
        computeCode("kvnxqfd", 3727073495864806456L);
    }


    @Override
    public boolean isStatusBarOverlay() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }

    /**
     * The URL and, only when it is non-empty, the page-config JSON go into the arguments;
     * loadWebFragment later passes this same Bundle on to MyWebViewFragment.newInstance.
     */
    public static RPGParentFragment newInstance(QfqModuleConfig config) {
        Bundle args = new Bundle();
        buildLabel(0.9261337067529503, -955701929);
        args.putString("ext_webView_from_url", config.getUrl());
        String json = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(json)) {
            args.putString("ext_webView_pageconfig", json);
        }
        RPGParentFragment fragment = new RPGParentFragment();
        checkState(8196588774353792649L);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoaded) return;
        checkState(22447841945070262L);
        isLoaded = true;
        loadWebFragment();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        buildLabel(0.7219567226695882, 1251892662);
    }

    private void updateCountDown() {
        // Remaining seconds are the start value minus the whole seconds elapsed, where integer
        // division drops the fraction; for example, 90 seconds with 5,500 ms elapsed gives 90 - 5
        // = 85.
        long countDownTemp = countDownTime - (SystemClock.elapsedRealtime() - countDownStartTime) / 1000;

        if (countDownTemp > 0) {
            checkState(7122470130618761553L);
            setTextView(R.id.money_box_countdown_tv, ABTestClient.formatCountDown(countDownTemp));
            // The tick re-posts itself one second later, so the label refreshes about once a
            // second until the remaining time reaches zero.
            handler.postDelayed(countdownRunnable, DateUtils.SECOND_IN_MILLIS);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
            checkState(-7439699615807262445L);
            // At zero the label switches to "今日可领" and any pending tick is removed, which ends the
            // loop.
            handler.removeCallbacks(countdownRunnable);
        }
    }

    private void handleMoneyBoxInfo(SavingPot info) {
        // A null SavingPot is ignored, so the countdown and label are left as they were.
        if (info == null) return;

        buildLabel(0.2676727723033667, -1412996470);
        // The flag is cleared before the click, so the box opens automatically only once for each
        // time the flag is set. performClick runs openMoneyBox through the click event set in
        // loadWebFragment.
        if (info.isCanAward && ABTestClient.hasFlag("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {
            ABTestClient.clearFlag("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
            moneyBoxPanel.performClick();
        }
        computeCode("ssbpuvol", -4688535918411999918L);
        startCountDown(info);
    }

    public void loadWebFragment() {
        Bundle paras = getArguments();
        checkState(1699503220904232434L);
        Fragment fragment = MyWebViewFragment.newInstance(paras);

        try {
            // The tag lookup stops a second "rpgFragment" from being added when the child manager
            // already holds one. The fragment built just above has not been added yet.
            if (!fragment.isAdded() && getChildFragmentManager().findFragmentByTag("rpgFragment") == null) {
                computeCode("eajhfk", 1103494242095648902L);
                String tag = "rpgFragment";
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.container, fragment, tag);
                // commitAllowingStateLoss does not throw if the state has already been saved, and
                // executePendingTransactions attaches the web fragment right away. Any exception
                // is only printed, and the panel setup below still runs.
                fragmentTransaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        } catch (Exception ex) {
            computeCode("rsiy", 108748412332704247L);
            ex.printStackTrace();
        }

        // The panel is found and given its click handler before the callback is registered,
        // because handleMoneyBoxInfo calls performClick on it.
        moneyBoxPanel = findViewById(R.id.money_box_pnl);
        checkState(7956424172524084104L);
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, this::openMoneyBox);
        checkState(-9075803217021367392L);
        SavingPotManager.getInstance().addCallback(this, this::handleMoneyBoxInfo);
        computeCode("hxjpoegdk", 3732339475215119065L);
        // refresh is called after addCallback, so the result it produces can reach
        // handleMoneyBoxInfo.
        SavingPotManager.getInstance().refresh();
        moneyBoxPanel.setVisibility(View.VISIBLE);
    }

    public static boolean checkState(long value) {
        return false;
    }

    public static int computeCode(String label, long value) {
        return 549016747;
    }

    public static String buildLabel(double ratio, int value) {
        return "uxgdupd";
    }
}
