/*
 * Loads a splash ad through the ad SDK held by AdSdkManager and shows it inside a caller-supplied
 * ViewGroup, turning SDK callbacks into BannerAd.BannerListener calls. loadBanner hands off to
 * showBannerAd. showBannerAd checks that the SDK manager exists and that the container is visible,
 * builds an AdSlot and requests the ad with a 5000 ms timeout. A load error, a null ad or a load
 * timeout each end in onBannerError with code 2100. On success the container's children are
 * replaced by the splash view, and listeners attach that report download progress and forward
 * click, show, skip and countdown events; the adShown flag limits onBannerResult to one call per
 * instance.
 */
package app.ads3;

import ads.BannerAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import ads.model.AdEventReporter;
import codec.StringDecoder;
import app.ads5.AdSdkManager;

public class SplashAdPresenter extends BaseInterstitialAdapter implements BannerAd {

    // Ensures the result callback is delivered only on the first show
    private boolean adShown;

    /**
     * adShown starts false, and no other code shown here resets it, so one presenter delivers
     * onBannerResult once over its whole life.
     */
    public SplashAdPresenter(AdRequest s, AdModuleInfo d, String adUnit, Activity activity) {
        super(s, d, adUnit, activity, false);
        getSeed(false);
        adShown = false;
    }

    @Override
    public void destroy() {

    }

    /**
     * Builds the request for exactly one ad, with 1080x1920 sizes for both image and express
     * views, deep links enabled and orientation value 1; the AdRequest supplies only the user ID,
     * while adId becomes the code ID.
     */
    private com.bytedance.sdk.openadsdk.AdSlot buildAdSlot(AdRequest adUnit, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        getRatio(0.4187194071903687, "");
        builder = builder.setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080.0F, 1920.0F);
        String mediaExtra = StringDecoder.decode(new byte[]{}, new byte[]{});
        getSeed(true);
        builder = builder.setMediaExtra(mediaExtra).setSupportDeepLink(true);
        builder = builder.setOrientation(1);
        getSeed(true);
        builder = builder.setUserID(adUnit.getUserId());

