/*
 * Settings page in the second style. It shows a header with the user's avatar and nickname, then a
 * wallet block for logged-in users, then the shared settings list with its own row layout. The
 * wallet block starts a wallet fetch and subscribes to user-status updates with this fragment as
 * the key. The balance text is redrawn on each update, and `onDestroy` removes the subscription.
 * The withdraw button opens a web page through the external platform, using either a URL passed at
 * creation or one built from the platform's share URL.
 */
package app.usercenter.setting;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import solsatra.vhjyubo1.hlx5.ui.DebugInfoActivity;

import app.platform.sdk.ServiceManager;

import web.WebPageParams;

import user.UserInfo;
import user.UserStatus;

import app.home.feed.UserCenterViewModel;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.core.main.R;

public class UserSettingV2Fragment extends BaseUserSettingFragment {

    private static final String ARG_WITHDRAW_URL = "withdrawUrl";

    public static UserSettingV2Fragment newInstance() {
        return newInstance(null);
    }

    /**
     * A null or empty URL is not stored. `openWithdrawPage` then falls back to the built URL.
     */
    public static UserSettingV2Fragment newInstance(String withdrawUrl) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(withdrawUrl)) {
            args.putString(ARG_WITHDRAW_URL, withdrawUrl);
        }
        UserSettingV2Fragment fragment = new UserSettingV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void openWithdrawPage() {
        String url = getArguments()==null? null :getArguments().getString(ARG_WITHDRAW_URL);
        if (TextUtils.isEmpty(url)) {
            // The share URL and "account/withdraw" are joined directly, with no separator added
            // between them.
            url = ServiceManager.getExternalPlatform().getShareUrl() + "account/withdraw";
        }
        ServiceManager.getExternalPlatform().initialize(getActivity(), new WebPageParams().setUrl(url).toChickenInfo(false));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs in this order: header, then wallet, then list. Each step only needs its own views
        // in `pub_main_fragment_user_setting_v2`.
        bindUserInfo();
        setupWallet();
        setupRecyclerView();
    }


    @Override
    public void onDestroy() {
        // Removes the subscription that `setupWallet` registered under `this` before the base
        // class tears down, so later updates do not reach a destroyed view.
        ServiceManager.getUserService().unobserveUserInfo(this);
        super.onDestroy();

    }

    public void bindUserInfo() {
        UserInfo info = ServiceManager.getUserService().getUserInfo();
        ImageView iconIv = (ImageView) findViewById(R.id.iv_logo);
        // With no user info or no icon, the avatar falls back to the default head image. The same
        // image is also passed as the placeholder and error image while loading.
        if (info != null && !TextUtils.isEmpty(info.icon)) {
            QfqImageUtil.load(iconIv, info.icon, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            iconIv.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        iconIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onBeforeTriggerClick(View v, int count) {

            }

            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
            }});

        setTextView(R.id.tv_name, info == null ? "" : info.nickname);
    }

    /**
     * Shows the level in normal size followed by the balance in 15 dp text. For example, level
     * 1200 and balance 0.12 give "1200 ≈ 0.12元". A null status or any exception leaves the current
     * text unchanged.
     */
    private void showBalance(UserStatus model) {
        if (model == null) {
            return;
        }
        try {
            SpannableStringBuilder sp = new SpannableStringBuilder(String.valueOf(model.level));
            sp.append(String.format(" ≈ %s元", model.balance), new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_money, sp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupWallet() {
        View wallet = findViewById(R.id.ll_money);
        if (wallet == null) {
            return;
        }
        // The login check runs only once, when the view is created. A logged-out user never gets
        // the observer or the withdraw click handler on this instance.
        if (ServiceManager.getUserService().isLoggedIn()) {
            wallet.setVisibility(View.VISIBLE);
            UserCenterViewModel.getInstance().fetchWalletInfo();
            ServiceManager.getUserService().observeUserInfo(this, model -> {
                showBalance(model);
            });
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> openWithdrawPage());
        } else {
            wallet.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

}
