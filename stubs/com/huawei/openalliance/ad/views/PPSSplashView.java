// Stand-in for the Huawei ads (openalliance) SDK class of the same name: a splash view. loadAd()
// shows a plain placeholder, reports it loaded and, a main-loop turn later, dismissed.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    private AdListener listener;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.DKGRAY);
        addView(placeholder, new LayoutParams(-1, -1));
        if (listener != null) listener.onAdLoaded();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdDismissed();
        });
    }

    public void destroyView() {
        listener = null;
        removeAllViews();
    }
}
