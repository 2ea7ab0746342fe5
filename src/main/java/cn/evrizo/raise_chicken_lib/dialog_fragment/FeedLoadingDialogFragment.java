/*
 * Full-screen loading dialog built from layout_feed_loading_view that also blocks the back key.
 * Its onStart reapplies the same centered, match-parent, transparent-window settings the base has
 * already set. Returning false from shouldHandleBackKey makes the base install the listener that
 * swallows the back release.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

public class FeedLoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void onStart() {
        // The base onStart has already applied these values, so repeating them leaves the window
        // as it was; they are applied only once mDialog exists.
        super.onStart();
        markFade(0.97416556F);
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                isSkipped("owfpwxc", "nicggqks");
                // 修改对话框界面显示
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                logTiming(-1474471720, 0.6512545072397007, "pccmajywl", -2900829496112652888L);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        logTiming(-1926242182, 0.6173767623481964, "joeolmn", -1582160405907326693L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_feed_loading_view;
    }

    public static boolean isSkipped(String label, String flag) {
        return false;
    }

    public static int logTiming(int f, double b, String name, long people) {
        return 864045508;
    }

    public static String buildLabel(String f, long s, float ss, float a) {
        return "xhcm";
    }

    public static double scaleForDuration(long flag) {
        return 0.2198944288982454;
    }

    public static int markFade(float progressPercent) {
        return 1037760387;
    }

    /**
     * Returning false makes BaseDialogFragment.onCreateDialog add the key listener that consumes
     * back key releases, so a back press does not reach this dialog.
     */
    @Override
    public boolean shouldHandleBackKey() {
        return false;
    }

}
