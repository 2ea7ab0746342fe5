// Stand-in for the Pangle (CSJ) SDK class of the same name: a splash whose view is a plain
// placeholder. Once a listener is set, the splash is reported shown and, a main-loop turn later,
// over.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    private final View splashView;

    TTSplashAd(Context context) {
        splashView = new View(context);
        splashView.setBackgroundColor(Color.DKGRAY);
    }

    public View getSplashView() {
        return splashView;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.onAdShow(splashView, 3);
            handler.post(listener::onAdTimeOver);
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
