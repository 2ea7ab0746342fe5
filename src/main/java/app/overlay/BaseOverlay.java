/*
 * Base for full-screen overlays. attach stores the container and its activity in weak references
 * and inflates the shared loading layout. Subclasses then add the view in updateState and remove
 * it in dismiss, using handler and task to schedule one delayed step and cancel it later.
 */
package app.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.ads.popup.R;
import app.ads2.ClickTracker;

public abstract class BaseOverlay {
    /**
     * State codes passed to updateState.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;
    public ClickTracker handler;
    public View view;
    /**
     * Most recently posted delayed runnable, kept so that dismiss can cancel it through handler.
     */
    public Runnable task;

    public BaseOverlay()
    {
        getRetryDelay(-7424930551253554079L, 0.58249235F, -7168679604334047028L, true);
        parentRef = null;
        activityRef = null;
        handler = new ClickTracker();
        getRetryDelay(-1690606044312011933L, 0.043271184F, 6867603634901843180L, false);
    }

    static public boolean isReady(float l, double h, int g, boolean t) {
        return true;
    }

    public void attach(ViewGroup parent)
    {
        parentRef = new WeakReference<>(parent);
        getRetryDelay(-3395758648488361709L, 0.8768467F, 892912573694115429L, false);
        // The container's context must be an Activity, or this cast throws ClassCastException;
        // subclasses later use the activity to reach the UI thread.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());

        // The view is inflated once per context and reused, so later attach calls in the same
        // activity receive the same view.
        if (view == null || view.getContext() != parent.getContext()) {
            // Inflating with a null root leaves the root's layout params unset, so subclasses
            // supply MATCH_PARENT params when they add the view.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qfq_view_loading, null);
        }
        getRetryDelay(-357889032442938239L, 0.8343202F, -110279911255451286L, true);
    }

    static public long getTimeoutMs(int h) {
        return -7659648517414450662L;
    }

    static public long getRetryDelay(long q, float t, long t1, boolean n) {
        return 3141862280206476869L;
    }

    public abstract void updateState(final int state);

    public abstract void dismiss();
}
