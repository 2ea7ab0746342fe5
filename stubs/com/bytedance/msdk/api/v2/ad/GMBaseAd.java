// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: base of the GroMore ads.
// A load succeeds at once with a placeholder ad; a full-screen show covers the screen with a plain
// placeholder, reports it shown, and on the next main-loop turn removes it and reports it closed.
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;

import java.util.ArrayList;
import java.util.List;

public class GMBaseAd extends TTLoadBase {
    protected final Context context;
    protected final String adUnitId;
    private boolean ready;

    public GMBaseAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Marks the ad loaded (called by the load methods before their callbacks). */
    protected void markLoaded() {
        ecpmInfo = new GMAdEcpmInfo(adUnitId);
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        List<GMAdEcpmInfo> list = new ArrayList<>();
        if (ecpmInfo != null) {
            list.add(ecpmInfo);
        }
        return list;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        ready = false;
    }

    protected void showPlaceholder(ViewGroup parent, Runnable shown, Runnable closed) {
        ready = false;
        View placeholder = new View(parent.getContext());
        placeholder.setBackgroundColor(Color.DKGRAY);
        parent.addView(placeholder, new ViewGroup.LayoutParams(-1, -1));
        shown.run();
        new Handler(Looper.getMainLooper()).post(() -> {
            parent.removeView(placeholder);
            closed.run();
        });
    }
}
