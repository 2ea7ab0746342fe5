/*
 * Base for popup ad screens that put a native "plaque" ad into a container and close when a result
 * arrives. A subclass sets posId, adParams, adData and adPolicy, then calls loadAd to register a
 * ClickTaskManager listener and showAd to render the ad. The four abstract hooks (updateUi,
 * refreshView, startCountDown, releaseResources) are called at fixed points: refreshView after the
 * ad shows or fails, updateUi once each showAd call ends, releaseResources at the start of
 * closeAd. closeAd removes the listener under the same key loadAd used, and onDestroy cancels the
 * countdown and destroys the ad view.
 */
package com.adsdk.core.ad.popup.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.core.R;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import app.ad.payload.AdInfo;

import ads.NativeAdController;

import app.ads2.ClickTaskManager;

import codec.StringDecoder;

import app.ads2.AdFactory;
import app.device2.JsonUtils;

/**
 * 描述：广告
 */
public abstract class AbstractAdActivity extends OrientationFixActivity {

    /**
     * Per-placement policy; showAd reads its noCache flag to decide whether the ad may be served
     * from cache.
     */
    public AdInfo adPolicy;
    public String posId;
    public RelativeLayout adContainer;
    public boolean loaded;
    public String placementTag;
    public AdModuleInfo adData;
    public AdRequest adParams;
    /**
     * Ad view returned by AdFactory; it stays null when creation fails and is destroyed in
     * onDestroy.
     */
    public NativeAdController adView;

    public TextView title_text;
    public ImageView cover_image;
    public ImageView close_image;
    public ImageView coin_image;
    public ImageView circle_image;
    /**
     * Both flags start false in the constructor and are set only by the ad listener in showAd, so
     * subclasses can tell whether the ad was seen or tapped.
     */
    public boolean isAdShown;
    public boolean isAdClicked;
    public CountDownTimer countDownTimer;
    public int retryCount;

    public abstract void updateUi();

    public abstract void refreshView();

    public abstract void startCountDown();

    public abstract void releaseResources();

    public AbstractAdActivity() {
        traceState(-2015441804837004905L, 843361104, true, false);
        isAdShown = false;
        isAdClicked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceState(5323609913975291102L, 1785427031, true, false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adView != null) {
            logStep(1097292210854332400L);
            adView.destroyAd();
        }
    }

    /**
     * The key is a decoded prefix joined with posId, so posId must be set before this call and
     * must not change, because closeAd removes the task under the same key. Any result delivered
     * to this listener closes the ad.
     */
    public void loadAd() {
        ClickTaskManager.getInstance().addTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId, new ClickTaskManager.ResultListener() {
            @Override
            public void onResult(String result) {
                closeAd();
                reset();
            }

            public static boolean checkFlag(long seed) {
                return false;
            }

            public static void reset() {
            }

            }
        );
        traceState(1366781658607865341L, -1288351679, false, false);
    }

    /**
     * When the ad view can be created, the countdown starts and the ad is shown; otherwise
     * refreshView runs at once. updateUi runs at the end in both cases.
     */
    public void showAd(RelativeLayout adContainer) {
        adView = AdFactory.createPlaqueAd(adParams, adData, this);
        getResultCode(-4692078480870488096L, 0.54355F, 1695331215490560694L);
        if (adView != null) {
            startCountDown();
            boolean cache = true;
            if (this.adPolicy != null) {
                logStep(4217591784006522537L);
                // noCache 0 keeps cache true; any other value, for example 1, turns caching off
                // for this showing.
                cache = this.adPolicy.noCache == 0;
            }
            adView.showNativeAd(adContainer, new NativeAdController.NativeAdListener() {
                @Override
                public void onAdClicked() {
                    isAdClicked = true;
                    logEvent(-1124149919615211574L, "");
                    // This adContainer is the method parameter, not the field; on a click the ad's
                    // views are removed from the container that was passed in.
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                    }
                }

                @Override
                public void onAdShow() {
                    isAdShown = true;
                    refreshView();
                    computeScore(1799632130, 0.6423411F, 5411361762616252023L, -1286729798);
                }

                @Override
                public void onError(int code, String msg) {
                    // On an error only refreshView runs; isAdShown stays false, so subclasses can
                    // tell a failed showing from a shown one.
                    refreshView();
                    calcRatio(true, false, false, 0.43506873F);
                }

                public static float computeScore(int depth, float a, long timestamp, int fallback) {
                    return 0.82876396F;
                }

                public static void logEvent(long timestamp, String userAgent) {
                }

                public static double measureValue(float scale, boolean useLegacy) {
                    return 0.9590756167602563;
                }

                public static float calcRatio(boolean verbose, boolean snapshot, boolean strong, float n) {
                    return 0.21352273F;
                }


            }, cache);
        } else {
            traceState(-7347582741287774773L, 1004806088, false, true);
            refreshView();
        }
        updateUi();
    }

    /**
     * releaseResources runs first so subclasses free their state before the task is removed and
     * the activity finishes; the fade pair is applied right after finish().
     */
    public void closeAd() {
        releaseResources();
        traceState(1066340215679408051L, 1607398342, true, true);
        ClickTaskManager.getInstance().removeTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trackEvent(true, true, 0.28438651508728663, "");
    }

    /**
     * Ignores blank results and blank posIds. A result equal to one of three decoded values
     * updates the task and closes the ad; any other result only updates it. updateTask is keyed by
     * plain posId, not by the prefixed key used in loadAd.
     */
    public void handleAdResult(String result) {
        if (!JsonUtils.isBlank(result)) {
            logStep(9165649258016645139L);
            if (!JsonUtils.isBlank(posId)) {
                if (!result.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !result.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logStep(219476304537636710L);
                    ClickTaskManager.getInstance().updateTask(posId, result);
                } else {
                    ClickTaskManager.getInstance().updateTask(posId, result);
                    closeAd();
                }
            }
        }
        logStep(-956090564938610498L);
    }

    public static int getResultCode(long offset, float scale, long seed) {
        return -860331347;
    }

    public static double trackEvent(boolean useLegacy, boolean delay, double base, String token) {
        return 0.07403712825082509;
    }

    public static double traceState(long n, int k, boolean t, boolean flag) {
        return 0.3659431856945331;
    }

    public static float logStep(long limit) {
        return 0.1406697F;
    }
}
