// Stand-in for the TopOn (AnyThink) SDK class of the same name: a rewarded video. A load succeeds at
// once; show covers the screen with a plain placeholder, reports it playing, then on the next
// main-loop turn removes it, grants the reward and reports it closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void load() {
        ready = true;
        if (listener != null) listener.onRewardedVideoAdLoaded();
    }

    public AdStatus checkAdStatus() {
        return new AdStatus(ready);
    }

    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.DKGRAY);
        parent.addView(placeholder, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) listener.onRewardedVideoAdPlayStart(info);
        new Handler(Looper.getMainLooper()).post(() -> {
            parent.removeView(placeholder);
            if (listener != null) {
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
                listener.onRewardedVideoAdClosed(info);
            }
        });
    }

    /** Whether an ad is loaded and waiting to be shown. */
    public static class AdStatus {
        private final boolean ready;

        AdStatus(boolean ready) {
            this.ready = ready;
        }

        public boolean isReady() {
            return ready;
        }
    }
}
