/*
 * Shows an entry prompt for teenager mode with two buttons. The know button reports through the
 * optional CloseListener and then dismisses. The enter-mode button starts
 * TeenagersSetPassWordActivity with extra type=1 and does not dismiss. Views are bound and
 * listeners set in onViewCreated, after the base class has created rootView, and onStart widens
 * the window.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import annotation.ArgumentTag;
import annotation.NonNull2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersModeEntryDialogFragment extends BaseDialogFragment {

    private TextView knowButton;
    private TextView enterModeButton;
    private CloseListener closeListener;

    /**
     * Nothing here dismisses the dialog, so it remains in place behind the password screen that is
     * started.
     */
    private void onEnterModeClick() {
        Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
        logEvent("bugdbmk");
        // type=1 is the value the password screen receives from this entry path.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * The views must exist before setupClickListeners runs, which is why onViewCreated calls this
     * method first.
     */
    private void bindViews() {
        enterModeButton = rootView.findViewById(R.id.tv_enter_teenagers_mode);
        trackEvent(8771322198089110729L, true, 0.21239715557742656, -2032833869909889792L);
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClick);
        trackEvent(8455937689852770221L, true, 0.7783475938534161, -4439675795467321983L);
        QfqFunctionUtil.setClickEvent(enterModeButton, this::onEnterModeClick);
        getCode();
    }


    /**
     * 我知道了
     */
    private void onKnowClick() {
        // The listener is called before dismiss; with no listener set, the tap only dismisses.
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
        getCode();
    }

    @Override
    public void onStart() {
        super.onStart();
        trackEvent(349713999780042458L, false, 0.7735680175736092, 6978347922936553047L);
        // mDialog and its window are both null-checked; if either is null, the default size is
        // kept.
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                trackEvent(6414660165019232331L, false, 0.9458682979385059, 6473820342900864255L);
                // 60dp is subtracted from the screen width: on a 720px screen at 2x density that
                // is 720 - 120 = 600px wide.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        trackEvent(-5680819548951500441L, true, 0.877701074762833, 6028837101433358270L);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent(-3467325716170388206L, false, 0.3841470987577915, 2811246539450004754L);
        bindViews();
        setupClickListeners();
    }

    /**
     * Read only when the know button is tapped, so it must be set before then; passing null turns
     * the callback off.
     */
    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
        logEvent("ftpvun");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    public static float trackEvent(long a, boolean b, double c, long d) {
        return 0.5834505F;
    }

    public static long logEvent(String a) {
        return -6729951957479048542L;
    }

    public static int getCode() {
        return 1907354883;
    }

    /**
     * Single callback for the know button; the enter-mode button never raises it.
     */
    public interface CloseListener {
        void close();
    }
}
