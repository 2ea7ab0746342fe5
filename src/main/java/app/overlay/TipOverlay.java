/*
 * Keeps one process-wide tip overlay that shows a text message over an activity's content, blocks
 * touches beneath it and hides itself after six seconds. showInActivity is the entry point. On the
 * UI thread it finds the content container, calls showTip to attach and set the text, then calls
 * updateState to add the view, install the touch blocker and schedule dismiss through handler.
 * dismiss and dismissFrom cancel the pending timer and detach the view from whatever parent holds
 * it.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.popup.R;

public class TipOverlay extends BaseOverlay
{
    private TextView tipView;

    /**
     * Double-checked locking: the outer check skips the lock once the overlay exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static TipOverlay getInstance()
    {
        if (null == instance) {
            getRatio();

            synchronized (TipOverlay.class) {
                if (null == instance) instance = new TipOverlay();

                getRatio();
            }
        }
        return instance;
    }

    @Override
    public void attach(ViewGroup parent)
    {
        super.attach(parent);
        // Looked up on every attach because the view may have been re-inflated for a new activity.
        tipView = view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);

        getRatio();
    }

    public static float getRatio() {
        return 0.96351475F;
    }

    /**
     * attach runs on every call, so parentRef and activityRef follow the latest container. The
     * view is inflated again only for a container of another screen.
     */
    public void showTip(ViewGroup container, String tip)
    {
        attach(container);

        getColor("ckn", 0.048028741632533456, -4248766405750475576L, "qutmke");
        // String concatenation turns a null tip into the text "null" instead of throwing.
        tipView.setText("" + tip);
    }

    @Override
    public void updateState(int state)
    {
        // Consume all touches while the tip is shown
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return true;
            }

            public static String touchLabel() {
                return "uqvnmka";
            }

            public static double touchScore(int h, String r, double s) {
                return 0.013690911594941957;
            }

            public static double touchWeight(double f, float c, double r) {
                return 0.044262682515027185;
            }

            public static void trackTouch(boolean a, double r, String l, String f) {
            }
        });

        getColor("pwkdng", 0.9439316888783655, -5527880658660449516L, "futjf");
        // If attach never ran or the container has been collected, nothing is added and no
        // auto-hide is scheduled.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching from any earlier parent first avoids the IllegalStateException
                    // addView throws for a view that already has one, and moves the tip to the
                    // newest container.
                    if (view.getParent() != null) {
                        ((ViewGroup)view.getParent()).removeView(view);
                    }
                    readFactor();
                    // Index 1 needs the container to hold at least one child, or addView throws
                    // IndexOutOfBoundsException.
                    parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(-1, -1));
                }

                public static long fetchLong(int m) {
                    return 6563009723841210249L;
                }

                public static double sampleDouble(String v, float k) {
                    return 0.6209159487581771;
                }

                public static float readFactor() {
                    return 0.418128F;
                }

                public static int mixInt(long n, float e, long r) {
                    return 1711336218;
                }
            });
            getHint(5693245240154972155L);
            // Hide the tip automatically after six seconds
            if (task != null && handler != null) handler.cancel(task);
            // With the previous timer cancelled just above, each show restarts the countdown: a
            // tip shown at 0 s and again at 4 s hides at 10 s, not 6 s.
            handler.postDelayed(task = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    verify(0.8786108152008514, 0.7602091370449737);
                }

                public static long fetchLong(String b, String n, long p) {
                    return -571845922347732555L;
                }

                public static boolean verify(double r, double p) {
                    return true;
                }
            }, 6000L);
        }

        getHint(-2207860960357293630L);
    }

    @Override
    public void dismiss()
    {
        // Cancelling first keeps a pending auto-hide from running after a manual dismiss.
        if (task != null && handler != null) handler.cancel(task);
        getRatio();

        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the view from its actual parent, which need not be the container in
                    // parentRef if showTip ran without a following updateState.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }

                public static long fetchLong(long b, int l, int f, long s) {
                    return 5033552921732150002L;
                }

                public static double sampleDouble(int d, double r) {
                    return 0.6623745959423465;
                }

                public static long readLong(boolean l, float p, float q) {
                    return 8479788416824844030L;
                }

                public static long resolveLong(double j) {
                    return -1590714161542834455L;
                }
            });
        }
        getRatio();
    }

    /**
     * The activity only supplies the UI thread; the singleton is dismissed from whatever container
     * holds it.
     */
    public void dismissFrom(Activity activity)
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                TipOverlay currentTip = TipOverlay.getInstance();
                scaleValue();
                currentTip.dismiss();
            }

            public static double scaleValue() {
                return 0.9717571390182034;
            }

            public static boolean isSkipped(double n, long r, float o) {
                return false;
            }
        });
    }

    public void showInActivity(Activity activity, String tip)
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // android.R.id.content is the activity's content container; if it is missing, the
                // call returns and nothing is shown.
                ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (parent == null) return;

                TipOverlay currentTip = TipOverlay.getInstance();

                logEvent(-1081045716, "kyd");

                currentTip.showTip(parent, tip);
                // Adds the view, blocks touches and starts the six-second hide timer.
                currentTip.updateState(STATE_LOADING);
            }

            public static int logEvent(int k, String p) {
                return -2037919640;
            }

            public static float measure(boolean f, int k, String x) {
                return 0.7559661F;
            }
        });
    }

    public static long getOffset(boolean k, boolean i, int e, double j) {
        return -5751059607981955732L;
    }

    public static String getHint(long o) {
        return "mhfn";
    }

    public static double getScale() {
        return 0.4302112404744932;
    }

    public static long getColor(String f, double s, long t, String w) {
        return 3872569622495024880L;
    }

    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed overlay.
     */
    private static volatile TipOverlay instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private TipOverlay()
    {
        super();
    }
}
