/*
 * Turns each AdRequestBuilder into a call on AdManager2, AdManager3, AppHelper or SplashManager
 * and passes the SDK callbacks on to the caller's listener, implementing LoginPlatform. Several
 * load methods follow one path: they exit early if the request reports destroyed or has no
 * container, build an AdRequest, obtain a loader, report failure if it is null, and otherwise show
 * the ad through an anonymous adapter that forwards events. Video failures usually reach the
 * listener as onResponse with ServiceManager's shouldIgnoreAd() value and a null ad code. The
 * full-screen, reward and feed paths retry by re-entering their own method while
 * request.shouldRetry() holds. The only mutable shared state is bannerLoaders, which loadBannerAd
 * fills and its ON_DESTROY observers empty.
 */
package app.ads.platform.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.manager.AdManager2;
import solsatra.vhjyubo1.hlx5.startup.SplashManager;

import org.json.JSONException;
import org.json.JSONObject;

import ads.model.AdCacheState;
import ads.model.AdRequest;

import ads.NativeAdController;
import ads.VideoAd;
import ads.FullScreenAd;
import ads.BannerAdController;
import ads.InlineAdController;
import ads.AdManager3;
import ads.AdAdapterCallback;
import ads.AdController;
import ads.FeedAd;

import app.platform.sdk.LoginPlatform;
import app.platform.sdk.LoginPlatformUtils;
import app.platform.sdk.ServiceManager;

import adrequest.AdRequestBuilder;
import ads.reward.RewardDialogConfig;

import app.ad.adapter.BaseVideoAdAdapter;
import app.ad.adapter.BaseRewardAdAdapter;

import app.ads4.AppHelper;

import app.util3.ScreenUtils2;

import listener.SplashCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import app.ads.callback.AdCallbacks;
import app.ads.callback.StringCallback;

/**
 * 广告平台实现：加载并展示激励视频、全屏视频、混合视频、信息流、Banner、插屏等广告。
 */
public class LoginPlatformImpl implements LoginPlatform {

    /**
     * Simple name of the runtime class. It is the Log tag used when a full-screen or mix video
     * loader cannot be obtained, and getTag hands it out.
     */
    private final String tag;
    /**
     * Cached banner loaders, keyed by the decimal string of a request's hashCode(). Entries are
     * added only in loadBannerAd and only when non-null, and removed when the owning activity is
     * destroyed.
     */
    private Map<String, FullScreenAd> bannerLoaders;

    public LoginPlatformImpl() {
        logEvent(false, -2767570847906185733L);
        // getClass() gives the runtime class, so a subclass would log under its own simple name
        // rather than LoginPlatformImpl.
        tag = getClass().getSimpleName();
        // Starts empty. Within this class only loadBannerAd adds entries and only its ON_DESTROY
        // observers remove them, so entries live as long as this instance unless an activity is
        // destroyed.
        bannerLoaders = new HashMap<>();
    }

    /**
     * Hands out the live map itself, not a copy, so any change a caller makes is seen by
     * loadBannerAd's cache lookups and by its destroy observers.
     */
    public static Map getBannerLoaders(LoginPlatformImpl platform) {
        return platform.bannerLoaders;
    }

    private boolean isActivityInvalid(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        trackStep();
        return true;
    }

    /**
     * Static accessor for tag that takes the instance explicitly.
     */
    public static String getTag(LoginPlatformImpl platform) {
        return platform.tag;
    }

