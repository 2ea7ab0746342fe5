package overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import app.ads.popup.R;

/**
 * 页面上的加载提示：每个 Activity 最多一个，盖在内容之上
 */
public class LoadingManager {

    private static final LoadingManager INSTANCE = new LoadingManager();

    private final Map<Activity, View> views = new WeakHashMap<>();

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void show(final Activity activity, final String text) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View view = views.get(activity);
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.qfq_view_loading, content, false);
                views.put(activity, view);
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
            View view = views.remove(activity);
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        });
    }
}
