/*
 * Queues ad requests per slot key and keeps at most one loaded ad per key in a static map shared
 * by every instance, so loaders built with the same name, priority and scenario share one entry
 * and one queue. The two enqueue methods append requests and then call processQueue. processQueue
 * serves the head request in one of three ways: it shows a cached ad, tells a callback request
 * that an ad is ready without using it up, or starts a load through the request's AdLoader when
 * the cache is empty and no load is running. Every load result calls processQueue again, so the
 * queue keeps draining after each asynchronous reply.
 */
package app.ads3;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.model.EcpmResult;
import ad.mediation.LoadCallback;
import text.StringCipher;

/**
 * 广告加载器，负责单个广告的队列与加载控制
 */
public class AdLoader2<TAd, TListener> {
    public static final String LOG_TAG = StringCipher.decode(new byte[0], new byte[0]);
    
    /**
     * Entries are created only by the constructor and never removed here, so getEntry depends on
     * an instance for the key having been built first.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();
    /**
     * Built from adName, priority and scenario with the same decoded pattern the static checks
     * use, so those checks find this entry from the same three values.
     */
    private final String key;
    /**
     * Read only after a cached ad is shown, where it decides whether to reload right away to
     * refill the cache; only pause sets it, and nothing here sets it back to false.
     */
    private boolean paused;

    // =========================================================================
    // # region 基础能力与内部类
    // =========================================================================

    /**
     * 广告加载回调接口
     */
    public interface AdLoadCallback<TAd> {
        /**
         * The loaded ad is cached unless EcpmDeduplicator reports its price as a duplicate, in
         * which case it is dropped.
         */
        void onLoaded(String adResult, TAd ad);
        void onFailed(int code, String msg);
    }

