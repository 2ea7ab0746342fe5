/*
 * Adapts the ad SDK's rewarded video to the app's RewardAdCallback. load first checks for the SDK
 * ad manager and creates an event reporter. It then takes a preloaded ad from AdPreloader, or
 * starts the inherited timeout and requests a new one. Either path ends in playAd, which may
 * attach a tips overlay, wires the interaction and download listeners that report events and
 * forward to the callback, and then shows the ad. The package-name, app-name and PackageInfo
 * fields cache an APK lookup, so later download events reuse the first result.
 */
package app.ads3;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.FeedAd;
import ads.model.AdConfig3;
import ads.model.AdConfigResponse;
import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import ad.mediation.RewardVideoListener;

import app.device2.AdPreloader;
import app.device2.FloatingViewLifecycle;
import app.device2.DeviceUtils2;

import app.ads3.ByteText;

import app.ads5.AdSdkManager;

public class RewardVideoAd extends BaseInterstitialAdapter implements FeedAd {

    /**
     * Assigned from the preloader queue or from the load listener just before playAd. playAd
     * dereferences it without a null check, so it must only run after this field is set.
     */
    private TTRewardVideoAd rewardVideoAd;

    /**
     * Stays null unless the template flag matched in playAd, which is why every listener checks it
     * before calling into it.
     */
    private FloatingViewLifecycle tipsDialog;
    /**
     * These three caches are filled at most once per instance. After the first successful lookup,
     * later calls return the same names even when a different file path is passed in.
     */
    private String packageName = null;
    private String appName = null;
    private PackageInfo packageInfo = null;

    public RewardVideoAd(AdRequest adRequest, AdModuleInfo adUnit, String adType, Activity activity) {
        super(adRequest, adUnit, adType, activity, true);
    }

