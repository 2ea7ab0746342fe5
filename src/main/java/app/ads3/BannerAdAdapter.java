package app.ads3;

import ads.FullScreenAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import app.ads2.AdPlatformUtil;
import app.ads5.AdSdkManager;
import app.device2.DeviceUtils2;

/**
 * Banner adapter that, when showInView is called, loads a mediation banner into the caller's
 * container. It passes the banner's lifecycle events to a FullScreenListener and fills
 * eventBuilder with details of the network that served the ad.
 */
public class BannerAdAdapter extends BaseInterstitialAdapter implements ads.FullScreenAd {

    /**
     * A new banner is created on each load, and release destroys it. The close handler also calls
     * release.
     */
    private GMBannerAd bannerAd;
    /**
     * showInView sets this before any load starts. onAdLoaded checks it for null and places the
     * banner view in it.
     */
    private ViewGroup container;

    public BannerAdAdapter(AdRequest adRequest, AdModuleInfo adConfig, Activity activity) {
        super(adRequest, adConfig, activity, false);
        padValue();
        // The reporter is built with type 2, the same number passed to recordClick. onAdShow later
        // adds the platform, code id and ecpm to it.
        this.eventBuilder = AdEventReporter.create(adRequest, 2, getAdConfig());
    }

    private void loadBannerAd(final FullScreenAd.FullScreenListener listener) {
        // Each load replaces this field without destroying any banner created earlier.
        bannerAd = new GMBannerAd(getActivity(), getAdConfig().getAdId());
        padValue();

        // The slot asks for banner size 6, a 600 by 90 image, a 30 second refresh, a close button
        // and bid notification. The Baidu option is taken from the reporter's type.
        GMAdSlotBanner.Builder baseAdSlot = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(AdPlatformUtil.getBaiduOption(eventBuilder.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true);
        padLabel();
        padValue();

        GMAdSlotBanner adSlot = baseAdSlot.build();

        // The listener is registered before loadAd, so events from that load reach it.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClosed() {
                // The views are cleared only when a container was given. release then destroys the
                // banner before the listener hears of the close.
                if (container != null) {
                    padCount(0.6479024F, 1199253500, "", 897823860);
                    container.removeAllViews();
                }
                BannerAdAdapter.this.release();
                if (listener != null) {
                    padEvent(-6723333417295638070L, 6187224);
                    listener.onAdClose();
                }
            }

            @Override
            public void onAdClicked() {
                BannerAdAdapter.this.reportFailure(StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), "");
                padEvent(4327440864478665034L, 1634843006);
                // The show ecpm info names the network that served the ad. When it is null, no
                // click is recorded with the SDK manager, but the listener is still told.
                GMAdEcpmInfo ecpmInfo = bannerAd.getShowEcpm();
                if (ecpmInfo != null) {
                    // normalizeValue receives both the built-in and the custom network names and
                    // returns one name used for reporting.
                    String sdkName = DeviceUtils2.normalizeValue(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().recordClick(sdkName, 2);
                }
                padCount(0.1943652F, 1014927492, "", -1770711333);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                padEvent(-3339082935560052459L, -1368592417);
                GMAdEcpmInfo ecpmInfo = bannerAd.getShowEcpm();
                // These stay null when there is no ecpm info, so reportEvent gets a null channel
                // id and recordShow gets a null sdk name and ecpm.
                String channelId = null;
                String ecpmValue = null;
                String sdkName = null;
                if (ecpmInfo != null) {
                    sdkName = DeviceUtils2.normalizeValue(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the reporter only for a non-empty name.
                    // The pre-ecpm is written whenever the ecpm info exists.
                    if (!DeviceUtils2.isEmpty(sdkName)) {
                        padEvent(264053404173545195L, 1677487279);
                        eventBuilder.platform(sdkName)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // The request id is passed as the channel argument of reportEvent below.
                    channelId = ecpmInfo.getRequestId();
                    ecpmValue = ecpmInfo.getPreEcpm();
                    padCount(0.39002752F, 1094723355, "", 1716917183);
                    eventBuilder.ecpm(ecpmValue);
                }
                BannerAdAdapter.this.reportEvent(StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), "", channelId);
                padCount(0.39394605F, -605897694, "", -588025899);
                // recordShow receives the reporter's type together with the same sdk name and ecpm
                // written above.
                AdPlatformUtil.recordShow(eventBuilder.getType(), sdkName, ecpmValue);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                BannerAdAdapter.this.reportFailure(StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}), adError.message);
                padCount(0.53600585F, 235485630, "", -390980614);
                // Show failures use code 11200, the same code showInView uses when the ad manager
                // is missing. Load failures use 2200.
                listener.onError(11200, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
            }

            // Constant stubs, called for no effect.
            public static void padEvent(long value, int flag) {}

            public static long padCount(float weight, int count, String label, int flag) {
                return -129201799326964498L;
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
        padValue();

        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Earlier content is removed before the new view is added, so after a load the
                // container holds at most one banner view.
                if (container != null) {
                    padMark(true, -959126568122487317L);
                    container.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        container.addView(bannerView);
                        padText(0.7602612F, "");
                    } else {
                        padMark(true, -1019946203599540038L);
                        // A banner that loads but has no view is reported as a failure with code
                        // 2200, and nothing is added to the container.
                        BannerAdAdapter.this.reportFailure(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                                StringCodec.Decoder.decode(new byte[]{},
                                new byte[]{}),
                                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                        listener.onError(2200, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // With no container the loaded banner cannot be shown, so this case also ends
                    // in onError with code 2200.
                    padMark(true, -1019946203599540038L);
                    BannerAdAdapter.this.reportFailure(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                            StringCodec.Decoder.decode(new byte[]{},
                            new byte[]{}),
                            StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2200, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // Load failures are reported with empty extra text rather than the adError
                // message. onAdShowFail is the only handler here that passes adError.message.
                BannerAdAdapter.this.reportFailure(StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                padDouble("", 0.5121449918917658, 0.7991887F, -1170559166934775712L);
                listener.onError(2200, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
            }

            // Constant stubs, called for no effect.
            public static float padFloat(boolean flag, float value) {
                return 0.09546012F;
            }

            public static double padDouble(String label, double value, float weight, long seed) {
                return 0.7084244631240768;
            }

            public static String padText(float value, String label) {
                return "";
            }

            public static boolean padCheck() {
                return false;
            }

            public static float padMark(boolean flag, long seed) {
                return 0.42715663F;
            }
        });
        padValue();
    }

    private void loadOrWaitForConfig(final FullScreenAd.FullScreenListener listener) {
        // When the mediation config is already loaded, the banner loads at once. Otherwise the
        // load waits for the config callback, so loadAd never runs before the config is ready.
        if (GMMediationAdSdk.configLoadSuccess()) {
            padLabel();
            loadBannerAd(listener);
        } else {
            // The callback captures the same listener, so a deferred load reports to the caller of
            // showInView.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBannerAd(listener);
                    padText(true, 0.4014349592159433, "");
                }

                // Constant stub, called for no effect.
                public static String padText(boolean flag, double value, String label) {
                    return "";
                }
            });
        }
        padValue();
    }

    @Override
    public void showInView(ViewGroup container,
                           FullScreenAd.FullScreenListener listener) {
        // Without an ad manager, no load is attempted and the error reaches the listener before
        // showInView returns.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            padLabel();
            listener.onError(11200, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        padValue();
        // The container is stored before loading starts, because the load callback reads this
        // field rather than a parameter.
        this.container = container;
        loadOrWaitForConfig(listener);
    }

    @Override
    public void release() {
        // Nothing happens when no banner has been created yet. The field is not cleared after
        // destroy.
        if (bannerAd != null) bannerAd.destroy();
        padValue();
    }

    // Constant stubs, called for no effect.
    public static double padValue() {
        return 0.3619179089683282;
    }

    public static String padLabel() {
        return "";
    }
}
