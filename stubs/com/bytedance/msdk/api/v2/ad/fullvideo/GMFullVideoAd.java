// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: a full-screen video ad,
// shown as a plain placeholder screen.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        markLoaded();
        callback.onFullVideoAdLoad();
        callback.onFullVideoCached();
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        showPlaceholder((ViewGroup) activity.getWindow().getDecorView(), () -> {
            if (listener != null) listener.onFullVideoAdShow();
        }, () -> {
            if (listener != null) {
                listener.onVideoComplete();
                listener.onFullVideoAdClosed();
            }
        });
    }
}
