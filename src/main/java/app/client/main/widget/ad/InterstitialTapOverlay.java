package app.client.main.widget.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import advert.model.AdvertInfo;
import ads.FullScreenAd;
import app.ads.manager.AdManager2;
import config.ABTestClient;

/**
 * 网页上的横幅广告：放在网页给出的位置（dp），加入页面后加载
 */
public class InterstitialTapOverlay extends FrameLayout {
    private final Activity activity;
    private final String adCode;
    private FullScreenAd.FullScreenListener listener;

    public InterstitialTapOverlay(Activity activity, AdvertInfo info) {
        this(activity, info.adCode, info.posX, info.posY, info.margin);
    }

    public InterstitialTapOverlay(Activity activity, ABTestClient client) {
        this(activity, client.slots, client.dailyone, client.dailyall, client.index);
    }

    private InterstitialTapOverlay(Activity activity, String adCode, float x, float y, float margin) {
        super(activity);
        this.activity = activity;
        this.adCode = adCode;
        float density = activity.getResources().getDisplayMetrics().density;
        int width = activity.getResources().getDisplayMetrics().widthPixels - (int) (2 * margin * density);
        setLayoutParams(new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        setX(x * density);
        setY(y * density);
    }

    public void setListen(FullScreenAd.FullScreenListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdManager2.loadBannerAd(activity, adCode, this, listener);
    }
}
