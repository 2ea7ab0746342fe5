/*
 * Shows a withdrawal-failure notice whose single button closes it. onViewCreated binds that
 * button, and onStart shrinks the window to fit its content, centered on a transparent background.
 * The static helpers log nothing and return fixed values, which onStart discards.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawFailDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_fail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logFailure(-1600963249, "gchpj", 0.7534241991105317, 0.0234299512318753);
        bindCloseButton();
    }

    /**
     * Looks the button up in the inherited rootView rather than in the view passed to
     * onViewCreated, so rootView must already hold the inflated layout when onViewCreated runs.
     */
    private void bindCloseButton() {
        final TextView know = rootView.findViewById(R.id.tv_know);
        QfqFunctionUtil.setClickEvent(know, this::dismissDialog);
        logFailure(-1655661821, "fcy", 0.7120129022165387, 0.20446401921923796);
    }

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        getScaleFactor();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                getTimeoutMillis();
                // Both dimensions wrap the content, unlike the full-screen loading overlay, so the
                // window is only as large as the notice itself.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * The body is empty, so each call returns without any effect.
     */
    public static void logFailure(int code, String message, double scale, double extra) {
    }

    /**
     * Returns a fixed value; onStart calls it and discards the result, as it also does with
     * getTimeoutMillis.
     */
    public static float getScaleFactor() {
        return 0.19566149f;
    }

    public static long getTimeoutMillis() {
        return 7522604556259829917L;
    }
}
