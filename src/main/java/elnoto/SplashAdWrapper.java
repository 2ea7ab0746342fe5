/*
 * Wraps the mediation SDK's GMSplashAd as a BannerAd. loadAd builds a splash slot sized from the
 * ad unit or the screen and loads it, and showAd attaches a listener and shows the loaded ad in
 * the stored container. Show requests do not load directly: showBannerAd and handleResponse pass
 * this object, which implements AdLoader2.AdLoader through loadAd and showAd, to an AdLoader2
 * queue. The container, the current splashAd and the shown flag are instance state shared by these
 * steps, so one wrapper serves one container. Each show and click feeds the event builder, risk
 * monitor and platform reporting before the listener hears of it.
 */
package elnoto;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Locale;

import ads.AdRequestHandler;
import ads.BannerAd;
import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import codec.StringDecoder;
import app.ads5.AdSdkManager;
import ad.mediation.LoadCallback;
import app.ads2.AdEcpmTracker;
import app.ads2.AdPlatformUtil;
import app.ad.risk.AdRiskMonitor;
import app.device2.AdLoader;
import app.ads3.AdLoader2;
import app.ads3.BaseInterstitialAdapter;
import app.device2.DeviceUtils2;
import app.device2.ScreenUtil;
import app.device2.AppExecutors;

/**
 * 开屏封装类
 */
public class SplashAdWrapper extends BaseInterstitialAdapter implements BannerAd, AdRequestHandler, AdLoader2.AdLoader<GMSplashAd, BannerAd.BannerListener> {
    /**
     * Passed to the slot as its load timeout; when the SDK gives up it calls onAdLoadTimeout,
     * which fails the load with code 11100.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * A new instance is made on each loadAd and replaces the previous reference; destroy only
     * reaches the most recent one.
     */
    private GMSplashAd splashAd;
    /**
     * Set by showBannerAd before anything is queued, and read later by the posted showSplash, so
     * showAd expects showBannerAd to have run first.
     */
    private ViewGroup container;
    /**
     * Once set by the first onAdShow, onBannerResult is not sent again for this wrapper, even if
     * the SDK reports another show; it is never cleared.
     */
    private boolean shown = false;
    /**
     * Keyed by the config's channel, type 1 and the scene built from the ad id.
     */
    private final AdLoader2<GMSplashAd, BannerListener> preloader;

    public SplashAdWrapper(AdRequest params, AdModuleInfo adUnit, String reqId, Activity context) {
        super(params, adUnit, reqId, context, false);
        markStep(304276323, -858208658);
        computeWeight(-3652495204332592367L, false, -5526329984325578079L, false);
        // The event builder is created here with type 1 and the ad config; show callbacks later
        // add platform, code id and eCPM to it.
        eventBuilder = AdEventReporter.create(params, 1, getAdConfig());
        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        checkThreshold(0.1008984403023655);
        // A null ad id becomes an empty scene so the preloader never receives null.
        String scene = adId == null ? "" : adId;
        preloader = new AdLoader2<>(channel, 1, scene);
        computeWeight(8922471765271506008L, false, 6790651688413648478L, true);
    }

