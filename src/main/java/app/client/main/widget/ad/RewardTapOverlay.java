package app.client.main.widget.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import advert.model.AdvertInfo;
import ads.AdManager3;
import ads.NativeAdController;
import ads.model.AdRequest;
import app.ads4.AppHelper;
import config.ABTestClient;

/**
 * 网页上的信息流广告：放在网页给出的位置（dp），加入页面后加载
 */
public class RewardTapOverlay extends FrameLayout {
    private final Activity activity;
    private final String adCode;
    private final int adWidth;
    private NativeAdController.NativeAdListener listener;

    public RewardTapOverlay(Activity activity, AdvertInfo info) {
        this(activity, info.adCode, info.posX, info.posY, info.margin);
    }

    public RewardTapOverlay(Activity activity, ABTestClient client) {
        this(activity, client.slots, client.dailyone, client.dailyall, client.index);
    }

    private RewardTapOverlay(Activity activity, String adCode, float x, float y, float margin) {
        super(activity);
        this.activity = activity;
        this.adCode = adCode;
        float density = activity.getResources().getDisplayMetrics().density;
        adWidth = activity.getResources().getDisplayMetrics().widthPixels - (int) (2 * margin * density);
        setLayoutParams(new LayoutParams(adWidth, LayoutParams.WRAP_CONTENT));
        setX(x * density);
        setY(y * density);
    }

    public void setListen(NativeAdController.NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .userId(AppHelper.getAppId())
                .build();
        NativeAdController controller = AdManager3.getInstance().createNativeAd(request, activity);
        if (controller == null) {
            if (listener != null) {
                listener.onError(404, "NativeAdController is null");
            }
            return;
        }
        controller.showNativeAd(this, listener != null ? listener : new NativeAdController.NativeAdListener() {
            @Override
            public void onError(int error, String msg) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }
        }, false);
    }
}
