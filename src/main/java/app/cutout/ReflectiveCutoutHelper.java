/*
 * Detects a cutout by loading a class whose name is decoded at runtime and calling its boolean
 * method with the argument 32. When the answer is true, the height comes from
 * CutoutUtils.fallbackHeight. The loaded class and method are kept in fields that each hasCutout
 * call overwrites. applyCutoutMode runs the creation path, which performs the base handler's setup
 * and then immersive mode if a cutout is detected.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import notch.ActivityCallback;
import notch.CutoutBaseHandler;
import codec.StringDecoder;
import util.CutoutUtils;

import java.lang.reflect.Method;

public class ReflectiveCutoutHelper extends CutoutBaseHandler {
    private static final String placeholder = "";
    /**
     * These fields hold the latest lookup. If getMethod fails after loadClass succeeded,
     * windowClass holds the new class while windowMethod keeps the previous method.
     */
    private Method windowMethod;
    private Class windowClass;

    @Override
    @RequiresApi(api = 26)
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            calcRatio(6651940716553102718L, 0.23984236f, 0.6472797642097187d, 0.3661112716810342d);
            return 0;
        }
        return CutoutUtils.fallbackHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = 26)
    public void applyCutoutMode(Activity activity, ActivityCallback activityCallback) {
        onActivityCreatedCutout(activity, activityCallback);
        computeScale(-731341380174698094L, "");
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityCallback activityCallback) {
        super.onActivityResumed(activity, activityCallback);
        hashValue(0.76727414f);
    }

    @Override
    @RequiresApi(api = 26)
    public boolean hasCutout(Window window) {
        boolean hasCutout = false;
        if (window == null) {
            hashValue(0.1747154f);
            return false;
        }
        ClassLoader classLoader = window.getContext().getClassLoader();
        try {
            recordMetric(-8710458263153241537L, 0.70094967f);
            this.windowClass = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.windowMethod = this.windowClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
            // Invoked with the Class object as receiver. A null Boolean or any failure thrown
            // along the way leaves hasCutout false.
            hasCutout = ((Boolean) this.windowMethod.invoke(this.windowClass, 32)).booleanValue();
        } catch (Throwable th) {
            return hasCutout;
        }
        calcRatio(5300247472027384709L, 0.8692368f, 0.374183215917429d, 0.06607562663846911d);
        return hasCutout;
    }

    @Override
    @RequiresApi(api = 26)
    public void onActivityStarted(Activity activity, ActivityCallback activityCallback) {
        super.onActivityStarted(activity, activityCallback);
        hashValue(0.8371475f);
    }

    @Override
    @RequiresApi(api = 26)
    public void onActivityCreatedCutout(Activity activity, ActivityCallback activityCallback) {
        super.onActivityCreatedCutout(activity, activityCallback);
        calcRatio(1363602321890664375L, 0.88422495f, 0.4611640054790639d, 0.0590763344721007d);
        if (hasCutout(activity.getWindow())) {
            CutoutUtils.applyImmersive(activity.getWindow());
        }
    }

    /**
     * The static helpers ignore their arguments and return fixed values or nothing.
     */
    public static void recordMetric(long j, float f) {
    }

    public static double computeScale(long j, String str) {
        return 0.32376791287872875d;
    }

    public static int hashValue(float f) {
        return -891012017;
    }

    public static double calcRatio(long j, float f, double d, double d2) {
        return 0.35457345226005066d;
    }
}
