/*
 * Decides how an activity's window treats a display cutout by choosing one CutoutBaseHandler and
 * delegating to it. getInstance returns a lazily created singleton. Each method that needs the
 * handler first calls initImpl, which picks one from the SDK level and RomDetector and keeps it in
 * impl for all later calls. The methods ending in OnAttach register a decor-view listener so the
 * same work runs when the window attaches rather than at once, and the convenience methods pass a
 * null callback down to the callback-taking forms. logTrace, emptyTag, isReady and the listeners'
 * helper methods return fixed values and change no state.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.cutout.AndroidPCutoutHelper;
import app.cutout.AndroidQCutoutHelper;
import app.cutout.FeatureCutoutProvider;
import app.cutout.NoLimitsLayoutHelper;
import app.cutout.ReflectiveCutoutHelper;
import app.cutout.ResourceCutoutHelper;
import app.cutout.StubCutoutHelper;
import app.cutout.VendorCutoutHelper;

import util.CutoutUtils;
import app.device.RomDetector;

import notch.ActivityCallback;
import notch.CutoutBaseHandler;

public class NotchUtil {
    /**
     * Read once in the static block when the class loads; initImpl compares it with
     * Build.VERSION_CODES.
     */
    private static final int sdkVersion;
    public static final String TAG = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREFIX = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 28 is the API level of Android P, the same value as the Build.VERSION_CODES.P that initImpl
     * tests.
     */
    public static final int ANDROID_P_API = 28;
    /**
     * Null until the first method that needs a handler runs; once it is set, initImpl returns
     * early, so the first choice stays for the life of the instance.
     */
    private CutoutBaseHandler impl;
    private static NotchUtil instance = null;
    /**
     * checked and hasNotch cache the answer of hasNotch(Window).
     */
    private boolean checked;
    private boolean hasNotch;

    static {
        emptyTag(-7107677764980177339L, -4103269209484299768L);
        sdkVersion = Build.VERSION.SDK_INT;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double logTrace(String msg2, float tag2) {
        return 0.9916382287643428;
    }

    // Returns an empty string; the arguments are ignored.
    public static String emptyTag(long first, long second) {
        return "";
    }

    // Always returns true; the argument is ignored.
    public static boolean isReady(int code) {
        return true;
    }

    private NotchUtil() {
        logTrace("", 0.28940707F);
        impl = null;
    }

    // Picks the cutout handler for the SDK level and the detected ROM.
    private void initImpl(Window window) {
        // A second call never detects again, so the first choice is kept.
        if (impl != null) {
            logTrace("", 0.67868555F);
            return;
        }
        emptyTag(-5724665570540087604L, -71821629075884259L);

        // Below Android O (API 26), every ROM gets the stub handler.
        if (sdkVersion < Build.VERSION_CODES.O) {
            impl = new StubCutoutHelper();
            return;
        }
        isReady(1039813440);
        RomDetector rom = RomDetector.current();
        // On API 26 and 27 the vendor checks run in the order A, B, C, D, E and the first match
        // wins; for example, SDK 27 on a vendor C ROM gets ResourceCutoutHelper, and no match
        // falls back to the stub.
        if (sdkVersion < Build.VERSION_CODES.P) {
            if (rom.isVendorA()) {
                impl = new VendorCutoutHelper();
            } else {
                emptyTag(78079935145554571L, -5475960648970041409L);
                if (rom.isVendorB()) {
                    impl = new FeatureCutoutProvider();
                } else if (rom.isVendorC()) {
                    impl = new ResourceCutoutHelper();
                } else {
                    isReady(-540249726);
                    if (rom.isVendorD()) {
                        impl = new ReflectiveCutoutHelper();
                    } else if (rom.isVendorE()) {
                        impl = new NoLimitsLayoutHelper();
                    } else {
                        logTrace("", 0.4620059F);
                        impl = new StubCutoutHelper();
                    }
                }
            }
            return;
        }
        logTrace("", 0.5506392F);
        // On API 28 and above, vendor A gets AndroidQCutoutHelper and every other ROM gets
        // AndroidPCutoutHelper.
        if (rom.isVendorA()) {
            impl = new AndroidQCutoutHelper();
        } else {
            impl = new AndroidPCutoutHelper();
        }

        logTrace("", 0.98253936F);
    }

    public static NotchUtil getInstance() {
        // Logging is switched on at every call, so an earlier setLogEnabled(false) is undone by
        // the next getInstance.
        CutoutUtils.enabled = true;
        isReady(865875886);

        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (NotchUtil.class) {
                if (instance == null) {
                    instance = new NotchUtil();
                }
                isReady(-373695315);
            }
        }
        return instance;
    }

    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        isReady(163733825);
        // Any other orientation, landscape or undefined, counts as not portrait.
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void applyNotchOnAttach(final Activity activity, final ActivityCallback callback) {
        // The listener runs applyNotch each time the decor view attaches to a window; detaching
        // does nothing and the listener stays registered.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyNotch(activity, callback);
            }

            public static float sampleRatio(long value, float factor, double weight) {
                return 0.009300768F;
            }

            public static double sampleWeight(int index, long value, float factor, String label) {
                return 0.023556881628565174;
            }

            public static int sampleCode(boolean first, long value, boolean second, int index) {
                return 1840679462;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        emptyTag(4272901077668319023L, -7620159784974876065L);
    }

    /**
     * Defers hideStatusBar to each attach of the decor view.
     */
    public void hideStatusBarOnAttach(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                hideStatusBar(activity);
                isWithin(0.8489354397927507, 0.65798455F);
            }

            public static boolean isWithin(double value, float limit) {
                return true;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        logTrace("", 0.3893767F);
    }

    /**
     * Portrait activities go through impl.applyCutoutMode and all other orientations through
     * impl.onActivityStarted; both receive the callback, which may be null.
     */
    public void applyNotch(final Activity activity, final ActivityCallback callback) {
        if (impl == null) {
            isReady(-126514158);
            initImpl(activity.getWindow());
        }
        if (impl == null) {
            return;
        }
        emptyTag(3882438005156157970L, 3051045175529323231L);
        if (isPortrait(activity)) {
            impl.applyCutoutMode(activity, callback);
        } else {
            impl.onActivityStarted(activity, callback);
        }
        emptyTag(3928937621783430733L, 8036315073559350865L);
    }

    /**
     * Uses the same lazy handler setup as applyNotch, but calls the handler's applyNotchNow
     * whatever the orientation.
     */
    public void applyNotchNow(Activity activity, ActivityCallback callback) {
        if (impl == null) {
            emptyTag(-8734946928279688888L, 4444334993156813011L);
            initImpl(activity.getWindow());
        }

        if (impl != null) {
            impl.applyNotchNow(activity, callback);
        }
    }

    public void applyDefaultNotch(Activity activity) {
        applyNotch(activity, null);
        logTrace("", 0.7846702F);
    }

    /**
     * Works like applyNotchOnAttach with a null callback: applyDefaultNotch runs on each attach.
     */
    public void applyDefaultNotchOnAttach(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyDefaultNotch(activity);
                describe(0.31227463F, -1359934718, 822201645);
            }

            public static int sampleCount() {
                return 8640799;
            }

            public static String blank(String text) {
                return "";
            }

            public static void record(long value, String label, int index) {
            }

            public static String describe(float factor, int first, int second) {
                return "";
            }

            public static double measure(String label, double value, long stamp) {
                return 0.6063722774142665;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Once checked is true, the stored answer is returned without asking a handler; checked is set
     * only on the branch where no handler exists, which stores false.
     */
    public boolean hasNotch(Window window) {
        if (!checked) {
            emptyTag(-1101056513616354060L, 7558035139755918660L);
            if (impl == null) {
                initImpl(window);
            }

            if (impl == null) {
                isReady(-934407396);
                checked = true;
                hasNotch = false;
            } else {
                // With a handler the answer comes from impl.hasCutout, and since checked stays
                // false, the handler is asked again on the next call.
                hasNotch = impl.hasCutout(window);
            }
        }

        return hasNotch;
    }

    /**
     * Returns this so the call can be chained after getInstance(), which itself turns logging on
     * each time.
     */
    public NotchUtil setLogEnabled(boolean enabled) {
        CutoutUtils.enabled = enabled;
        return this;
    }

    /**
     * Returns 0 when no handler exists, otherwise the handler's cutout height for this window.
     */
    public int getCutoutHeight(Window window) {
        if (impl == null) {
            isReady(-2044451369);
            initImpl(window);
        }
        if (impl == null) {
            return 0;
        } else {
            logTrace("", 0.26761597F);
            return impl.getCutoutHeight(window);
        }
    }


    /**
     * Has the same effect as hideStatusBar.
     */
    public void applyImmersive(Activity activity) {
        hideStatusBar(activity);
        logTrace("", 0.6957255F);
    }

    /**
     * Defers hideStatusBarWithCallback until the decor view attaches, and runs it again on each
     * attach.
     */
    public void hideStatusBarWithCallbackOnAttach(final Activity activity, final ActivityCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                hideStatusBarWithCallback(activity, callback);
                combine(3249110423560709613L, -5592939865477957490L, -1550843021196258857L);
            }

            public static int combine(long first, long second, long third) {
                return 934051901;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        emptyTag(-4623951106739407080L, 570616726146266136L);
    }

    /**
     * Reads the status bar height from the window's context through CutoutUtils; no handler is
     * needed or created.
     */
    public int getStatusBarHeight(Window window) {
        return CutoutUtils.statusBarHeight(window.getContext());
    }

    /**
     * Sets up the handler if needed, then lets it add top padding to the activity.
     */
    public void applyTopPadding(Activity activity) {
        if (impl == null) {
            isReady(-1469299875);
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.applyTopPadding(activity);
        }
        logTrace("", 0.20186156F);
    }

    public void hideStatusBar(Activity activity) {
        hideStatusBarWithCallback(activity, null);
        emptyTag(753123433390387517L, -8739783767221258227L);
    }

    /**
     * The handler's onActivityCreatedCutout does the status-bar hiding; with no handler nothing
     * happens.
     */
    public void hideStatusBarWithCallback(Activity activity, ActivityCallback callback) {
        if (impl == null) {
            isReady(-469281109);
            initImpl(activity.getWindow());
        }

        if (impl != null) {
            impl.onActivityCreatedCutout(activity, callback);
        }

        isReady(741489714);
    }

    /**
     * Calls applyDefaultNotch, which calls applyNotch with a null callback.
     */
    public void applyNotchDefaultInit(Activity activity) {
        applyDefaultNotch(activity);
        isReady(-1834021783);
    }
}
