/*
 * Decides whether a cutout exists by comparing a device property from DeviceInfo with a decoded
 * constant. The height comes from a dimension resource or from CutoutUtils.fallbackHeight, and a
 * global setting equal to 1 selects the fallback. On resume, from API 26 and only with a cutout
 * present, it calls a Window method that takes an int, looked up by decoded name, with 1792.
 * Creation runs that resume path and then immersive mode.
 */
package app.cutout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import notch.ActivityCallback;
import notch.CutoutBaseHandler;
import codec.StringDecoder;
import util.CutoutUtils;
import util.DeviceInfo;

import java.lang.reflect.Method;

public class ResourceCutoutHelper extends CutoutBaseHandler {
    private static final String placeholder = "";

    private int getResourceCutoutHeight(Context context) {
        // getIdentifier returns 0 when no resource matches, which sends the lookup to the fallback
        // height.
        int identifier = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        logMetric(-8631441574582985239L, "");
        int fallbackHeight = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : CutoutUtils.fallbackHeight(context);
        getResourceId("");
        return fallbackHeight;
    }

    @RequiresApi(api = 17)
    private boolean isImmersiveEnabled(Context context) {
        // A missing setting reads as 0; only 1 means enabled.
        return Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
    }

    @Override
    @RequiresApi(api = 26)
    public int getCutoutHeight(Window window) {
        int resourceCutoutHeight;
        if (!hasCutout(window)) {
            logMetric(2628626718945630974L, "");
            return 0;
        }
        // hasCutout never looks at the window, so a null window can pass the first check and is
        // stopped here.
        if (window == null) {
            return 0;
        }
        logMetric(2415544181065456098L, "");
        Context context = window.getContext();
        // Setting 1 selects fallbackHeight; any other value, including a missing setting, uses the
        // resource height.
        if (!isImmersiveEnabled(window.getContext())) {
            logMetric(4243370964383394882L, "");
            resourceCutoutHeight = getResourceCutoutHeight(context);
        } else {
            resourceCutoutHeight = CutoutUtils.fallbackHeight(context);
        }
        return resourceCutoutHeight;
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityCallback activityCallback) {
        super.onActivityResumed(activity, activityCallback);
        logMetric(8859177348166080510L, "");
        // This override carries no API annotation, so the runtime SDK check keeps the reflective
        // call from running below API 26.
        if (Build.VERSION.SDK_INT >= 26 && hasCutout(activity.getWindow())) {
            try {
                logMetric(-4296330132909138993L, "");
                Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
                // Accessibility is forced before invoking. Any reflective failure prints the stack
                // trace and returns before emptyName.
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                method.invoke(activity.getWindow(), 1792);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            emptyName();
        }
    }

    @Override
    @RequiresApi(api = 26)
    public boolean hasCutout(Window window) {
        // Calling equals on the decoded constant means a null property simply gives false.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(DeviceInfo.instance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    @RequiresApi(api = 26)
    public void onActivityCreatedCutout(Activity activity, ActivityCallback activityCallback) {
        // Runs the resume path in place of the base creation handler, then adds immersive mode
        // when a cutout is reported.
        onActivityResumed(activity, activityCallback);
        if (hasCutout(activity.getWindow())) {
            getResourceId("");
            CutoutUtils.applyImmersive(activity.getWindow());
        }
    }

    public static String emptyName() {
        return "";
    }

    public static float logMetric(long j, String str) {
        return 0.7328562f;
    }

    public static double fallbackRatio() {
        return 0.30181534645114827d;
    }

    public static long getResourceId(String str) {
        return 6253821243563064761L;
    }
}
