/*
 * Loads and shows rewarded video ads through the mediation SDK's ATRewardVideoAd, reports their
 * lifecycle to an event builder and feeds shows and clicks to AdRiskMonitor. load and
 * handleResponse queue this adapter on the AdLoader2 built in the constructor. loadAd creates an
 * ATRewardVideoAd whose load-only listener passes the ready ad to an AdLoader2.AdLoadCallback.
 * showAd takes such an ad, puts the playback listener from createAdListener in place of the load
 * listener and shows it. The inherited eventBuilder and countdownTimer and the loadingDialog
 * overlay are shared by both listeners and by showAd.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.AdRequestHandler;
import ads.FeedAd;
import ads.model.AdConfig3;
import ads.model.AdConfigResponse;
import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import ad.mediation.LoadCallback;

import app.ad.risk.AdRiskMonitor;

import app.ads5.AdSdkManager;

import app.device2.AdLoader;
import app.device2.DeviceUtils2;
import app.device2.FloatingViewLifecycle;
import logging.Logger;

import app.ads3.ByteText;

/**
 * 激励视频广告适配器
 *
 * 实现了激励视频广告的加载和展示。
 */
public class RewardVideoAdapter2 extends BaseInterstitialAdapter implements FeedAd, AdRequestHandler, AdLoader2.AdLoader<ATRewardVideoAd, FeedAd.RewardAdCallback> {
    /**
     * Returned by getTag and used as the log tag for most Logger.debug calls in this class.
     */
    private static final String TAG = "";

    /**
     * Created once in the constructor; load and handleResponse only enqueue this adapter on it,
     * and the loader calls back into loadAd.
     */
    private AdLoader2 loader;

    /**
     * Stays null until a showAd call finds the template flag set. A later showAd without that flag
     * does not reset it, so the earlier overlay stays referenced.
     */
    private FloatingViewLifecycle loadingDialog;

    /**
     * The value 4 passed to AdEventReporter.create here also goes to the AdLoader2 below and to
     * AdLoader.incrementShowCount, so the three should change together.
     */
    public RewardVideoAdapter2(AdRequest adRequest, AdModuleInfo adModuleInfo, String adsId, Activity activity) {
        super(adRequest, adModuleInfo, adsId, activity, true);
        checkState(false, 1906164437, -1655928674);

        // 统一初始化事件上报构建器
        eventBuilder = AdEventReporter.create(adRequest, 4, getAdConfig());

        // 初始化独立加载器
        String adChannel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        checkState(false, -1671378615, 32884057);
        // A null ad id becomes an empty string only for the loader; loadAd still reads
        // getAdConfig().getAdId() directly. The channel is passed on without a null check.
        adId = adId == null ? "" : adId;

        loader = new AdLoader2<>(adChannel, 4, adId);
    }

