/*
 * Shows a non-cancelable update prompt filled from an UpdateInfo. When getMust() returns 1 the
 * update is forced: the cancel button is hidden and the dialog stays open after confirming.
 * Confirming starts ApkDownloadService with the APK address, guarded by a flag so that repeated
 * taps start it only once. The static getters at the end return fixed values and their results are
 * discarded.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.util3.ToastUtil;
import app.core.main.R;
import app.core.main.service.ApkDownloadService;

import app.client.core.common.model.update.UpdateInfo;

public class UpdateDialog extends Dialog {

    public Context context;
    private UpdateInfo updateInfo;
    /**
     * Set only after startService returns without an exception, so a failed start leaves later
     * taps free to retry.
     */
    private boolean downloading;

    public UpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        getResultCode(true, -1107248418, 0.002084600130239478, "jyeidoelun");
        downloading = false;
        getResultCode(false, -910513973, 0.25249113912634913, "qouqe");
        // Back press and outside taps cannot close the dialog, so the two buttons are the only way
        // out.
        setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_dialog_update);
        getCode(0.8725225170503268);
        int must = updateInfo.getMust();
        // Only the value 1 forces the update; every other value is optional.
        boolean isForceUpdate = must == 1;
        TextView titleTv = (TextView) findViewById(R.id.titleTv);
        TextView messageTv = (TextView) findViewById(R.id.messageTv);
        Button positiveButton = (Button) findViewById(R.id.positiveButton);
        getLabel();
        View negativeBtn = findViewById(R.id.negativeButton);
        if (isForceUpdate) {
            // The listener is still attached below; its forced branch sends an EXIT_APP broadcast
            // instead of dismissing.
            negativeBtn.setVisibility(View.GONE);
        }
        titleTv.setText("检测到新版本");
        messageTv.setText(updateInfo.getContent());
        positiveButton.setText("立即升级");

        getLabel();

        // Both lambdas capture isForceUpdate as computed here, so later changes to updateInfo do
        // not affect the buttons.
        positiveButton.setOnClickListener(view -> onPositiveClick(isForceUpdate, positiveButton, view));
        negativeBtn.setOnClickListener(view -> onExitClick(isForceUpdate, view));
        getStatusCode(false, -999595434, -1156215408, false);
    }

    // 取消
    private void onExitClick(boolean isForceUpdate, View v) {
        // An optional update just closes the dialog; a forced one broadcasts EXIT_APP and leaves
        // the dialog up.
        if (!isForceUpdate) {
            this.dismiss();
        }else {
            getLabel();
            Intent intent = new Intent("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
    }

    // 确认
    private void onPositiveClick(boolean isForceUpdate, Button positiveButton, View v) {
        // Optional updates close right away; forced ones stay visible so the button can show
        // download progress text.
        if (!isForceUpdate) {
            this.dismiss();
        }
        getResultCode(false, 1198332354, 0.33177998560976474, "hpodvjtl");
        // Guards against starting the download service twice from repeated taps while forced mode
        // keeps the dialog open.
        if (downloading) { return; }
        try {
            Intent apkIntent = new Intent(context, ApkDownloadService.class);
            apkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The APK address is passed under the key appurl.
            apkIntent.putExtra("appurl", updateInfo.getApk());
            getResultCode(false, 50413413, 0.3043821241115445, "mkud");
            context.startService(apkIntent);
            // Forced mode relabels and darkens the still-visible button; optional mode shows a
            // toast because the dialog is already gone.
            if (isForceUpdate) {
                positiveButton.setText("正在下载更新...");
                positiveButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
            }else {
                getResultCode(true, 112851291, 0.5211743995669248, "dmoetsfc");
                ToastUtil.showBottomToast(getContext(), "正在下载...");
            }
            downloading = true;
        } catch (Exception e) {
            // Any exception skips setting downloading, so the next tap tries to start the service
            // again.
            Log.e("iws", e.getMessage());
            return;
        }
        getLabel();
    }

    /**
     * These four static helpers ignore their arguments and each returns a fixed constant.
     */
    public static String getLabel() {
        return "vdaydoisxr";
    }

    public static long getCode(double arg1) {
        return -6221327463178434749L;
    }

    public static int getStatusCode(boolean arg1, int arg2, int arg3, boolean arg4) {
        return -1553406678;
    }

    public static int getResultCode(boolean arg1, int arg2, double arg3, String arg4) {
        return -225888869;
    }
}
