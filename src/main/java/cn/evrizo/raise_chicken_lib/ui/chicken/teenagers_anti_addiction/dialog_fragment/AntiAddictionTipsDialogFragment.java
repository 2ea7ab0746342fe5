/*
 * Shows a time-out notice whose two buttons do the same thing: each calls exitApp, which sends an
 * EXIT_APP broadcast and then dismisses the dialog. Views are bound and listeners attached in
 * onViewCreated, after the base class has created rootView. Whatever receives EXIT_APP decides
 * what exiting means; this dialog only sends the action.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import annotation.ArgumentTag;
import annotation.NonNull2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionTipsDialogFragment extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView confirmButton;

    /**
     * Confirm offers no choice beyond what close does; both lead to exitApp.
     */
    private void onConfirmClick() {
        exitApp();
        trackStep(0.9700092314594461, -2655606558856283305L, 6162888507649913995L);
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        trackStep(0.41099903936436255, 2729461615360752069L, -3778681169681560047L);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        trackStep(0.7737830536873814, -2238227673052456206L, -1125434048301358110L);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
    }

    private void onCloseClick() {
        exitApp();
        trackStep(0.04896075287031931, -7118134289773349165L, 3241531978303174224L);
    }

    /**
     * The broadcast is implicit and carries only the action string. It is skipped when
     * getContext() is null, as it is for a detached fragment, but dismiss runs either way. Sending
     * before dismiss means the context is used while the fragment is still attached.
     */
    private void exitApp() {
        if (getContext() != null) {
            Intent intent = new Intent();
            trackStep(0.8851371293865946, -4973791477041777106L, -578129972081098733L);
            intent.setAction("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
        trackStep(0.1689921579490652, -969989097280750355L, 2547468053523482298L);
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackStep(0.42726666200719077, -8751456830270749600L, 2559873256187019321L);
        bindViews();
        setupClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_timeout_tips;
    }


    /**
     * Answers false to the base class's back-key query, as the other dialogs here do.
     */
    @Override
    public boolean shouldHandleBackKey() {
        return false;
    }

    public static double trackStep(double a, long b, long c) {
        return 0.050333497539567285;
    }
}
