// Stand-in for the TopOn (AnyThink) SDK class of the same name: an interstitial. A load succeeds at
// once; show covers the screen with a plain placeholder, reports it shown, then on the next
// main-loop turn removes it and reports it closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        if (listener != null) listener.onInterstitialAdLoaded();
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.DKGRAY);
        parent.addView(placeholder, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) listener.onInterstitialAdShow(info);
        new Handler(Looper.getMainLooper()).post(() -> {
            parent.removeView(placeholder);
            if (listener != null) listener.onInterstitialAdClose(info);
        });
    }
}
