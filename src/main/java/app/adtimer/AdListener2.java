package app.adtimer;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

/**
 * 广告加载计时：加载期间在页面上盖一层加载圈，展示、取消或超时后移除
 */
public class AdListener2 {

    private static final AdListener2 instance = new AdListener2();

    public static AdListener2 getInstance() {
        return instance;
    }

    public CountdownTimer createCountdownTimer(Activity activity) {
        CountdownTimer timer = new CountdownTimer(activity);
        timer.start();
        return timer;
    }

    public static class CountdownTimer {
        private final WeakReference<Activity> activityRef;
        private View loadingView;

        CountdownTimer(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /** 显示加载圈 */
        public void start() {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || loadingView != null) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (loadingView != null) {
                    return;
                }
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content == null) {
                    return;
                }
                FrameLayout layer = new FrameLayout(activity);
                layer.setClickable(true);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                layer.addView(new ProgressBar(activity), lp);
                content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loadingView = layer;
            });
        }

        /** 移除加载圈 */
        public void stop() {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (loadingView != null && loadingView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                }
                loadingView = null;
            });
        }

        public void cancel() {
            stop();
        }

        public void onTimeout() {
            stop();
        }

        public boolean isShowing() {
            return loadingView != null;
        }
    }
}
