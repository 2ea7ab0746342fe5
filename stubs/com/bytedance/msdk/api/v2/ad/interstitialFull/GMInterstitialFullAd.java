// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: a full-screen
// interstitial, shown as a plain placeholder screen.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        markLoaded();
        callback.onInterstitialFullAdLoad();
        callback.onInterstitialFullCached();
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        showPlaceholder((ViewGroup) activity.getWindow().getDecorView(), () -> {
            if (listener != null) listener.onInterstitialFullShow();
        }, () -> {
            if (listener != null) listener.onInterstitialFullClosed();
        });
    }
}