    /**
     * Loads a fresh splash ad and reports the outcome through callback, which may be null; with a
     * null callback a success, failure or timeout is not reported to anyone.
     */
    @Override
    public void loadAd(AdLoader2.AdLoadCallback<GMSplashAd> callback) {

        splashAd = new GMSplashAd(getActivity(),
                getAdConfig().getAdId());
        computeWeight(-7845410270531594582L, false, 6618421981829160002L, true);
        describeState(false);
        describeState(true);
        markStep(-1096803865, 705792417);

        // A zero width or height in the ad unit means the screen's value is used, e.g. width 0 and
        // height 960 on a 1080-wide screen gives 1080 by 960. Download type is 0 only when
        // adPopConfirm is 0; any other value gives 1. The two extras carry the tracker id and the
        // hash code of this splashAd, tying SDK events back to this instance.
        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder().setGMAdSlotBaiduOption(AdPlatformUtil.getBaiduOption(eventBuilder.getType()))
                .setImageAdSize(adUnit.getAdWidth() == 0 ? ScreenUtil.getScreenWidth(getActivity()) : adUnit.getAdWidth(), adUnit.getAdHeight() == 0 ? ScreenUtil.getScreenHeight(getActivity()) : adUnit.getAdHeight())
                .setMuted(false)
                .setVolume(1f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                // 开启ritBidding信息的下发
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdEcpmTracker.forAd(splashAd).getTrackId())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()));

        GMAdSlotSplash splashSlot = builder.build();
        hashTag("");

        // In forced waterfall mode info stays null and the SDK loads with no fallback network
        // request; otherwise an app id and a bottom splash code are both required.
        PangleNetworkRequestInfo info = null;
        if (!isForceWaterfall()) {
            String appId = AdLoader.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String splashCode = null;
            // The getCsj_unEnable result may be null, and an empty splash bottom code counts as
            // missing, leaving splashCode null.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (!DeviceUtils2.isNullOrEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                    splashCode = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }
            hashTag("");
            // If either value is missing the load fails with 11100 and returns before
            // splashAd.loadAd, so the new splashAd is never loaded.
            if (DeviceUtils2.isNullOrEmpty(appId) || DeviceUtils2.isNullOrEmpty(splashCode)) {
                if (callback != null) {
                    callback.onFailed(11100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                describeState(false);
                return;
            }
            markStep(-759558196, -1487956781);
            info = new PangleNetworkRequestInfo(appId, splashCode);
        }

        splashAd.loadAd(splashSlot, info, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // The callback gets the configured ad id and the splashAd itself, which the queue
                // later hands to showAd.
                if (callback != null) {
                    stampLoad(true, 0.76430964F, "", -5161070465238814868L);
                    callback.onLoaded(getAdConfig().getAdId(), splashAd);
                }
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // The message is formatted with the SDK's error code and message and delivered on
                // the main thread, but the callback's code is always 11100, not adError.code.
                AppExecutors.runOnMain(()->{
                    String errorMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    if (callback != null) {
                        finishRequest();
                        callback.onFailed(11100, errorMsg);
                    }
                });
                finishRequest();
            }

            @Override
            public void onAdLoadTimeout() {
                // Timeouts also report 11100, so a caller cannot tell a timeout from a load
                // failure by code alone.
                if (callback != null) {
                    describeTimeout(2729031151641187286L, false);
                    callback.onFailed(11100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static String describeTimeout(long code, boolean flag) {
                return "";
            }

            public static long stampLoad(boolean flag, float ratio, String tag, long code) {
                return 7607642967595545707L;
            }

            public static double finishRequest() {
                return 0.6837248965574743;
            }
        });
        hashTag("");

    }

    @Override
    public void showBannerAd(ViewGroup adContainer, @NonNull BannerListener listener, boolean jumpLoad) {
        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        computeWeight(-5028212979788959899L, true, -6334284942673533931L, true);
        this.container = adContainer;

        if (this.container.getVisibility() != View.VISIBLE) {
            //广告容器不可见，直接返回
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            notifyError(11100, errorMsg, listener);
            hashTag("");
            return;
        }

        // When jumpLoad is false the preloader is paused before this request is queued; with true
        // the queue is left as it is.
        if (!jumpLoad) {
            preloader.pause();
        }
        computeWeight(2652740046758624925L, true, -1141111510040215864L, false);
        // The request goes to the queue with the listener rather than loading here; loadAd and
        // showAd run through this object's AdLoader methods.
        preloader.enqueueLoad(this, listener);

    }

    @Override
    public void loadBanner(ViewGroup adContainer, @NonNull BannerListener listener) {
        showBannerAd(adContainer, listener, false);
        hashTag("");
    }

    @Override
    public void handleResponse(@NonNull LoadCallback listener) {
        preloader.enqueueLoadWithCallback(this, listener);
        checkThreshold(0.06147904632342327);
    }

    @Override
    public void showAd(GMSplashAd ad, BannerListener listener) {
        // The best eCPM and the cache list are recorded against the ad before the listener is
        // attached.
        AdEcpmTracker.forAd(ad).recordCache(ad.getBestEcpm(), ad.getCacheList());
        computeWeight(-5191940567713828624L, true, -7459579866919839323L, false);

        // The listener is attached before the show is posted, so no show callback can arrive
        // before it is in place.
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                markShow(true, "", -170408682, true);

                // When showEcpm is null, platform, request id, slot id and eCPM all stay null and
                // go to the reporters and the listener as null.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String showPlatform = null;
                String requestId = null;
                String slotId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    showPlatform = DeviceUtils2.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    showWeight(-1965072560);

                    slotId = showEcpm.getAdNetworkRitId();
                    // Platform and code id are written to the event builder only when a platform
                    // name was found; the eCPM is written whenever showEcpm exists.
                    if (!DeviceUtils2.isNullOrEmpty(showPlatform)) {
                        eventBuilder.platform(showPlatform).codeId(slotId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    showWeight(-1717483156);
                    ecpm = showEcpm.getPreEcpm();
                    eventBuilder.ecpm(ecpm);
                }
                // The show id is built from the platform and request id; onAdClicked builds it the
                // same way, so the risk monitor gets matching ids for a show and its click.
                String showId = resolveShowId(showPlatform, requestId);
                AdRiskMonitor.getInstance().recordAd(showId, 3, ecpm, showPlatform);
                markEvent(-4555069789215264973L);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId);

                AdPlatformUtil.reportPlatform(eventBuilder.getType(), showPlatform, ecpm);
                AdEcpmTracker.forAd(ad).reportShow(ecpm);
                showWeight(1655184267);

                // The first show sends the slot id and eCPM to the listener; shown then blocks any
                // later repeat.
                if (listener != null && !shown) {
                    listener.onBannerResult(slotId, ecpm);
                    shown = true;
                }
                markShow(true, "", -582239057, true);
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // Show failures go through notifyError, so the listener gets 11100 and the
                // formatted SDK message.
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyError(11100, error, listener);
                markEvent(3300048977207342000L);
            }

            @Override
            public void onAdSkip() {
                reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    markEvent(1184114880513360661L);
                    listener.onBannerShow();
                }
            }

            @Override
            public void onAdDismiss() {
                reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                clickWeight(8246207466452142555L, false, -167136309, 7017982965210231960L);
                if (listener != null) {
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdClicked() {
                markEvent(6853319811160981791L);
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String showPlatform = null;
                String requestId = null;
                if (showEcpm != null) {
                    showPlatform = DeviceUtils2.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    requestId = showEcpm.getRequestId();
                }
                String showId = resolveShowId(showPlatform, requestId);
                markEvent(7987263911383627247L);
                AdRiskMonitor.getInstance().recordClick(showId, 3, showPlatform);

                reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().reportAction(showPlatform, 1);
                clickWeight(-1596169353417934422L, false, -1982396683, 6947126943953816989L);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            public static void markEvent(long code) {
            }

            public static void markShow(boolean first, String tag, int code, boolean second) {
            }

            public static float clickWeight(long code, boolean flag, int seed, long extra) {
                return 0.9491277F;
            }

            public static String joinCodes(int first, int second) {
                return "";
            }

            public static float showWeight(int code) {
                return 0.83107144F;
            }
        });

        checkThreshold(0.20921435177273184);
        // Posting defers showSplash to the container's message queue, so visibility is checked
        // when it runs, not when the ad is handed over.
        container.post(() -> showSplash(listener, ad));
        checkThreshold(0.808310291304194);
    }


    /**
     * Forced waterfall is on only when the config value is exactly 1.
     */
    private boolean isForceWaterfall(){
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }
    /**
     * 验证容器状态并开始播放
     */
    private void showSplash(BannerAd.BannerListener listener, GMSplashAd ad){
        // 展示广告，并传入广告展示的容器
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            // container is set here because showBannerAd stored it before queueing and showSplash
            // is only posted through it.
            ad.showAd(container);
        } else {
            // 容器或窗口不可见时直接回调失败
            describeState(true);
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            notifyError(11100, errorMsg, listener);
        }
    }

    @Override
    public void notifyError(int code, String message, BannerListener listener) {
        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        markStep(-1364981431, -159815506);
        if (listener != null) {
            listener.onBannerError(11100, message, getScene());
        }
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
        }
        hashTag("");
    }

    public static String describeState(boolean flag) {
        return "";
    }

    public static double computeWeight(long first, boolean firstFlag, long second, boolean secondFlag) {
        return 0.2017595909586931;
    }

    public static boolean checkThreshold(double value) {
        return false;
    }

    public static int hashTag(String tag) {
        return -1142232431;
    }

    public static void markStep(int first, int second) {
    }
}
