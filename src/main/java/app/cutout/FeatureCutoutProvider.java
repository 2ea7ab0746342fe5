/*
 * Detects a cutout by asking the PackageManager whether the device declares a system feature whose
 * name is decoded at runtime. When it does, the height comes from CutoutUtils.fallbackHeight.
 * applyCutoutMode delegates to onActivityCreatedCutout, which runs the base handler's setup and
 * then switches the window to immersive mode only if the feature is present. The static helpers
 * return fixed values and ignore their arguments.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import notch.ActivityCallback;
import notch.CutoutBaseHandler;
import codec.StringDecoder;
import util.CutoutUtils;

public class FeatureCutoutProvider extends CutoutBaseHandler {
    private static final String placeholder = "";

    @Override
    @RequiresApi(api = 26)
    public int getCutoutHeight(Window window) {
        // Without the feature the height is 0. With it, the height is derived only from the
        // window's Context, not measured from the window itself.
        if (!hasCutout(window)) {
            reportMessage("");
            return 0;
        }
        return CutoutUtils.fallbackHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = 26)
    public void applyCutoutMode(Activity activity, ActivityCallback activityCallback) {
        onActivityCreatedCutout(activity, activityCallback);
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityCallback activityCallback) {
        super.onActivityResumed(activity, activityCallback);
        reportMessage("");
    }

    @Override
    @RequiresApi(api = 26)
    public boolean hasCutout(Window window) {
        // A null window yields false here, so getCutoutHeight also returns 0 for a null window
        // instead of failing.
        if (window == null) {
            reportValue(0.5441942423659589d);
            return false;
        }
        return window.getContext().getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    @RequiresApi(api = 26)
    public void onActivityStarted(Activity activity, ActivityCallback activityCallback) {
        super.onActivityStarted(activity, activityCallback);
        markFlag(0.1342080072265418d, 0.6380972f);
    }

    @Override
    @RequiresApi(api = 26)
    public void onActivityCreatedCutout(Activity activity, ActivityCallback activityCallback) {
        super.onActivityCreatedCutout(activity, activityCallback);
        markFlag(0.3462775129944802d, 0.8405806f);
        if (hasCutout(activity.getWindow())) {
            CutoutUtils.applyImmersive(activity.getWindow());
        }
    }

    public static float reportMessage(String str) {
        return 0.13595605f;
    }

    public static boolean markFlag(double d, float f) {
        return true;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static float reportValue(double d) {
        return 0.9100083f;
    }
}
