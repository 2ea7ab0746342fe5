/*
 * Handles display cutouts through the platform DisplayCutout API from API 28. Both queries read
 * the decor view's root WindowInsets, and treat missing insets, a missing cutout or missing
 * bounding rectangles as no cutout. The lifecycle callbacks first run the base handler's version,
 * then set the window's cutout layout mode to 1 (short edges) and write the attributes back.
 * Creation also switches the window to immersive mode, but only when a cutout is detected.
 */
package app.cutout;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import notch.ActivityCallback;
import notch.CutoutBaseHandler;
import util.CutoutUtils;

public class AndroidPCutoutHelper extends CutoutBaseHandler {
    @Override
    @RequiresApi(api = 28)
    public int getCutoutHeight(Window window) {
        logMetric(-2425171906167658752L, 0.16422816531546358d, -7711723367390881598L, 0.31423948817102276d);
        // getRootWindowInsets is null while the decor view is not attached to a window, so calling
        // this too early reports 0 rather than the real inset.
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            return 0;
        }
        logMetric(-2222680679699193891L, 0.42725820980909757d, -1261661820724203829L, 0.6821647731010425d);
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return 0;
        }
        logFlag(false, -716318904);
        // The safe top inset is how far content must stay below the top edge: a cutout whose safe
        // top inset is 90 px makes this return 90.
        return displayCutout.getSafeInsetTop();
    }

    @Override
    @RequiresApi(api = 28)
    public void onActivityResumed(Activity activity, ActivityCallback activityCallback) {
        super.onActivityResumed(activity, activityCallback);
        logFlag(true, 1044722102);
        // Runs on every resume whether or not a cutout exists. Mode 1 lets the window extend into
        // the cutout on the short edges, and the edited attributes only take effect once they are
        // passed back through setAttributes.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(attributes);
    }

    @Override
    @RequiresApi(api = 28)
    public boolean hasCutout(Window window) {
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            logFlag(false, 1333412052);
            return false;
        }
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        logMetric(6230251051537383940L, 0.6372974634164325d, -8845015927475520719L, 0.7400903925335458d);
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return false;
        }
        logMetric(680537420541136463L, 0.3662664259404199d, -3090290940133421739L, 0.6082852674357893d);
        return true;
    }

    @Override
    @RequiresApi(api = 28)
    public void onActivityCreatedCutout(Activity activity, ActivityCallback activityCallback) {
        super.onActivityCreatedCutout(activity, activityCallback);
        // At creation the decor may not be attached yet, so hasCutout can return false here and
        // skip both the layout mode and the immersive setup; onActivityResumed still sets the mode
        // later.
        if (!hasCutout(activity.getWindow())) {
            logMetric(582286477213648440L, 0.16321352674423184d, 869353090473093090L, 0.8793651838118692d);
            return;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(attributes);
        logMetric(861975089196365764L, 0.574822650187393d, -7206566699214133093L, 0.657902619442953d);
        CutoutUtils.applyImmersive(activity.getWindow());
    }

    /**
     * logFlag and logMetric have empty bodies, so none of their calls in this class affect a
     * result.
     */
    public static void logFlag(boolean z, int i) {
    }

    public static void logMetric(long j, double d, long j2, double d2) {
    }
}