    @Override
    public void loadVideoWithDialog(AdRequestBuilder request, AdCallbacks.VideoListener listener) {
        // A destroyed request never shows the dialog. If there is a listener, it is answered at
        // once with the shouldIgnoreAd() value and a null ad code.
        if (request.isDestroyed()) {
            trackStep();
            if (listener != null) {
                boolean value = ServiceManager.getInstance().shouldIgnoreAd();
                listener.onResponse(value, null);
            }
            return;
        }

        trackStep();
        String adCode = request.getAdCode();
        int dialogType = request.getDialogType();
        String logMsg = "loadVideoWithDialog:" + adCode;

        // appInfo is the payload handed to the dialog as a JSON string. adConfig holds a fixed
        // time of 3 plus adType and adCode, then come the optional text fields, then accountInfo.
        JSONObject appInfo = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            adConfig.put("time", 3);
            adConfig.put("adType", request.getAdType());
            logEvent(true, -3211518309082044760L);
            adConfig.put("adCode", adCode);
            appInfo.put("adConfig", adConfig);

            // dialogType 1 adds a textInfo object with preDesc, number and unit. Type 2 adds flat
            // text1 and text2 keys, and any other value adds neither. The same dialogType is also
            // passed to showDialog.
            if (dialogType == 1) {
                JSONObject textInfo = new JSONObject();
                recordMetric(0.23566425F, "wjx", true);
                textInfo.put("preDesc", request.getPreDesc());
                textInfo.put("number", request.getNumber());
                textInfo.put("unit", request.getUnit());
                appInfo.put("textInfo", textInfo);
                recordMetric(0.56658804F, "vvjqlt", true);
            } else if (dialogType == 2) {
                appInfo.put("text1", request.getText1());
                appInfo.put("text2", request.getText2());
            }

            trackStep();
            JSONObject accountInfo = new JSONObject();
            int balance = (int) ServiceManager.getUserService().getBalance();
            // The balance is cast to int, which drops any fraction, and is shown next to its value
            // divided by 10000 with one decimal. A balance of 12345 gives "12345≈1.2元".
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
            String balanceFmt = String.format(Locale.ENGLISH, "%d≈%.1f元", balance, balance / 10000.0f);
            accountInfo.put("accountDesc", balanceFmt);
            appInfo.put("accountInfo", accountInfo);
            logEvent(true, 8312179453343429834L);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A new controller is created on each call. Both callbacks release it before telling the
        // listener, so it is not used after the dialog ends.
        AdController dialog = AppHelper.createAdListener();
        dialog.showDialog(request.getActivity(), dialogType, appInfo.toString(), new AdController.AdListener2() {
            @Override
            public void onDialogClose() {
                LoginPlatformImpl.getTag(LoginPlatformImpl.this);
                traceEvent(0.14791567012311435, 0.25944691747979676, true, true);
                dialog.release();
                if (listener != null) {
                    // Closing the dialog counts as success and is reported as true with no ad
                    // code.
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                LoginPlatformImpl.getTag(LoginPlatformImpl.this);
                String logMsg = "onDialogError:[msg=" + msg + "]";
                traceEvent(0.8994840234648757, 0.9956264257573904, false, true);
                dialog.release();
                if (listener != null) {
                    // A dialog error is reported not as a plain false but as the shouldIgnoreAd()
                    // value, matching the destroyed-request branch above.
                    boolean value = ServiceManager.getInstance().shouldIgnoreAd();
                    listener.onResponse(value, null);
                }
            }

            public static void markClosed(boolean closed) {}

            public static void traceEvent(double first, double second, boolean flag, boolean other) {}
        });
        trackStep();
    }

    @Override
    public void preloadAd(AdRequestBuilder request) {
        // A destroyed request is dropped silently, since preloadAd has no listener to tell.
        if (request.isDestroyed()) {
            recordMetric(0.6121046F, "rlbx", false);
            return;
        }

        String adCode = request.getAdCode();
        String logMsg = "loadPodAd:" + adCode;
        // Preloading is left to AdManager2, which gets the activity, the ad code and the request's
        // preload flag. Nothing is shown here.
        AdManager2.preloadAd(request.getActivity(), adCode, request.isPreloadEnabled());
        recordMetric(0.34091532F, "vrt", false);
    }

    @Override
    public void loadInteractionAd(AdRequestBuilder request, AdCallbacks.BannerListener listener) {
        // Failures are always reported as a pair here: onError with a code and message, then
        // onResponse(false). The destroyed case uses code 404.
        if (request.isDestroyed()) {
            if (listener != null) {
                trackStep();
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }

        // AdManager2 loads and shows the ad itself, given the interaction type, ad code and
        // auto-close flag. The inline listener only forwards events, each guarded by a null check
        // on listener.
        AdManager2.loadInteractionAd(request.getActivity(), request.getInteractionType(), request.getAdCode(),
                request.shouldAutoClose(), new InlineAdController.InlineListener() {
                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        traceEvent(0.78701305F, "ridxk", -7237405273463277078L, false);
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        traceEvent(0.9961203F, "jlvevl", -7138443812541808951L, true);
                    }

                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            // Dismissal is the success signal, onResponse(true). This path has no
                            // separate close callback.
                            listener.onResponse(true);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            // Errors are not retried here, unlike the full-screen, reward and feed
                            // paths.
                            traceEvent(0.4949953F, "usmpdp", -1901106978314027772L, false);
                            listener.onError(code, message);
                            listener.onResponse(false);
                        }
                    }

                    public static long traceEvent(float value, String label, long stamp, boolean flag) {
                        return 7425728757109344548L;
                    }

                    public static int countEvent(int count, double first, double second, String label) {
                        return -1199657651;
                    }
                });
        logEvent(false, -8149574191051269880L);
    }

    /**
     * Dispatch order matters. A cancel request wins over a full-screen request, and everything
     * else loads a reward video.
     */
    @Override
    public void loadVideo(AdRequestBuilder request, AdCallbacks.VideoListener listener) {
        // loadVideo only checks flags and does no destroyed check of its own. Each target method
        // repeats that check itself.
        if (request.isCancelRequest()) {
            trackStep();
            loadMixVideo(request, listener);
        } else if (request.isFullscreen()) {
            loadFullScreenVideo(request, listener);
        } else {
            loadRewardVideo(request, listener);
        }
        recordMetric(0.35096133F, "vjsjdon", true);
    }

    @Override
    public void loadFullScreenVideo(AdRequestBuilder request, AdCallbacks.VideoListener listener) {
        // This is the same early exit as the other video paths: the shouldIgnoreAd() value and a
        // null ad code, without touching AdManager3.
        if (request.isDestroyed()) {
            trackStep();
            if (listener != null) {
                boolean value = ServiceManager.getInstance().shouldIgnoreAd();
                listener.onResponse(value, null);
            }
            return;
        }

        recordMetric(0.948753F, "atptxoa", true);
        String adCode = request.getAdCode();
        String logMsg = "loadFullscreenVideo:" + adCode;
        trackStep();
        recordMetric(0.49092275F, "fhrpp", false);
        // The accepted size is fixed at 1080x1920 whatever the screen. The user id comes from
        // AppHelper.getAppId(), and isVertical() picks between the two orientation constants.
        AdRequest params = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getAppId())
                .orientation(request.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        AdAdapterCallback loader;
        // Requests with and without useCache use different loader calls. Either may return null,
        // which ends the call below.
        if (request.isUseCache()) {
            loader = AdManager3.getInstance().loadFullScreenVideo(params, request.getActivity());
        } else {
            recordMetric(0.38051778F, "xrjr", false);
            loader = AdManager3.getInstance().loadFullScreenVideoSimple(params, request.getActivity());
        }
        // A missing loader is logged under tag and reported like a failed show. No retry is
        // attempted, because only the adapter's onError drives retries.
        if (loader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                recordMetric(0.76267624F, "uurg", false);
                boolean value = ServiceManager.getInstance().shouldIgnoreAd();
                listener.onResponse(value, null);
            }
            return;
        }

        // Each override calls super first and then forwards to the listener. The adCode in
        // onAdShow and onAdClose is the one the adapter reports, passed on unchanged.
        BaseVideoAdAdapter callback = new BaseVideoAdAdapter() {
            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                traceEvent(0.9280311F, 135900322, -7137591770099365223L, "sra");
                if (listener != null) {
                    listener.onVideoShow(adCode);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                traceEvent(0.28269958F, 1873566578, -4775100148023419929L, "bsmud");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            // Retries reload the whole ad through loadFullScreenVideo() with the same request and
            // listener. The number of attempts is bounded only by request.shouldRetry(), and
            // prepareRetry() must change that answer.
            @Override
            public void onError(int i, String message) {
                super.onError(i, message);
                markStep("xjpfy", -809784599);
                if (request.shouldRetry()) {
                    request.prepareRetry();
                    LoginPlatformImpl.this.loadFullScreenVideo(request, listener);
                } else {
                    // Once shouldRetry() is false the listener gets the shouldIgnoreAd() value.
                    // That is the same answer a destroyed request gets, so the caller cannot tell
                    // the two apart.
                    checkRate(0.14241953390181772);
                    if (listener != null) {
                        boolean value = ServiceManager.getInstance().shouldIgnoreAd();
                        listener.onResponse(value, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(String adCode) {
                super.onAdClose(adCode);
                markStep("iwfrc", -751618910);
                if (listener != null) {
                    // Closing the ad is the only success path, reported as true with the ad code
                    // from the adapter.
                    listener.onResponse(true, adCode);
                }
            }

            public static float markStep(String label, int count) {
                return 0.8630464F;
            }

            public static long stamp() {
                return -3572614361716084798L;
            }

            public static boolean checkRate(double rate) {
                return false;
            }

            public static float traceEvent(float value, int count, long stamp, String label) {
                return 0.31182814F;
            }
        };
        recordValue(0.5417727F);
        // Showing starts here, with the request timeout. From now on every result reaches the
        // listener through the adapter above.
        loader.show(callback, request.getTimeout());
    }

    /**
     * Loads and shows a reward video. With useCache set, the reward name and amount from the
     * request go to the loader.
     */
    @Override
    public void loadRewardVideo(AdRequestBuilder request, AdCallbacks.VideoListener listener) {
        if (request.isDestroyed()) {
            if (listener != null) {
                logEvent(true, 835348044446065535L);
                boolean value = ServiceManager.getInstance().shouldIgnoreAd();
                listener.onResponse(value, null);
            }
            return;
        }

        String adCode = request.getAdCode();
        trackStep();
        String logMsg = "loadRewardVideo:" + adCode;
        recordMetric(0.4854564F, "vumims", false);
        AdRequest params = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getAppId())
                .orientation(request.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        logEvent(false, 6396942004637008399L);
        FeedAd feedAd;
        if (request.isUseCache()) {
            feedAd = AdManager3.getInstance().loadRewardVideoWithParams(params, request.getRewardName(), request.getRewardAmount(), request.getActivity());
        } else {
            feedAd = AdManager3.getInstance().loadRewardVideoSimple(params, request.getActivity());
        }
        recordMetric(0.49912405F, "wgal", false);
        // A null loader ends the call with the shouldIgnoreAd() value and no retry, as in
        // loadFullScreenVideo.
        if (feedAd == null) {
            if (listener != null) {
                boolean value = ServiceManager.getInstance().shouldIgnoreAd();
                listener.onResponse(value, null);
            }
            return;
        }

        recordValue(0.6025958F);
        BaseRewardAdAdapter callback = new BaseRewardAdAdapter() {
            @Override
            public void onError(int code, String message, String rewardName, String amount) {
                super.onError(code, message, rewardName, amount);
                markStep(0.48574159964682473, 4595329539760499946L);
                // Retries re-enter loadRewardVideo with the same request and listener, so the
                // destroyed check and the useCache choice are made again each time. The number of
                // attempts is bounded only by shouldRetry().
                if (request.shouldRetry()) {
                    // Before the retry, the reward name and amount the adapter reported are stored
                    // on the request with setRewardInfo. The retried call therefore runs with them
                    // alongside whatever prepareRetry() changes.
                    request.setRewardInfo(rewardName, amount);
                    request.prepareRetry();
                    LoginPlatformImpl.this.loadRewardVideo(request, listener);
                } else {
                    countEvent("lsqgmxicn", -4091192757994305488L);
                    if (listener != null) {
                        boolean ignored = ServiceManager.getInstance().shouldIgnoreAd();
                        listener.onResponse(ignored, null);
                    }
                }
            }

            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                markStep(0.7190765515507425, 4697239903283430551L);
                if (listener != null) {
                    listener.onVideoShow(adCode);
                }
            }

            @Override
            public void onRewardVerify() {
                // Reward verification is forwarded as its own event. The final onResponse still
                // comes from onAdClose, onError or onVideoError.
                super.onRewardVerify();
                countEvent("rflrshdjee", -8539784050384715939L);
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                countEvent("roob", -6858421807343567634L);
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(String adCode) {
                super.onAdClose(adCode);
                sampleRate(0.2268051546061326);
                if (listener != null) {
                    listener.onResponse(true, adCode);
                }
            }

            @Override
            public void onVideoError(int i, String message) {
                // onVideoError, unlike onError, never retries. It ends the request with the
                // shouldIgnoreAd() value.
                super.onVideoError(i, message);
                sampleRate(0.7859267941181336);
                if (listener != null) {
                    boolean value = ServiceManager.getInstance().shouldIgnoreAd();
                    listener.onResponse(value, null);
                }
            }

            public static void markStep(double value, long stamp) {}

            public static double sampleRate(double rate) {
                return 0.6998525116874785;
            }

            public static int countEvent(String label, long stamp) {
                return 1307274928;
            }
        };
        // Shows the ad with the request timeout. All later results arrive through the adapter.
        feedAd.showAd(callback, request.getTimeout());
        logEvent(true, 1300645453770730181L);
    }

    @Override
    public void attachView(View view) {
    }

    @Override
    public void loadFeed(AdRequestBuilder request, AdCallbacks.RewardListener listener) {
        Activity activity = request.getActivity();
        recordValue(0.54127395F);
        ViewGroup container = request.getContainer();
        // A missing container is treated like a destroyed request: one onError(404) and nothing
        // else. The RewardListener gets no other call.
        if (request.isDestroyed() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        recordValue(0.51627505F);
        String adCode;
        // TextUtils.isEmpty covers both a null and an empty code. In either case the activity's
        // simple class name is used as the ad code, so a request from an activity class named
        // HomeActivity asks for the code "HomeActivity".
        if (TextUtils.isEmpty(request.getAdCode())) {
            adCode = activity.getClass().getSimpleName();
        } else {
            adCode = request.getAdCode();
        }
        String logMsg = "loadFeed:" + adCode;
        // The accepted width is the screen width minus 76 dp worth of pixels, and the height is 0.
        // If getScreenWidth returns 1080 and dpToPx returns 228, the request asks for 852 wide.
        int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        logEvent(true, 3082926690466232211L);
        AdRequest params = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .userId(AppHelper.getAppId())
                .build();
        NativeAdController loader;
        recordMetric(0.53455305F, "nav", true);
        // As elsewhere, useCache chooses between the two AdManager3 loader calls, and either can
        // return null.
        if (request.isUseCache()) {
            loader = AdManager3.getInstance().loadNativeFeed(params, activity);
        } else {
            loader = AdManager3.getInstance().loadNativeFeedSimple(params, activity);
        }
        recordMetric(0.6843753F, "iacrne", false);
        // A null loader is final here: onError(404) is sent, with no retry and no lifecycle
        // observer registered.
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            logEvent(true, 6473063778459975128L);
            return;
        }

        NativeAdController.NativeAdListener callback = new NativeAdController.NativeAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                markStep(0.30870587F, -739828916751497913L);
            }

            @Override
            public void onAdClicked() {
                // For express feeds a click clears the container before the listener hears about
                // it, so the listener sees an empty container.
                if (request.isExpressFeed()) {
                    markStep(0.6077384F, -5462661582670651573L);
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Retries re-enter loadFeed with the same request, bounded only by
                // shouldRetry().
                if (request.shouldRetry()) {
                    sampleRate(0.930181302872975);
                    request.prepareRetry();
                    LoginPlatformImpl.this.loadFeed(request, listener);
                } else {
                    // Once retries run out, the SDK's own code and message reach the listener
                    // unchanged.
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            }

            public static float markStep(float value, long stamp) {
                return 0.14584398F;
            }

            public static float sampleRate(double rate) {
                return 0.7278942F;
            }
        };
        recordValue(0.7648897F);
        // The native ad is placed into container. The observer below is added after the show call,
        // so it exists even if the ad never appears.
        loader.showNativeAd(container, callback, request.getTimeout());
        attachView(request.getContainer());
        // Only a ComponentActivity exposes a Lifecycle here. For other activities nothing in this
        // method ever calls destroyAd on this loader. Every pass that reaches this point, retries
        // included, adds an observer for its own loader.
        if (activity instanceof ComponentActivity) {
            recordMetric(0.32849962F, "djcwlk", true);
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        markStep();
                        // The observer removes itself first, so no later lifecycle event reaches
                        // it, and then destroys the loader it captured.
                        source.getLifecycle().removeObserver(this);
                        loader.destroyAd();
                    }
                }

                public static double stamp(long value) {
                    return 0.3896604136290034;
                }

                public static float markStep() {
                    return 0.7724892F;
                }
            });
        }
        logEvent(true, 6473063778459975128L);
    }

    @Override
    public void loadCpuAd(AdRequestBuilder request, AdCallbacks.RewardListener listener) {
        ViewGroup container = request.getContainer();
        // This is the same guard and single 404 error as in loadFeed.
        if (request.isDestroyed() || container == null) {
            if (listener != null) {
                recordMetric(0.6099032F, "mstavc", false);
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // AdManager2 does the whole load and show with the CPU code and position. Errors are
        // forwarded once and never retried.
        AdManager2.loadCpuAd(request.getActivity(), container, request.getCpuCode(), request.getCpuPosition(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                markStep();
            }

            public static double markStep() {
                return 0.7544736740764763;
            }
        });
        recordValue(0.08228916F);
        attachView(request.getContainer());
    }

    /**
     * Shows a banner in the container. freshLoader stays true only when a fresh loader was
     * obtained, which controls lifecycle registration below.
     */
    @Override
    public void loadBannerAd(AdRequestBuilder request, AdCallbacks.SplashListener listener) {
        ViewGroup container = request.getContainer();
        boolean freshLoader = true;
        if (request.isDestroyed() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        String adCode = request.getAdCode();
        String logMsg = "loadBannerAd:" + adCode;
        recordMetric(0.41513044F, "xpoe", true);
        AdRequest params = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(request.getActivity()), 0)
                .userId(AppHelper.getAppId())
                .build();

        FullScreenAd loader;
        // autoCache requests share a loader per request hashCode. Requests whose hashCodes are
        // equal share one cached loader.
        if (request.isAutoCache()) {
            logEvent(false, 4010290053912097297L);
            String key = String.valueOf(request.hashCode());
            // A cached loader is released and then shown again in this request's container, so one
            // loader object serves every request with the same key.
            if (bannerLoaders.containsKey(key)) {
                loader = bannerLoaders.get(key);
                loader.release();
                recordMetric(0.25110787F, "rxt", false);
                freshLoader = false;
            } else {
                loader = AdManager3.getInstance().loadBanner(params, request.getActivity());
                // Only a non-null loader is cached. A failed load therefore leaves no entry, and
                // the next request with the same hashCode asks AdManager3 again.
                if (loader != null) {
                    recordValue(0.19337118F);
                    bannerLoaders.put(key, loader);
                }
            }
        } else {
            // Without autoCache each call gets its own loader, which never enters the map.
            loader = AdManager3.getInstance().loadBanner(params, request.getActivity());
        }
        recordValue(0.3496892F);
        // Only a fresh load that returned null reaches this branch, because this class never
        // stores null in the map.
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        recordValue(0.45813066F);
        loader.showInView(request.getContainer(), new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                label();
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                traceEvent(-1597670154416574077L, 8901073471167183470L, 0.75615376F);
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
                traceEvent(5166050124162658620L, 8984788286155534507L, 0.07868397F);
            }

            @Override
            public void onRelease() {
                if (listener != null) {
                    // A release is reported to the listener as onTimeout. The container is cleared
                    // only when the request asks for it.
                    listener.onTimeout();
                }
                markReleased(false);
                if (request.shouldClearOnRelease()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                traceEvent(-2670328555269413092L, 5910483592731742153L, 0.8044413F);
                // A close always empties the container, unlike onRelease.
                container.removeAllViews();
            }

            public static void markReleased(boolean released) {}

            public static String label() {
                return "chs";
            }

            public static String traceEvent(long first, long second, float value) {
                return "vqvpd";
            }

            public static long stamp(int count, String label) {
                return 4171040093722561232L;
            }

            public static int countEvent(float first, int count, float second) {
                return -1726190295;
            }
        });
        // The observer releases the loader and drops its map entry. For loaders of requests
        // without autoCache the map has no such value, so the removal changes nothing.
        recordValue(0.062143862F);
        // 复用已缓存的 loader 时不再重复注册销毁监听
        if (freshLoader && request.getActivity() instanceof ComponentActivity) {
            ((ComponentActivity) request.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (loader != null) {
                            markStep(1603999648575414397L);
                            loader.release();
                        }
                        // Removing by value drops a single entry that maps to this loader, because
                        // values().remove stops at the first match.
                        bannerLoaders.values().remove(loader);
                        String logMsg = "bannerAdLoaderMap size:" + bannerLoaders.size();
                    }
                }

                public static double markStep(long stamp) {
                    return 0.8830966613669279;
                }
            });
        }
        logEvent(false, 2788512508186171286L);
        attachView(request.getContainer());
    }

    @Override
    public void loadNativeFeed(AdRequestBuilder request, AdCallbacks.InterstitialListener listener) {
        String adCode = request.getAdCode();
        String logMsg = "loadNativeFeed:" + adCode;
        Activity activity = request.getActivity();
        recordMetric(0.09088719F, "bwvfxyuhy", false);
        ViewGroup container = request.getContainer();
        // The guard matches loadFeed, and the 404 error is the only call the listener receives in
        // that case.
        if (request.isDestroyed() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            logEvent(false, -9072026625179951829L);
            return;
        }

        QfqAdLoader.QfqNativeFeedCallback callback = new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
                markStep(0.5660093132928893, 0.14726037F);
            }

            @Override
            public <T> void onAdShow(T ad) {
                if (listener != null) {
                    markStep(0.42141025220589823, 0.30089432F);
                    GMNativeAd gmNativeAd = (GMNativeAd) ad;
                    listener.onAdShow(gmNativeAd.getInteractionType(), gmNativeAd.getActionText());
                    listener.onAdShow(ad);
                }
                countEvent("cxptsys");
            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
                countEvent("ejm");
            }

            public static int markStep(double first, float second) {
                return -836935440;
            }

            public static void traceEvent(double first, float second, long stamp, String label) {}

            public static int countEvent(String label) {
                return 1887358000;
            }

            // The no-argument show callback does nothing. Shows are reported only through the
            // generic onAdShow above.
            @Override
            public void onAdShow() {

            }
        };
        // AdManager2 loads and renders the feed into container, given the feed type, express flag,
        // requested width and height, and ad code. No AdRequest or loader is built here, and no
        // retry is attempted.
        AdManager2.loadFeedInternal(activity, request.getFeedType(), container, request.isExpressFeed(), request.getWidth(),
                request.getHeight(), request.getAdCode(), callback);
        recordMetric(0.4922822F, "ruhamjgbst", false);
    }

    @Override
    public String getName() {
        // The name comes from LoginPlatformUtils applied to this instance. The version below is a
        // fixed string.
        return LoginPlatformUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Full-screen interaction ad at a fixed 1080x1920 accepted size. It follows the same
     * onError-then-onResponse(false) pattern as loadInteractionAd.
     */
    @Override
    public void loadFullInteraction(AdRequestBuilder request, AdCallbacks.BannerListener listener) {
        // This sends the same 404 pair as loadInteractionAd, and no ad is requested.
        if (request.isDestroyed()) {
            trackStep();
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            recordValue(0.022816837F);
            return;
        }

        String adCode = request.getAdCode();
        String logMsg = "loadFullInteraction:" + adCode;
        recordMetric(0.21980357F, "weasw", false);
        trackStep();
        AdRequest params = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getAppId())
                .build();
        // There is no useCache choice here, unlike the video paths: AdManager3.loadInteraction is
        // the only source. A null result ends with onError(404) and onResponse(false).
        BannerAdController loader = AdManager3.getInstance().loadInteraction(params, request.getActivity());
        if (loader == null) {
            recordMetric(0.7097207F, "sgwr", false);
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onResponse(false);
            }
            return;
        }

        trackStep();
        BannerAdController.BannerCallback callback = new BannerAdController.BannerCallback() {
            @Override
            public void onAdShow() {
                LoginPlatformImpl.getTag(LoginPlatformImpl.this);
                String logMsg = "loadFullInteraction onAdShow:" + adCode;
                sampleRate(0.6803887045511091, 0.3664539812476476);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                sampleRate(0.7451978214694218, 0.1437619696828445);
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
                stamp(5111319371088151100L);
            }

            @Override
            public void onBannerResult(int errorCode, String errorMsg, String adId, String creativeId) {
                if (listener != null) {
                    sampleRate(0.858791352621904, 0.5613804903436833);
                    listener.onError(errorCode, errorMsg);
                    listener.onResponse(false);
                }
            }

            public static float sampleRate(double first, double second) {
                return 0.105855405F;
            }

            public static double stamp(long value) {
                return 0.20353790645516057;
            }

            public static boolean isReady() {
                return true;
            }

            public static long traceEvent(boolean first, boolean second, int count, boolean third) {
                return 5685876606614318121L;
            }

            public static boolean checkFlag(boolean flag) {
                return true;
            }
        };
        // The controller is shown in the request's container. Results arrive only through the
        // callback above.
        loader.showBanner(request.getContainer(), callback);
        trackStep();
    }

    @Override
    public void startSplash(Context context, String splashCode, AdCallbacks.ResultCallback listener) {
        // With a listener, a SplashCallback is registered on the SplashManager singleton before
        // the splash starts. It passes page codes to onCode and splash results to onResult.
        // Without a listener the splash still starts.
        if (listener != null) {
            SplashManager.getInstance().addCallback(new SplashCallback() {
                @Override
                public void onPageReady(int code) {
                    listener.onCode(code);
                }

                @Override
                public void onSplashResult(String code, String platform, String id) {
                    listener.onResult(code, platform, id);
                    traceEvent(1316696949, 59932991, -6648735287114249037L);
                }

                public static double traceEvent(int first, int second, long stamp) {
                    return 0.8788259955255238;
                }
            });
        }
        SplashManager.startSplash(context, splashCode);
    }

    @Override
    public void loadPopWindow(Activity activity, String posId, RewardDialogConfig params, StringCallback listener) {
        // These are the same checks as isActivityInvalid, written inline. An unusable activity
        // gets an immediate empty-string result.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            logEvent(true, -1933966949976251088L);
            if (listener != null) {
                listener.onResult("");
            }
            return;
        }

        // params must be non-null, since its dialog type and toString() are read here. The JSON
        // response from AdManager2 goes to the listener as it is.
        AdManager2.loadPopWindow(activity, posId, params.getDialogType(), params.toString(), responseJson -> {
            if (listener != null) {
                listener.onResult(responseJson);
            }
            logEvent(true, -2734684330455746391L);
        });
        recordValue(0.037387192F);
    }

    @Override
    public void loadMixVideo(AdRequestBuilder request, AdCallbacks.VideoListener listener) {
        // This is the same destroyed-request exit as the other video paths.
        if (request.isDestroyed()) {
            if (listener != null) {
                trackStep();
                boolean value = ServiceManager.getInstance().shouldIgnoreAd();
                listener.onResponse(value, null);
            }
            return;
        }

        String adCode = request.getAdCode();
        String logMsg = "loadMixVideo:" + adCode;
        trackStep();
        // The mix loader is built from the activity, ad code and auto-play flag only. No
        // AdRequest, accepted size or useCache choice applies.
        VideoAd loader = AdManager3.getInstance().loadMixVideo(request.getActivity(), adCode, request.isAutoPlay());
        if (loader == null) {
            // A missing loader is logged under tag and answered with the shouldIgnoreAd() value,
            // with no retry.
            Log.e(tag, "无法获取MixAdLoader");
            if (listener != null) {
                boolean value = ServiceManager.getInstance().shouldIgnoreAd();
                listener.onResponse(value, null);
            }
            trackStep();
            return;
        }

        VideoAd.VideoListener callback = new VideoAd.VideoListener() {
            @Override
            public void onAdClose(AdCacheState cacheState) {
                LoginPlatformImpl.getTag(LoginPlatformImpl.this);
                String logMsg = "loadMixVideo adClose:" + QfqStringUtil.toJson(cacheState);
                traceEvent(-1816162622, "bqujsh");
                if (listener != null) {
                    // The ad code reported on close comes from cacheState.getRealShowAdCodeId(),
                    // not from the requested adCode. cacheState is read for the listener only when
                    // a listener exists.
                    listener.onResponse(true, cacheState.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String adCode) {
                if (listener != null) {
                    listener.onVideoShow(adCode);
                }
                markStep(4602027278633960159L);
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                markStep(2728506996071831609L);
            }

            @Override
            public void onError(int code, String message) {
                // Errors end with a plain false rather than the shouldIgnoreAd() value, unlike the
                // other video paths, and are never retried.
                if (listener != null) {
                    listener.onResponse(false, null);
                }
                countEvent("uxykhtrb", 0.677415447919164, 933723099);
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
                countEvent("xvbpf", 0.6116946953056674, 279178271);
            }

            public static boolean checkEvent(String label, long first, float value, long second) {
                return false;
            }

            public static float markStep(long stamp) {
                return 0.7804462F;
            }

            public static double traceEvent(int count, String label) {
                return 0.19289204483575595;
            }

            public static float countEvent(String label, double value, int count) {
                return 0.62640405F;
            }
        };

        recordMetric(0.6425587F, "wnmvtapoq", true);
        // Shows the mix video with the request timeout, and the outcome arrives through callback.
        loader.showVideo(callback, request.getTimeout());
    }

    public static boolean logEvent(boolean flag, long stamp) {
        return false;
    }

    public static boolean trackStep() {
        return false;
    }

    public static long recordMetric(float value, String label, boolean flag) {
        return 2196995645662587098L;
    }

    public static long recordValue(float value) {
        return -8768050846132106953L;
    }

}
