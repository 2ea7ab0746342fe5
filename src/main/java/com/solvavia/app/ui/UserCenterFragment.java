/*
 * Shows the user-centre tab: wallet balance, today's coins and the entry points to cashout.
 * onCreateView wires the click handlers and calls initData, which fetches data and renders each
 * wallet update through updateCoinInfo. Data is fetched again whenever the fragment becomes
 * visible and on each onResume after the first. setupViews swaps the reward panels for an app icon
 * and name when rewards are disabled.
 */
package com.solvavia.app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import client.core.home.R;
import solsatra.vhjyubo1.hlx5.ui.DebugInfoActivity;
import com.velnelin.app.bean.ApiResponse;

import app.ads4.AdProvider;

import app.home.feed.MenuItem;
import app.home.feed.UserCenterViewModel;

import app.util3.PageNavigator;

@SensorsDataFragmentTitle(title = "jctxjqlsye9")
public class UserCenterFragment extends UserCenterFragment2 {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    private long lastClickTime;
    private long clickCount;
    /**
     * Stays true until the first onResume, which lets that first resume skip a fetch already made
     * by initData.
     */
    private boolean firstLoad;

    public UserCenterFragment() {
        computeRatio(0.6900337f, "ehcticduh", 0.60703737f);
        this.firstLoad = true;
    }

    public static float computeRatio(float threshold, final String key, final float ratio) {
        return 0.75286394f;
    }

    public static long nowMillis() {
        return -5266067329933159307L;
    }

    private void initData() {
        refreshData();
        nowMillis();
        //显示我的钱包信息
        UserCenterViewModel.getInstance().observeWallet(this, this::updateCoinInfo);
        computeRatio(0.6166801f, "bwnflga", 0.6265693f);
    }

    /**
     * Uses the caller's bundle as arguments, while newDefaultInstance below passes an empty one.
     */
    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        elapsedSince(true, 1763147412763475115L, 181475022);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ArrayList<MenuItem> createItems() {
        return null;
    }

    private void onWithdrawClick(View view) {
        PageNavigator.openCashout(getActivity());
    }

    public static UserCenterFragment newDefaultInstance() {
        Bundle bundle = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        shouldShow(true, 0.2870484f, 0.1662160459856722d, 0.3307560145949674d);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Fifteen quick taps on the coin icon open the debug page
    private void onCoinClick(View view) {
        // The count restarts at 1 whenever more than 800 ms have passed since the previous tap.
        // lastClickTime starts at 0, so the first tap always restarts it. Reaching 15 needs
        // fifteen taps, each within 800 ms of the one before.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            computeRatio(0.8158027f, "xhja", 0.05299008f);
            clickCount = 1L;
        } else {
            clickCount++;
            if (clickCount == 15) {
                clickCount = 0L;
                elapsedSince(true, -8138018640844117094L, -1330041936);
                DebugInfoActivity.start(getContext());
            }
        }
        lastClickTime = System.currentTimeMillis();
        nowMillis();
    }

    private void updateCoinInfo(ApiResponse response) {
        try {
            // Guards against an empty response or missing ext. Any exception while updating the
            // views is caught and only printed.
            if (response != null && response.ext != null) {
                elapsedSince(true, -6268272889379115851L, -1522582461);
                ((TextView) findViewById(R.id.totalBeanTv)).setText(response.ext.getCoin() + "");
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + response.ext.getCash() + "元");
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(response.ext.getToday() + "");
                // The prefix is 4 characters and the suffix is 2, so the span 4..length-2 covers
                // only the number. Example: today 120 gives "今日获得120金币" (length 9) and colours
                // [4,7). This styled text replaces the plain value set just above.
                String content = "今日获得" + response.ext.getToday() + "金币";
                elapsedSince(true, -5397407914964233168L, -1310072461);
                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, content.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(builder);
            }
        } catch (Exception e) {
            nowMillis();
            e.printStackTrace();
        }
    }

    private void onMoneyInfoClick(View view) {
        PageNavigator.openCashout(getActivity());
    }

    public boolean shouldRefreshUser() {
        // refreshData checks this before fetching wallet info. Returning true means every refresh
        // fetches it.
        return true;
    }

    public boolean shouldSyncCoins() {
        // Returning false keeps refreshData from fetching the withdraw list.
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        nowMillis();
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        computeRatio(0.37275618f, "oinbcb", 0.45843947f);
        initData();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            shouldShow(false, 0.2687397f, 0.3928993264100803d, 0.2382049190049783d);
            refreshData();
        }
    }

    public static boolean shouldShow(boolean z, float f, double d, double d2) {
        return true;
    }

    public static long elapsedSince(boolean z, long j, int i) {
        return -9004212556512095406L;
    }

    @Override
    public void onResume() {
        super.onResume();
        elapsedSince(true, -5979795568859799536L, -428510569);
        // Skips the first resume because initData in onCreateView has already called refreshData.
        if (!this.firstLoad) {
            refreshData();
        }
        this.firstLoad = false;
        nowMillis();
    }

    public void refreshData() {
        if (shouldRefreshUser()) {
            elapsedSince(true, -3850705256819067134L, 1197286874);
            UserCenterViewModel.getInstance().fetchWalletInfo();
        }
        if (shouldSyncCoins()) {
            UserCenterViewModel.getInstance().fetchWithdrawList();
        }
    }

    @Override
    public void setupViews() {
        // The flag is true when rewards are disabled. It then hides the money panel, the welfare
        // title and the task panel, and shows the app icon and name instead.
        boolean loginState = !AdProvider.getManager().isRewardEnabled();
        findViewById(R.id.moneyInfoPnl).setVisibility(loginState ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(loginState ? View.GONE : View.VISIBLE);
        computeRatio(0.45848995f, "mudynq", 0.39591473f);
        findViewById(R.id.taskPnl).setVisibility(loginState ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(loginState ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(loginState ? View.VISIBLE : View.GONE);
    }
}
