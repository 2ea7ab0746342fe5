package app.ads2;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import app.ads4.SensorsAnalyticsHelper;

/**
 * GroMore 广告的 eCPM 与缓存跟踪：每个广告对象一个跟踪器，
 * 加载后记下最优 eCPM 与缓存列表，展示时上报展示价格，并作为下次请求的上次价格
 */
public class AdEcpmTracker {

    private static final Map<Object, AdEcpmTracker> trackers = new WeakHashMap<>();
    private static final Map<GMNativeAd, GMBaseAd> nativeAds = new WeakHashMap<>();
    private static String lastShowEcpm;

    private final String trackId = UUID.randomUUID().toString();
    private GMAdEcpmInfo bestEcpm;
    private List<GMAdEcpmInfo> cacheList;

    // ---------------- 查找 ----------------

    public static synchronized AdEcpmTracker forAd(Object ad) {
        AdEcpmTracker tracker = trackers.get(ad);
        if (tracker == null) {
            tracker = new AdEcpmTracker();
            trackers.put(ad, tracker);
        }
        return tracker;
    }

    public static AdEcpmTracker of(Object ad) {
        return forAd(ad);
    }

    public static AdEcpmTracker trackFor(Object ad) {
        return forAd(ad);
    }

    public static AdEcpmTracker trackerFor(Object ad) {
        return forAd(ad);
    }

    // ---------------- 原生广告与其加载器 ----------------

    public static synchronized void attach(GMNativeAd nativeAd, GMBaseAd loader) {
        nativeAds.put(nativeAd, loader);
    }

    public static void bindAd(GMNativeAd nativeAd, GMBaseAd loader) {
        attach(nativeAd, loader);
    }

    public static synchronized GMBaseAd findBaseAd(GMNativeAd nativeAd) {
        return nativeAds.get(nativeAd);
    }

    public static GMBaseAd unwrapAd(GMNativeAd nativeAd) {
        return findBaseAd(nativeAd);
    }

    public static synchronized void release(GMNativeAd nativeAd) {
        nativeAds.remove(nativeAd);
    }

    public static void markShown(GMNativeAd nativeAd) {
        release(nativeAd);
    }

    // ---------------- 请求附加信息 ----------------

    public String getTrackId() {
        return trackId;
    }

    public String buildExtra() {
        JSONObject extra = new JSONObject();
        try {
            extra.put("track_id", trackId);
            extra.put("pre_ecpm", lastShowEcpm == null ? "" : lastShowEcpm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return extra.toString();
    }

    public String getExtra() {
        return buildExtra();
    }

    public String getExtraData() {
        return buildExtra();
    }

    public String getPayload() {
        return buildExtra();
    }

    public String getCacheKey() {
        return buildExtra();
    }

    // ---------------- 加载结果 ----------------

    public void recordCache(GMAdEcpmInfo best, List<GMAdEcpmInfo> cacheList) {
        this.bestEcpm = best;
        this.cacheList = cacheList;
    }

    public void setEcpmInfo(GMAdEcpmInfo best, List<GMAdEcpmInfo> cacheList) {
        recordCache(best, cacheList);
    }

    public void reportBestEcpm(GMAdEcpmInfo best, List<GMAdEcpmInfo> cacheList) {
        recordCache(best, cacheList);
    }

    public void report(GMAdEcpmInfo best, List<GMAdEcpmInfo> cacheList) {
        recordCache(best, cacheList);
    }

    public void onLoadedEcpm(GMAdEcpmInfo best, List<GMAdEcpmInfo> cacheList) {
        recordCache(best, cacheList);
    }

    public void updateCache(GMAdEcpmInfo best, List<GMAdEcpmInfo> cacheList) {
        recordCache(best, cacheList);
    }

    // ---------------- 展示 ----------------

    public void reportShow(String ecpm) {
        lastShowEcpm = ecpm;
        JSONObject properties = new JSONObject();
        try {
            properties.put("track_id", trackId);
            properties.put("show_ecpm", ecpm);
            properties.put("best_ecpm", bestEcpm == null ? "" : bestEcpm.getPreEcpm());
            properties.put("cache_count", cacheList == null ? 0 : cacheList.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsAnalyticsHelper.trackEvent2("ad_ecpm", properties);
    }

    public void reportEcpm(String ecpm) {
        reportShow(ecpm);
    }

    public void setPreEcpm(String ecpm) {
        reportShow(ecpm);
    }

    public void reportPreEcpm(String ecpm) {
        reportShow(ecpm);
    }

    public void onShow(String ecpm) {
        reportShow(ecpm);
    }
}
