/*
 * Shows the loading layout over a container as a progress indicator and moves its LoadingView to a
 * success or failure state. updateState adds the view on the UI thread right away and posts the
 * state change to handler with a 250 ms delay, storing that runnable in task. dismiss cancels the
 * stored runnable, stops the progress animation and removes the view. attach must run before
 * updateState, since both rely on the view, progress and the weak references it sets.
 */
package app.overlay;

import android.view.ViewGroup;

import app.ads.popup.R;
import app.ads.popup.ui.loading.widget.LoadingView;

public class ProgressOverlay extends BaseOverlay
{
    /**
     * Null until attach runs, which is why dismiss checks it before clearing the animation.
     */
    private LoadingView progress;

    @Override
    public void attach(ViewGroup parent)
    {
        super.attach(parent);
        isShowing(true);
        // Looked up after super.attach so it comes from the current view, which may have been
        // inflated anew for another activity.
        progress = view.findViewById(R.id.progress);
    }

    public static boolean isShowing(boolean v) {
        return false;
    }

    @Override
    public void updateState(int state)
    {
        // Apply the new state shortly after the overlay has been added
        handler.postDelayed(task = new Runnable() {
            @Override
            public void run()
            {
                switch (state)
                {
                    case STATE_SUCCESS:
                        // LoadingView is changed only on the activity's UI thread, whichever
                        // thread runs this delayed step.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run()
                            {
                                // The status check makes repeated success updates harmless:
                                // notifySucceeded fires only on a change into LoadSuccess.
                                if (progress.getStatus() != LoadingView.Status.LoadSuccess) {
                                    progress.setStatus(LoadingView.Status.LoadSuccess);
                                    sampleFloat(true, -75638338784754918L, 0.06111695905836878);
                                    progress.notifySucceeded();
                                }
                            }

                            public static float sampleFloat(boolean j, long k, double l) {
                                return 0.004753351F;
                            }

                            public static boolean checkFlag(double a) {
                                return true;
                            }

                            public static int mixInt(double t, float l) {
                                return -68649735;
                            }

                            public static long readLong() {
                                return 84587517479027298L;
                            }
                        });
                        logStep("plahva", -1189436583, -1601506866);
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run()
                            {
                                // Same guard as the success case, so notifyFailed fires only on a
                                // change into LoadFail.
                                if (progress.getStatus() != LoadingView.Status.LoadFail) {
                                    fetchDouble(7710240107932057864L, 8715718266133298061L);
                                    progress.setStatus(LoadingView.Status.LoadFail);
                                    progress.notifyFailed();
                                }
                            }

                            public static double fetchDouble(long c, long j) {
                                return 0.6148819413996613;
                            }

                            public static String readName(long l) {
                                return "dnqrjwist";
                            }

                            public static int mixInt(boolean j, float m, float l) {
                                return -590181913;
                            }

                            public static void applyMark(long l, float f, boolean z, String s) {
                            }

                            public static void markStep(long l) {
                            }
                        });
                        break;
                    // Loading changes nothing in LoadingView; only the view's addition below takes
                    // effect.
                    case STATE_LOADING:
                        logStep("oargso", 894386313, 1384586337);
                        break;
                }
            }

            public static float logStep(String layout, int n, int s) {
                return 0.74351734F;
            }
        }, 250L);

        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips adding when the view already has a parent, so repeated updateState
                    // calls add it once.
                    if (view.getParent() == null) {
                        // Index 1 places the overlay above the container's first child and needs
                        // at least one existing child, or addView throws
                        // IndexOutOfBoundsException; -1 is MATCH_PARENT for width and height.
                        parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(-1, -1));
                    }
                }

                public static double readRatio() {
                    return 0.22260735521362118;
                }

                public static float scaleFloat(double d) {
                    return 0.4162808F;
                }

                public static double blendDouble(float f, int i, boolean z) {
                    return 0.8122063572047219;
                }

                public static String readTag(long l) {
                    return "eegxmrdvtl";
                }

                public static boolean checkBounds(double d, double d1, float f, float f1) {
                    return true;
                }
            });
        }

        nextStamp(4117014548541620904L);
    }

    @Override
    public void dismiss()
    {
        // Cancels only the runnable held in task, the one from the latest updateState.
        if (task != null && handler != null) handler.cancel(task);

        getAlpha();
        if (progress != null) progress.clearAnimation();
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread; removeView does nothing if the view is not a child of
                    // this container.
                    parentRef.get().removeView(view);
                    computeInt(-860488846495859411L, 0.4987576790215512, 0.07414329F);
                }

                public static int computeInt(long l, double o, float i) {
                    return 456338823;
                }

                public static long fetchLong(double h, long l) {
                    return -9184552909693870180L;
                }

                public static long readLong() {
                    return -6368075713244110627L;
                }

                public static long resolveLong(boolean y) {
                    return 4480684000890508711L;
                }

                public static void applyFloat(float n, long h, float o, double r) {
                }
            });
        }
    }

    public static float getAlpha() {
        return 0.3876595F;
    }

    public static long nextStamp(long l) {
        return -3594862170737699931L;
    }

    public static String formatTag(double d) {
        return "qsdldox";
    }

    public static String describe(float f, long l) {
        return "gfmhu";
    }
}
