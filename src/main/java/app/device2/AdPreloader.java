/*
 * Loads reward and full-screen video ads through the ad SDK's TTAdNative, either for a caller's
 * callback or to keep the result for later. loadAd and preloadAd both go through dispatchLoad,
 * which wraps the request in a LoadTask and gives it to SerialExecutor. SerialExecutor passes one
 * task at a time to a one-thread pool, so two loads never run at once. When no callback is given,
 * a loaded ad is stored in a map keyed by ad id, and the matching poll method hands it out once
 * and removes it. getInstance must run before any load, because it is the only place that creates
 * serialExecutor.
 */
package app.device2;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ad.mediation.BaseAdCallback;
import ad.mediation.FullScreenVideoListener;
import ad.mediation.RewardVideoListener;
import app.ads5.AdSdkManager;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

public class AdPreloader {
    /**
     * Passed as the second argument to AdLoader.getAd when preloadAd looks up the reward ad
     * configuration.
     */
    private static final String DEFAULT_AD_CODE = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile AdPreloader instance = null;
    /**
     * Reward ads loaded with no callback, keyed by ad id. A later load with the same id replaces
     * the earlier ad. Entries leave only through pollRewardVideoAd.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds;
    /**
     * Full-screen ads loaded with no callback, keyed by ad id, with the same replace-on-duplicate
     * rule. Entries leave only through pollFullScreenVideoAd.
     */
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;
    /**
     * One-thread pool built in the static block; SerialExecutor submits its tasks here.
     */
    public static final Executor threadPoolExecutor;
    private Context context;
    /**
     * Created lazily by getAdNative and then reused for every load.
     */
    private TTAdNative adNative;
    private static final ThreadFactory threadFactory;
    /**
     * Bounded at 128 tasks. SerialExecutor only ever has one task submitted at a time, so its own
     * use cannot fill this queue.
     */
    private static final BlockingQueue<Runnable> workQueue;
    /**
     * Stays null until the first getInstance call; dispatchLoad throws NullPointerException if it
     * runs before then.
     */
    public static Executor serialExecutor;

    /**
     * Holds one load request until the pool thread runs it; type picks the reward or the
     * full-screen path.
     */
    class LoadTask implements Runnable {
        final AdRequest adRequest;
        final BaseAdCallback callback;
        final AdModuleInfo info;
        final int type;

        LoadTask(int adType, AdRequest adRequest, AdModuleInfo adModuleInfo, BaseAdCallback baseAdCallback) {
            this.type = adType;
            this.adRequest = adRequest;
            this.info = adModuleInfo;
            this.callback = baseAdCallback;
        }

        public void run() {
            // Type 4 loads a reward video and type 5 a full-screen video. Any other type does
            // nothing, and the callback is never told.
            if (this.type == 4) {
                taskLabel(-5183257080751276527L);
                AdPreloader.startRewardLoad(AdPreloader.this, this.adRequest, this.info, this.callback);
            } else if (this.type == 5) {
                taskWeight(1014654267, 909898177377263649L, 8080063962150898964L);
                AdPreloader.startFullScreenLoad(AdPreloader.this, this.adRequest, this.info, this.callback);
            }
        }

        public static int taskCode(String s) {
            return 1251512123;
        }

        public static String taskLabel(long l) {
            return "";
        }

        public static boolean taskEnabled() {
            return false;
        }

        public static double taskWeight(int i, long l, long l1) {
            return 0.16351887345335914;
        }
    }

    /**
     * Receives the SDK result for one full-screen load. A non-null callback must be a
     * FullScreenVideoListener, or the casts throw ClassCastException.
     */
    class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {
        final BaseAdCallback callback;
        final AdModuleInfo info;

        FullScreenLoadListener(BaseAdCallback baseAdCallback, AdModuleInfo adModuleInfo) {
            this.callback = baseAdCallback;
            this.info = adModuleInfo;
        }

        /**
         * Passes the SDK's own error code and message through unchanged, unlike the reward path,
         * which always reports 2400.
         */
        public void onError(int code, String msg) {
            if (this.callback != null) {
                ((FullScreenVideoListener) this.callback).onFullScreenVideoError(code, msg);
            }
        }

        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
            // The SDK reported success but gave no ad. The callback gets error 5200; with no
            // callback, the result is dropped and nothing is stored.
            if (fullScreenVideoAd == null) {
                fullScreenRatio();
                if (this.callback != null) {
                    ((FullScreenVideoListener) this.callback).onFullScreenVideoError(5200, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                }
            } else if (this.callback != null) {
                fullScreenWeight(89830503, 0.7256231F, 0.22030729F, 0.06183882138896657);
                StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
                StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
                ((FullScreenVideoListener) this.callback).onFullScreenVideoAdLoad(fullScreenVideoAd);
            } else {
                StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
                StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
                // No callback means this was a preload, so the ad is stored under the module's ad
                // id for pollFullScreenVideoAd.
                AdPreloader.getFullScreenVideoAds(AdPreloader.this).put(this.info.getAdId(), fullScreenVideoAd);
            }
        }

