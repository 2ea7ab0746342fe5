/*
 * Dialog-style activity that asks the user to confirm a withdrawal through Alipay or WeChat and
 * then starts the matching authorization. Callers use start(), which stores the callback in a
 * static map under a key made from its hashCode and passes only that key and the withdraw type
 * through the Intent. onPageCreated looks the callback up again, and onDestroy removes the map
 * entry. Confirm maps the type to a platform id, calls AuthService and finishes at once, so the
 * result reaches the callback after this activity is gone. Cancel reports failure before closing,
 * and Back is swallowed, so the dialog closes only through its buttons.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import annotation.ArgumentTag;

import app.client.main.core.LoginManager;

import app.platform.sdk.ServiceManager;

import ads.util.ChannelUtils;

import app.util3.ToastUtil;
import app.util3.PageNavigator;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;
import com.app.main.R;

public class WithdrawTipDialog extends BaseActivity {
    public static void markStage(long l) {
    }

    public static int checkState() {
        return -1035039406;
    }

    public static float markProgress() {
        return 0.08464289F;
    }

    public static int trackEvent(int i, double d, String str) {
        return -555828021;
    }

    public interface WithdrawCallback {
        void onResult(boolean z, String str);
    }

    /**
     * Static, so entries outlive activity instances. An entry is put in by start and taken out by
     * onDestroy; without that removal the callback and everything it holds would stay reachable.
     */
    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();

    public static void start(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        trackEvent(-1618168796, 0.2451271762527616, "wphi");
        intent.putExtra("withdrawType", withdrawType);
        // A null callback sends no key, so the dialog has nothing to notify.
        if (callback != null) {
            // The key is the callback's hashCode as text, e.g. a hash of 12345 gives "12345". Two
            // callbacks with equal hashCodes share a key, and registerCallback keeps only the
            // first.
            String listenKey = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", listenKey);
            registerCallback(listenKey, callback);
        }
        checkState();
        activity.startActivity(intent);
    }

    public static void registerCallback(String listenKey, WithdrawCallback callback) {
        // The first registration for a key wins; an existing entry is never overwritten.
        if (!callbacks.containsKey(listenKey)) {
            trackEvent(-628728161, 0.9916118869466645, "jkxghp");
            callbacks.put(listenKey, callback);
        }
    }

    private String listenKey;
    private String withdrawType;
    /**
     * Filled from the static map in onPageCreated. It stays null when no key was passed or the key
     * was not found, and then results are dropped.
     */
    private WithdrawCallback callback;
    private CheckBox privacyCheckBox;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle state) {
        if (getIntent() != null) {
            markProgress();
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // listenKey can be null when start got no callback; the HashMap lookup then just
            // misses.
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
            String logMessage = "listenKey:" + listenKey;
        }
        markStage(6614804721419310696L);
        // A missing or empty type falls back to WeChat.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        LinearLayout llConfirm = findViewById(R.id.btn_positive);
        // Only "alipay" gets the Alipay text, button and icon. Any other value, including "xcx",
        // uses the WeChat look.
        switch (withdrawType) {
            case "alipay":
                setTextView(R.id.tv_message, "支付宝提现立马到账");
                trackEvent(398195502, 0.5661882905891874, "rovd");
                setTextView(R.id.tv_btn, "支付宝提现");
                llConfirm.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ImageView ivIcon = findViewById(R.id.iv_positive);
                ivIcon.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            case "wechat":
            default:
                markStage(-3768205283526353072L);
                setTextView(R.id.tv_message, "微信提现立马到账");
                setTextView(R.id.tv_btn, "微信提现");
                llConfirm.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ImageView ivIconWechat = findViewById(R.id.iv_positive);
                ivIconWechat.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        trackEvent(615349539, 0.4510207771650726, "cxlr");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancelClick);
        // The privacy row is shown only on the default channel or when the login config asks for
        // it. onConfirmClick repeats the same condition, so the two checks must stay the same.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || LoginManager.getInstance().getConfig().isShowPrivacy()) {
            checkState();
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            // The checkbox style follows the withdraw type, so Alipay gets its own selector.
            privacyCheckBox.setButtonDrawable(
                    "alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserAgreement);
            checkState();
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }


    private void onConfirmClick() {
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || LoginManager.getInstance().getConfig().isShowPrivacy()) {
            markStage(-7353411752737621573L);
            // When the privacy row applies, confirm is blocked with a toast until the box is
            // ticked. The null check guards against the checkbox never having been looked up.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        checkState();
        int platformId;
        // Maps type to platform id: "alipay" gives 2; "xcx" gives 10 and shows a mini-program
        // toast; anything else gives 1 and shows a WeChat toast.
        switch (withdrawType) {
            case "alipay":
                platformId = 2;
                break;
            case "xcx":
                markProgress();
                platformId = 10;
                ToastUtil.showShortToast(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                markProgress();
                platformId = 1;
                ToastUtil.showShortToast(getApplicationContext(), "打开微信中");
                break;
        }
        checkState();
        // activityRef comes from BaseActivity. The lambda uses this instance's callback field, so
        // the result is still delivered after finish() below and after onDestroy has cleared the
        // map entry.
        ServiceManager.getAuthService().authorizeById(activityRef.get(), platformId, (success, message) -> {
            onWithdrawResult(success, message);
        });
        // Closes without waiting for authorization; only the lambda above reports the outcome.
        finish();
        trackEvent(-164047874, 0.10321856903960491, "wmuvertmld");
    }

    private void onCancelClick() {
        if (callback != null) {
            // Cancel reports failure with a "user cancelled" message before closing.
            callback.onResult(false, "用户取消");
        }
        trackEvent(428652901, 0.037928344671939174, "alfjbg");
        finish();
    }

    private void onWithdrawResult(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
        }
        markStage(-7589218161867514992L);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Drops this dialog's entry from the static map; a null or unknown key is skipped.
        if (callbacks.containsKey(listenKey)) {
            callbacks.remove(listenKey);
        }
        checkState();
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it never reaches default handling; other keys
        // pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            markProgress();
            return super.onKeyDown(keyCode, event);
        }
    }

    private void openUserAgreement() {
        PageNavigator.openProtocol(activityRef.get());
    }

    private void openPrivacyPolicy() {
        PageNavigator.openPrivacyPage(activityRef.get());
    }
}