    /**
     * Parses the APK at path only while no package name is cached. If the parse gives no
     * PackageInfo or an empty name, it stores a decoded constant instead. Exceptions are
     * swallowed, and the cached value is returned, which may still be null.
     */
    private String resolvePackageName(String path) {
        try {
            if (DeviceUtils2.isNullOrEmpty(packageName)) {
                if (packageInfo == null) {
                    packageInfo = DeviceUtils2.getApkPackageInfo(AdSdkManager.getInstance().getContext(), path);
                }
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }

                if (DeviceUtils2.isNullOrEmpty(packageName)) {
                    packageName = ByteText.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception ignored) {
        }

        return packageName;
    }

    /**
     * The appName parameter shadows the field. It is the SDK-supplied name, used as the fallback
     * when the label lookup gives nothing.
     */
    private String resolveAppName(String path, String appName) {
        try {
            if (DeviceUtils2.isNullOrEmpty(this.appName)) {
                // The PackageInfo is shared with resolvePackageName, so the APK is parsed at most
                // once when both resolvers succeed.
                if (packageInfo == null) {
                    packageInfo = DeviceUtils2.getApkPackageInfo(AdSdkManager.getInstance().getContext(), path);
                }
                if (packageInfo != null) {
                    PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                    this.appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }

                if (DeviceUtils2.isNullOrEmpty(this.appName)) {
                    this.appName = appName;
                }
            }
        } catch (Exception ignored) {
            // Any failure, such as a null applicationInfo, falls back to the SDK-supplied name so
            // the download report still carries a name.
            this.appName = appName;
        }

        return this.appName;
    }

    /**
     * Must be called after rewardVideoAd is assigned. Both listeners are installed before the show
     * is posted, so no early event is missed.
     */
    private void playAd(@NonNull final RewardAdCallback advertCallback) {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AdConfig3 template = adConfig.getTemplate();
            if (template != null) {
                // The overlay is attached only when the template's show-tips value equals the
                // decoded constant. A missing config or template skips it.
                if (ByteText.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                    tipsDialog = new FloatingViewLifecycle();
                    tipsDialog.attach(getActivity());
                }
            }
        }

        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");
                advertCallback.onAdShow(null);

                // Cancelling the load timeout here stops it from firing after the ad is already on
                // screen.
                if (null != countdownTimer) {
                    countdownTimer.cancel();
                }

                // Channel and the fixed type 4 match the type passed to AdEventReporter.create and
                // to the preloader.
                logError(getAdConfig().getChannel(), 4);

                if (tipsDialog != null) {
                    tipsDialog.hideOverlay();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");
                advertCallback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");

                advertCallback.onAdClose(null);

                // Queues a fresh load with no listener, so the next call to load can take a ready
                // ad from the preloader.
                AdPreloader.getInstance().loadAd(adUnit, getAdConfig(), 4, null);

                if (tipsDialog != null) {
                    tipsDialog.pause();
                }
            }

            @Override
            public void onVideoComplete() {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");

            }

            @Override
            public void onVideoError() {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                // A playback error ends the flow. The timer is cancelled and the overlay released
                // before the error is passed on as code 2400.
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}));

                advertCallback.onError(2400, ByteText.decode(new byte[]{}, new byte[]{})
                        , getAdConfig().getChannel(), getScene());

                if (tipsDialog != null) {
                    tipsDialog.release();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), rewardName);

                // The event is reported whether or not verification succeeded. Only a verified
                // reward reaches the callback.
                if (rewardVerify) {
                    advertCallback.onRewardVerify();
                }
            }

            // Left empty; rewards reach the caller only through onRewardVerify.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

            }

            @Override
            public void onSkippedVideo() {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), "");

                advertCallback.onSkippedVideo();

                if (tipsDialog != null) {
                    tipsDialog.finish();
                }
            }
        });

        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                // The format string receives the file name and the SDK's app name. No APK lookup
                // is done on failure.
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}),
                        String.format(ByteText.decode(new byte[]{}, new byte[]{}), fileName, appName));
                advertCallback.onDownloadError(2400, ByteText.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // Package and app names are resolved lazily, only once a download finishes or
                // installs, because only then does the file exist to parse.
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}),
                        String.format(ByteText.decode(new byte[]{}, new byte[]{}),
                                fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                advertCallback.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}),
                        String.format(ByteText.decode(new byte[]{}, new byte[]{}),
                                fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                advertCallback.onInstalled();
            }
        });

        // playAd can run inside the SDK's load callback, so the show call is posted to the
        // activity's UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    @Override
    public void load(@NonNull final RewardAdCallback advertCallback) {

        // Without the SDK's ad manager nothing can load, so this fails at once with code 2400 and
        // starts no timeout.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            advertCallback.onError(2400, ByteText.decode(new byte[]{}, new byte[]{}),
                    getAdConfig().getChannel(), getScene());
            return;
        }

        // A new reporter is created on every load call, before either branch, so events from this
        // attempt use it.
        eventBuilder = AdEventReporter.create(adUnit, 4, getAdConfig());
        // Takes a ready ad for this config if one was preloaded. A null result falls through to a
        // network load.
        rewardVideoAd = AdPreloader.getInstance().pollRewardVideoAd(this.getAdConfig());

        if (rewardVideoAd != null) {
            playAd(advertCallback);
        } else {
            // 启动超时监控
            startTimeout();
            // Type 4 here matches the reporter and the reload after close. The listener captures
            // this call's callback.
            AdPreloader.getInstance().loadAd(adUnit, getAdConfig(), 4, new RewardVideoListener() {

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd traVideoAd) {
                    rewardVideoAd = traVideoAd;
                    playAd(advertCallback);

                }

                @Override
                public void onRewardVideoError(int code, String msg) {
                    // 广告加载失败，取消超时定时器
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }

                    // The SDK's message is passed on to both the report and the callback
                    // unchanged.
                    reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), msg);
                    advertCallback.onError(2400, msg
                            , getAdConfig().getChannel(), getScene());
                }
            });
        }

    }

    @Override
    public void load(@NonNull RewardAdCallback callback, boolean autoClosePolicy) {
        load(callback);
    }
}
