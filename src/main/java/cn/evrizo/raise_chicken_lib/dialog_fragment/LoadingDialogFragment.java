/*
 * Shows a full-screen loading overlay from the layout_loading_view layout. onStart stretches the
 * dialog window to fill the screen in both directions, centered, with a transparent background, so
 * only the layout's own drawing covers what lies underneath. The static helpers either return
 * fixed values or do nothing, so calling them does not change how the window is set up.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

public class LoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        getLoadingTag();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                getLoadingTag();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Matching the parent in height as well as width makes the overlay cover the whole
                // screen, where the tip dialogs take only their content height.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                logLoadingState(0.4201784719224402, "xflkryode", 0.9655084632126436, "kbfqxpv");
                window.setAttributes(layoutParams);
            }
        }
        logLoadingState(0.14829502383916493, "qfniqw", 0.5267876505237539, "xfibfy");
    }

    public static String getLoadingTag() {
        return "yhdilc";
    }

    public static void logLoadingState(double progress, String stage, double duration, String source) {
    }

    /**
     * Returns false whatever the arguments are.
     */
    public static boolean isLoadingReady(double threshold, boolean strictMode) {
        return false;
    }

    public static void notifyLoadingProgress(int s, float s1, double s2, float s3) {
    }

    public static void setLoadingVisible(boolean visible) {
        // did nothing
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_loading_view;
    }
}
