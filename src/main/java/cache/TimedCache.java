/*
 * Process-wide string cache built on a ConcurrentHashMap. Each entry is valid for 24 hours from
 * its last put, and get removes expired entries when it finds them. The map is public, so code can
 * also read or change it directly.
 */
package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TimedCache {
    public static final Map<String, CacheEntry> cache  = new ConcurrentHashMap<>();

    /**
     * A null value is stored as "". A ConcurrentHashMap rejects null keys with
     * NullPointerException. An existing entry is reused and its timestamp refreshed, so putting a
     * key again extends its life.
     */
    public static void put(String key, String val) {
        if (val == null) {
            val = "";
        }
        CacheEntry insertValue = cache.get(key);
        if (insertValue == null) {
            insertValue = new CacheEntry();
        }
        insertValue.value = val;
        // 86400 × 1000 = 86,400,000 ms, one day; the L suffix keeps the product in long
        // arithmetic.
        insertValue.lifetime = 86400 * 1000L;
        insertValue.timestamp = System.currentTimeMillis();
        cache.put(key, insertValue);
    }


    public static String get(String key) {

        Map<String, CacheEntry> cacheMap = cache;

        if (null == cacheMap) {
            return null;
        }

        CacheEntry hitValue = cacheMap.get(key);

        if (null == hitValue) {
            return null;
        }

        long timestamp = hitValue.timestamp;
        long lifetime = hitValue.lifetime;

        // An entry written at time t is served while less than 86,400,000 ms have passed; at
        // exactly that age the test fails and the entry is removed.
        if ((System.currentTimeMillis() - timestamp) < lifetime) {
            String res = hitValue.value;
            if (null != res) {
                return res;
            }
        }
        // 已过期或无值，移除该条目
        cacheMap.remove(key);
        return null;
    }


    /**
     * The fields are public and mutable, and put changes an existing entry in place rather than
     * replacing it.
     */
    public static final class CacheEntry {
        /**
         * 最新更新时间，使用系统时间戳，ms
         */
        public long timestamp;

        /**
         * 有效期
         */
        public long lifetime;

        /**
         * 数据值
         */
        public String value;
    }
}