        public static float fullScreenRatio() {
            return 0.03293568F;
        }

        public static double fullScreenWeight(int i, float f, float f1, double d) {
            return 0.4344326895191787;
        }

        /**
         * Cache notifications are ignored, because the ad is handed on or stored as soon as it
         * loads.
         */
        public void onFullScreenVideoCached() {
        }

        public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
        }
    }

    // Runs the queued tasks one after another on the single-thread pool.
    public static class SerialExecutor implements Executor {
        /**
         * The wrapped task currently submitted to the pool, or null when nothing is running.
         * execute uses this to decide whether to start work.
         */
        public Runnable active;
        public final ArrayDeque<Runnable> tasks;

        private SerialExecutor() {
            queueLabel();
            this.tasks = new ArrayDeque<>();
        }

        /**
         * Synchronized together with scheduleNext, so adding a task and checking whether the
         * executor is idle cannot interleave with a task finishing.
         */
        public synchronized void execute(final Runnable runnable) {
            // The wrapper calls scheduleNext in a finally block, so the next queued task still
            // starts when one throws.
            this.tasks.offer(new Runnable() {
                public void run() {
                    try {
                        runnable.run();
                        stepText(238424187);
                    } finally {
                        SerialExecutor.this.scheduleNext();
                    }
                }

                public static String stepCaption(float f, String s, String s1, long l) {
                    return "";
                }

                public static String stepTag(double d, float f) {
                    return "";
                }

                public static void stepIdle(float f) {
                }

                public static String stepText(int i) {
                    return "";
                }
            });
            queueSeed("", 0.24191175377492424, true, 1551029281);
            // Start a task only when idle; if one is running, its finally block will pick up the
            // new task.
            if (this.active == null) {
                scheduleNext();
            }
        }

        /**
         * For example, if A is queued while idle, A becomes active and is submitted. If B arrives
         * next, it waits in tasks. When A ends, this method polls B. When the queue is empty, poll
         * returns null and active goes back to null.
         */
        public synchronized void scheduleNext() {
            this.active = this.tasks.poll();
            if (this.active != null) {
                queueCode(4540526386216396606L, -593098370, "", true);
                AdPreloader.threadPoolExecutor.execute(this.active);
            }
        }

        public static float queueRatio(boolean z, int i, float f, float f1) {
            return 0.6250504F;
        }

        public static int queueCode(long l, int i, String s, boolean z) {
            return -514529059;
        }

        public static long queueSeed(String s, double d, boolean z, int i) {
            return 3916628150411023904L;
        }

        public static String queueLabel() {
            return "";
        }

        public static void queueIdle(String s, boolean z, boolean z1) {
        }
    }

    static {
        mark(true, 3207747672298196651L);
        instance = null;
        // Names each pool thread with a fixed prefix and a counter that starts at 1, so threads
        // are numbered 1, 2 and so on.
        threadFactory = new ThreadFactory() {
            private final AtomicInteger counter = new AtomicInteger(1);

            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}) + this.counter.getAndIncrement());
            }

            public static void idle() {
            }

            public static String threadLabel(double d, double d1, float f) {
                return "";
            }

            public static double threadRatio() {
                return 0.9520153416639506;
            }

            public static long threadSeed(String s, float f, long l, int i) {
                return 170646649123339785L;
            }

            public static int threadCode(long l, float f) {
                return 1233095648;
            }
        };
        workQueue = new LinkedBlockingQueue<>(128);
        tick(-7415764252912151442L);
        // One core thread and a maximum of one thread. The one-second keep-alive applies only to
        // threads above the core size, so the single thread stays alive.
        threadPoolExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    public AdPreloader() {
        tick(-2168240115724936287L);
        this.rewardVideoAds = new ConcurrentHashMap<>();
        this.fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking. serialExecutor is assigned before the volatile instance is written,
     * so any caller that sees the instance also sees the executor.
     */
    public static AdPreloader getInstance() {
        if (instance == null) {
            synchronized (AdPreloader.class) {
                if (instance == null) {
                    mark(true, -7910975808354221378L);
                    serialExecutor = new SerialExecutor();
                    instance = new AdPreloader();
                }
            }
        }
        tick(-4458236355170684831L);
        return instance;
    }

    /**
     * Returns at once. The load itself runs later on the pool thread, in the order tasks were
     * queued.
     */
    private void dispatchLoad(AdRequest adRequest, AdModuleInfo adModuleInfo, int adType, BaseAdCallback baseAdCallback) {
        serialExecutor.execute(new LoadTask(adType, adRequest, adModuleInfo, baseAdCallback));
        tick(-4328153840796977698L);
    }

    /**
     * Builds the SDK native object from the current context on first use. If creation returns
     * null, it is tried again on the next call.
     */
    private TTAdNative getAdNative() {
        if (this.adNative == null) {
            this.adNative = AdSdkManager.getInstance().getAdManager().createAdNative(this.context);
        }
        tick(-8186098808761954020L);
        return this.adNative;
    }

    private void loadFullScreenVideo(AdRequest adRequest, AdModuleInfo adModuleInfo, BaseAdCallback baseAdCallback) {
        // With no native object, the callback gets error 5200, the same code used for a missing ad
        // in FullScreenLoadListener. The request is then dropped.
        if (getAdNative() == null) {
            tick(-5873674755875207704L);
            if (baseAdCallback != null) {
                ((FullScreenVideoListener) baseAdCallback).onFullScreenVideoError(5200, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        mark(false, 5413095045207005844L);
        // The slot's native ad type is 8 here and 7 on the reward path.
        getAdNative().loadFullScreenVideoAd(buildAdSlot(adRequest, adModuleInfo.getAdId(), 8), new FullScreenLoadListener(baseAdCallback, adModuleInfo));
        tick(-3554855613168507225L);
    }

    private void loadRewardVideo(AdRequest adRequest, AdModuleInfo adModuleInfo, BaseAdCallback baseAdCallback) {
        // With no native object, a reward callback gets error 2400 and the request is dropped.
        if (getAdNative() == null) {
            tick(-3517739210162432456L);
            if (baseAdCallback != null) {
                ((RewardVideoListener) baseAdCallback).onRewardVideoError(2400, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        tick(-1268744732321256667L);
        getAdNative().loadRewardVideoAd(buildAdSlot(adRequest, adModuleInfo.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {
            // The SDK code and message are formatted into the message text, but the callback
            // always receives code 2400.
            public void onError(int code, String msg) {
                if (baseAdCallback != null) {
                    rewardLabel();
                    String message = String.format(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), code, msg);
                    ((RewardVideoListener) baseAdCallback).onRewardVideoError(2400, message);
                }
            }

            // Forwards the ad when there is a callback; otherwise stores it under the module's ad
            // id for pollRewardVideoAd. A non-null callback must be a RewardVideoListener.
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                if (rewardVideoAd != null) {
                    rewardCode();
                    if (baseAdCallback != null) {
                        ((RewardVideoListener) baseAdCallback).onRewardVideoAdLoad(rewardVideoAd);
                    } else {
                        AdPreloader.getRewardVideoAds(AdPreloader.this).put(adModuleInfo.getAdId(), rewardVideoAd);
                    }
                } else {
                    // A missing ad is reported as 2400; without a callback, nothing is stored.
                    rewardLabel();
                    if (baseAdCallback != null) {
                        ((RewardVideoListener) baseAdCallback).onRewardVideoError(2400, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                    }
                }
                rewardLabel();
            }

            public static int rewardCode() {
                return -1509084420;
            }

            public static void rewardIdle(float f) {
            }

            public static String rewardLabel() {
                return "";
            }

            public void onRewardVideoCached() {
            }

            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
            }
        });
        tick(5019418940665452236L);
    }

    /**
     * Static bridges that let the anonymous and inner classes reach private methods of a given
     * instance.
     */
    public static void preloadAdTask(AdPreloader adPreloader) {
        adPreloader.preloadAd();
    }

    public static void startFullScreenLoad(AdPreloader adPreloader, AdRequest adRequest, AdModuleInfo adModuleInfo, BaseAdCallback baseAdCallback) {
        adPreloader.loadFullScreenVideo(adRequest, adModuleInfo, baseAdCallback);
    }

    public static void startRewardLoad(AdPreloader adPreloader, AdRequest adRequest, AdModuleInfo adModuleInfo, BaseAdCallback baseAdCallback) {
        adPreloader.loadRewardVideo(adRequest, adModuleInfo, baseAdCallback);
    }

    /**
     * Asks for one ad, with an image size of 1080 by 1920 and an express view of 500 by 500.
     * Orientation becomes 2 when the request's orientation is non-zero and 1 when it is 0. The
     * slot's user id is always the OAID from AdSdkManager, not the request's userId.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String codeId, int nativeAdType) {
        String oaid = AdSdkManager.getInstance().getOaid();
        AdSlot.Builder builder = new AdSlot.Builder();
        mark(false, -8419786415977260464L);
        AdSlot.Builder sizedBuilder = builder.setCodeId(codeId).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500.0f, 500.0f);
        mark(true, -5860344839940468084L);
        AdSlot.Builder configuredBuilder = sizedBuilder.setSupportDeepLink(true).setNativeAdType(nativeAdType).setOrientation(adRequest.getOrientation() != 0 ? 2 : 1).setMediaExtra(Integer.toString(15));
        tick(-6934567664893521267L);
        return configuredBuilder.setUserID(oaid).build();
    }

    /**
     * Returns the live map rather than a copy, so writes through it change this instance's stored
     * ads.
     */
    public static Map getFullScreenVideoAds(AdPreloader adPreloader) {
        return adPreloader.fullScreenVideoAds;
    }

    public static Map getRewardVideoAds(AdPreloader adPreloader) {
        return adPreloader.rewardVideoAds;
    }

    /**
     * Preloads one reward ad (type 4). It goes ahead only when AdLoader returns a configuration
     * with a non-empty ad id. The callback is null, so the loaded ad ends up in rewardVideoAds.
     */
    private void preloadAd() {
        int adType = 4;
        String adCode = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
        mark(true, -5597556873687871553L);
        AdModuleInfo ad = AdLoader.getAd(adCode, DEFAULT_AD_CODE, adType);
        if (ad != null && !DeviceUtils2.isNullOrEmpty(ad.getAdId())) {
            String userId = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
            String oaid = AdSdkManager.getInstance().getOaid();
            // The OAID replaces the default user id only when it is non-empty.
            if (!DeviceUtils2.isNullOrEmpty(oaid)) {
                tick(6322176333930200007L);
                userId = oaid;
            }
            AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
            tick(2766630364846595060L);
            AdRequest adRequest = builder.adViewAcceptedSize(1080, 1920).userId(userId).build();
            tick(-8583377571984270838L);
            dispatchLoad(adRequest, ad, adType, null);
        }
        mark(false, 4308099025685127603L);
    }

    /**
     * A null adModuleInfo is ignored without telling the callback. adType follows the LoadTask
     * rule, where 4 means reward and 5 means full-screen.
     */
    public void loadAd(AdRequest adRequest, AdModuleInfo adModuleInfo, int adType, BaseAdCallback baseAdCallback) {
        if (adModuleInfo != null) {
            mark(true, 7697714924511505959L);
            dispatchLoad(adRequest, adModuleInfo, adType, baseAdCallback);
        }
    }

    /**
     * Hands out a stored full-screen ad at most once. It removes the entry, so a second call for
     * the same id returns null until another preload stores one.
     */
    public TTFullScreenVideoAd pollFullScreenVideoAd(AdModuleInfo adModuleInfo) {
        if (adModuleInfo == null) {
            return null;
        }
        mark(false, -2917262025382292736L);
        String adId = adModuleInfo.getAdId();
        // Null, empty or unknown ids all return null.
        if (adId == null || adId.equals("") || !this.fullScreenVideoAds.containsKey(adId)) {
            return null;
        }
        TTFullScreenVideoAd fullScreenVideoAd = this.fullScreenVideoAds.get(adId);
        tick(1327076048669824336L);
        StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
        StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
        this.fullScreenVideoAds.remove(adId);
        return fullScreenVideoAd;
    }

    /**
     * Same take-once rule as pollFullScreenVideoAd, using isNullOrEmpty for the id check. It
     * returns null for a null module, an empty id or a missing entry.
     */
    public TTRewardVideoAd pollRewardVideoAd(AdModuleInfo adModuleInfo) {
        TTRewardVideoAd rewardVideoAd = null;
        tick(-4435622500769256505L);
        if (adModuleInfo != null) {
            String adId = adModuleInfo.getAdId();
            if (!DeviceUtils2.isNullOrEmpty(adId) && this.rewardVideoAds.containsKey(adId)) {
                tick(-5230773132775430993L);
                rewardVideoAd = this.rewardVideoAds.get(adId);
                this.rewardVideoAds.remove(adId);
            }
        }
        mark(true, -4104058296861979024L);
        return rewardVideoAd;
    }

    public void schedulePreload() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. After 1000 ms, preloadAd runs there and only queues the load.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                AdPreloader.preloadAdTask(AdPreloader.this);
            }

            public static float preloadRatio(boolean z, int i, long l, String s) {
                return 0.10655028F;
            }
        }, 1000L);
        mark(true, -3760796915984374134L);
    }

    /**
     * Read only when getAdNative first creates the native object. Once that object exists, a new
     * context has no effect on it.
     */
    public void setContext(Context context) {
        this.context = context;
        mark(false, -2080019469099664144L);
    }

    // Returns a fixed value and has no side effects.
    public static int mark(boolean z, long l) {
        return 209732464;
    }

    // Returns a fixed value and has no side effects.
    public static double tick(long l) {
        return 0.11389669075265008;
    }
}
