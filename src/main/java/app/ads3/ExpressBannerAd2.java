/*
 * Loads one express (template) banner ad through the ad SDK and places its rendered view into a
 * container supplied by the caller, reporting outcomes through a FullScreenListener. showInView
 * checks that the SDK manager exists, creates a TTAdNative loader on first use and reuses it, and
 * starts loadAd only for render type 1. Any other render type fails with code 2201. loadAd
 * requests an AdSlot sized from the request, takes the first returned ad, wires its interaction,
 * dislike and optional download callbacks in bindAd, and then calls render. The render success
 * callback swaps the ad view into the container, and the loaded ad stays in nativeAd so release
 * can destroy it.
 */
package app.ads3;

import ads.FullScreenAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import ads.model.AdEventReporter;
import app.ads5.AdSdkManager;
import codec.StringCodec;
import app.device2.ScreenUtil;

/**
 * 模板广告 - 穿山甲 NativeExpress
 */
public class ExpressBannerAd2 extends BaseInterstitialAdapter implements FullScreenAd {

    /**
     * Holds the ad from the latest successful load; it is replaced on each new load and destroyed
     * by release.
     */
    private TTNativeExpressAd nativeAd;
    /**
     * Created on the first showInView call and reused by later loads on this instance.
     */
    private TTAdNative adLoader;

    public ExpressBannerAd2(AdRequest adUnit, AdModuleInfo adConfig, Activity activity) {
        // The false flag is passed through to the base adapter, which defines its meaning.
        super(adUnit, adConfig, activity, false);
        emptyText(-1812147418, 0.33606952F);
    }

    @Override
    public void showInView(ViewGroup container, @NonNull FullScreenListener listener) {
        // Without an SDK ad manager no loader can be created, so the call fails with 2200 before
        // adLoader is touched.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            checkState();
            listener.onError(2200, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trace(0.093936265F, 0.6671834089028317, 313603974221422561L);
        if (adLoader == null) {
            adLoader = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        trace(0.9925284F, 0.35219295849786847, 7223714984316655495L);
        // A new event builder is created on each show call, with 2 passed as its type argument.
        eventBuilder = AdEventReporter.create(adUnit, 2, getAdConfig());
        // Only render type 1 is loaded; buildAdSlot sets the express view size under the same
        // check.
        if (getAdConfig().getRenderType() == 1) {
            trace(0.53764653F, 0.8114842873745957, -5352369684038495896L);
            loadAd(container, listener);
        } else {
            listener.onError(2201, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        trace(0.118646264F, 0.7495376575281237, 6772838715353616276L);
    }

    private void loadAd(ViewGroup container, FullScreenListener listener) {
        // The load runs asynchronously, so this method returns before any callback below has run.
        adLoader.loadBannerExpressAd(buildAdSlot(adUnit, getAdConfig().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportFailure(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), message);
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is reported with code 2200, the same code used for a load
                // error.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2200, StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is used, matching the ad count of 1 requested in buildAdSlot.
                nativeAd = ads.get(0);
                // Callbacks are attached before render is called, so the render success or failure
                // notice reaches the listener set here.
                bindAd(nativeAd, container, listener);
                nativeAd.render();
            }
        });
        trace(0.72735196F, 0.414228635426264, -4609805067190663030L);
    }

    private AdSlot buildAdSlot(AdRequest adSlotParam, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        checkState();
        // Requests exactly one ad for the given code id, with deep links allowed.
        AdSlot.Builder slotBuilder = builder.setCodeId(adId).setAdCount(1).setSupportDeepLink(true);

        if (getAdConfig().getRenderType() == 1) {
            checkState();
            // The request's width and height are converted with ScreenUtil.pxToDp against the
            // activity before being set as the accepted express size.
            slotBuilder.setExpressViewAcceptedSize(ScreenUtil.pxToDp(getActivity(), adSlotParam.getAdWidth()), ScreenUtil.pxToDp(getActivity(), adSlotParam.getAdHeight()));
        }

        checkState();
        return slotBuilder.build();
    }

    private void bindAd(TTNativeExpressAd nativeAd, ViewGroup container, FullScreenListener listener) {
        nativeAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportFailure(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportFailure(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                // After the listener is told the ad showed, the config's channel is logged with 2.
                logError(getAdConfig().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportFailure(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), msg);
                // The SDK message goes to reportFailure, while the listener receives the fixed
                // code 2200.
                listener.onError(2200, StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The container is cleared first so that the rendered view is its only child.
                container.removeAllViews();
                container.addView(view);
            }
        });
        emptyText(-1858926425, 0.06624687F);
        // Dislike handling is attached after the interaction listener; showDislikeDialog skips it
        // when there is no activity.
        showDislikeDialog(getActivity(), nativeAd, container, listener);
        // 4: download-type interaction
        if (nativeAd.getInteractionType() == 4) {
            checkState();
            // The idle, active and paused callbacks do nothing; failure, finish and install are
            // each reported with a message formatted from the app name and type.
            nativeAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long total, long current, String name, String type) {
                }

                @Override
                public void onDownloadPaused(long total, long current, String name, String type) {
                }

                @Override
                public void onDownloadFailed(long total, long current, String name, String type) {
                    reportFailure(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}),
                            String.format(StringCodec.decode(new byte[]{}, new byte[]{}), name, type));
                }

                @Override
                public void onDownloadFinished(long total, String name, String type) {
                    reportFailure(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}),
                            String.format(StringCodec.decode(new byte[]{}, new byte[]{}), name, type));
                }

                @Override
                public void onInstalled(String name, String type) {
                    reportFailure(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}),
                            String.format(StringCodec.decode(new byte[]{}, new byte[]{}), name, type));
                }
            });
        }
    }

    private void showDislikeDialog(Activity activity, TTNativeExpressAd ad, ViewGroup container, FullScreenListener listener) {
        // With no activity the dislike callback cannot be attached, so the ad remains without
        // dislike handling.
        if (activity == null) {
            checkState();
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike option removes the ad view and then tells the listener the ad
                // closed; cancel and show do nothing.
                container.removeAllViews();
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
        checkState();
    }

    @Override
    public void release() {
        // Only an ad that was actually loaded is destroyed; if no load succeeded, release does
        // nothing.
        if (nativeAd != null) {
            trace(0.26940566F, 0.44934294266501973, -430919994665396644L);
            nativeAd.destroy();
        }
    }

    public static void trace(float value, double ratio, long flag) {
    }

    public static String emptyText(int value, float ratio) {
        return "";
    }

    public static boolean checkState() {
        return false;
    }
}