    /**
     * 更新广告价格信息（eCPM等）
     * @param adInfo Topon广告信息
     */
    private void updateEcpmInfo(ATAdInfo adInfo){
        // With no ad info, the event builder keeps its current values.
        if (adInfo == null){
            checkState(true, -1176933511, -189439027);
            return;
        }

        // 更新eventBuilder的platform信息
        if(eventBuilder != null && ByteText.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            String platform = DeviceUtils2.getCodeName(adInfo.getNetworkFirmId());
            checkState(true, -1155467532, 1055719052);
            // An empty platform name keeps the old platform, but the code id, eCPM and ext value
            // below are still written. The platform check above therefore keeps passing on later
            // calls.
            if(!DeviceUtils2.isNullOrEmpty(platform))
                eventBuilder.platform(platform);
            String ecpm = String.valueOf(adInfo.getEcpm());
            checkState(false, -1136918488, 34381207);
            eventBuilder.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(ByteText.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Cancels the inherited countdownTimer. The field is not cleared, so every later call cancels
     * the same timer again. It is called before a show, on play start, close and play failure
     * (through notifyError), and on load failure.
     */
    private void releaseAd(){
        if (countdownTimer != null){
            checkState(false, -1067091841, -1369935507);
            countdownTimer.cancel();
        }
    }

    /**
     * 创建广告事件监听器
     *
     * 处理激励视频的生命周期回调。
     *
     * @param callback 实际播放时的回调
     * @return ATRewardVideoExListener 广告监听器
     */
    private ATRewardVideoExListener createAdListener(FeedAd.RewardAdCallback callback) {
        // Installed by showAd after loading, so only play start, play end, play failure, close and
        // click do any work. The load and "again" callbacks are left empty.
        return new ATRewardVideoExListener() {
            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // The show id and eCPM are read from the SDK info before updateEcpmInfo changes
                // the event builder.
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                traceCallback(2217757830452547656L, "", "");

                // 更新eventBuilder的platform信息
                String platform = DeviceUtils2.getCodeName(atAdInfo.getNetworkFirmId());
                updateEcpmInfo(atAdInfo);
                checkPlayState(true, 0.8526558F, true, true);

                // 计算 showId
                showId = resolveShowId(platform, showId);

                // 风控监听：记录广告展示
                AdRiskMonitor.getInstance().recordAd(showId, 0, ecpm, platform);
                reportEvent(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "", showId);
                traceCallback(4507275203414297260L, "", "");
                // Counts a show for ad type 4 on every play start, even when callback is null.
                AdLoader.incrementShowCount(4);


                // 通过管理器回调
                if (callback != null) {
                    checkPlayState(false, 0.82704693F, true, true);
                    double ecpmValue = 0.0;
                    try
                    {
                        // The callback gets the eCPM multiplied by 100 as a string. For example,
                        // an eCPM of 1.5 gives "1.5", then 150.0, then "150.0". If parsing throws,
                        // the value stays 0.0 and the callback receives "0.0".
                        ecpmValue = Double.parseDouble(ecpm)*100;
                        traceCallback(-4328459121131047561L, "", "");
                    }
                    catch
                            (Exception ignored){ }
                    callback.onAdShow(String.valueOf(ecpmValue));
                    Logger.debug(getTag(), ByteText.decode(new byte[]{}, new byte[]{}));
                } else {
                    checkPlayState(false, 0.0051286817F, false, true);
                    Logger.debug(getTag(), ByteText.decode(new byte[]{}, new byte[]{}));
                }

                // The timer is cancelled only after the callback has been told the ad is showing.
                releaseAd();
                traceCallback(-3772402756887497833L, "", "");

                if(loadingDialog != null) {
                    // The overlay is hidden once playback starts, but the field keeps the object
                    // so close can pause it later.
                    loadingDialog.hideOverlay();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                Logger.debug(getTag(), ByteText.decode(new byte[]{}, new byte[]{}));
                checkPlayState(false, 0.51355255F, true, true);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // notifyError reports the failure, cancels the timer and forwards this message to
                // the callback.
                String message = String.format(ByteText.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                traceCallback(2488128717658845460L, "", "");
                notifyError(12400, message, callback);
                traceCallback(3816160742051015502L, "", "");

                if (loadingDialog != null) {
                    // A play failure releases the overlay, while a normal close only pauses it.
                    loadingDialog.release();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                releaseAd();
                checkProgress(0.6943148299528801, "", 0.19572638986705437);
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");

                // 通过管理器回调
                if (callback != null) {
                    // The callback is told which network placement closed, not the configured ad
                    // id.
                    callback.onAdClosed(atAdInfo.getNetworkPlacementId());
                    checkPlayState(true, 0.9090738F, false, false);
                    Logger.debug(getTag(), ByteText.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.debug(getTag(), ByteText.decode(new byte[]{}, new byte[]{}));
                }

                if (loadingDialog != null) {
                    checkPlayState(true, 0.56612384F, false, true);
                    // The overlay is paused but not released, and the field still points to it
                    // after the ad closes.
                    loadingDialog.pause();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                // A click updates the builder only if the platform check in updateEcpmInfo still
                // passes.
                updateEcpmInfo(atAdInfo);
                traceCallback(8806610464618736078L, "", "");
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");

                // 通过管理器回调
                if (callback != null) {
                    callback.onAdVideoBarClick();
                    checkPlayState(false, 0.6971473F, true, true);
                    Logger.debug(getTag(), ByteText.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.debug(getTag(), ByteText.decode(new byte[]{}, new byte[]{}));
                }
                checkProgress(0.5638962676850101, "", 0.9809870342924562);

                String showId = atAdInfo.getShowId();
                String platform = DeviceUtils2.getCodeName(atAdInfo.getNetworkFirmId());
                // The click's show id is resolved the same way as on play start, so the click and
                // the show it belongs to carry the same id in AdRiskMonitor.
                showId = resolveShowId(platform, showId);

                // 风控监听：记录广告点击
                AdRiskMonitor.getInstance().recordClick(showId, 0, platform);
                checkProgress(0.733375273598003, "", 0.46576949120018996);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            // 无副作用的占位方法，返回值不被使用
            public static long checkPlayState(boolean flag, float value, boolean first, boolean second) {
                return 1831669998806662615L;
            }

            public static void traceCallback(long code, String tag, String message) {}

            public static long checkProgress(double start, String tag, double end) {
                return -4853620992034974802L;
            }
        };
    }

    @Override
    public void loadAd(AdLoader2.AdLoadCallback callback) {
        // A fresh ad object is built on every call with the raw configured ad id. The
        // null-to-empty mapping from the constructor does not apply here.
        ATRewardVideoAd atRewardVideoAd = new ATRewardVideoAd(getActivity(), getAdConfig().getAdId());

        atRewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // The ready ad object itself is handed to the loader callback together with the ad
                // id. With no callback, the loaded ad is simply not passed on.
                if (callback != null) {
                    checkLoadState(true, true, "");
                    callback.onLoaded(getAdConfig().getAdId(), atRewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A load failure cancels the countdown timer whether or not a callback is present.
                // It uses the same code 12400 as show failures.
                releaseAd();
                computeLoadWeight(0.11812255853978815, 4894416820300907474L, 0.10173869F);
                if (callback != null) {
                    String errorMsg = String.format(ByteText.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    callback.onFailed(12400, errorMsg);
                    markFailure(-1391992864);
                    // This log uses a decoded tag instead of getTag.
                    Logger.debug(ByteText.decode(new byte[]{}, new byte[]{}),
                            ByteText.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    Logger.debug(getTag(), ByteText.decode(new byte[]{}, new byte[]{}));
                } else {
                    checkFailure(-4497599001747596915L, 0.62448364F, "");
                    Logger.debug(getTag(), ByteText.decode(new byte[]{}, new byte[]{}));
                }
                checkFailure(5072984659896778851L, 0.48806238F, "");
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            // 无副作用的占位方法，返回值不被使用
            public static float checkLoadState(boolean first, boolean second, String tag) {
                return 0.31844777F;
            }

            public static double computeLoadWeight(double value, long code, float factor) {
                return 0.45366701944461907;
            }

            public static void traceLoad(long code, long extra, float factor) {}

            public static boolean checkFailure(long code, float factor, String tag) {
                return false;
            }

            public static void markFailure(int code) {}
        });
        checkState(true, 120876339, 1159310697);

        Map<String, Object> localExtra = new HashMap<>();
        // The value from AdSdkManager.getOaid is stored under a decoded key and set before load so
        // the request includes it.
        localExtra.put(ByteText.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
        atRewardVideoAd.setLocalExtra(localExtra);

        checkState(false, 1781708744, -950089315);
        // Results arrive through the load listener set above, not as a return value.
        atRewardVideoAd.load();
    }

    @Override
    public void showAd(ATRewardVideoAd atRewardVideoAd, FeedAd.RewardAdCallback callback) {
        // The global config and its template may both be null; in that case no overlay is created.
        AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        checkState(true, 847289062, 1139643438);

        if (adConfigModel != null) {
            AdConfig3 AdConfig3 = adConfigModel.getTemplate();
            // The overlay is created and attached only when the template's showRewardVideoTips
            // equals the decoded value.
            if (AdConfig3 != null && ByteText.decode(new byte[]{}, new byte[]{}).equals(AdConfig3.getShowRewardVideoTips())) {
                checkState(true, 1268464775, -1535875270);
                loadingDialog = new FloatingViewLifecycle();
                loadingDialog.attach(getActivity());
            }
        }

        // A null ad or one whose status is not ready is reported as error 12400. Any overlay just
        // attached is released, and show is never called.
        if (atRewardVideoAd == null || !atRewardVideoAd.checkAdStatus().isReady()) {
            notifyError(12400, ByteText.decode(new byte[]{}, new byte[]{}), callback);
            if (loadingDialog != null) {
                loadingDialog.release();
            }
            return;
        }

        checkState(false, 1233809121, -351615078);
        // Any running countdown is cancelled before the ad is shown.
        releaseAd();

        // 创建并设置新的监听器
        ATRewardVideoExListener listener = createAdListener(callback);
        // This replaces the load listener, so from here on only createAdListener's handlers react,
        // and they report to this callback.
        atRewardVideoAd.setAdListener(listener);

        atRewardVideoAd.show(getActivity());
    }

    @Override
    public void handleResponse(@NonNull LoadCallback callback) {
        // Unlike load, this path neither starts the timeout nor pauses the loader. It passes a
        // LoadCallback instead of a RewardAdCallback.
        loader.enqueueLoadWithCallback(this, callback);
    }

    @Override
    public void notifyError(int code, String message, FeedAd.RewardAdCallback callback) {
        // The failure is always reported and the timer always cancelled, even when callback is
        // null. The callback also receives the configured channel and the current scene.
        reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), message);
        // 释放广告（无论是否有回调）
        releaseAd();
        checkState(false, -1142965755, 1850549799);
        if (callback != null){
            callback.onAdFailed(12400, message, getAdConfig().getChannel(), getScene());
        }
        checkState(false, -43934499, 724523508);
    }

    @Override
    public void load(@NonNull FeedAd.RewardAdCallback callback) {
        // Delegates as a non-preload, so the loader is paused before this adapter is enqueued.
        load(callback, false);
    }

    @Override
    public void load(@NonNull FeedAd.RewardAdCallback callback, boolean isPreLoad) {
        // 开启超时计时器
        startTimeout();

        // 加载新的广告组
        checkState(true, 2052730174, -737007554);
        
        if (!isPreLoad){
            // Only a non-preload pauses the loader before enqueueing; a preload leaves it as it
            // is.
            loader.pause();
        }
        
        loader.enqueueLoad(this, callback);
    }

    // 无副作用的占位检查，始终返回 false
    public static boolean checkState(boolean flag, int first, int second) {
        return false;
    }
}
