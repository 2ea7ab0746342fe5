/*
 * Shows a full-screen video ad through the openadsdk TTFullScreenVideoAd. It prefers an ad already
 * held by AdPreloader and otherwise loads a new one while the base class's timeout runs. Both
 * paths end in attachInteractionListener, which routes the SDK's lifecycle events to the caller's
 * ShowCallback and then displays the ad on the activity's UI thread. The fullScreenAd field is
 * shared by the load callback, the listener setup and the display runnable, so it must be assigned
 * before attachInteractionListener runs. After a close, another load of the same ad type is
 * started.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.AdAdapterCallback;

import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import app.ads5.AdSdkManager;
import app.device2.AdPreloader;
import ad.mediation.FullScreenVideoListener;

/**
 * 穿山甲全屏视频广告适配器
 */
public class FullScreenVideoAdapter extends BaseInterstitialAdapter implements AdAdapterCallback {

    /**
     * Assigned from the preloader or from the load callback before attachInteractionListener
     * dereferences it.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAdapter(AdRequest adUnit, AdModuleInfo adConfig, Activity activity) {
        super(adUnit, adConfig, activity, true);
    }

    @Override
    public void show(@NonNull final ShowCallback callback) {
        // Without an SDK ad manager nothing can load, so the caller gets error 5200 before any
        // event builder or timer is created.
        if(AdSdkManager.getInstance().getAdManager()==null){
            callback.onError(5200, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A fresh event builder is made on every show, with type 5, the same type later passed to
        // loadAd.
        eventBuilder = AdEventReporter.create(adUnit, 5, getAdConfig());
        // 检查是否需要使用预加载广告
        fullScreenAd = AdPreloader.getInstance().pollFullScreenVideoAd(getAdConfig());
        // A preloaded ad is shown at once, so no timeout is started on this path.
        if (fullScreenAd != null) {
            attachInteractionListener(callback);
            
        } else {
            // 启动超时定时器
            startTimeout();
            
            // 直接加载新广告
            AdPreloader.getInstance().loadAd(adUnit, getAdConfig(), 5, new FullScreenVideoListener() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // Stored first because attachInteractionListener and its UI-thread runnable
                    // both read the field rather than this parameter.
                    fullScreenAd = ad;
                    attachInteractionListener(callback);
                }
                
                @Override
                public void onFullScreenVideoError(int code, String message) {
                    // 取消超时定时器
                    if (countdownTimer != null) {
                        // Stops the timer so a timeout does not fire after the failure has already
                        // been reported.
                        countdownTimer.cancel();
                    }
                    reportFailure(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                            StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), message);
                    // The SDK's message is passed through under the same 5200 code used when the
                    // ad manager is missing.
                    callback.onError(5200, message);
                }
            });
        }
    }

    @Override
    public void requestAd(ShowCallback callback, boolean isLoad) {
        // isLoad is ignored, so every request goes straight to show, loading only when the
        // preloader has no ad.
        show(callback);
    }


    private void attachInteractionListener(@NonNull final ShowCallback callback) {
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportFailure(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdShow(null);
                // 取消超时定时器
                if (countdownTimer != null) {
                    // Once the ad is on screen the load timeout no longer applies.
                    countdownTimer.cancel();
                }
                logError(getAdConfig().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportFailure(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // Cancelled again here in case the ad closes without onAdShow having cancelled it.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                reportFailure(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), "");
                // The caller hears of the close first, then a new type 5 load starts with a null
                // listener, so this adapter gets no result from it.
                callback.onAdClose(null);
                // 广告关闭后重新预加载
                AdPreloader.getInstance().loadAd(adUnit, getAdConfig(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the callback is not told.
                reportFailure(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onSkippedVideo() {
                // A skip ends the ad, so the timer is stopped as on close.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                reportFailure(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onSkippedVideo();
            }
        });
        // Display is posted only after the listener is set, so its first onAdShow reaches this
        // adapter.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenAd.showFullScreenVideoAd(getActivity());
            }
        });
    }

    /**
     * 构建广告请求参数
     */
    private AdSlot buildAdSlot(AdRequest adUnit, String csjId) {
        return new AdSlot.Builder().setCodeId(csjId).setAdCount(1).setImageAcceptedSize(1080, 1920) // 设置图片的最小尺寸,
                .setExpressViewAcceptedSize(500, 500).setSupportDeepLink(true)//  设置支持跳转落地页
                .setNativeAdType(8)     //设置原生广告类型
                .setOrientation(1).setUserID(adUnit.getUserId()).build();
    }
}
