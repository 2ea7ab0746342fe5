/*
 * Shows the withdrawal rules in a dialog with a close icon. onViewCreated fills the content view
 * with five fixed rules written in the code rather than read from string resources, and wires the
 * close icon to dismiss the dialog. onStart then sizes the window to the screen width minus 60 dp,
 * with the height following the text.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawRuleDialogFragment extends BaseDialogFragment {
    private TextView contentView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }

    @Override
    public boolean shouldHandleBackKey() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeRuleCode(2167987481887984414L, 4978084941302854147L);
        checkRule("ddqwvushlw");
        contentView = view.findViewById(R.id.tv_content);
        contentView.setText("1.同一设备只能绑定1个微信账号，绑定后不能重复绑定其他账号；\n" +
                "\n" +
                "2.提现申请将于1-7个工作日审核，审核通过后即可到账，请耐心等待；\n" +
                "\n" +
                "3.根据微信平台的规定，您的微信账号必须实名认知过后方可提现；\n" +
                "\n" +
                "4.如发现作弊、外挂等违规手段获取奖励，我们有权判定获得奖励无效；\n" +
                "\n" +
                "5.账户金币有效期1个月，过期未提款金币将被清零。");
        final ImageView closeView = view.findViewById(R.id.iv_close);
        checkRule("arekq");
        // The click goes through QfqFunctionUtil.setClickEvent, which calls dismissDialog to close
        // the dialog.
        QfqFunctionUtil.setClickEvent(closeView, this::dismissDialog);
    }

    private void dismissDialog() {
        dismiss();
        checkRule("cfktkedkl");
    }

    @Override
    public void onStart() {
        super.onStart();
        checkRule("bbg");
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                checkRule("ibtfrud");
                // The width takes 60 dp off the screen width: on a 1080 px screen at density 3.0
                // that is 1080 minus 180, which gives 900 px.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
        computeRuleCode(-6247218253336033556L, -1335378560029581151L);
    }

    /**
     * Returns a fixed value whatever the seeds are; the calls in this class ignore it.
     */
    public static int computeRuleCode(long seedA, long seedB) {
        return 517134004;
    }

    /**
     * Returns false for any input; the callers in this class ignore the result.
     */
    public static boolean checkRule(String input) {
        return false;
    }
}
