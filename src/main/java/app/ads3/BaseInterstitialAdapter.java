/*
 * Holds shared state for interstitial adapters: a weakly held Activity, the ad request and config,
 * an optional scene, a public event builder that subclasses must assign, and an optional countdown
 * timer. reportEvent picks one of four reporting paths from the platform argument. Each reporting
 * path works on a clone of the event builder, adding action and task ids, source and seconds since
 * the builder's begin time. resolveShowId supplies a per-adapter fallback show ID. startTimeout
 * fires the timer's timeout ten seconds later on the main thread.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import app.adtimer.AdListener2;

import app.device2.DeviceUtils2;
import app.device2.AdLoader;

import app.ads4.SensorsAnalyticsHelper;

import codec.StringDecoder;

public class BaseInterstitialAdapter {

    /**
     * A weak reference keeps the adapter from holding the Activity alive; after collection
     * getActivity returns null.
     */
    private WeakReference<Activity> activityRef;

    private String scene;
    private AdModuleInfo adConfig;
    /**
     * Filled at most once per adapter and reused by every later fallback call.
     */
    private String generatedShowId; // 用于缓存随机生成的 ShowID

    /**
     * Integer seconds since the builder's begin time, measured on the uptime clock. For example,
     * begin 5000 and now 17500 gives 12500 / 1000 = 12. A begin time of zero or less yields 0.
     * This reads eventBuilder, which reportEvent has already checked is non-null.
     */
    private int getElapsedSeconds() {
        int loadSecond = 0;
        if (eventBuilder.getBeginTime() > 0) {
            loadSecond = (int) (SystemClock.uptimeMillis() - eventBuilder.getBeginTime()) / 1000;
        }
        return loadSecond;
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * A non-empty SDK ID is returned as is. Otherwise the first call builds the platform name, a
     * fixed separator and a random UUID, and later calls return that same value even if they pass
     * another platform name.
     */
    public String resolveShowId(String platformName, String rawShowId) {
        if (!TextUtils.isEmpty(rawShowId)) {
            return rawShowId;
        }
        // 如果 SDK 未返回 Showid，则生成并缓存一个永久性的随机 ID
        if (TextUtils.isEmpty(generatedShowId)) {
            generatedShowId = platformName + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return generatedShowId;
    }

    // Reports an ad event; some methods also send a request event, one is skipped entirely
    public void reportEvent(String entranceId, String platform, String value, String showId) {
        // With no builder assigned, nothing at all is reported.
        if (eventBuilder != null) {
            if (!DeviceUtils2.isNullOrEmpty(platform) && (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                // The shared builder is cloned, so the per-event fields added here never leak into
                // later events.
                AdEventReporter reportParams = eventBuilder.clone()
                        .actionId(adUnit.getActionId())
                        .taskId(adUnit.getTaskId())
                        .className(entranceId)
                        .methodName(platform)
                        .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .loadSecond(getElapsedSeconds())
                        .source(adConfig.getSource());
                reportParams.report();
                // Runs after the report has already been sent. Any exception while building the
                // JSON or tracking is swallowed, so the event report is not undone by an analytics
                // failure.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getRequestId());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getPlatform());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getCodeId());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getTypeName(eventBuilder.getType()));
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnit.getAdCode());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getEcpm());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getSource());
                    SensorsAnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
                } catch (Exception e) {}
            } else if (!DeviceUtils2.isNullOrEmpty(platform) && platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // In this branch the show ID becomes the reported request id, and no param value
                // is set.
                AdEventReporter reportParams = eventBuilder.clone()
                        .actionId(adUnit.getActionId())
                        .taskId(adUnit.getTaskId())
                        .className(entranceId)
                        .methodName(platform)
                        .requestId(showId)
                        .loadSecond(getElapsedSeconds())
                        .source(adConfig.getSource());
                reportParams.report();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // nothing is reported for this method
            } else {
                // In the fallback branch, the caller's value is sent as the param value.
                AdEventReporter reportParams = eventBuilder.clone()
                        .actionId(adUnit.getActionId())
                        .taskId(adUnit.getTaskId())
                        .className(entranceId)
                        .methodName(platform)
                        .paramValue(value)
                        .loadSecond(getElapsedSeconds())
                        .source(adConfig.getSource());
                reportParams.report();
            }
        }
    }

    public AdModuleInfo getAdConfig() {
        return adConfig;
    }

    /**
     * Only the level is used; the extra text is ignored.
     */
    public void logError(String extra, int level) {
        AdLoader.incrementShowCount(level);
    }

    public String getScene() {
        return scene;
    }

    /**
     * Null until a subclass assigns it; the reporting paths skip work while it is null.
     */
    public AdEventReporter eventBuilder;
    public AdRequest adUnit;
    public AdListener2.CountdownTimer countdownTimer;

    /**
     * Shared by all adapters and created lazily on the first startTimeout, bound to the main
     * looper.
     */
    private static Handler mainHandler;

    /**
     * Runs only when a timer exists. It cancels the timer immediately, then ten seconds later
     * calls onTimeout if the field is still set at that moment.
     */
    public void startTimeout() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            if (mainHandler == null) {
                mainHandler = new Handler(android.os.Looper.getMainLooper());
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (countdownTimer != null) {
                        countdownTimer.onTimeout();
                    }
                }
            }, 10 * 1000);
        }
    }

    /**
     * Reports with no show ID, so a method that uses the show ID receives null.
     */
    public void reportFailure(String methodName, String platform, String msg) {
        reportEvent(methodName, platform, msg, null);
    }

    /**
     * Same as the four-argument constructor, but also records the scene that getScene returns.
     */
    public BaseInterstitialAdapter(AdRequest adUnit, AdModuleInfo adConfig, String sceneType, Activity activity, boolean activateAd) {
        this(adUnit, adConfig, activity, activateAd);
        this.scene = sceneType;
    }

    public BaseInterstitialAdapter(AdRequest adUnit, AdModuleInfo adConfig, Activity activity, boolean activateAd) {
        this.adUnit = adUnit;
        this.activityRef = new WeakReference<>(activity);
        this.adConfig = adConfig;
        // A timer is created only when activateAd is true, bound to the Activity held at
        // construction time.
        if (activateAd) {
            if (countdownTimer == null) {
                countdownTimer = AdListener2.getInstance().createCountdownTimer(activityRef.get());
            }
        }
    }
}
