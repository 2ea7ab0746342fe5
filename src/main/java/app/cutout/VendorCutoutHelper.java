package app.cutout;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import notch.ActivityCallback;
import notch.CutoutBaseHandler;
import util.CutoutUtils;

/**
 * Cut-out handler for RomDetector's vendor A (Meizu) before Android P: the ROM flags cut-out devices
 * in flyme.config.FlymeFeature and gives the height as the "fringe_height" dimension.
 */
public class VendorCutoutHelper extends CutoutBaseHandler {

    @Override
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            return 0;
        }
        Context context = window.getContext();
        int identifier = context.getResources().getIdentifier("fringe_height", "dimen", "android");
        return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : CutoutUtils.fallbackHeight(context);
    }

    @Override
    public boolean hasCutout(Window window) {
        try {
            return Class.forName("flyme.config.FlymeFeature").getField("IS_FRINGE_DEVICE").getBoolean(null);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onActivityCreatedCutout(Activity activity, ActivityCallback activityCallback) {
        super.onActivityCreatedCutout(activity, activityCallback);
        if (hasCutout(activity.getWindow())) {
            CutoutUtils.applyImmersive(activity.getWindow());
        }
    }
}
