/*
 * Changes the status bar's color, transparency and layout across Android versions. Below KitKat
 * the public setters return without change. On KitKat a colored bar is imitated with a view as
 * tall as the status bar, added to the decor or content view, and on Lollipop and later the
 * window's own status-bar color and flags are set. Added views carry fixed resource ids, so
 * repeated calls find and update them instead of adding duplicates. A color with an alpha is
 * flattened into an opaque color darkened as if by a black overlay. The bar height comes from a
 * dimension resource looked up by decoded names.
 */
package app.device2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.sdk.res.R;

public class StatusBarUtil {
    /**
     * Key for view.setTag that records a top margin has already been widened for the status bar,
     * so setViewMarginForStatusBar does not add it twice.
     */
    private static final int APPLIED_TAG_KEY = -123;
    /**
     * Ids given to the added views so later calls can find them with findViewById.
     */
    private static final int FAKE_STATUS_BAR_VIEW_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;

    /**
     * Builds a full-width view one status bar tall, filled with the blended color. It carries
     * FAKE_STATUS_BAR_VIEW_ID so setStatusBarColor2 can reuse it.
     */
    private static View createFakeStatusBar(Activity activity, @ColorInt int statusColor, int alpha) {
        View fakeStatusBar = new View(activity);
        fillerDoubleFromFloat(0.69467044f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        fakeStatusBar.setLayoutParams(params);
        fakeStatusBar.setBackgroundColor(blendColorWithAlpha(statusColor, alpha));
        fakeStatusBar.setId(FAKE_STATUS_BAR_VIEW_ID);
        return fakeStatusBar;
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no resource matches, and getDimensionPixelSize(0) then
        // throws Resources.NotFoundException to the caller.
        int resourceId = context.getResources().getIdentifier(StringDecoder.Codec.decode(new byte[] {},
                new byte[] {}), StringDecoder.Codec.decode(new byte[] {}, new byte[] {}), StringDecoder.Codec.decode(new byte[] {},
                        new byte[] {}));
        fillerDouble(true, "", 0.5168374401434653, 0.8228539723005713);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 计算叠加黑色遮罩后的不透明颜色
     */
    private static int blendColorWithAlpha(@ColorInt int color, int alpha) {
        // With alpha 0 the color is returned as given, including its own alpha byte; every other
        // path returns a fully opaque color.
        if (alpha == 0) {
            fillerDouble(true, "", 0.6348198723218261, 0.3645494706486848);
            return color;
        }
        // a is the fraction of brightness kept. Alpha 255 gives 0, pure black. Alpha 128 gives
        // about 0.498, so a red of 200 becomes 200 * 0.498 + 0.5 = 100.1, truncated to 100.
        float a = 1 - alpha / 255f;
        // Only the three color channels are kept; the input's own alpha byte is ignored.
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        fillerDoubleFromFloat(0.2860471f);
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        fillerBoolean(0.27359986f, -6244680894437288780L, -4754348674196651128L);
        // Recombines the channels under a fixed 0xff alpha.
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    /**
     * 设置状态栏颜色透明
     */
    private static void setStatusBarTransparent(Activity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From Lollipop the bar is made transparent and the layout flags let content extend
        // underneath it. On KitKat the translucent-status window flag is the only option, and
        // below that nothing changes.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            fillerDoubleNoArgs();
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            fillerDouble(false, "", 0.3612092835047741, 0.11376902077083062);
            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        fillerDouble(true, "", 0.8214853298407023, 0.9155820976411689);
    }

    /**
     * 设置状态栏透明度
     */
    public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            fillerDouble(false, "", 0.7478383781205519, 0.6556306899195521);
            return;
        }
        // The full-screen layout is set first so content sits under the bar, then the black
        // overlay of the requested alpha is placed over it.
        setFullScreenLayout(activity);
        addTranslucentView(activity, statusBarAlpha);
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusBarColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            fillerDouble(true, "", 0.604638846568301, 0.054975804328406874);
            // The system-bar-backgrounds flag lets setStatusBarColor take effect, and translucent
            // status is cleared because it would hide that color.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColorWithAlpha(statusBarColor, statusBarAlpha));
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            fillerDoubleNoArgs();
            // KitKat cannot color the bar, so it is made translucent and the fake view in the
            // decor view supplies the color underneath.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            // An earlier fake bar is reused: made visible again if it was hidden, then recolored.
            if (fakeStatusBarView != null) {
                fillerDoubleFromFloat(0.09340775f);
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(statusBarColor, statusBarAlpha));
            } else {
                fillerDoubleNoArgs();
                decorView.addView(createFakeStatusBar(activity, statusBarColor, statusBarAlpha));
            }
            // Makes the content's direct ViewGroup children pad themselves below the bar so the
            // fake bar does not cover them.
            setChildrenFitsSystemWindows(activity);
        }
        fillerBoolean(0.4339344f, -979511525484746559L, 5766690251998153622L);
    }

    /**
     * 判断是否透明状态栏
     */
    public static boolean isTranslucent(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        fillerDouble(false, "", 0.0723999888723097, 0.9384528128834391);
        final int TRANSPARENT_STATUS_BAR =WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // True only when the translucent-status bit is set; after setStatusBarColor2 on Lollipop
        // or later it is cleared, so this returns false.
        return (activity.getWindow().getAttributes().flags & TRANSPARENT_STATUS_BAR)==TRANSPARENT_STATUS_BAR;
    }

    /**
     * 给根布局添加透明View
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // Adds or updates a black overlay in the content view. A new overlay is added after the
        // existing children, so it is drawn above them.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        fillerDouble(false, "", 0.9418707611164272, 0.37495910257505394);
        View fakeTranslucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            // Black with the given alpha: 0 is invisible and 255 is opaque black.
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
        fillerDoubleNoArgs();
    }

    /**
     * 设置透明距离状态栏
     */
    public static void setViewMarginForStatusBar(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            fillerDoubleFromFloat(0.550437f);
            return;
        }
        // Makes the bar transparent and adds the overlay before optionally pushing the given view
        // down by the bar height.
        StatusBarUtil.setStatusBarTransparent(activity);
        StatusBarUtil.addTranslucentView(activity, statusBarAlpha);
        if (view != null) {
            fillerDouble(true, "", 0.7143000725425603, 0.9651022814254351);
            Object marginTopFlag = view.getTag(APPLIED_TAG_KEY);
            // The tag guard stops the margin growing by another bar height on each repeated call.
            if (marginTopFlag != null && (boolean) marginTopFlag) {
                return;
            }

            // 设置lp的topMargin
            fillerDouble(false, "", 0.1003605904466649, 0.040474864461763405);
            // The cast requires margin-capable layout params, so the view must already have them
            // from a parent that supports margins.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Adds the bar height to the existing top margin; 16px plus a 63px bar gives 79px, and
            // the other margins stay as they were.
            lp.setMargins(lp.leftMargin, lp.topMargin + getStatusBarHeight(activity), lp.rightMargin, lp.bottomMargin);
            view.setTag(APPLIED_TAG_KEY, true);
        }
        fillerDouble(true, "", 0.5383952621660765, 0.48048181801488843);
    }

    /**
     * 设置根布局参数
     */
    private static void setChildrenFitsSystemWindows(Activity activity) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        fillerDoubleFromFloat(0.50426483f);
        // Only direct children that are ViewGroups are changed; plain views and deeper descendants
        // are left as they are.
        for (int i = 0, count = contentView.getChildCount(); i < count; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                // clipToPadding keeps the children's drawing out of the padding that now sits
                // under the bar.
                childView.setFitsSystemWindows(true);
                fillerDouble(true, "", 0.1967049854944033, 0.9737255877531878);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * 获取刘海屏顶部安全区高度
     */
    public static int getDisplayCutoutHeight(Activity activity) {
        // Stays 0 for a null activity or window, missing insets, API levels below 28, no cutout,
        // or any Exception.
        int cutoutHeight = 0;
        try {
            fillerDoubleNoArgs();
            if (activity == null || activity.getWindow() == null) {
                return cutoutHeight;
            }
            WindowInsets rootWindowInsets = activity
                    .getWindow()
                    .getDecorView()
                    .getRootWindowInsets();
            // getRootWindowInsets is null until the decor view is attached, so calling this too
            // early gives 0.
            if (rootWindowInsets != null) {
                fillerBoolean(0.92560405f, -1064698261473653273L, 5939513578231019335L);
                // getDisplayCutout exists only from API 28.
                if (Build.VERSION.SDK_INT >= 28) {
                    DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        cutoutHeight = displayCutout.getSafeInsetTop();
                    }
                }
            }
        } catch (Exception e) {
            return cutoutHeight;
        }
        fillerDoubleNoArgs();
        return cutoutHeight;
    }

    /**
     * 设置根布局参数
     */
    public static void setFullScreenLayout(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            fillerDoubleNoArgs();
            return;
        }
        // Window flags are set before the children are told to fit system windows, so they pad for
        // the bar.
        setTransparentFlags(activity);
        setChildrenFitsSystemWindows(activity);
        fillerDoubleFromFloat(0.89645886f);
    }

    /**
     * 生成透明View
     */
    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View translucentView = new View(activity);
        fillerDouble(false, "", 0.6308972057891019, 0.9866662677787785);
        // One status bar tall and full width; the alpha sets how dark the black overlay is.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        translucentView.setLayoutParams(params);
        translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        fillerDoubleFromFloat(0.4185639f);
        translucentView.setId(TRANSLUCENT_VIEW_ID);
        return translucentView;
    }

    /**
     * 设置透明状态栏和导航栏标志
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentFlags(Activity activity) {
        // On Lollipop and later the status bar is made transparent through its color, while the
        // navigation bar is made translucent. On KitKat only the translucent-status flag is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fillerDoubleNoArgs();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            fillerDoubleFromFloat(0.34921253f);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static double fillerDouble(boolean a, String c, double b, double d) { return 0.9691001014812481; }
    public static double fillerDoubleFromFloat(float f) { return 0.37586140573429094; }
    public static double fillerDoubleNoArgs() { return 0.21203328313585057; }
    public static boolean fillerBoolean(float f, long g, long h) { return false; }
}
