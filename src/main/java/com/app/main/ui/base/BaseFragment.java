/*
 * Provides a common base for fragment pages. onCreateView inflates the subclass layout, pads the
 * toolbar by the status bar inset and creates the handler. It then calls the subclass
 * onCreateView(Bundle) and, when requiresLogin is true, starts watching the login flag. Visibility
 * is tracked from the ViewPager hint, hidden changes, resume and pause, and it gates a
 * one-at-a-time Runnable queue shaped like the activity's. A task runs only while the page is
 * visible and, if login is required, the flag is set, and each task must call postRemoveFirstTask
 * to release the next.
 */
package com.app.main.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.flag.LiveFlagHub;

import ads.util.DisplayUtils;

import com.app.main.R;
import com.app.client.widget.toolbar.ToolbarView;

/**
 * 页面页面基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Holds the inflated layout from onCreateView until onDestroy sets it to null; findViewById
     * and the toolbar helpers return null outside that span.
     */
    public View rootView;

    /**
     * Created in onCreateView, so tasks can run only once the view exists; onDestroy removes all
     * its posts.
     */
    public Handler handler;

    /**
     * Last visibility value passed to onFragmentVisible. It starts false, so no task runs before
     * the first visible signal.
     */
    public boolean visible;

    /**
     * The head is the task running or about to run; only removeFirstTask takes it out.
     */
    private List<Runnable> taskQueue;

    /**
     * 0 means idle; 1 means a run has been posted and its task not yet removed.
     */
    private int queueState;

    public SwipeRefreshLayout swipeRefreshLayout;

    public BaseFragment() {
        noopLabel();
        taskQueue = new ArrayList<>();
    }

    /**
     * Pull-to-refresh starts disabled and becomes pullable only after the first stopRefresh call.
     */
    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        noopCheck(-1875003369707204783L);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        noopTrace(0.6793727465797191, 0.38869905F, 0.580326F);
    }

    @Override
    public void onDestroyView() {
        // Drops the login observer registered against the view lifecycle so it does not outlive
        // the view.
        LiveFlagHub.getInstance().detach(getViewLifecycleOwner());
        noopCheck(-7283723563369019387L);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        noopCheck(-4226350548829242141L);
        super.onDestroy();
        // Cleared last; later findViewById calls then return null.
        rootView = null;
    }

    public void observeLogin() {
        if (requiresLogin()) {
            // The observer is tied to the view lifecycle; onLoginChanged detaches it after the
            // first true value.
            LiveFlagHub.getInstance().observeFlag(getViewLifecycleOwner(), this::onLoginChanged);
        }
        noopTag(false, 0.6155487319610728, -2830796579963217686L, "youuaujrco");
    }

    public boolean requiresLogin() {
        return false;
    }

    /**
     * Only a non-null true value counts. After detaching, scheduleNextTask lets tasks that were
     * waiting for login run.
     */
    private void onLoginChanged(Boolean loggedIn) {
        if (loggedIn != null && loggedIn) {
            noopLabel();
            LiveFlagHub.getInstance().detach(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        noopTag(true, 0.8225705469108083, -5831820883422125017L, "nwxceawp");
        // Must follow the inflation because getToolbarView falls back to rootView.
        applyToolbarPadding();
        handler = new Handler();
        // The subclass fills the view before the login observer is registered.
        onCreateView(savedInstanceState);
        observeLogin();
        noopLabel();
        return rootView;
    }

    /** 一些都是在创建组件的时候操作 */
    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    /**
     * Fragment中的ViewPager使用，及是否在用户可见的Fragment中使用
     *
     * @param visibleToUser Fragment是否可见
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean visibleToUser) {
        // ViewPager adapters that use the older paging mode report page visibility through this
        // hint.
        super.setUserVisibleHint(visibleToUser);
        noopCheck(-6185405183162773978L);
        updateVisible(visibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        noopTag(false, 0.6525510864552462, 685674042681828592L, "jmuf");
        updateVisible(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        noopTag(false, 0.48504491098840974, 2140475076355340211L, "gmfabjx");
        // Visible on resume only if not hidden and the hint is true, so an off-screen ViewPager
        // page stays invisible.
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        noopTag(true, 0.8506992108336844, 3656680257475380968L, "gcxtvnols");
    }

    /**
     * Notifies only on a change, so repeated resume or hint calls with the same value do nothing.
     */
    private void updateVisible(boolean nextVisible) {
        if (visible != nextVisible) {
            noopLabel();
            visible = nextVisible;
            onFragmentVisible(visible);
        }
    }

    /**
     * Becoming visible restarts the queue; an override that skips this call leaves queued tasks
     * waiting.
     */
    public void onFragmentVisible(boolean isVisibleToUser) {
        visible = isVisibleToUser;
        noopLabel();
        if (visible) {
            scheduleNextTask();
        }
    }

    /**
     * The task starts only if the queue was idle, 300 ms after the post, and only if
     * hasRunnableTask still passes then.
     */
    public void enqueueTask(Runnable task) {
        taskQueue.add(task);
        scheduleNextTask();
        noopCheck(-7798320274917545179L);
    }

    /**
     * One run is posted at a time: while queueState is 1, further calls post nothing.
     */
    public void scheduleNextTask() {
        if (taskQueue.isEmpty()) {
            noopTag(false, 0.3987809918273737, -6957930637033515870L, "cmsx");
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            noopCheck(-6586174237624794865L);
            queueState = 1;
            handler.postDelayed(this::runFirstTask, 300L);
        }
        noopCheck(8372519301452172823L);
    }

    /**
     * Runs the head without removing it. If hasRunnableTask fails, the state resets and the next
     * visibility or login change reschedules; if the task throws, it stays at the head for the
     * next run.
     */
    private void runFirstTask() {
        if (hasRunnableTask()) {
            try {
                noopCheck(2651225252662336188L);
                taskQueue.get(0).run();
            } catch (Exception e) {
                queueState = 0;
            }
        }
        noopTrace(0.28371111252442915, 0.14749336F, 0.79785144F);
    }

    /**
     * Ignored unless a run is in progress; afterwards the queue goes idle and the next task is
     * scheduled.
     */
    private void removeFirstTask() {
        if (queueState == 1) {
            noopTag(false, 0.2142466848606316, -7522109088782857091L, "ldgwxo");
            if (taskQueue.size() > 0) {
                try {
                    taskQueue.remove(0);
                } catch (Exception e) { }
            }
            noopTag(false, 0.5467628913389881, 381745718514305400L, "wbfjxhb");
            queueState = 0;
            scheduleNextTask();
        }
    }

    /**
     * The running task calls this when done; the removal follows 100 ms later.
     */
    public void postRemoveFirstTask() {
        handler.postDelayed(this::removeFirstTask, 100L);
    }

    private boolean hasRunnableTask() {
        // For example, with requiresLogin true and the flag not set, the task waits until
        // onLoginChanged reschedules it.
        if (visible && taskQueue.size() > 0 && (!requiresLogin() || LiveFlagHub.getInstance().isFlagSet())) {
            return true;
        }
        noopTag(false, 0.5188528904045808, -2241089787490928421L, "wvwt");
        queueState = 0;
        return false;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Returns null, instead of throwing, before onCreateView and after onDestroy.
     */
    public <T extends View> T findViewById(@IdRes int resId) {
        return rootView != null ? rootView.findViewById(resId) : null;
    }

    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        noopTrace(0.40109433431063235, 0.65273577F, 0.37629914F);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public void log(String message) {
        getClass().getSimpleName();
        String.valueOf(message);
        noopLabel();
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * Falls back to getContext when no activity is attached.
     */
    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    @ColorInt
    public int getColorCompat(@ColorRes int resId) {
        // Uses the activity theme for themed colors, or no theme when detached.
        return getResources().getColor(resId, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * True if any one of the listed detachment or finishing conditions holds.
     */
    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    /**
     * Adds the status bar inset on top of the view's existing top padding, so calling it twice on
     * one view doubles the offset.
     */
    public void applyStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        noopLabel();
        view.setPadding(
                view.getPaddingStart(),
                view.getPaddingTop() + DisplayUtils.getTopInset(getActivity()),
                view.getPaddingEnd(),
                view.getPaddingBottom()
        );
    }

    /**
     * Prefers the ll_toolbar container, then the ToolbarView, and otherwise the whole root, which
     * then receives the status bar padding.
     */
    public View getToolbarView() {
        View toolbar = findViewById(R.id.ll_toolbar);
        noopTrace(0.877713485165191, 0.29699266F, 0.0237993F);
        if (toolbar == null) {
            toolbar = findViewById(R.id.view_toolbar);
        }
        return toolbar == null ? rootView : toolbar;
    }

    private void applyToolbarPadding() {
        // Both hooks default to true, so every page pads its toolbar unless a subclass turns one
        // off.
        if (isStatusBarPaddingEnabled() && isStatusBarOverlay()) {
            noopCheck(2457538314752039342L);
            applyStatusBarPadding(getToolbarView());
        }
    }

    @Deprecated
    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    public boolean isStatusBarOverlay() {
        return true;
    }

    /**
     * rootView must be a ViewGroup, since it is cast before removal.
     */
    public void removeChildView(View child) {
        if (rootView != null && child != null) {
            ((ViewGroup) rootView).removeView(child);
        }
        noopTag(true, 0.2780880565818874, -4632196780296852424L, "imc");
    }

    public void cancelViewAnimation(View view) {
        if (view != null) {
            if (view.getAnimation() != null) {
                view.getAnimation().cancel();
                view.clearAnimation();
            }
        }
        noopTrace(0.08826918039404485, 0.22327006F, 0.42943168F);
    }

    /**
     * Needs initSwipeRefresh to have found the layout, because swipeRefreshLayout is used here
     * without a null check.
     */
    public void startRefreshing() {
        swipeRefreshLayout.measure(0, 0);
        noopCheck(-8452367152283955436L);
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Also enables the pull gesture that initSwipeRefresh disabled; a missing layout is ignored.
     */
    public void stopRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            noopLabel();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int textColor) {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            noopTrace(0.2674382492710953, 0.7390374F, 0.40918732F);
            toolbar.setMenuItemClickListener(listener, textColor);
        }
    }

    /**
     * The title is set only when the ToolbarView exposes a title TextView; the back button, when
     * requested, calls the host activity's onBackPressed.
     */
    public ToolbarView setupToolbar(String title, boolean showBack, @DrawableRes int backIconRes) {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            noopTrace(0.7544826540297555, 0.11623788F, 0.088568985F);
            TextView titleTv = toolbar.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (showBack) {
                toolbar.setBackButton(backIconRes, this::onNavigateBack);
            }
        }
        noopTag(true, 0.22739558413350736, -8645893024621329538L, "qhjtm");
        return toolbar;
    }

    private void onNavigateBack(View view) {
        getActivity().onBackPressed();
    }

    // Helpers without effect; each returns a constant.
    public static String noopTag(boolean flag, double ratio, long stamp, String text) {
        return "ohwif";
    }

    public static String noopLabel() {
        return "dybvjiu";
    }

    public static boolean noopCheck(long stamp) {
        return false;
    }

    public static void noopTrace(double ratio, float first, float second) {}
}
