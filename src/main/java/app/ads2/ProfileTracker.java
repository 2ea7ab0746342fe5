package app.ads2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads4.SensorsAnalyticsHelper;

/**
 * 神策用户标识完成前的事件暂存：标识完成后一次性补发
 */
public class ProfileTracker {

    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final List<Object[]> pending = new ArrayList<>();

    public static AtomicBoolean getInitialized() {
        return initialized;
    }

    public static synchronized void enqueue(String event, JSONObject properties) {
        pending.add(new Object[]{event, properties});
    }

    /** 标记已标识并补发暂存的事件 */
    public static void uploadProfile() {
        initialized.set(true);
        List<Object[]> events;
        synchronized (ProfileTracker.class) {
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] e : events) {
            SensorsAnalyticsHelper.trackEventInternal((String) e[0], (JSONObject) e[1], false);
        }
    }
}
