/*
 * Resizes an activity's content so it stays above the on-screen keyboard by watching the window's
 * visible display frame. attach builds an instance whose constructor registers a global layout
 * listener on the first child of android.R.id.content. On each layout pass the listener compares
 * the visible frame height with the last one it saw and sets that child's layout-param height to a
 * reduced pixel value or back to MATCH_PARENT. release removes the listener. Static helpers read
 * system bar sizes from dimension resources looked up by name.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class NavigationBarFixer {

    private static final String NAV_BAR_HEIGHT_KEY = "navigation_bar_height";
    private static final String STATUS_BAR_HEIGHT_KEY = "status_bar_height";
    private static final String NAV_BAR_WIDTH_KEY = "navigation_bar_width";
    /**
     * lastVisibleHeight starts at 0 and holds the last visible frame height handled, so layout
     * passes that leave the height unchanged do no work.
     */
    private int statusBarHeight, lastVisibleHeight;
    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * These are the child's own params and are changed in place, so a height written by
     * setContentHeight takes effect on the next layout.
     */
    private FrameLayout.LayoutParams contentParams;
    private int cachedHeight;

    private NavigationBarFixer(Activity activity) {
        statusBarHeight = 0;
        lastVisibleHeight = 0;
        cachedHeight = 0;

        // The cast assumes the content container is a FrameLayout, which contentParams also
        // depends on.
        final FrameLayout layout = (FrameLayout) activity.findViewById(android.R.id.content);
        statusBarHeight = getStatusBarHeight(activity);
        contentView = layout.getChildAt(0);
        // With no child view, no listener is registered and layoutListener stays null, so release
        // does nothing.
        if (contentView == null) {
            return;
        }

        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // The lambda captures layout and activity, so the listener holds a reference to the
        // activity until release removes it.
        layoutListener = () -> adjustLayout(layout,activity);

        ViewTreeObserver observer = contentView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(layoutListener);
    }

    // Shrinks the content to the visible frame while the keyboard covers more than a quarter of it.
    private void adjustLayout(FrameLayout layout,Activity activity) {
        int rootHeight = layout.getRootView().getHeight();
        int fullHeight = layout.getHeight();
        int visibleHeight = getVisibleHeight();
        // setContentHeight calls requestLayout, which fires this listener again. This early return
        // ends that cycle once the visible height stops changing.
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        lastVisibleHeight = visibleHeight;
        // keyboardHeight is the part of the content frame outside the visible frame. Example:
        // fullHeight 2000 and visibleHeight 1200 give 800, which is more than 2000 / 4 = 500, so
        // the content shrinks.
        int keyboardHeight = fullHeight - visibleHeight;
        // In multi-window mode any positive gap shrinks the content. The quarter-height threshold
        // below applies only to full-screen windows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                activity.isInMultiWindowMode()) {
            if (keyboardHeight > 0) {
                setContentHeight(fullHeight - keyboardHeight);
            } else {
                setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            }
        } else if (keyboardHeight > fullHeight / 4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On KitKat and later the status bar height is added back. Example: 2000 - 800 +
                // 60 gives a content height of 1260.
                setContentHeight(fullHeight - keyboardHeight + statusBarHeight);
            } else {
                setContentHeight(fullHeight - keyboardHeight);
            }
        } else {
            // A gap of a quarter of the height or less counts as no keyboard, and the content
            // returns to full height.
            setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        }
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    /**
     * The width is read only when hasNavigationBar detects a bar. Otherwise the result is 0.
     */
    private static int getNavigationBarWidth(Activity context) {
        if (hasNavigationBar(context)) {
            return getDimensionByName(context, NAV_BAR_WIDTH_KEY);
        } else {
            return 0;
        }
    }

    private static int getNavigationBarHeight(Activity context) {
        if (hasNavigationBar(context)) {
            return getDimensionByName(context, NAV_BAR_HEIGHT_KEY);
        } else {
            return 0;
        }
    }

    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before KitKat the real metrics stay at their zero defaults, so both differences
            // below are negative and the method returns false.
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // A bar is assumed whenever the real display is larger than the application display in
        // either dimension.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    private static int getStatusBarHeight(Activity context) {
        return getDimensionByName(context, STATUS_BAR_HEIGHT_KEY);
    }

    private static int getDimensionByName(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, and getDimensionPixelSize(0) then throws
        // Resources.NotFoundException.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return context.getResources().getDimensionPixelSize(id);
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private void setContentHeight(int value) {
        // Layout is requested only when the height actually changes. This avoids extra layout
        // passes.
        if (contentParams.height != value) {
            contentParams.height = value;
            contentView.requestLayout();
        }
    }

    /**
     * All setup, including listener registration, happens in the constructor. The returned
     * instance is needed later to call release.
     */
    public static NavigationBarFixer attach(Activity activity) {
        return new NavigationBarFixer(activity);
    }

    public void release() {
        try {
            // Each reference is checked first, and any exception during removal is ignored.
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        }catch (Exception e){

        }
    }
}
