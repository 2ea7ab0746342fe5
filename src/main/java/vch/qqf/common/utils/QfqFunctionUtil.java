package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 点击防抖与节流
 */
public class QfqFunctionUtil {
    /**
     * Taps on one view closer together than this run the action once.
     */
    private static final long CLICK_INTERVAL = 500L;

    private static final Map<String, Long> keyTimes = new HashMap<>();
    private static final Map<View, Long> viewTimes = new WeakHashMap<>();

    /**
     * Runs action on a tap of view, at most once per CLICK_INTERVAL.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /**
     * Runs action now unless an action under the same key ran less than intervalMs ago; then it
     * is dropped.
     */
    public static void throttle(String key, Runnable action, long intervalMs) {
        synchronized (keyTimes) {
            if (!pass(keyTimes, key, intervalMs)) {
                return;
            }
        }
        action.run();
    }

    /**
     * As throttle(String, ...), keyed by the view. Taps wired by setClickEvent share the key.
     */
    public static void throttle(View view, Runnable action, long intervalMs) {
        synchronized (viewTimes) {
            if (!pass(viewTimes, view, intervalMs)) {
                return;
            }
        }
        action.run();
    }

    private static <K> boolean pass(Map<K, Long> times, K key, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = times.get(key);
        if (last != null && now - last < intervalMs) {
            return false;
        }
        times.put(key, now);
        return true;
    }
}
