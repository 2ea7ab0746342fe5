package app.device2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 激励视频提示浮层：服务端模板要求时盖在页面上，广告展示、关闭、出错或跳过时收起
 */
public class FloatingViewLifecycle {

    private WeakReference<Activity> activityRef;
    private View overlay;

    public void attach(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activityRef = new WeakReference<>(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        TextView tips = new TextView(activity);
        tips.setBackgroundColor(0x99000000);
        tips.setTextColor(0xFFFFFFFF);
        tips.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        content.addView(tips, lp);
        overlay = tips;
    }

    public void hideOverlay() {
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
    }

    public void pause() {
        release();
    }

    public void finish() {
        release();
    }

    public void dismiss() {
        release();
    }

    public void onSkipped() {
        release();
    }

    public void release() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }
}
