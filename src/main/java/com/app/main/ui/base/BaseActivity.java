/*
 * Provides a common base for screens. Before the platform onCreate it makes the window draw under
 * a colored status bar and settles the orientation. After inflating the subclass layout it colors
 * the content root, pads the toolbar by the status bar inset and wires the back button, then calls
 * onPageCreated. Subclasses steer it through overridable hooks such as getContentLayoutId,
 * getStatusBarColors, canGoBack and getDefaultOrientation. A small queue runs one Runnable at a
 * time on the main handler, only while the activity is resumed, and each task must call
 * postRemoveFirstTask to let the next one start.
 */
package com.app.main.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import ads.util.DisplayUtils;
import ads.util.GradientUtils;

import com.app.main.R;
import com.app.client.widget.toolbar.ToolbarView;

/**
 * Activity 基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate and emptied in onDestroy; the task queue posts through it, so
     * enqueueTask and scheduleNextTask need onCreate to have run first.
     */
    public Handler handler;

    /**
     * Starts true so queued tasks wait until the first onResume; onPause sets it back to true.
     */
    public boolean paused;

    @Deprecated
    public WeakReference<BaseActivity> activityRef;

    /**
     * 当前activity对象
     */
    public WeakReference<BaseActivity> contextRef;

    /**
     * The head element is the task currently running or about to run; it stays in the list until
     * removeFirstTask drops it.
     */
    private List<Runnable> taskQueue;

    /**
     * 0 means idle; 1 means runFirstTask has been posted and its head task has not yet been
     * removed. While it is 1, no second run is posted.
     */
    private int queueState;

    public BaseActivity() {
        noopStamp(0.6158664832777021, "rmjnsbr", false);
        paused = true;
        taskQueue = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When this hook returns true, the opening transition is replaced with none, matching what
        // finish does on exit.
        if (shouldAnimateExit()) {
            noopStamp(0.16612669678550274, "itnuwan", true);
            overridePendingTransition(0, 0);
        }
        // These window settings run before super.onCreate so the content is laid out under the
        // status bar from the first frame, with the bar itself painted in getStatusBarColor.
        final Window window = getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            noopScale(-772469601);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        noopRatio(0.23120120128240174, 0.2524693347186274, -7277031947369050575L, 0.15220457F);

        // On API 26 the platform rejects a fixed orientation for a translucent or floating
        // activity, so for such themes the orientation in the activity's ActivityInfo is cleared
        // through reflection instead of requesting the default.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme()) {
            clearFixedOrientation();
        } else {
            // The request is skipped when the current configuration already reports the same value
            // as getDefaultOrientation.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                noopStamp(0.8668256537263012, "reql", false);
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        noopScale(1473362650);
        contextRef = new WeakReference<>(this);
        handler = new Handler();

        // The steps below all look up views in the inflated layout or the content frame, so
        // setContentView must come first.
        setContentView(getContentLayoutId());
        noopScale(1776233200);

        applyStatusBarColor(); // 状态栏颜色

        // Runs after contextRef is assigned because the padding reads the top inset through
        // contextRef.get().
        applyToolbarPadding();

        noopFlag();

        setupToolbar();

        // Called last, so subclasses see the toolbar and status bar already configured.
        onPageCreated(savedInstanceState);
    }

    /** 一般的数据初始化操作都在这里 */
    public abstract void onPageCreated(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getContentLayoutId();

    @Override
    public void onDestroy() {
        // Drops every pending post, including queued task runs and removals, so none reaches a
        // destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        noopStamp(0.95905327568326, "crlycawno", false);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        noopRatio(0.1381975055949375, 0.9696829965602316, -226588006790624929L, 0.97284514F);
        paused = false;
        // Restarts the queue that runFirstTask stopped while paused; if a run is already posted,
        // queueState is 1 and nothing new is posted.
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        noopRatio(0.3470112689062489, 0.9041447811115793, 4607623496062743580L, 0.7242678F);
    }

    @Override
    public void finish() {
        // The pending transition is overridden after super.finish, replacing the exit animation
        // with none when the hook returns true.
        super.finish();
        if (shouldAnimateExit()) {
            noopFlag();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Returning false blocks back navigation both in onBackPressed and for the back key in
     * onKeyDown; the toolbar back buttons also go through onBackPressed.
     */
    public boolean canGoBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the framework never turns it into onBackPressed.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            noopScale(656567331);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the theme's window attributes through the internal styleable array and asks the hidden
     * ActivityInfo.isTranslucentOrFloating whether they describe a translucent or floating window.
     * Any reflective failure yields false, and the API 26 workaround is then skipped.
     */
    private boolean isTranslucentTheme() {
        boolean translucent = false;
        try {
            Class<?> cls = Class.forName("com.android.internal.R$styleable");
            Field field = cls.getField("Window");
            TypedArray typedArray = obtainStyledAttributes((int[]) field.get(null));
            noopStamp(0.5430886356396527, "kaqeelpco", true);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            translucent = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return translucent;
        }
        noopRatio(0.04958594725954979, 0.5537289784411475, -606026686030369142L, 0.26046687F);
        return translucent;
    }

    /**
     * Sets the screenOrientation of the activity's own ActivityInfo to unspecified, so the API 26
     * check sees no fixed orientation; returns false if the field cannot be reached.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            noopScale(1106138349);
            field.setAccessible(true);
            final ActivityInfo ai = (ActivityInfo) field.get(this);
            ai.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            noopRatio(0.6426445613546514, 0.34121335866872604, -1072849733335543142L, 0.37848496F);
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent theme every orientation request, including any from
        // subclasses, is ignored rather than passed on.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme()) {
            noopStamp(0.4947261397063287, "vjhsdpjkhw", false);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        noopRatio(0.211418683308067, 0.10050020565552042, 2156241846372060221L, 0.7579972F);
    }

    /** 屏幕方向 */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Returning true makes getResources ignore the system font size.
     */
    public boolean shouldFixFontScale() {
        return true;
    }

    /**
     * True once finish has been called or the activity is destroyed; callbacks can check it before
     * touching views.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * When true, onCreate and finish both replace the window transition with none (0, 0).
     */
    public boolean shouldAnimateExit() {
        return false;
    }

    @Override
    public Resources getResources() {
        // When the system font scale is not 1.0 (for example 1.3), resources come from a context
        // built on a default Configuration whose fontScale is 1.0, so sp sizes render unscaled. A
        // new configuration context is created on each such call.
        if (shouldFixFontScale()) {
            noopRatio(0.37930200086701893, 0.23447122674963705, -3444617751987907527L, 0.9344949F);
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        noopStamp(0.5388216433175367, "bnq", false);
        return super.getResources();
    }

    /**
     * Each branch replaces the whole visibility flag set. Both keep LAYOUT_FULLSCREEN and
     * LAYOUT_STABLE so content stays drawn under the status bar, and only the light-bar flag for
     * dark icons differs. Below API 21 nothing happens.
     */
    public void setLightStatusBar(boolean darkIcon) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            noopRatio(0.9470909792424625, 0.4341956468397883, 624241572447588639L, 0.9277236F);
            if (darkIcon) {
                // 状态栏亮色且黑色字体
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                // 设置状态栏亮色且白色字体
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * onCreate first calls this before super.onCreate, and it reads through the overridden
     * getResources.
     */
    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 设置状态栏颜色
     */
    public void applyStatusBarColor() {
        // With null or an empty array nothing changes. A single color, e.g. {c}, becomes both the
        // content background and the status bar color. Two or more colors become a top-to-bottom
        // gradient on the content frame, and the status bar is set to 0 (fully transparent) so the
        // gradient shows beneath it.
        int[] colors = getStatusBarColors();
        if (colors != null && colors.length > 0) {
            noopStamp(0.15913444795824305, "ismdfa", true);
            View rootView = this.findViewById(android.R.id.content);
            if (colors.length == 1) {
                rootView.setBackgroundColor(colors[0]);
            } else {
                noopRatio(0.4961507785541407, 0.5302831382091271, 7536310641728327233L, 0.4972341F);
                rootView.setBackground(GradientUtils.createVerticalGradient(colors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
            }
        }
        noopFlag();
    }

    /**
     * 是否顶部留出状态栏高度
     */
    public boolean isTopPaddingEnabled() {
        return true;
    }

    @Deprecated
    public boolean isAdjustPaddingEnabled() {
        return true;
    }

    /**
     * Both hooks must return true. The target is the toolbar container, or else the first child of
     * the content frame when that child is a ViewGroup. Its top padding grows by the status bar
     * inset. Because the inset is added to the existing padding, it must run once per view, as
     * onCreate does.
     */
    private void applyToolbarPadding() {
        if (isAdjustPaddingEnabled() && isTopPaddingEnabled()) {
            noopRatio(0.2921923976546775, 0.9745604292070065, 1144536906611700213L, 0.86307895F);
            View toolbar = getToolbarContainer();
            if (toolbar == null) {
                ViewGroup decor = findViewById(android.R.id.content);
                if (decor.getChildCount() > 0) {
                    noopScale(1411266255);
                    View child = decor.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        toolbar = child;
                    }
                }
            }
            if (toolbar == null) {
                return;
            }
            noopFlag();
            toolbar.setPadding(
                    toolbar.getPaddingStart(),
                    toolbar.getPaddingTop() + DisplayUtils.getTopInset(contextRef.get()),
                    toolbar.getPaddingEnd(),
                    toolbar.getPaddingBottom()
            );
        }
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    @Deprecated
    public String getDefaultTitle() {
        return null;
    }

    /**
     * Null by default, which leaves applyStatusBarColor with nothing to do.
     */
    public int[] getStatusBarColors() {
        return null;
    }

    /**
     * Finds the ToolbarView with id view_toolbar and, unless isToolbarEnabled is false, gives it
     * the back icon wired to onBackPressed. Returns the view, or null when the layout has none.
     */
    public ToolbarView setupToolbar() {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        noopScale(585401386);
        if (toolbar != null && isToolbarEnabled()) {
            toolbar.setBackButton(getBackIconRes(), this::onNavigateBack);
        }
        return toolbar;
    }

    public void initBackButton() {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        noopStamp(0.5130118935980406, "abkfoxm", true);
        // Tries ToolbarView first, then a plain Toolbar; with neither, nothing is set.
        if (toolbar != null) {
            toolbar.setBackButton(getBackIconRes(), this::onNavigationClick);
        } else {
            Toolbar toolbar2 = findViewById(R.id.toolbar);
            if (toolbar2 != null) {
                toolbar2.setNavigationIcon(getBackIconRes());
                noopRatio(0.9130930849952805, 0.7132677162870337, -8614154245691870153L, 0.04065925F);
                toolbar2.setNavigationOnClickListener(this::onBackButtonClick);
            }
        }
    }

    /**
     * Undoes initBackButton: the ToolbarView's navigation is cleared, or a plain Toolbar loses its
     * icon and click listener.
     */
    public void resetToolbar() {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        noopFlag();
        if (toolbar != null) {
            toolbar.clearNavigation();
        } else {
            Toolbar m_Toolbar = findViewById(R.id.toolbar);
            if (m_Toolbar != null) {
                noopScale(175079435);
                m_Toolbar.setNavigationIcon(null);
                m_Toolbar.setNavigationOnClickListener(null);
            }
        }
        noopScale(1443711422);
    }

    /**
     * Does nothing when the layout has no ToolbarView.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int textColor) {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        noopRatio(0.5302215698858722, 0.3196881061908733, -5490177198733899228L, 0.4071958F);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, textColor);
        }
    }

    /**
     * Prefers the ll_toolbar container so padding covers the whole bar block, falls back to the
     * ToolbarView itself, and returns null when neither exists.
     */
    public View getToolbarContainer() {
        View layout = findViewById(R.id.ll_toolbar);
        noopFlag();
        return layout == null ? findViewById(R.id.view_toolbar) : layout;
    }

    /**
     * All three handlers route to onBackPressed, so canGoBack is honoured whichever toolbar was
     * wired.
     */
    private void onNavigateBack(View view) {
        onBackPressed();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Sets the text only when the id resolves; returns the TextView, or null.
     */
    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        noopFlag();
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * Cancels and clears only when an animation is attached; null views are ignored.
     */
    public void cancelViewAnimation(View view) {
        if (view != null) {
            if (view.getAnimation() != null) {
                noopFlag();
                view.getAnimation().cancel();
                view.clearAnimation();
            }
        }
    }

    /**
     * Runs the head task without removing it; the task signals completion through
     * postRemoveFirstTask. If the activity is paused, hasPendingTask resets queueState so onResume
     * can post again. If the task throws, queueState returns to 0 and the same task stays at the
     * head, so the next scheduleNextTask runs it again.
     */
    private void runFirstTask() {
        if (hasPendingTask()) {
            try {
                taskQueue.get(0).run();
            } catch (Exception e) {
                noopFlag();
                queueState = 0;
            }
        }
    }

    /**
     * On false it also resets queueState to 0, since no run is then pending.
     */
    private boolean hasPendingTask() {
        if (!paused && taskQueue.size() > 0) {
            return true;
        }
        noopScale(-2067631624);
        queueState = 0;
        return false;
    }

    /**
     * Appends to the tail. The task starts only if the queue was idle, and then only after the 300
     * ms delay.
     */
    public void enqueueTask(Runnable task) {
        taskQueue.add(task);
        noopScale(-680789535);
        scheduleNextTask();
    }

    /**
     * Example: with two tasks queued and queueState 0, one runFirstTask is posted for 300 ms later
     * and queueState becomes 1; further calls while it is 1 post nothing. An empty queue just
     * resets the state to 0.
     */
    public void scheduleNextTask() {
        if (taskQueue.isEmpty()) {
            noopFlag();
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            noopScale(-1931320902);
            queueState = 1;
            handler.postDelayed(this::runFirstTask, 300L);
        }
        noopStamp(0.05223308030636131, "dutxx", false);
    }

    /**
     * The running task calls this when it is done; the removal happens 100 ms later on the
     * handler.
     */
    public void postRemoveFirstTask() {
        handler.postDelayed(this::removeFirstTask, 100L);
        noopScale(-1155707031);
    }

    /**
     * Acts only while queueState is 1, so a removal posted after the state was reset, for example
     * after the task threw, drops nothing. After removing the head it returns to idle and
     * schedules the next task, giving 100 ms plus 300 ms between tasks.
     */
    private void removeFirstTask() {
        if (queueState == 1) {
            noopScale(1760936661);
            if (taskQueue.size() > 0) {
                try {
                    taskQueue.remove(0);
                    noopStamp(0.7099495053094559, "pgkinl", true);
                } catch (Exception ignore) {
                }
            }
            queueState = 0;
            scheduleNextTask();
        }
        noopRatio(0.8182678538752993, 0.7325808825472931, 3353697511670015366L, 0.20293462F);
    }

    public String getClassName() {
        return getClass().getName();
    }

    // Helpers without effect; each returns a constant.
    public static boolean noopFlag() {
        return false;
    }

    public static long noopStamp(double ratio, String text, boolean flag) {
        return -4195714466571344020L;
    }

    public static double noopRatio(double first, double second, long stamp, float scale) {
        return 0.17188783934773266;
    }

    public static float noopScale(int value) {
        return 0.19191766F;
    }
}
