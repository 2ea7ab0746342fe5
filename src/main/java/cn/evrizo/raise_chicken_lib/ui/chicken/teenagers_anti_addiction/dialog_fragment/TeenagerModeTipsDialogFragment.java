/*
 * Shows a teenager-mode notice with two actions. The confirm button dismisses the dialog and, when
 * a context is available, broadcasts EXIT_APP. The underlined close-teenager-mode link opens
 * TeenagersOpenStatusActivity with status 1, but only if a teenager password is stored in the
 * default MMKV instance. onViewCreated binds the views and attaches listeners, and onStart sizes
 * the window.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import annotation.ArgumentTag;
import annotation.NonNull2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {

    private TextView confirmButton;
    private TextView closeTeenagerModeButton;

    /**
     * Handlers are crossed against the button names: confirmButton runs onCloseClick (exit), and
     * closeTeenagerModeButton runs onConfirmClick (open the status screen).
     */
    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(closeTeenagerModeButton, this::onConfirmClick);
    }

    /**
     * dismiss comes first and the broadcast after; getContext() is checked because it is null once
     * the fragment is detached, and in that case no EXIT_APP is sent.
     */
    private void onCloseClick() {
        dismiss();
        trackStep(0.08614761F, 0.88687575F, 0.3360131623647994);
        if (getContext() != null) {
            Intent intent = new Intent();
            intent.setAction("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
        trackEvent(false);
    }

    /**
     * With no stored password (null or empty, both of which StringUtils.isEmpty treats as empty),
     * the tap does nothing and the dialog stays open. Otherwise the status screen opens with extra
     * status=1, and the dialog is dismissed only after startActivity.
     */
    private void onConfirmClick() {
        trackStep(0.36237526F, 0.077246785F, 0.35344367845559377);
        String teenagersPassword = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        if (!StringUtils.isEmpty(teenagersPassword)) {
            Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
            trackStep(0.9087742F, 0.8320693F, 0.9349101840776143);
            intent.putExtra("status", 1);
            startActivity(intent);
            dismiss();
        }
        trackEvent(false);
    }

    private void bindViews() {
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        trackStep(0.5813846F, 0.7111103F, 0.7523270762868576);
        closeTeenagerModeButton = rootView.findViewById(R.id.tv_close_teenager_mode);
        // setFlags replaces the paint's whole flag set with UNDERLINE_TEXT_FLAG, so any other flag
        // on that paint is cleared; this is what gives the link its underline.
        closeTeenagerModeButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Same sizing rule as the other dialogs here: screen width minus 60dp and wrap-content height,
     * skipped when the dialog or its window is null.
     */
    @Override
    public void onStart() {
        super.onStart();
        trackStep(0.00040227175F, 0.736634F, 0.7151159528455112);
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                trackEvent(false);
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent(false);
        bindViews();
        setupClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }


    /**
     * Answers false to the base class's back-key query.
     */
    @Override
    public boolean shouldHandleBackKey() {
        return false;
    }

    public static float trackEvent(boolean a) {
        return 0.17715383F;
    }

    public static long trackStep(float a, float b, double c) {
        return -3394062654198044017L;
    }
}
