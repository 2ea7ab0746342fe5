/*
 * Adapts the AnyThink interstitial SDK to the app's ad pipeline. A show request from show,
 * requestAd or handleResponse goes to the AdLoader2 queue. loadAd creates and loads an
 * ATInterstitial. Its load listener hands the ready instance back through AdLoadCallback. showAd
 * then swaps in a display listener and shows the ad on the activity. That listener forwards click,
 * show and close events to the ShowCallback, the event builder and AdRiskMonitor. The countdown
 * timer shared with the base class is cancelled on load failure, on showAd and on any error.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import ad.mediation.LoadCallback;

import ads.AdAdapterCallback;
import ads.AdRequestHandler;

import app.ads3.ByteText;
import logging.Logger;
import app.device2.DeviceUtils2;
import app.device2.AdLoader;

import app.ad.risk.AdRiskMonitor;

/**
 * Acts as an adapter callback, as a handler for mediation load events, and as the AdLoader that
 * AdLoader2 drives with ATInterstitial ads and ShowCallback callbacks.
 */
public class AnyThinkInterstitialAdapter extends BaseInterstitialAdapter implements AdAdapterCallback, AdRequestHandler ,AdLoader2.AdLoader<ATInterstitial, AdAdapterCallback.ShowCallback> {

    /**
     * Replaced by every loadAd call, so it always refers to the most recently created SDK
     * instance.
     */
    public ATInterstitial interstitial;
    /**
     * Queue that receives every load and show request; it is built once in the constructor from
     * the ad config.
     */
    private AdLoader2 loader;

    public AnyThinkInterstitialAdapter(AdRequest adRequest, AdModuleInfo config, String codeId, Activity activity) {
        super(adRequest, config, codeId, activity, true);
        blankLabel(0.41947484F, 0.5084011F, 0.13908952F, 0.5615855891343765);
        // The event builder keeps the request and config, so fillPlatformInfo can later check and
        // overwrite its platform, code id and ecpm.
        this.eventBuilder = AdEventReporter.create(adRequest, 5, this.getAdConfig());

        String channel = this.getAdConfig().getChannel();
        String adId = this.getAdConfig().getAdId();
        blankLabel(0.11169934F, 0.4206096F, 0.039989173F, 0.3167617287902823);
        // A null ad id is turned into an empty string before it is passed to AdLoader2, so the
        // loader never receives null here.
        String adIdOrEmpty = adId == null ? "" : adId;
        loader = new AdLoader2<ATInterstitial, ShowCallback>(channel, 5, adIdOrEmpty);
    }

    @Override
    public void loadAd(final AdLoader2.AdLoadCallback<ATInterstitial> callback) {
        // A new SDK object is built for each load with the configured ad id and the current
        // activity.
        interstitial = new ATInterstitial(getActivity(), getAdConfig().getAdId()); //具体广告对象
        blankLabel(0.004022002F, 0.8535553F, 0.56827164F, 0.2775930924934309);
        // This listener only matters during loading; showAd replaces it with the one from
        // createListener before showing.
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The pending timer is stopped first so a load failure is not also reported as a
                // timeout.
                cancelLoadTimer();
                fixedRatio(true);
                if (callback != null) {
                    // The SDK's error code and full error info are formatted into the message;
                    // every load failure reaches the callback as code 12300.
                    String msg = String.format(ByteText.build(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onFailed(12300, msg);
                }
                fixedRatio(true);
            }

            @Override
            public void onInterstitialAdLoaded() {
                // The field is checked rather than a local variable, so readiness is read from
                // whichever instance loadAd assigned last.
                if (interstitial != null && interstitial.isAdReady()) { //ready才是可用的广告
                    fixedRatio(true);
                    // The ready instance is passed to the loader together with the ad id, and it
                    // comes back later as preloadedAd in showAd.
                    if (callback != null) callback.onLoaded(AnyThinkInterstitialAdapter.this.getAdConfig().getAdId(), interstitial);
                } else { //不可用的广告，按加载失败处理
                    fixedRatio(false);
                    // A load callback for an ad that is not ready is reported as a load failure
                    // with the same code 12300.
                    if (callback != null) callback.onFailed(12300, ByteText.build(new byte[]{}, new byte[]{}));
                }
                fixedRatio(false);
            }

            public static double fixedRatio(boolean flag) {
                return 0.04884019272854112;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            // 以下无关
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }
        });
        blankLabel(0.45306438F, 0.53109956F, 0.17478287F, 0.07593059533714597);

