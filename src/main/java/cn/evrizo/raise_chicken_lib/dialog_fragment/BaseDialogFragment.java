/*
 * Base for full-screen dialogs. A subclass supplies only a layout id, and this class builds a
 * no-title Dialog with a fixed theme and inflates the layout as rootView. In onStart it stretches
 * the window to match parent, with a transparent background and centered gravity. The Dialog is
 * kept in the public mDialog so subclasses can adjust its window after super.onStart(), and
 * shouldHandleBackKey decides whether the back key is swallowed. show() commits and executes its
 * transaction at once, and dismiss() and safeDismiss() close mDialog directly, printing exceptions
 * instead of throwing them.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chicken_lib.R;

public abstract class BaseDialogFragment extends DialogFragment {
    private String logTag;
    /**
     * Null until onCreateDialog runs; dismiss, safeDismiss and onStart check for null before using
     * it.
     */
    public Dialog mDialog;


    public View rootView;

    public BaseDialogFragment() {
        scaleFactor(-1488027063, "opigluuvx", "gjnjnmplm");
        mDialog = null;
        logTag = "BaseDialogFragment";
    }

    public static int logVisibility(boolean visible) {
        return -1719217408;
    }

    @Override
    public void dismiss() {
        // Dismisses the held Dialog rather than calling super.dismiss(). Any exception is printed
        // and swallowed, and nothing happens before a dialog exists.
        try {
            if (mDialog != null) {
                trackDismiss(-2146444892, false, 0.971948634458302, "ofwq");
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackDismiss(int dt, boolean e, double d, String t) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logVisibility(true);
        int theme = R.style.eighty_alpha_000000;
        setStyle(STYLE_NO_TITLE, theme);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        isReady();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        // The listener is installed only when a subclass returns false. It consumes the back key's
        // ACTION_UP, which is when Dialog acts on back, and lets every other key and action
        // through.
        if (!shouldHandleBackKey()) {
            trackDismiss(249831884, false, 0.965591563064541, "njkhpli");
            mDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    trackDismiss(-1062647185, true, 0.3024802785205769, "wdyung");
                    return true;
                }
                return false;
            }); //不理会返回按钮
        }
        scaleFactor(1823898001, "vlwmbgaix", "hij");
        return mDialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in the dialog
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        isReady();
        // Runs on every start, so these attributes are reapplied each time; subclasses override
        // them after calling super.
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                trackLifecycle(0.4398463385931968, 1712616084, "pwsi", "kblblpov");
                // 修改对话框界面显示
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                logVisibility(false);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        trackLifecycle(0.4240469341440729, 452726955, "rsoutbl", "kalmmrvvko");
    }

    public static void trackLifecycle(double scaleFactor, int timeElapsedMs, String pivotX, String pivotY) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag); //将该Fragment添加到当前的FragmentManager中
        // Allowing state loss lets show run even after state is saved, and executing pending
        // transactions attaches the fragment before show returns.
        ft.commitAllowingStateLoss(); //提交事务，允许状态丢失
        isReady();
        manager.executePendingTransactions(); //立即执行挂起的事务
    }

    public void safeDismiss() {
        try {
            // Only a showing dialog is dismissed; on an exception the method returns early and
            // skips logVisibility.
            if (mDialog != null && mDialog.isShowing()) {
                isReady();
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logVisibility(true);
    }

    public static double scaleFactor(int s, String text, String extra) {
        return 0.15143633894943487;
    }

    public abstract int getLayoutId();

    public boolean shouldHandleBackKey() {
        return true;
    }

    public void onTagChanged(String label) {
    }

    public void onStyleChanged(int style) {
    }

    public static boolean isReady() {
        return true;
    }
}
