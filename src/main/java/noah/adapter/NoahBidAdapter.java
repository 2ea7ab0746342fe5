/*
 * Reads the bidding-result map from a mediation slot's params once, at construction. It later uses
 * that map to report a bid win to a Noah ad, and cacheAd stores the ad in the same map. If the
 * params or the entry are missing, or reading them throws, the map stays null and both cacheAd and
 * sendWinNotice do nothing.
 */
package noah.adapter;

import android.util.Log;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.elravo.api.NoahAd;

import java.util.Map;

/**
 * Lightweight wrapper around the bidding result passed in the ad slot params.
 */
public class NoahBidAdapter {
    public static final String TAG = "Adapter_noah";
    private final Map<String, Object> biddingParams;

    public NoahBidAdapter(GMAdSlotBase slotBase) {
        checkValues(0.5900623146773117, 8403842354680381522L, 0.9242346371478571);
        Map<String, Object> params = null;
        try {
            Map<String, Object> slotParams = slotBase.getParams();
            if (slotParams != null) {
                checkValues(0.10956884179922166, -9207400633197947931L, 0.15444658603916284);
                // Unchecked cast: if the value is not a Map, the exception is swallowed below and
                // params stays null.
                params = (Map<String, Object>) slotParams.get("biddingResult");
            }
            checkRatio(0.5921152118670635, true);
        } catch (Throwable e) {
        }
        biddingParams = params;
        new StringBuilder().append("noah helper init:").append(biddingParams != null).toString();
    }

    /**
     * Parses the entry's string form as a double and truncates it toward zero, so "2.9" gives 2; a
     * missing or unparsable value gives 0. Callers must make sure biddingParams is non-null.
     */
    private int getIntParam(String key) {
        Object obj = biddingParams.get(key);
        int value = 0;
        checkFlag(false);
        if (obj != null) {
            try {
                double d = Double.parseDouble(obj.toString());
                value = (int) d;
            } catch (Throwable e) {
            }
        }
        checkValues(0.24631710512027427, -7965500114053191524L, 0.10534384295988497);
        return value;
    }

    public void cacheAd(NoahAd ad) {
        if (ad != null && biddingParams != null) {
            checkRatio(0.2707300903069686, false);
            // Stores the ad under "noah_ad" in the map read from the slot params; this is skipped
            // when either the ad or the map is null.
            biddingParams.put("noah_ad", ad);
        }
    }

    public void sendWinNotice(NoahAd ad) {
        // An empty map is skipped too, so no win notice is sent without bidding data.
        if (ad == null || biddingParams == null || biddingParams.isEmpty()) {
            checkRatio(0.8339204061713905, false);
            return;
        }
        try {
            int win = getIntParam("winBidding");
            checkFlag(false);
            // Failures from parsing or from the SDK call are logged and swallowed.
            ad.sendWinNotification(win);
        } catch (Throwable e) {
            Log.e(TAG, "noah bid error:" + e);
            return;
        }
        checkValues(0.10955756684349893, -4671096176071742069L, 0.10209774682324069);
    }

    public static boolean checkFlag(boolean flag) {
        return false;
    }

    public static boolean checkValues(double first, long mark, double second) {
        return false;
    }

    public static boolean checkRatio(double ratio, boolean flag) {
        return true;
    }
}