    /**
     * 缓存条目（单位为key）
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        private long timestamp;
        /**
         * While true, the empty-cache branch of processQueue puts the head request back instead of
         * starting a second load.
         */
        private boolean busy;
        private final LinkedList<QueuedRequest> queue;

        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.busy = false;
            this.queue = new LinkedList<>();
        }

        public void setBusy(boolean busy) { this.busy = busy; }
    }

    /**
     * 入队请求
     */
    public static class QueuedRequest {
        private final AdLoader loader;
        private final Object listener;
        public QueuedRequest(AdLoader loader, Object listener) {
            this.loader = loader;
            this.listener = listener;
        }
    }

    /**
     * 加载与展示策略接口
     */
    public interface AdLoader<TAd, TListener> {
        void loadAd(AdLoadCallback<TAd> callback);
        void showAd(TAd ad, TListener listener);
        /**
         * Reports a failed or duplicate-price load to show requests, since they have no
         * LoadCallback.
         */
        void notifyError(int errorCode, String errorInfo, TListener listener);
    }
    // =========================================================================
    // # endregion
    // =========================================================================

    // =========================================================================
    // # region 初始化
    // =========================================================================
    /**
     * 构造函数
     * @param adName 广告位名称
     * @param priority 广告优先级
     */
    public AdLoader2(String adName, int priority, String scenario) {
        this.key = String.format(StringCipher.decode(new byte[0], new byte[0]), adName, priority, scenario);
        this.paused = false;
        // Locking the map means only the first instance for a key creates the entry; later
        // instances reuse it, including any ad already cached.
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }
    // =========================================================================
    // # endregion
    // =========================================================================

    // =========================================================================
    // # region 对外API
    // =========================================================================
    /**
     * 入队加载（不需要回调，直接等待展示）
     */
    public void enqueueLoad(AdLoader<TAd, TListener> loader, TListener listener) {
        // A request added here is treated as a show request unless the listener happens to be a
        // LoadCallback.
        QueuedRequest request = new QueuedRequest(loader, listener);
        CacheEntry entry = getEntry(key);
        entry.queue.addLast(request);
        processQueue();
    }

    /**
     * 入队加载（需要回调）
     */
    public void enqueueLoadWithCallback(AdLoader<TAd, TListener> loader, LoadCallback callback) {
        // Callback requests never use up the cached ad; they get onSuccess once an ad is cached,
        // or onError if the load fails.
        QueuedRequest request = new QueuedRequest(loader, callback);
        CacheEntry entry = getEntry(key);
        entry.queue.addLast(request);
        processQueue();
    }
    
    /**
     * 静态检查方法：检查指定广告是否有有效缓存
     * @param adName 广告位名称
     * @param priority 广告优先级
     * @return true表示有有效缓存，false表示无缓存或缓存过期
     */
    public static boolean hasValidAd(String adName, int priority, String scenario) {
        String key = String.format(StringCipher.decode(new byte[0], new byte[0]), adName, priority, scenario);
        
        // 检查缓存中是否有对应的条目
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            // The 3000 ms advance marks an ad invalid once it is older than 2,997,000 ms, three
            // seconds before getEntry would clear it, so a true result leaves a small margin
            // before expiry.
            if (entry != null && entry.ad != null) {
                // 检查缓存是否过期（使用统一的过期逻辑）
                return !isExpired(entry.timestamp,3000);
            }
        }
        
        // Returns false when there is no entry, no cached ad, or the ad is past the shortened age
        // limit; no entry is created here.
        return false;
    }

    /**
     * 从缓存获取ECPM信息
     * @param adName 广告位名称
     * @param priority 广告优先级
     * @return ECPM信息；没有缓存或缓存已过期时返回标记为无效的结果
     */
    public static EcpmResult getCachedEcpm(String adName, int priority, String scenario) {
        String key = String.format(StringCipher.decode(new byte[0], new byte[0]), adName, priority, scenario);
        EcpmResult result = null;
        
        // 检查缓存中是否有对应的条目
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            if (entry != null && entry.ad != null) {
                // 检查缓存是否过期（使用统一的过期逻辑）
                if (!isExpired(entry.timestamp, 3000)) {
                    // 缓存有效，从缓存的广告对象获取ECPM
                    Object cachedAd = entry.ad;
                    // Stays null when the cached ad is neither a TTLoadBase nor a GMNativeAd, and
                    // the result is still marked valid.
                    GMAdEcpmInfo ecpmInfo = null;
                    
                    // 根据广告类型获取ECPM
                    if (cachedAd instanceof TTLoadBase) {
                        TTLoadBase loadBase = (TTLoadBase) cachedAd;
                        ecpmInfo = loadBase.getBestEcpm();
                    } else if (cachedAd instanceof GMNativeAd) {
                        // 原生广告
                        GMNativeAd nativeAd = (GMNativeAd) cachedAd;
                        ecpmInfo = nativeAd.getBestEcpm();
                    }
                    
                    result = new EcpmResult(true, ecpmInfo);
                }
            }
        }
        
        if (result == null) {
            // Covers a missing entry, an empty entry and an expired ad alike.
            result = new EcpmResult(false, null);
        }
        
        return result;
    }
    /**
     * 停止展示后的预加载
     */
    public void pause() {
        // After this, a shown ad is no longer replaced at once, but requests that reach an empty
        // cache still start their own loads.
        this.paused = true;
    }
    // =========================================================================
    // # endregion
    // =========================================================================

    // =========================================================================
    // # region 核心与内部
    // =========================================================================
    /**
     * 处理队列
     */
    private void processQueue() {
        // getEntry clears an expired ad first, so the branches below treat a stale ad as missing.
        CacheEntry entry = getEntry(key);
        logging.Logger.debug(LOG_TAG, String.format(StringCipher.decode(new byte[0], new byte[0]), key,
                StringCipher.decode(new byte[0], new byte[0])));
        
        // The recursion stops here once every request has been served or put back.
        if (entry.queue.size() == 0) {
            logging.Logger.debug(LOG_TAG, String.format(StringCipher.decode(new byte[0], new byte[0]), key,
                    StringCipher.decode(new byte[0], new byte[0])));
            return;
        }
        
        // The head request is taken out now; it goes back to the front if it cannot be served yet.
        QueuedRequest next = (QueuedRequest) entry.queue.removeFirst();

        if (entry.ad != null) {
            // 缓存有广告对象
            if (next.listener instanceof LoadCallback) {
                // 有回调：不消耗广告，给缓存广告的回调
                logging.Logger.debug(LOG_TAG, String.format(StringCipher.decode(new byte[0], new byte[0]), key,
                        StringCipher.decode(new byte[0], new byte[0])));
                ((LoadCallback) next.listener).onSuccess();
                // 继续处理队列
                processQueue();
                // Returns after the recursive call, so the code below runs only for show requests.
                return;
            } else {
                // 无回调：消耗缓存广告进行展示
                logging.Logger.debug(LOG_TAG, String.format(StringCipher.decode(new byte[0], new byte[0]), key,
                        StringCipher.decode(new byte[0], new byte[0])));
            }
            
            Object adToShow;
            // The ad is read and cleared under the entry lock, so it is handed to at most one show
            // request.
            synchronized (entry) {
                adToShow = entry.ad;
                entry.ad = null;
            }
            
            // The ad was cleared between the check and the lock; the request goes back to the
            // front and draining waits for the next call.
            if (adToShow == null) {
                // 并发情况下可能被其他线程占用
                entry.queue.addFirst(next);
                return;
            }
            
            next.loader.showAd(adToShow, next.listener);
            logging.Logger.debug(LOG_TAG, String.format(StringCipher.decode(new byte[0], new byte[0]), key, StringCipher.decode(new byte[0], new byte[0])));
            
            // When paused, the cache stays empty and draining goes on; the next show request will
            // then start its own load in the empty-cache branch.
            if (paused) {
                processQueue();
            } else {
                entry.setBusy(true);
                // Refills the cache with the loader of the request just shown; the result goes to
                // no listener and only sets the cached ad.
                next.loader.loadAd(new AdLoadCallback<TAd>() {
                    @Override
                    public void onLoaded(String result, TAd ad) {
                        // busy is cleared first so the recursive processQueue calls can start
                        // loads; a duplicate-price ad is discarded and the cache stays empty.
                        entry.setBusy(false);
                        
                        // 检查广告价格是否重复
                        if (EcpmDeduplicator.isDuplicateEcpm(ad)) {
                            logging.Logger.debug(StringCipher.decode(new byte[0], new byte[0]), String.format(StringCipher.decode(new byte[0], new byte[0]), key, StringCipher.decode(new byte[0], new byte[0]), StringCipher.decode(new byte[0], new byte[0])));
                            // 价格重复，不加入缓存，继续处理队列
                            processQueue();
                            return;
                        }
                        
                        // 价格不重复，加入缓存
                        entry.ad = ad;
                        // Resetting the timestamp starts the fifty-minute age limit from this
                        // load.
                        entry.timestamp = System.currentTimeMillis();
                        logging.Logger.debug(StringCipher.decode(new byte[0], new byte[0]), String.format(StringCipher.decode(new byte[0], new byte[0]), key, StringCipher.decode(new byte[0], new byte[0])));
                        processQueue();
                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        // The failure is only logged, because the request that triggered the
                        // refill already got its ad.
                        entry.setBusy(false);
                        logging.Logger.debug(StringCipher.decode(new byte[0], new byte[0]), String.format(StringCipher.decode(new byte[0], new byte[0]), key, StringCipher.decode(new byte[0], new byte[0]), msg));
                        // 已回填消耗广告的回调，这里仅继续加载后续队列
                        processQueue();
                    }
                });
            }
        } else {
            // 缓存无广告对象：执行加载
            synchronized (entry) {
                // A load is running; its callback will call processQueue, which takes this request
                // from the front again.
                if (entry.busy) {
                    // 有请求正在加载，将任务放回队列头部
                    entry.queue.addFirst(next);
                    logging.Logger.debug(LOG_TAG, String.format(StringCipher.decode(new byte[0], new byte[0]), key,
                            StringCipher.decode(new byte[0], new byte[0])));
                    return;
                }
                // The check and the set happen under one lock, so two threads locking this entry
                // cannot both start a load.
                entry.setBusy(true);
            }
            
            logging.Logger.debug(LOG_TAG, String.format(StringCipher.decode(new byte[0], new byte[0]), key, StringCipher.decode(new byte[0], new byte[0])));

            next.loader.loadAd(new AdLoadCallback<TAd>() {
                @Override
                public void onLoaded(String result, TAd ad) {
                    entry.setBusy(false);
                    
                    // 检查广告价格是否重复
                    if (EcpmDeduplicator.isDuplicateEcpm(ad)) {
                        // A duplicate price counts as a failure with code -1 and is reported to
                        // the listener that fits the request type.
                        String duplicateMsg = String.format(StringCipher.decode(new byte[0], new byte[0]), key, StringCipher.decode(new byte[0], new byte[0]), StringCipher.decode(new byte[0], new byte[0]));
                        // 价格重复，就是广告加载失败，调用失败回调
                        if (next.listener instanceof LoadCallback) {
                            ((LoadCallback) next.listener).onError(-1, duplicateMsg);
                        } else {
                            next.loader.notifyError(-1, duplicateMsg, next.listener);
                        }
                        logging.Logger.debug(StringCipher.decode(new byte[0], new byte[0]), duplicateMsg);
                        // 继续处理队列中的下一个请求
                        processQueue();
                        return;
                    }
                    
                    // 价格不重复，加入缓存并调用成功回调
                    entry.ad = ad;
                    entry.timestamp = System.currentTimeMillis();
                    
                    // Example: the queue holds one show request A and the cache is empty; the load
                    // finishes, A goes back to the front, and the recursive call takes the
                    // cached-ad branch, shows the ad and refills the cache unless paused.
                    if (next.listener instanceof LoadCallback) {
                        // 有回调：不消耗广告，给缓存广告的回调
                        ((LoadCallback) next.listener).onSuccess();
                    } else {
                        // 无回调：消耗缓存广告进行展示
                        entry.queue.addFirst(next);
                    }
                    
                    logging.Logger.debug(StringCipher.decode(new byte[0], new byte[0]), String.format(StringCipher.decode(new byte[0], new byte[0]), key, StringCipher.decode(new byte[0], new byte[0])));
                    // 继续处理队列中的下一个请求
                    processQueue();
                }
                @Override
                public void onFailed(int code, String msg) {
                    entry.setBusy(false);
                    
                    // The failure goes to the request's own listener; the cache stays empty and
                    // the next request will try its own load.
                    if (next.listener instanceof LoadCallback) {
                        // 有回调：加载失败，调用incoming的回调
                        ((LoadCallback) next.listener).onError(code, msg);
                    } else {
                        // 无回调：消耗incoming，调用对应展示的回调
                            next.loader.notifyError(code, msg, next.listener);
                    }
                    
                    logging.Logger.debug(StringCipher.decode(new byte[0], new byte[0]), String.format(StringCipher.decode(new byte[0], new byte[0]), key, StringCipher.decode(new byte[0], new byte[0]), msg));
                    // 继续处理队列中的下一个请求
                    processQueue();
                }
            });
        }
    }




    /**
     * 检查缓存是否过期（超过50分钟减去提前量即视为过期）
     */
    private static boolean isExpired(long timestamp, int advanceMs) {
        long currentTime = System.currentTimeMillis();
        long cacheAge = currentTime - timestamp;
        long maxAge = 50 * 60 * 1000; // 50分钟 = 3000000毫秒
        
        // maxAge is 3,000,000 ms. With a 3000 advance the limit is 2,997,000, so an ad aged
        // 2,998,000 ms is stale for the static checks but still kept by getEntry, whose limit is
        // 3,000,000.
        return cacheAge > maxAge-advanceMs;
    }
    /**
     * Used by getEntry with no advance, so cached ads are cleared only after the full fifty
     * minutes.
     */
    private static boolean isExpired(long timestamp) {return isExpired(timestamp,0); }
    /**
     * 获取缓存条目
     */
    private CacheEntry getEntry(String key) {
        // Expects the entry that the constructor created for this key.
        CacheEntry entry = cache.get(key);
        synchronized (entry) {
            // 过期清理只清空缓存广告对象，不清理队列
            if (isExpired(entry.timestamp)) {
                // The queue, the busy flag and the timestamp are left alone, so pending requests
                // and a running load carry on with an empty cache.
                entry.ad = null;
            }
        }
        return entry;
    }
// =========================================================================
    // # endregion
    // =========================================================================
}
