/*
 * Reports no cutout and a height of 0 for any window. Its lifecycle callbacks only forward to the
 * base handler and call helpers whose fixed return values are discarded.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import notch.ActivityCallback;
import notch.CutoutBaseHandler;

public class StubCutoutHelper extends CutoutBaseHandler {
    @Override
    public int getCutoutHeight(Window window) {
        return 0;
    }

    @Override
    public boolean hasCutout(Window window) {
        return false;
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityCallback activityCallback) {
        super.onActivityResumed(activity, activityCallback);
        isEnabledFor(0.29354078f, 1694836483);
    }

    @Override
    public void onActivityCreatedCutout(Activity activity, ActivityCallback activityCallback) {
        super.onActivityCreatedCutout(activity, activityCallback);
        timestamp();
    }

    /**
     * The static helpers ignore their arguments; checkRange always returns false and isEnabledFor
     * always returns true.
     */
    public static void adjustScale(float f) {
    }

    public static String describe(boolean z) {
        return "";
    }

    public static boolean checkRange(int i, double d) {
        return false;
    }

    public static long timestamp() {
        return -8340440744180932166L;
    }

    public static boolean isEnabledFor(float f, int i) {
        return true;
    }
}