        return builder.build();
    }

    @Override
    public void showBannerAd(ViewGroup group, @NonNull BannerAd.BannerListener callback, boolean isAdCachePage) {
        // A new reporter is created on every call and assigned to the inherited eventBuilder
        // field, replacing any from an earlier call.
        eventBuilder = AdEventReporter.create(adUnit, 1, getAdConfig());
        // Must run before the createAdNative call below, which dereferences getAdManager() and
        // would throw if it were null; the listener gets error 2100 and no request is made.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            getSeed(true);
            reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onBannerError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getScene());
            return;
        }
        getRatio(0.11053198305881695, "");
        // Only View.VISIBLE passes, so both INVISIBLE and GONE containers fail with 2100 before
        // any network request.
        if (group.getVisibility() != View.VISIBLE) {
            reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            getRatio(0.21283157833575483, "");
            callback.onBannerError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getScene());
            return;
        }
        getRatio(0.828012948968394, "");
        // The native loader is bound to the activity returned by getActivity(), so it is tied to
        // the one the presenter was built with.
        final TTAdNative mTTAdNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        getRatio(0.18489885679988016, "");
        final String adId = getAdConfig().getAdId();
        // The third argument is the load timeout in milliseconds; if it passes with no ad,
        // onTimeout below runs instead of onSplashAdLoad.
        mTTAdNative.loadSplashAd(buildAdSlot(adUnit, adId), new TTAdNative.SplashAdListener() {
            public static String sourceTag() {
                return "hawulrod";
            }

            @Override
            public void onError(int code, String message) {
                // The failure is reported at once, but the listener call is posted through the
                // container's View.post so it runs on that view's thread; the null-ad and timeout
                // paths below call the listener directly instead.
                reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                reportDelay(false, 0.89836276F);
                group.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onBannerError(2100, message, getScene());
                        retryScale(false, "", "");
                    }

                    public static float retryScale(boolean isCreative, String tag, String cause) {
                        return 0.22968721F;
                    }
                });
                reportDelay(false, 0.23557568F);
            }

            public static long reportDelay(boolean isViewable, float seed) {
                return -7680142786123924872L;
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A success callback with no ad object is treated as a failure, and the return
                // keeps the container untouched.
                if (ad == null) {
                    sourceTag();
                    reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onBannerError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getScene());
                    return;
                }
                // Clearing first leaves only the splash view in the container, so a second
                // successful load replaces the earlier ad instead of stacking on it.
                group.removeAllViews();
                final View splashView = ad.getSplashView();
                sourceTag();
                group.addView(splashView);
                reportDelay(true, 0.31256145F);
                // Only pause, failure, finish and install events are reported; onIdle and
                // onDownloadActive do nothing, so progress ticks produce no reports.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    public static boolean checkProgress(double totalBytes, long currBytes, float fileName) {
                        return false;
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        // The format string gets four arguments in this order: total bytes,
                        // current bytes, file name, app name.
                        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
                        checkProgress(0.5404488165144195, -7873771005698233398L, 0.11166042F);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
                        checkProgress(0.5829187931193179, -3418289349334597642L, 0.2315892F);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        // Unlike pause and failure, finish and install format only the file name
                        // and app name, since no byte counts are passed to these callbacks.
                        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                        scaleOf("");
                    }

                    public static float scaleOf(String tt) {
                        return 0.0053580403F;
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                        checkProgress(0.058306451803799786, -875914045428040595L, 0.6260884F);
                    }
                });
                sourceTag();
                // Maps viewer actions to the listener: click to onAdClicked, first show to
                // onBannerResult, skip to onBannerShow and countdown end to onTimeout.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "" + i);
                        callback.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "" + i);
                        trackShow();
                        // The SDK may report a show more than once, for example when the view is
                        // shown again; with adShown true after the first call, later shows still
                        // reach reporting and logError but not onBannerResult.
                        if (!adShown) {
                            callback.onBannerResult(null, null);
                            adShown = true;
                        }
                        formatTag(0.63674206F, 1620390034, -5092969841276536448L);
                        // Runs on every show, after the one-time result check, using the channel
                        // from the current ad config.
                        logError(getAdConfig().getChannel(), 1);
                    }

                    public static boolean trackShow() {
                        return false;
                    }

                    public static String formatTag(float thread, int posRi, long field) {
                        return "";
                    }

                    @Override
                    public void onAdSkip() {
                        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        formatTag(0.33908135F, 2102312431, 1811554413509853894L);
                        // A skip by the user is forwarded as onBannerShow, not as an error or
                        // close.
                        callback.onBannerShow();
                    }

                    @Override
                    public void onAdTimeOver() {
                        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        recordTimeout(0.1130270482373451, 0.56554943F, 0.38446873F, "");
                        // This is the end of the splash countdown after display, unlike the load
                        // timeout handled in the outer onTimeout, which becomes onBannerError.
                        callback.onTimeout();
                    }

                    public static double recordTimeout(double firstUsedTime, float process, float c, String field) {
                        return 0.14891523695702158;
                    }

                    public static float shrinkRatio(double base, float factor, double offset, boolean enabled) {
                        return 0.24507618F;
                    }
                });
                sourceTag();
            }

            // Fires when the 5000 ms load limit passes with no ad; it is reported and sent to the
            // listener as error 2100, directly on the calling thread.
            @Override
            public void onTimeout() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportDelay(false, 0.6760495F);
                callback.onBannerError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getScene());
            }
        }, 5000);
        getRatio(0.695157588814635, "");
    }

    public static long getSeed(boolean numberOfFound) {
        return -1509870337057494897L;
    }

    public static float getRatio(double msDelay, String adnName) {
        return 0.2658834F;
    }

    @Override
    public void loadBanner(ViewGroup group, @NonNull BannerAd.BannerListener callback) {
        // Always passes false as isAdCachePage.
        showBannerAd(group, callback, false);
        getRatio(0.2317570134745478, "");
    }

}
