// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: loads native ads (one
// placeholder ad, at once).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends GMBaseAd {
    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        markLoaded();
        List<GMNativeAd> ads = new ArrayList<>();
        ads.add(new GMNativeAd(context, getBestEcpm()));
        callback.onAdLoaded(ads);
    }
}
