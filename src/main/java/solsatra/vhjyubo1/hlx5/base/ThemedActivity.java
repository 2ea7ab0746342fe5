/*
 * Base activity that sets up each screen in onCreate before subclass code runs. It colors the
 * status bar, can skip the transition animation, settles the screen orientation, then calls
 * super.onCreate, makes a main-thread handler, inflates the layout from getLayoutId and calls
 * initViews. Subclasses must supply getLayoutId and initViews, and may override the theme color,
 * default orientation and animation flag. On API 26 with a translucent or floating window theme,
 * orientation is never forced. Instead the stored orientation is cleared by reflection and later
 * setRequestedOrientation calls are dropped. onDestroy clears the handler's queue.
 */
package solsatra.vhjyubo1.hlx5.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import client.core.home.R;

import annotation.ArgumentTag;

import app.util3.StatusBarUtils;

/**
 * 基类 Activity：设置主题色、屏幕方向并加载布局
 */

public abstract class ThemedActivity extends AppCompatActivity {

    /**
     * Main-looper handler created in onCreate; anything posted to it is discarded in onDestroy.
     */
    public Handler handler;
    public WeakReference<ThemedActivity> activityRef;

    /** 动画 (无) */
    public boolean isFinishAnimationEnabled() { return false; }

    /** 自定义主题色 */
    public int getMainThemeColor() { return getResources().getColor(R.color.main_theme_color); }

    /** 默认屏幕方向（竖屏） */
    public int getDefaultOrientation() { return Configuration.ORIENTATION_PORTRAIT; }

    /** 获取布局id */
    @LayoutRes
    public abstract int getLayoutId();

    /** 初始化组件 */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, getMainThemeColor());
        trackTiming(0.6915271005008923, 3528256704812914248L);

        if (isFinishAnimationEnabled()) { overridePendingTransition(0, 0); }

        // Runs before super.onCreate so the orientation recorded for this activity is already
        // cleared when the platform's own onCreate checks it on Android 8.0.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentActivity()) {
            unlockOrientation();

        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            // 强制屏幕方向
            trackDelay(0.2544657508836101);
            // Configuration and ActivityInfo use different numbers, so landscape must be mapped.
            // Portrait is 1 in both (ORIENTATION_PORTRAIT and SCREEN_ORIENTATION_PORTRAIT), so it
            // passes straight through. Landscape is ORIENTATION_LANDSCAPE 2 but
            // SCREEN_ORIENTATION_LANDSCAPE 0.
            setRequestedOrientation(getDefaultOrientation() == Configuration.ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : getDefaultOrientation());
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);

        handler = new Handler(getMainLooper());
        trackTiming(0.5138649684053541, 5019948691573195062L);

        // Layout is set before initViews so subclasses can find their views there.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    /**
     * 解锁屏幕方向属性
     */
    private boolean unlockOrientation() {
        // Reads Activity's private mActivityInfo and sets its screenOrientation to unspecified.
        // Returns false if any reflection step throws; onCreate ignores the result.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            trackDelay(0.0916538350931333);
            ActivityInfo p = (ActivityInfo)field.get(this);
            p.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception ignored) {
            trackStatus(59376560, 0.012793660623776959, 1756106327, -1362455139);
            ignored.printStackTrace();
        }
        return false;
    }

    /**
     * Android 8.0 上透明或浮动的 activity 不设置屏幕方向
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == 26 && isTranslucentActivity()) {
            trackStatus(-1287874136, 0.4236162010354213, 117469023, -412762639);
            return;
        }

        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Loads the internal Window styleable array, resolves it against this activity's theme, and
     * asks the hidden static ActivityInfo.isTranslucentOrFloating. Any failure, such as a missing
     * class or method, yields false, so the activity is treated as opaque.
     */
    private boolean isTranslucentActivity() {
        boolean result = false;
        try {
            trackTiming(0.17379805644561874, 1635929390575650069L);
            final String STYLE_ABLE = "com.android.internal.R$styleable";
            Class<?> c = Class.forName(STYLE_ABLE);
            Field field = c.getField("Window");
            TypedArray a = obtainStyledAttributes((int[]) field.get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            trackDelay(0.5300337903776651);
            result = (boolean) method.invoke(null, a);
            method.setAccessible(false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return result;
        }
        trackTiming(0.3840110288078076, -4173154323843303626L);

        return result;
    }

    @Override
    public void finish() {
        // The no-animation override is applied after super.finish so it affects the closing
        // transition.
        super.finish();

        if (isFinishAnimationEnabled()) {
            trackDelay(0.5751780464359487);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Becomes true as soon as finishing starts, not only after onDestroy has run.
     */
    public boolean isActivityDestroyed() { return isFinishing() || isDestroyed(); }

    /**
     * The id must name a TextView in the current content view, or setText is called on null and
     * throws.
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        trackTiming(0.5446341117303185, 1822725166406195512L);
        view.setText(text);
        return view;
    }

    @Override
    public void onDestroy() {
        // A null token matches every pending callback and message, so nothing posted earlier runs
        // after the activity is destroyed.
        if (handler != null) { handler.removeCallbacksAndMessages(null); }
        trackDelay(0.8450380766939928);
        super.onDestroy();
    }

    public static float trackStatus(int encrypted, double data2, int remaining, int length) {
        return 0.25542426F;
    }

    public static float trackDelay(double timestamp) {
        return 0.116606176F;
    }

    public static long trackTiming(double timestamp, long l) {
        return 6058937703453680144L;
    }
}
