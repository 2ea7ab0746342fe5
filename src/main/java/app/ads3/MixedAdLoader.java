/*
 * Chooses which of two ad codes to show by comparing their eCPM results. When both codes are set,
 * loadAds gets a result for adCode (type 4) and one for secondAdCode (type 5), either at once from
 * getAdInfo or through an async callback. Each arrival calls showBestAd, which acts only once both
 * result fields are non-null. showBestAd then shows adCode through loadVideoAd, shows secondAdCode
 * through loadInterstitialAd, or falls back to showSplashAd when neither succeeded, and it records
 * the outcome as an analytics event. Errors gather in errorLog, which every step shares, and reach
 * the caller through the VideoListener.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdAdapterCallback;
import ads.AdManager2;
import ads.AdManager3;
import ads.FeedAd;
import ads.VideoAd;

import app.ads2.AdFactory;
import app.ads4.AppHelper;
import app.ads4.SensorsAnalyticsHelper;
import app.adtimer.AdListener2;
import app.device2.AdLoader;
import app.text.BytesText;

import ads.model.AdRequest;
import ads.model.AdModuleInfo;
import ads.model.AdCacheState;
import ads.model.EcpmResult;

public class MixedAdLoader implements VideoAd {
    /**
     * Requested as type 4 in loadAds and shown by loadVideoAd and showSplashAd.
     */
    private final String adCode;
    /**
     * Requested as type 5 in loadAds and shown by loadInterstitialAd.
     */
    private final String secondAdCode;
    private final Activity activity;
    /**
     * Null means the adCode result has not arrived yet. A failure is stored as an unsuccessful
     * non-null EcpmResult, so showBestAd can tell a finished request from a pending one.
     * secondResult follows the same rule.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;
    private final AdListener2.CountdownTimer timeoutTimer;
    /**
     * Bound to the main looper, so the delayed timeout stop runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Nothing in this class clears it, so every message passed to onError also holds the entries
     * from earlier attempts on the same instance.
     */
    private final StringBuilder errorLog = new StringBuilder();

    public MixedAdLoader(Activity activity, String adCode, String secondAdCode) {
        this.activity = activity;
        this.adCode = adCode;
        this.secondAdCode = secondAdCode;
        this.timeoutTimer = AdListener2.getInstance().createCountdownTimer(activity);
    }

    /**
     * Stops the timer 10000 ms (10 s) after it starts, or earlier if showBestAd reaches its
     * decision first.
     */
    private void startTimeout() {
        timeoutTimer.start();
        handler.postDelayed(() -> {
            stopTimeout();
        }, 10000L);
    }

    private void stopTimeout() {
        timeoutTimer.stop();
    }

    /**
     * Both results are reset to null first, so values left from an earlier call cannot pass the
     * both-present check in showBestAd. showBestAd is called after each of the two results
     * arrives, so only the second arrival gets past that check. If both are already available from
     * getAdInfo, the second synchronous call is the one that decides.
     */
    private void loadAds(VideoListener videoListener, boolean isKeyAd) {
        firstResult = null;
        secondResult = null;
        startTimeout();
        AdManager2 adManager2 = AdManager3.getInstance().getAdManager2(activity);

        // adCode is looked up with type 4. If it fails, showAdAsync fetches it and its success
        // callback reads getAdInfo again.
        EcpmResult adResult = adManager2.getAdInfo(4, adCode);
        if (adResult.isSuccess()) {
            firstResult = adResult;
            showBestAd(videoListener, isKeyAd);
        } else {
            adManager2.showAdAsync(adCode, new AdManager2.ManagerCallback() {
                @Override
                public void onSuccess() {
                    // The re-read result may still be unsuccessful, and showBestAd then treats it
                    // the same as a failed first ad.
                    firstResult = adManager2.getAdInfo(4, adCode);
                    showBestAd(videoListener, isKeyAd);
                }

                @Override
                public void onError(int code, String message) {
                    //这里不直接回调最终结果,因为secondAdResult可能还没返回
                    errorLog.append(BytesText.of(new byte[]{}, new byte[]{})).append(adCode).append(BytesText.of(new byte[]{}, new byte[]{})).append(BytesText.of(new byte[]{}, new byte[]{})).append(code).append(BytesText.of(new byte[]{}, new byte[]{})).append(message).append("\n");
                    //这里虽然是失败,但是要重新赋值为一个空的实例,不能是空
                    firstResult = new EcpmResult(false, null);
                    showBestAd(videoListener, isKeyAd);
                }
            });
        }

        // secondAdCode is looked up with type 5 and fetched through preloadAd if needed, using the
        // same store-then-check pattern as the first ad.
        EcpmResult adResult2 = adManager2.getAdInfo(5, secondAdCode);
        if (adResult2.isSuccess()) {
            secondResult = adResult2;
            showBestAd(videoListener, isKeyAd);
        } else {
            adManager2.preloadAd(secondAdCode, new AdManager2.ManagerCallback() {
                @Override
                public void onSuccess() {
                    secondResult = adManager2.getAdInfo(5, secondAdCode);
                    showBestAd(videoListener, isKeyAd);
                }

                @Override
                public void onError(int code, String message) {
                    //这里不直接回调最终结果,因为firstAdResult可能还没返回
                    errorLog.append(BytesText.of(new byte[]{}, new byte[]{})).append(secondAdCode).append(BytesText.of(new byte[]{}, new byte[]{})).append(BytesText.of(new byte[]{}, new byte[]{})).append(code).append(BytesText.of(new byte[]{}, new byte[]{})).append(message).append("\n");
                    //这里虽然是失败,但是要重新赋值为一个空的实例,不能是空
                    secondResult = new EcpmResult(false, null);
                    showBestAd(videoListener, isKeyAd);
                }
            });
        }
    }

    @Override
    public void setVideoListener(VideoListener videoListener) {
        // Starts showing at once, with isKeyAd set to false.
        showVideo(videoListener, false);
    }

    @Override
    public void showVideo(final VideoListener videoListener, final boolean isKeyAd) {

        // With no code at all, the listener gets an error right away and nothing is loaded. Every
        // failure this class finds by itself reports code -1.
        if (TextUtils.isEmpty(adCode) && TextUtils.isEmpty(secondAdCode)) {
            videoListener.onError(-1, BytesText.of(new byte[]{}, new byte[]{}));
            return;
        }
        // With only one code set, the comparison and the timer are skipped and that code is shown
        // directly. isLoadAds is false, so onAdClose reports no cached alternative.
        if (TextUtils.isEmpty(adCode)) {
            loadInterstitialAd(false, videoListener, isKeyAd);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            loadVideoAd(false, videoListener, isKeyAd);
        } else {
            loadAds(videoListener, isKeyAd);
        }
    }

    /**
     * 深度混投策略
     */
    private void showBestAd(final VideoListener videoListener, final boolean isKeyAd) {
        // Returns while either result is pending, so the first of the two arrivals ends here.
        if (firstResult == null || secondResult == null) {
            return;
        }

        // Stops the timer as soon as both results are known.
        stopTimeout();

        JSONObject bidInfo = new JSONObject();
        // Neither request succeeded: both flags are recorded as false and both prices as 0, then
        // the adCode splash path is tried.
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), false);
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), false);
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), 0);
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            showSplashAd(videoListener);
        } else if (!firstResult.isSuccess()) {
            try {
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), false);
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), true);
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), 0);
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadInterstitialAd(false, videoListener, isKeyAd);
        } else if (!secondResult.isSuccess()) {
            try {
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), true);
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), false);
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            loadVideoAd(false, videoListener, isKeyAd);
        } else {
            //都有才会进入对比
            double firstCpm = firstResult.getEcpm();
            double secondCpm = secondResult.getEcpm();

            try {
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), true);
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), true);
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), firstCpm);
                bidInfo.put(BytesText.of(new byte[]{}, new byte[]{}), secondCpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: firstCpm 12.5 and secondCpm 8.0 give 1, so adCode is shown and its close
            // reports secondAdCode as the cached ad. The values -1 and 1 are the reverse cases.
            // Double.compare treats NaN as greater than any number and 0.0 as greater than -0.0.
            int x = Double.compare(firstCpm, secondCpm);
            if (x == 1) {
                loadVideoAd(true, videoListener, isKeyAd);
            } else if (x == -1) {
                loadInterstitialAd(true, videoListener, isKeyAd);
            } else {
                // Equal prices are settled by an even coin flip.
                Random random = new Random();
                if (random.nextBoolean()) {
                    loadVideoAd(true, videoListener, isKeyAd);
                } else {
                    loadInterstitialAd(true, videoListener, isKeyAd);
                }
            }
        }
        // Sent in all four branches, after the chosen show has started. JSONObject.put throws for
        // a NaN or infinite double. That exception is only printed, so the event then goes out
        // without the fields that follow.
        SensorsAnalyticsHelper.trackEvent2(BytesText.of(new byte[]{}, new byte[]{}), bidInfo);
    }

    private void showSplashAd(final VideoListener videoListener) {
        // Asks for adCode at 1080x1920 with the app id as user id, just as the other two show
        // paths do.
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        final AdRequest adRequest = builder.userId(AppHelper.getAppId())
                .build();

        // Takes the platform ad module for type 4 and builds the ad through AdFactory. If either
        // step returns null, a note is appended and the listener gets the whole errorLog, which
        // here already holds the failures of both requests from loadAds.
        AdModuleInfo splashAd = AdLoader.getPlatformAd(4);
        if (splashAd == null) {
            errorLog.append(BytesText.of(new byte[]{}, new byte[]{}));
            videoListener.onError(-1, errorLog.toString());
            return;
        }
        splashAd.setSource(BytesText.of(new byte[]{}, new byte[]{}));
        final FeedAd feedAd = AdFactory.createAdForChannel(splashAd, adRequest, null, activity);
        if (feedAd == null) {
            errorLog.append(BytesText.of(new byte[]{}, new byte[]{}));
            videoListener.onError(-1, errorLog.toString());
            return;
        }

        feedAd.setRewardCallback(new FeedAd.RewardAdCallback() {
            @Override
            public void onAdShow(String channel) {
                videoListener.onAdShow(channel);
            }

            @Override
            public void onAdVideoBarClick() {
                videoListener.onClick();
            }

            @Override
            public void onAdClose(String channel) {
                // Close reports the channel that showed and type 4, with no cached alternative.
                AdCacheState adCacheState = new AdCacheState();
                adCacheState.setRealShowAdCodeId(channel);
                adCacheState.setShowAdType(4);
                videoListener.onAdClose(adCacheState);
            }

            @Override
            public void onVideoError(int errorCode, String errorMsg) {
            }

            @Override
            public void onError(int code, String msg, String requestId, String channel) {
                // Appends the failure code and message to errorLog and passes the whole log to the
                // listener.
                errorLog.append(BytesText.of(new byte[]{}, new byte[]{})).append(code).append(BytesText.of(new byte[]{}, new byte[]{})).append(msg);
                videoListener.onError(-1, errorLog.toString());
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onSkippedVideo() {
                videoListener.onSkippedVideo();
            }

            @Override
            public void onRewardVerify() {

            }

        });
    }

    /**
     * 视频混投
     */
    private void loadVideoAd(final boolean isLoadAds, final VideoListener videoListener, final boolean isKeyAd) {

        // Shows adCode through AdManager3.loadFeedAd. isLoadAds is true only when both ads were
        // compared, and it tells onAdClose to report secondAdCode (type 5) as the ad still cached.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getAppId())
                .build();

        AdManager3 adManager3 = AdManager3.getInstance();
        final FeedAd feedAd = adManager3.loadFeedAd(adRequest, activity);
        if (feedAd == null) {
            videoListener.onError(-1, BytesText.of(new byte[]{}, new byte[]{}));
            return;
        }

        // isKeyAd is passed through unchanged to showAd.
        feedAd.showAd(new FeedAd.RewardAdCallback() {
            @Override
            public void onAdShow(String channel) {
                videoListener.onAdShow(channel);
            }

            @Override
            public void onAdVideoBarClick() {
                videoListener.onClick();
            }

            @Override
            public void onAdClose(String channel) {
                AdCacheState adCacheState = new AdCacheState();
                adCacheState.setRealShowAdCodeId(channel);
                adCacheState.setShowAdType(4);
                // Reports the losing code so the listener can use it next time.
                if (isLoadAds) {
                    adCacheState.setCacheAdCode(secondAdCode);
                    adCacheState.setCacheAdType(5);
                }
                videoListener.onAdClose(adCacheState);
            }

            @Override
            public void onVideoError(int errorCode, String errorMsg) {

            }

            @Override
            public void onError(int code, String msg, String requestId, String channel) {
                // Unlike the splash path, this error is passed straight through and is not added
                // to errorLog.
                videoListener.onError(code, msg);
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onSkippedVideo() {
                videoListener.onSkippedVideo();
            }

            @Override
            public void onRewardVerify() {

            }
        }, isKeyAd);
    }

    /**
     * 插屏混投
     */
    private void loadInterstitialAd(final boolean isLoadAds, final VideoListener videoListener, final boolean isKeyAd) {
        // Shows secondAdCode through an adapter from AdManager3.loadAdapter, mirroring loadVideoAd
        // with the codes and types swapped.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getAppId()).
                        build();

        AdAdapterCallback adapter = AdManager3.getInstance().loadAdapter(adRequest, activity);
        if (adapter == null) {
            videoListener.onError(-1, BytesText.of(new byte[]{}, new byte[]{}));
            return;
        }
        adapter.showAd(new AdAdapterCallback.ShowCallback() {
            @Override
            public void onAdShow(String channel) {
                videoListener.onAdShow(channel);
            }

            @Override
            public void onAdVideoBarClick() {
                videoListener.onClick();
            }

            @Override
            public void onAdClose(String channel) {
                AdCacheState adCacheState = new AdCacheState();
                adCacheState.setRealShowAdCodeId(channel);
                adCacheState.setShowAdType(5);
                // After a comparison, the unshown adCode (type 4) is reported as cached.
                if (isLoadAds) {
                    adCacheState.setCacheAdCode(adCode);
                    adCacheState.setCacheAdType(4);
                }
                videoListener.onAdClose(adCacheState);
            }

            @Override
            public void onError(int code, String msg) {
                // The adapter's code and message reach the listener unchanged.
                videoListener.onError(code, msg);
            }

            @Override
            public void onSkippedVideo() {
                videoListener.onSkippedVideo();
            }
        }, isKeyAd);
    }


}
