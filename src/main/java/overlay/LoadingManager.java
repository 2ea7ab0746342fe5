package overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import app.ads.popup.R;

/**
 * 页面上的加载提示：每个 Activity 最多一个，盖在内容之上；提示视图弱引用保存（它以 Activity 为 context），
 * 页面结束后 Activity 与视图都可回收
 */
public class LoadingManager {

    private static final LoadingManager INSTANCE = new LoadingManager();

    private final Map<Activity, WeakReference<View>> views = new WeakHashMap<>();

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void show(final Activity activity, final String text) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            WeakReference<View> ref = views.get(activity);
            View view = ref == null ? null : ref.get();
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.qfq_view_loading, content, false);
                views.put(activity, new WeakReference<>(view));
            }
            ((TextView) view.findViewById(R.id.tip)).setText(text);
            if (view.getParent() == null) {
                content.addView(view);
            }
        });
    }

    public void hide(final Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            WeakReference<View> ref = views.remove(activity);
            View view = ref == null ? null : ref.get();
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        });
    }
}
