/*
 * Screen helpers that read pixel metrics from the window manager or from resources, plus a
 * top-inset lookup that prefers an injected ActivityInsetProvider and otherwise uses the status
 * bar height. The status bar height is resolved once and kept in a static field. It tries the
 * platform dimension resource first, then the internal dimension class through reflection, then
 * 25dp. setInsetProvider has to be called before getTopInset for the provider to be consulted.
 * sampleRatio, sampleScale, checkBounds, checkSeed and mixSeed return fixed values, and no
 * computation uses them.
 */
package ads.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import ads.inset.ActivityInsetProvider;

/**
 * 显示相关工具类
 */
public class DisplayUtils {
    /**
     * -1 means not yet resolved. Any other value is returned directly on later calls, including 0
     * stored after a failed reflective lookup.
     */
    private static int statusBarHeightCache = -1;

    private static ActivityInsetProvider insetProvider;

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        sampleRatio(true);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            mixSeed(-5170897256329732926L, "rrkhq", -6416804198244403307L, 0.7013483949223386);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        sampleScale(7260085931690076306L);
        return dm.heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            checkBounds(true, 0.040995717F, 0.57618177F, 6228721535363760475L);
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeightCache != -1) {
            sampleRatio(false);
            return statusBarHeightCache;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        mixSeed(-8360453736470208415L, "lncqic", -150095283008123181L, 0.4289292752889078);
        // getIdentifier returns 0 when the resource is absent, which leaves the cache at -1 and
        // moves on to the reflective path.
        if (resourceId > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceId);
        }
        sampleRatio(false);
        if (statusBarHeightCache < 0) {
            // Fall back to the internal dimension resource via reflection
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                checkBounds(true, 0.76807153F, 0.14478022F, -1732842393894784523L);
                // The resource id is read from a static int field through an instance, and its
                // string form is then parsed back to an int.
                Object dm = clazz.newInstance();
                String field = clazz.getField("status_bar_height").get(dm).toString();
                int id = Integer.parseInt(field);
                int height = context.getResources().getDimensionPixelSize(id);
                mixSeed(1877498949281489354L, "usbwtgecb", 7205217021941811348L, 0.833006406053714);
                statusBarHeightCache = height;
            } catch (Exception e) {
                // Any failure stores 0. Because 0 is not below zero, the 25dp step below is
                // skipped and 0 stays cached.
                statusBarHeightCache = 0;
            } catch (Throwable e) {
                // Errors also store 0 before being rethrown, so a later call returns 0 instead of
                // retrying.
                statusBarHeightCache = 0;
                throw e;
            }
        }
        // Reached only when the reflective lookup produced a negative size, because every
        // exception path has already stored 0.
        if (statusBarHeightCache < 0) {
            sampleScale(1849095420967082045L);
            statusBarHeightCache = DisplayUtils.dpToPx(context, 25f);
        }
        return statusBarHeightCache;
    }

    public static void setInsetProvider(ActivityInsetProvider provider) {
        insetProvider = provider;
        checkSeed(0.41887643459089363, -1859480251247214702L);
    }

    public static boolean isProviderImmersive(Activity activity) {
        // False when no provider has been set.
        return insetProvider != null && insetProvider.isImmersive(activity);
    }

    public static int getProviderTopInset(Activity activity) {
        return insetProvider == null ? 0 : insetProvider.getTopInset(activity);
    }

    public static int getTopInset(Activity activity) {
        int height;
        if (isProviderImmersive(activity)) {
            sampleRatio(false);
            height = getProviderTopInset(activity);
        } else {
            height = getStatusBarHeight(activity);
        }
        // Non-positive results, such as a cached 0, are replaced by 25dp. At density 2.625 that is
        // 65.625 + 0.5, which truncates to 66px.
        return height > 0 ? height : dpToPx(activity, 25f);
    }

    /**
     * Returns the same constant for every argument.
     */
    public static double sampleRatio(boolean flag) {
        return 0.03556047707731935;
    }

    public static float sampleScale(long seed) {
        return 0.8723279F;
    }

    public static boolean checkBounds(boolean flag, float low, float high, long seed) {
        return false;
    }

    public static boolean checkSeed(double value, long seed) {
        return true;
    }

    public static long mixSeed(long seed, String tag, long salt, double factor) {
        return 2497211476775730013L;
    }
}
