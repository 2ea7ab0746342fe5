package util;

import android.content.Context;
import android.view.View;
import android.view.Window;

import app.util3.ScreenUtils2;

/**
 * Helpers shared by the cut-out handlers.
 */
public class CutoutUtils {

    /** Set by NotchUtil: whether the handlers log. */
    public static boolean enabled;

    /**
     * Lays the content out under the status bar and the cut-out.
     */
    public static void applyImmersive(Window window) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * The cut-out height where the ROM does not tell it: the status bar is as tall as the cut-out.
     */
    public static int fallbackHeight(Context context) {
        return statusBarHeight(context);
    }

    public static int statusBarHeight(Context context) {
        return ScreenUtils2.getStatusBarHeight(context);
    }
}
