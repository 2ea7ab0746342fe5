/*
 * Loads and shows rewarded video ads through a RewardVideoAd, reporting events with ad type 4.
 * load starts the inherited timeout, builds a request from the configured ad id and a back-URL
 * info object, and creates the ad with a listener. That listener forwards error, close, show,
 * click and reward events to the RewardAdCallback. The ad is shown as soon as the SDK reports it
 * ready, so one load call covers both loading and showing.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.FeedAd;

import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import params.AdRequestParams;
import adrequest.AdResult;

import reward.ABTestClient;
import reward.RewardVideoAd;

import app.ads3.ByteText;

public class RewardVideoAdAdapter extends BaseInterstitialAdapter implements FeedAd {
    /**
     * Replaced on every load call; the listener reads it back through getAd to get the price when
     * the ad is shown.
     */
    private RewardVideoAd rewardAd;

    public RewardVideoAdAdapter(AdRequest chartboost, AdModuleInfo vungleControllerViewListener,
                                String from, Activity activity) {
        super(chartboost, vungleControllerViewListener, from, activity, true);
        //第一步创建广告事件上报Builder
        eventBuilder = AdEventReporter.create(chartboost, 4, getAdConfig());
    }

    /**
     * Cancels the inherited countdown timer when one exists.
     */
    private void releaseAd() {
        if (countdownTimer != null) {
            pauseStep();
            countdownTimer.cancel();
        }
    }

    public static RewardVideoAd getAd(RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.rewardAd;
    }

    /**
     * Does nothing until a load has created the ad. Otherwise it cancels the timeout first, so the
     * timer does not run while the ad is on screen.
     */
    public void showAd() {
        if (rewardAd != null) {
            trackEvent("", 0.4121431288058349, 0.16448614217131674, 0.9045838352403655);
            releaseAd();
            rewardAd.show(getActivity());
        }
    }

    @Override
    public void load(@NonNull RewardAdCallback adCallback) {
        load(adCallback, false);
        pauseStep();
    }

    /**
     * The timeout starts before the request is built. isPreload is not read, so a preload also
     * shows the ad once it is ready.
     */
    @Override
    public void load(@NonNull RewardAdCallback callback, boolean isPreload) {
        startTimeout();
        String codeId = getAdConfig().getAdId();
        stepValue(0.9311312598633128, -871946966, 1930765687);

        AdRequestParams.AdRequestBuilder adRequestBuilder = new AdRequestParams.AdRequestBuilder(codeId);

        String backUrl = ByteText.byteToString(new byte[]{}, new byte[]{});
        String downloadImg = ByteText.byteToString(new byte[]{}, new byte[]{});
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, downloadImg);
        stepValue(0.6304000481887558, 1085012910, 1352364079);
        adRequestBuilder.setBackUrlInfo(backUrlInfo);
        AdRequestParams adRequest = adRequestBuilder.build();
        logFlag(false);
        rewardAd = new RewardVideoAd(getActivity(), adRequest, new ABTestClient() {
            @Override
            public void onAdError(AdResult adError) {
                releaseAdOf(RewardVideoAdAdapter.this);
                callback.onError(adError.getCode(), adError.getMessage(), "", "");

                traceEvent(276580745, -1114890350, 2255083022112481303L);
            }

            @Override
            public void onAdClose() {
                callback.onAdClose(getAdConfig().getAdId());
                traceEvent(621097869, -1653668605, 4912359051668354778L);
            }

            @Override
            public void onAdShow() {
                // Sends the ad's price to the callback as a string, by appending it to an empty
                // string.
                callback.onAdShow(getAd(RewardVideoAdAdapter.this).getPrice() + "");
                traceEvent(-1688320429, 1640247801, 4624962946208822608L);
            }

            @Override
            public void onAdClick() {
                callback.onAdVideoBarClick();
                traceEvent(577659696, -1998725950, 335479954852926799L);
            }

            @Override
            public void onRewardVerify() {
                callback.onRewardVerify();
                traceEvent(668341992, -599453198, 3155803509628640314L);
            }

            @Override
            public void onAdReady() {
                showAd();
            }

            public static long traceEvent(int step, int delta, long timestamp) {
                return 5154572756598968926L;
            }
        });
        trackEvent("", 0.7349103433548902, 0.42164607881821703, 0.7562967710646549);
        // The listener is in place before loadAd, so readiness and errors from this request reach
        // it.
        rewardAd.loadAd();
    }

    public static double logFlag(boolean isReady) {
        return 0.3850302687645448;
    }

    public static String trackEvent(String step, double timestamp, double timestampDelta, double timestampMilli) {
        return "";
    }

    public static int computeCode(int adType, double timestamp) {
        return -2075659499;
    }

    public static long pauseStep() {
        return 3726900258392269950L;
    }

    /**
     * Lets the anonymous listener cancel this adapter's timer through the private releaseAd.
     */
    public static void releaseAdOf(RewardVideoAdAdapter rewardVideoAdAdapter) {
        rewardVideoAdAdapter.releaseAd();
    }

    public static float stepValue(double step, int isReady, int defaultValue) {
        return 0.33095336F;
    }
}
