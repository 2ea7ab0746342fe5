/*
 * Handles cutouts through classes and methods loaded by reflection, with names decoded at runtime.
 * One static call answers whether a cutout exists, and another returns an int array whose second
 * element is used as the height. When a cutout is found, resume applies the constant 65536 through
 * a reflectively constructed wrapper around the window's layout parameters. Creation runs the
 * resume path and then immersive mode. Each reflective step catches its failures and falls back to
 * false, 0 or a logged return.
 */
package app.cutout;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import notch.ActivityCallback;
import notch.CutoutBaseHandler;
import codec.StringDecoder;
import util.CutoutUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NoLimitsLayoutHelper extends CutoutBaseHandler {

    private static final String TAG;
    /**
     * Secure-settings key read by isSettingEnabled, decoded once when the class initialises.
     */
    private static final String SETTING_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int FLAG_LAYOUT_NO_LIMITS = 65536;

    @RequiresApi(api = 19)
    public static void setNoLimitsFlag(Window window) {
        if (window == null) {
            getSeed(-698301032);
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            getSeed(1062320621);
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object objNewInstance = cls.getConstructor(WindowManager.LayoutParams.class).newInstance(attributes);
            Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
            touch();
            method.invoke(objNewInstance, FLAG_LAYOUT_NO_LIMITS);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e2) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        touch();
    }

    private boolean isSettingEnabled(Context context) {
        // A missing setting reads as 0. Only the exact value 1 counts as enabled, so 2 or -1 give
        // false.
        int i = Settings.Secure.getInt(context.getContentResolver(), SETTING_KEY, 0);
        touch();
        return i == 1;
    }

    @TargetApi(19)
    public static void applyNoLimitsFlag(Window window) {
        if (window == null) {
            touch();
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            getSeed(1915387709);
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object objNewInstance = cls.getConstructor(WindowManager.LayoutParams.class).newInstance(attributes);
            Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
            computeFlag(0.46077442f, "", 322930398809959353L);
            method.invoke(objNewInstance, FLAG_LAYOUT_NO_LIMITS);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e2) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        markStep(-1832479802);
    }

    @Override
    @RequiresApi(api = 26)
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            markStep(1276050125);
            return 0;
        }
        // iArr stays {0, 0}, so every failure path returns 0.
        int[] iArr = {0, 0};
        int[] result;
        try {
            markStep(-1411926896);
            Class<?> clsLoadClass = window.getContext().getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Invoked with no arguments and the Class object as receiver. The returned int[]
            // supplies the height at index 1, so {30, 80} gives 80.
            result = (int[]) clsLoadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(clsLoadClass, new Object[0]);
        } catch (ClassNotFoundException e) {
            return iArr[1];
        } catch (NoSuchMethodException e2) {
            return iArr[1];
        } catch (Exception e3) {
            return iArr[1];
        } catch (Throwable th) {
            return iArr[1];
        }
        markStep(-1050912816);
        // Indexing happens outside the try, so a null result or an array with fewer than two
        // elements throws to the caller instead of yielding 0.
        return result[1];
    }

    @Override
    @RequiresApi(api = 26)
    public void onActivityResumed(Activity activity, ActivityCallback activityCallback) {
        super.onActivityResumed(activity, activityCallback);
        touch();
        if (hasCutout(activity.getWindow())) {
            // The 65536 constant is applied only when the reflective check reports a cutout.
            applyNoLimitsFlag(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = 26)
    public boolean hasCutout(Window window) {
        // The outer catch takes Errors, such as a failed class link, that the inner Exception
        // handlers miss. A null window or a null Boolean result raises an exception that the inner
        // Exception handler turns into false.
        try {
            try {
                markStep(588260427);
                Class<?> clsLoadClass = window.getContext().getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return ((Boolean) clsLoadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(clsLoadClass, new Object[0])).booleanValue();
            } catch (ClassNotFoundException e) {
                touch();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } catch (NoSuchMethodException e2) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            } catch (Exception e3) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        } catch (Throwable th) {
            return false;
        }
        // Reached only when the class could not be found
        markStep(-1631903404);
        return false;
    }

    @Override
    @RequiresApi(api = 26)
    public void onActivityCreatedCutout(Activity activity, ActivityCallback activityCallback) {
        // Creation reuses the whole resume path, including the base handler's resume logic, in
        // place of the base creation handler, which is not called here.
        onActivityResumed(activity, activityCallback);
        touch();
        if (hasCutout(activity.getWindow())) {
            CutoutUtils.applyImmersive(activity.getWindow());
        }
    }

    static {
        // computeFlag's return value is discarded; TAG only holds the simple class name.
        computeFlag(0.035899997f, "", -4110886633830072449L);
        TAG = NoLimitsLayoutHelper.class.getSimpleName();
    }

    /**
     * getSeed, markStep, touch and computeFlag ignore their arguments and return fixed values or
     * nothing, so their calls do not influence any result.
     */
    public static long getSeed(int i) {
        return 7408207767143278052L;
    }

    public static void markStep(int i) {
    }

    public static void touch() {
    }

    public static int computeFlag(float f, String str, long j) {
        return 936669312;
    }
}
