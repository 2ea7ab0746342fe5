/*
 * Converts between dp, sp and pixels using the display density, and reads screen, status-bar and
 * navigation-bar sizes. Every method except spToPx returns 0 or false for a null context. Sizes
 * come from the default display's metrics, from system dimension resources looked up by name, or
 * from the decor view's layout.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils2 {

    /**
     * dp change to px
     */
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) { return 0;}
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel. Example:
        // 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px change to dp
     */
    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {return 0; }
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: 100 px at density 3 gives 33.33 + 0.5, which truncates to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * sp to px
     */
    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font scale. There is no null check, so a null context
        // throws.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        if (context == null) { return  0 ; }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getMetrics reports the application display area, which can be smaller than the physical
        // screen when system bars take space.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) { return  0 ; }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context){
        if (context == null) {return 0;}
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The result stays 0 when the system defines no such dimension.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getNavigationBarHeight(Context context){
        if (context == null) {return 0;}
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android");

        // A missing dimension gives -1 here, unlike getStatusBarHeight, while a null context gives
        // 0.
        int height = -1;
        if (resourceId > 0)
        {
            height = resources.getDimensionPixelSize(resourceId);
        }

        return height;

    }

    public static boolean hasNavigationBar(Activity context) {
        if (context == null) {return false;}
        WindowManager windowManager = context.getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        Point realDisplaySize = new Point();
        // getRealSize gives the full physical display size, including any system bars.
        d.getRealSize(realDisplaySize);
        View decorView = context.getWindow().getDecorView();
        // In landscape the content view's width is compared with the full width. In portrait the
        // bottom of the visible frame is compared with the full height.
        if (Configuration.ORIENTATION_LANDSCAPE == context.getResources().getConfiguration().orientation)
        {
            View contentView = decorView.findViewById(android.R.id.content);
            // Before the content view is laid out its width is 0, so this returns true.
            return (realDisplaySize.x != contentView.getWidth());
        }
        else
        {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            return (rect.bottom != realDisplaySize.y);
        }
    }
}
