package notch;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the cut-out (notch) handlers, one per ROM family. Subclasses tell whether the screen has
 * a cut-out and how tall it is, and add their ROM's own switches to the hooks below.
 */
public abstract class CutoutBaseHandler {

    public abstract int getCutoutHeight(Window window);

    public abstract boolean hasCutout(Window window);

    /**
     * Portrait: the content goes full screen, into the cut-out area.
     */
    public void applyCutoutMode(Activity activity, ActivityCallback callback) {
        onActivityCreatedCutout(activity, callback);
    }

    /**
     * Landscape: the window is left as it is; subclasses may add their ROM's settings.
     */
    public void onActivityStarted(Activity activity, ActivityCallback callback) {
    }

    /**
     * Lets the window lay out into the cut-out area; subclasses set their ROM's switch.
     */
    public void onActivityResumed(Activity activity, ActivityCallback callback) {
    }

    /**
     * Hides the status bar; subclasses then lay the content out into the cut-out area.
     */
    public void onActivityCreatedCutout(Activity activity, ActivityCallback callback) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void applyNotchNow(Activity activity, ActivityCallback callback) {
        applyCutoutMode(activity, callback);
    }

    /**
     * Moves the content below the cut-out.
     */
    public void applyTopPadding(Activity activity) {
        Window window = activity.getWindow();
        if (!hasCutout(window)) {
            return;
        }
        View content = window.findViewById(android.R.id.content);
        content.setPadding(content.getPaddingLeft(), getCutoutHeight(window), content.getPaddingRight(), content.getPaddingBottom());
    }
}