        // This call only starts loading; nothing is displayed until showAd runs.
        interstitial.load(); //只是准备上播，并没有开始播放
    }

    @Override
    public void show(ShowCallback callback) {
        // A plain show request goes through requestAd with report false, which pauses the loader
        // before queueing.
        requestAd(callback, false);
    }

    @Override
    public void handleResponse(@NonNull LoadCallback event) {
        // Mediation load events go to the same queue as show requests, along with the event that
        // triggered them.
        loader.enqueueLoadWithCallback(this, event);
    }

    @Override
    public void notifyError(int code, String msg, ShowCallback callback) {
        // The failure is recorded on the event builder before the timer is cancelled and the
        // callback is told.
        reportFailure(ByteText.build(
                new byte[]{},
                new byte[]{}
        ), ByteText.build(
                new byte[]{},
                new byte[]{}
        ), msg
        );
        cancelLoadTimer();
        if (callback != null) {
            blankLabel(0.6227763F, 0.555656F, 0.6641687F, 0.30524228114248875);
            // The callback always receives 12500 with the given message.
            callback.onError(12500, msg);
        }
    }

    @Override
    public void showAd(ATInterstitial preloadedAd, final ShowCallback callback) {
        // Showing ends the waiting phase, so the timeout timer is cancelled whether or not the ad
        // can be shown.
        cancelLoadTimer();
        blankLabel(0.5991529F, 0.5842741F, 0.9050103F, 0.28044855483973097);

        if (preloadedAd != null && preloadedAd.isAdReady()) {
            // The listener is swapped before show so that display events reach the ShowCallback
            // given to this call.
            preloadedAd.setAdListener(createListener(callback));
            preloadedAd.show(getActivity());
        } else {
            blankLabel(0.61277944F, 0.8427119F, 0.8497717F, 0.41264772431101837);
            // A missing or expired preloaded ad is reported through notifyError instead of being
            // shown.
            notifyError(12500, ByteText.build(
                    new byte[]{},
                    new byte[]{}
            ), callback);
        }
        blankLabel(0.8437886F, 0.17010033F, 0.1640538F, 0.25553076555196874);
    }

    @Override
    public void requestAd(ShowCallback callback, boolean report) {
        // The timeout starts before the request is queued, so a load that never answers still ends
        // through the base class timer.
        startTimeout();
        blankLabel(0.16459125F, 0.1969369F, 0.7781F, 0.27811368856183194);
        // The loader is paused only when report is false, which is the case for calls coming from
        // show.
        if (!report) loader.pause();
        blankLabel(0.86118567F, 0.33456254F, 0.5570791F, 0.11410324379295089);
        // The queued request carries this adapter, so the loader can call back into loadAd and
        // showAd.
        loader.enqueueLoad(this, callback);
    }

    private void cancelLoadTimer() {
        // The timer may not exist yet if no timeout has been started, so cancelling is skipped in
        // that case.
        if (countdownTimer != null) {
            blankLabel(0.6700099F, 0.73658305F, 0.13338763F, 0.4776900936212479);
            countdownTimer.cancel();
        }
    }

    /**
     * Static entry point so code outside the instance can stop the private timer of a given
     * adapter.
     */
    public static void cancelTimerOf(AnyThinkInterstitialAdapter adapter) {
        adapter.cancelLoadTimer();
    }

    /**
     * Builds the display-phase listener, which is bound to one ShowCallback, and every event
     * checks that callback for null before using it.
     */
    private ATInterstitialExListener createListener(final ShowCallback callback) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            // A load event at this stage is only logged, because loading was already handled by
            // the listener set in loadAd.
            @Override
            public void onInterstitialAdLoaded() {
                Logger.debug(
                        ByteText.build(
                                new byte[]{},
                                new byte[]{}
                        ),
                        ByteText.build(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                blankTag(8107758255188841326L, 0.4596026F, 1680887803246489447L);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            // Fills platform info first so the click is recorded with the real network, then
            // notifies the callback and the risk monitor.
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // 广告被点击的回调
                // Callback for the ad has been clicked
                reportInfo(AnyThinkInterstitialAdapter.this, atAdInfo);
                reportFailure(ByteText.build(
                        new byte[]{},
                        new byte[]{}
                ), ByteText.build(
                        new byte[]{},
                        new byte[]{}
                ), "");
                blankTag(5403596151382614058L, 0.3413232F, 7934990789545549131L);

                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                String adm = atAdInfo.getShowId();

                String adNetworkName = DeviceUtils2.getCodeName(atAdInfo.getNetworkFirmId());
                // The show id and the network code name resolve to the request id that links this
                // click to the recorded impression.
                String requestId = resolveShowId(adNetworkName, adm);
                fixedStamp(0.52127194F, true);
                // The click is counted once per event under that request id and network name.
                AdRiskMonitor.getInstance().recordClick(requestId, 1, adNetworkName);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                // 广告展示的回调
                // Callback for the ad has been shown
                String adm = atAdInfo.getShowId();
                // The eCPM is turned into a string here and parsed back further down to compute
                // the value passed to onAdShow.
                String adpos = String.valueOf(atAdInfo.getEcpm());
                String plat = DeviceUtils2.getCodeName(atAdInfo.getNetworkFirmId());
                touch(0.40297910828020034, -574748716, "", true);

                reportInfo(AnyThinkInterstitialAdapter.this, atAdInfo);
                // The request id is resolved the same way as in the click handler, so impressions
                // and clicks share one key.
                String requestId = resolveShowId(plat, adm);
                AdRiskMonitor.getInstance().recordAd(requestId, 1, adpos, plat);
                reportEvent(ByteText.build(
                        new byte[]{},
                        new byte[]{}
                ), ByteText.build(
                        new byte[]{},
                        new byte[]{}
                ), "", requestId);
                touch(0.6631572437747761, 277660293, "", false);
                // Adds one to the global show count kept by AdLoader for ad type 5.
                AdLoader.incrementShowCount(5);

                if (callback != null) {
                    fixedStamp(0.3488407F, true);
                    String cents;
                    try {
                        // The value is scaled by 100; for example, an eCPM of 1.5 yields the
                        // string "150.0".
                        double ecpm = Double.parseDouble(adpos);
                        blankTag(-1452169023172789990L, 0.69587255F, 6653462908456605248L);
                        cents = String.valueOf(ecpm * 100.0);
                    } catch (Exception e) {
                        // If the eCPM text cannot be parsed, the callback still gets "0.0" instead
                        // of an exception.
                        cents = String.valueOf(0.0D);
                    }

                    callback.onAdShow(cents);
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (callback != null) {
                    fixedMark(-2072350294033692213L, "", false);
                    // The close callback receives the configured ad id, not the show id of the ad
                    // that was displayed.
                    callback.onAdClose(AnyThinkInterstitialAdapter.this.getAdConfig().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            // 视频播放失败回调
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The message is built from the SDK error code and full info, as for load
                // failures.
                String msg = String.format(ByteText.build(
                        new byte[]{},
                        new byte[]{}
                ), adError.getCode(), adError.getFullErrorInfo());
                fixedStamp(0.46818608F, false);

                Logger.debug(ByteText.build(
                        new byte[]{},
                        new byte[]{}
                ), ByteText.build(
                        new byte[]{},
                        new byte[]{}
                ) + msg);
                // A playback error takes the same path as a show failure: it is recorded, the
                // timer is cancelled and onError is called with 12500.
                AnyThinkInterstitialAdapter.this.notifyError(
                        12500,
                        msg,
                        callback
                );
                fixedStamp(0.5637154F, true);
            }

            public static long fixedStamp(float value, boolean flag) {
                return -8113820873006081227L;
            }

            public static void touch(double value, int number, String text, boolean flag) {}

            public static long fixedMark(long value, String text, boolean flag) {
                return 4025689010335127864L;
            }

            public static String blankTag(long first, float value, long second) {
                return "";
            }
        };
    }

    /**
     * Static bridge that lets the anonymous listener call the private fillPlatformInfo on its
     * outer adapter.
     */
    public static void reportInfo(AnyThinkInterstitialAdapter adapter, ATAdInfo atAdInfo) {
        adapter.fillPlatformInfo(atAdInfo);
    }

    private void fillPlatformInfo(ATAdInfo atAdInfo) {
        // Missing ad info leaves the event builder unchanged.
        if (atAdInfo == null) return;
        blankLabel(0.6312113F, 0.37319893F, 0.6501388F, 0.30095382335878795);
        // The builder is updated only if its platform still equals the fixed marker value, so
        // values that were already filled in are not overwritten.
        if (this.eventBuilder != null && ByteText.build(new byte[]{}, new byte[]{}).equals(this.eventBuilder.getPlatform())) {
            String adNetworkName = DeviceUtils2.getCodeName(atAdInfo.getNetworkFirmId());
            // An empty network name would erase the platform, so it is applied only when
            // non-empty.
            if (!DeviceUtils2.isNullOrEmpty(adNetworkName)) this.eventBuilder.platform(adNetworkName);
            blankLabel(0.51843864F, 0.36269236F, 0.061538815F, 0.6139920805973209);

            // The network's own placement id replaces the code id, and the SDK eCPM is stored as
            // text.
            String codeId = atAdInfo.getNetworkPlacementId();
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            this.eventBuilder.codeId(codeId).ecpm(ecpm).extValue(
                    ByteText.build(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
        blankLabel(0.41321188F, 0.41058868F, 0.36048388F, 0.3707389558899057);
    }

    public static String blankLabel(float first, float second, float third, double value) {
        return "";
    }

}
