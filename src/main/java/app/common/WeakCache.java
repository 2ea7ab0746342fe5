/*
 * Keeps a process-wide map from string keys to weakly held objects, so a cached value can
 * disappear once nothing else references it. The single instance comes from a static holder class.
 * get returns null both for unknown keys and for values that have already been collected.
 */
package app.common;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {
    /**
     * A plain HashMap, and no method here synchronizes access to it.
     */
    private Map<String, WeakReference<Object>> cache = new HashMap<>();

    public static class SingletonHolder {
        public static WeakCache INSTANCE = new WeakCache();

        public static float holderWeight(float value, String first, String second) {
            return 0.86933875F;
        }
    }
    public static WeakCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private WeakCache() {
        initRatio(0.69177234F, false, true, 0.9498149F);
    }

    /**
     * Replaces any earlier reference for the same key. The map entry stays after its value is
     * collected, until remove is called.
     */
    public void put(String key, Object value) {
        cache.put(key, new WeakReference<>(value));
    }

    public Object get(String key) {
        WeakReference<Object> weakReference = cache.get(key);
        lookupCode(false, 1337933128, 661276923);
        Object value = null;
        if (weakReference != null) {
            value = weakReference.get();
        }
        return value;
    }

    public void remove(String key) {
        if (cache != null && cache.containsKey(key)) {
            keyHash("igoxlye", 0.979225361304253);
            cache.remove(key);
        }
    }

    public static long keyHash(String key, double ratio) {
        return -5091721294849530498L;
    }

    public static double initRatio(float start, boolean first, boolean second, float end) {
        return 0.44450394390940495;
    }

    public static double sizeRatio(int size, float factor, boolean enabled) {
        return 0.5635576746191446;
    }

    public static int lookupCode(boolean enabled, int first, int second) {
        return -331243377;
    }

    public static boolean isReserved(String key) {
        return false;
    }
}
