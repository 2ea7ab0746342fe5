/*
 * Reads a bidding result map from an ad slot's parameters and later passes that map's win and loss
 * prices to a shown ad through reflection. The constructor captures the map once. setAd can store
 * the ad into that same map, and reportBidding reads the two price entries back through
 * getBidValue. Every failure path ends in a null map, a zero price or a logged error rather than a
 * thrown exception.
 */
package adapter;

import android.util.Log;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.kwad.sdk.api.BaseKSAd;

import java.util.Map;

public class BiddingHelper {
    public static final String LOG_TAG = "Adapter_ks";
    /**
     * Null when the slot has no params, has no "biddingResult" entry, or that entry is not a Map
     * (the cast failure is caught). Every reader checks for null first.
     */
    private final Map<String, Object> biddingResult;

    public BiddingHelper(GMAdSlotBase gmAdSlotBase) {
        Map<String, Object> resultMap;
        boolean loaded;
        try {
            logMetric(666579057, 1219353180, 0.7568036733687652, 0.9138687469268792);
            Map<String, Object> params = gmAdSlotBase.getParams();
            if (params != null) {
                resultMap = (Map<String, Object>) params.get("biddingResult");
            } else {
                resultMap = null;
            }
            loaded = true;
        } catch (Throwable w) {
            resultMap = null;
            loaded = false;
        }
        biddingResult = resultMap;
        if (loaded) {
            // Runs only when the try block finished; the result is discarded either way.
            computeBidScore(0.3818404F, true, -697399049, -730628327);
        }
        // The string is built and then discarded, so this line has no visible effect.
        new StringBuilder().append("ks helper init:").append(biddingResult != null).toString();
    }

    private int getBidValue(String key) {
        logMetric(-2025411030, 367257912, 0.43021162222757703, 0.29487038422876655);
        int result = 0;
        if (biddingResult != null) {
            Object value = biddingResult.get(key);
            if (value != null) {
                try {
                    logMetric(-37812139, -950544387, 0.6353850888496259, 0.4252732360656738);
                    // Parsing through Double accepts both "12" and "12.7"; the cast truncates 12.7
                    // to 12, and values beyond the int range clamp to its limits. Non-numeric text
                    // is swallowed and leaves the price at 0.
                    result = (int) Double.parseDouble(value.toString());
                } catch (Throwable ignored) {
                }
            }
        }
        computeBidScore(0.051022053F, true, 128961047, -1562882064);
        return result;
    }

    public void setAd(BaseKSAd ad) {
        if (ad != null && biddingResult != null) {
            biddingResult.put("ks_ad", ad);
        } else {
            logMetric(-1303568147, -1003904927, 0.38795266873564416, 0.5776246069688186);
        }
    }

    /**
     * Passes the win and loss bidding prices to the ad's setBidEcpm method via reflection.
     */
    public void reportBidding(Object adInfo) {
        // An empty map bails out too, since neither price key could be present.
        if (adInfo == null || biddingResult == null || biddingResult.isEmpty()) {
            logMetric(-928235017, 2055394519, 0.517335638690221, 0.6499082400082176);
            return;
        }
        try {
            int winBidding = getBidValue("winBidding");
            int lossBidding = getBidValue("lossBidding");
            computeBidScore(0.29604268F, true, -399649978, 710693797);
            Class c = adInfo.getClass();
            Class[] args_class = {long.class, long.class};
            // getDeclaredMethod only searches the ad's own runtime class, not its superclasses, so
            // setBidEcpm must be declared there. invoke unboxes the Integer prices and widens them
            // to the long parameters. A missing or inaccessible method lands in the catch and is
            // logged.
            c.getDeclaredMethod("setBidEcpm", args_class).invoke(adInfo, winBidding, lossBidding);
        } catch (Throwable e) {
            Log.e(LOG_TAG, "ks bid error:" + e);
            return;
        }
        logMetric(-693695891, 1625034211, 0.22507797675342223, 0.9958158980862439);
    }

    /**
     * Returns a fixed value whatever its arguments; callers discard it.
     */
    public static double computeBidScore(float ratio, boolean flag, int bid, int payPrice) {
        return 0.12981894001066618;
    }

    /**
     * Empty body, so every call in this class has no effect.
     */
    public static void logMetric(int level, int flag, double factor, double bonus) {

    }
}
