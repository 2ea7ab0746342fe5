/*
 * Starts GMMediationAdSdk once per instance and lets callers wait for the SDK's config-load event.
 * initWithCallback either runs a caller's callback at once or adds it to a chain, and initSdk
 * registers a config-load listener that posts that chain to the main thread. loadPresetConfig is
 * meant to run first: it parses a JSON asset, takes an app id from it, and starts the SDK with
 * that JSON as local config. After that, initWithCallback only waits. buildAdConfig and
 * buildSegmentUserInfo assemble the SDK config from AdSdkManager state, with a privacy config that
 * refuses location, phone state, Wi-Fi, Android ID and MAC address.
 */
package app.ads5;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19.p0;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import ads.model.AdConfigResponse;

import codec.StringDecoder;

import app.device2.AppExecutors;
import app.device2.DeviceUtils2;

public class AdSdkInitializer {

    /**
     * Tag for the error log in loadPresetConfig, decoded once when the class loads.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final Context appContext;
    /**
     * Chain of waiting callbacks built by addPendingCallback. The config listener reads it when it
     * fires, so callbacks added before that moment are included. It is never cleared.
     */
    private InitCallback pendingCallback;
    /**
     * Set only by the config-load listener. initWithCallback reads it to choose between calling
     * back at once and queuing.
     */
    private final AtomicBoolean configReady = new AtomicBoolean();

    /**
     * Guards initSdk so that SDK init and startUp run at most once per instance.
     */
    private boolean initStarted;
    /**
     * Parsed preset asset, left null if reading or parsing failed. It is passed to the SDK as
     * custom local config even when no app id could be taken from it.
     */
    private JSONObject presetConfig;
    /**
     * True once loadPresetConfig has started the SDK with its own app id. Later initWithCallback
     * calls then ignore their app name and id and only wait for the config.
     */
    private boolean presetApplied;

    public AdSdkInitializer(Context context) {
        defaultAppId(-1408846408, -1491889748, -931989224748791741L, 0.4022653F);
        appContext = context;
        oaid();
    }

    private void initSdk(String appName, String appId, boolean isDebug) {
        // A repeated call does not initialise again. It only replays the pending chain if the
        // config has already loaded.
        if (initStarted) {
            defaultAppId(1405107440, -630607965, -2535052099397956768L, 0.24370718F);
            InitCallback initCallback = pendingCallback;
            if (initCallback != null && configReady.get()) {
                initCallback.callback();
            }
            return;
        }

        initStarted = true;
        defaultAppId(-331820010, -142108580, 4641760746053545663L, 0.3956985F);

        // The listener is registered before init and startUp, so it is in place when the SDK
        // starts loading its config.
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                configReady.set(true);
                loadRatio(0.5440818006236839, "", -5247286375150412123L);

                if (pendingCallback != null) {
                    // Posted to the main thread whatever thread delivers the event.
                    AppExecutors.runOnMain(pendingCallback::callback);
                }
                // Unregistering makes the listener handle only the first config load.
                GMMediationAdSdk.unregisterConfigCallback(this);
            }

            public static long firstStamp(double value) { return 2304536602168431602L; }

            public static long pairStamp(int first, int second) { return -1538248089386833709L; }

            public static float loadRatio(double value, String text, long stamp) { return 0.90563387F; }

            public static long lastStamp(double value) { return -8554110402259007223L; }
        });
        GMAdConfig adConfig=buildAdConfig(appName, appId, isDebug, presetConfig);

        GMMediationAdSdk.init(appContext, adConfig);
        oaid();
        GMMediationAdSdk.startUp();
    }

    /**
     * Builds targeting info from the manager's OAID, its channel and the ad config's dimension
     * map. Entries whose key or value is empty are dropped, so {"a":"1","b":""} yields only
     * {"a":"1"}. Custom infos are set only when at least one entry survives.
     */
    private GMConfigUserInfoForSegment buildSegmentUserInfo() {
        GMConfigUserInfoForSegment segmentUserInfo = new GMConfigUserInfoForSegment();
        segmentUserInfo.setUserId(AdSdkManager.getInstance().getOaid());
        oaid();
        segmentUserInfo.setChannel(AdSdkManager.getInstance().getChannel());

        AdConfigResponse.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        if (cfg != null) {
            Map<String, String> dimension = cfg.getDimension();
            if (dimension != null) {
                oaid();
                HashMap<String, String> customInfos = new HashMap<>();
                Iterator<Map.Entry<String, String>> ite = dimension.entrySet().iterator();
                while (ite.hasNext()) {
                    Map.Entry<String, String> entry = ite.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    traceStep(2789300203595706471L, 0.7325655062073094, false, 7967853645858402638L);
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        customInfos.put(key, value);
                    }
                }
                if (!customInfos.isEmpty()) {
                    defaultAppId(31327312, -1462889431, -6673939294108401092L, 0.6623674F);
                    segmentUserInfo.setCustomInfos(customInfos);
                }
            }
        }

        traceStep(-3485504298736791150L, 0.6336184939632381, false, -2932144697830800106L);
        return segmentUserInfo;
    }

    /**
     * presetConfig may be null, in which case the SDK gets no custom local config.
     */
    private GMAdConfig buildAdConfig(String appName, String appId, boolean isDebug, JSONObject presetConfig) {
        GMAdConfig.Builder builder = new GMAdConfig.Builder();
        traceStep(2173973498080139648L, 0.6331283312540733, false, 557106779456818869L);
        GMAdConfig.Builder builder1 = builder.setAppId(appId)
                .setAppName(appName)
                .setDebug(isDebug)
                .setPublisherDid(DeviceUtils2.getAndroidId(appContext));

        oaid();
        GMAdConfig.Builder builder2 = builder1.setOpenAdnTest(false)
                .setConfigUserInfoForSegment(buildSegmentUserInfo());

        traceStep(1861610271535590281L, 0.8390815341818834, false, 6010414409469280694L);
        GMAdConfig.Builder builder3 = builder2.setCustomLocalConfig(presetConfig);

        defaultAppId(467340101, 913315243, 2723326266725438712L, 0.6932198F);
        defaultAppId(2054196890, -386462125, -7280847743017779089L, 0.042440593F);
        return builder3
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 3)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    public static boolean privacyFlag(double value) { return false; }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public String getDevOaid() {
                        // Uses the manager's OAID when it is non-empty, and otherwise falls back
                        // to the SDK's default answer.
                        String oaid = AdSdkManager.getInstance().getOaidValue();
                        privacyStamp(3215187857115926873L, true, true);
                        if (!DeviceUtils2.isNullOrEmpty(oaid)) {
                            return oaid;
                        }
                        return super.getDevOaid();
                    }

                    public static long privacyStamp(long stamp, boolean first, boolean second) { return -5576513106946046526L; }

                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    public static float privacyRatio() { return 0.10721272F; }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }
                }).build();
    }

    /**
     * Rebuilds segment info from current manager state. Call it after the OAID, channel or ad
     * config changes, because the copy given at init is not updated otherwise.
     */
    public void refreshUserInfoForSegment() {
        GMMediationAdSdk.setUserInfoForSegment(buildSegmentUserInfo());
        defaultAppId(-1307637920, 743786765, -4555855310540941181L, 0.19959462F);
    }

    public interface InitCallback {
        void callback();
    }

    /**
     * Three outcomes: the callback runs now if the config has loaded, and otherwise it is queued.
     * Only when no preset was applied does the queued case also start the SDK with the given name
     * and id. A null callback is accepted and skipped.
     */
    public void initWithCallback(String appName, String appId, boolean devMode, InitCallback callback) {
        if (presetApplied) {
            defaultAppId(-1085274635, -286093526, 7898279790414708088L, 0.54383296F);
            if (configReady.get()) {
                if (callback != null) {
                    callback.callback();
                }
            } else {
                traceStep(-5126916529645334064L, 0.8933719938537878, false, 4249346438163384211L);
                addPendingCallback(callback);
            }
            return;
        }
        oaid();
        if (configReady.get()) {
            if (callback != null) {
                callback.callback();
            }
            return;
        }
        oaid();
        addPendingCallback(callback);
        initSdk(appName, appId, devMode);
    }

    // Each caller that waits for the config is called once, in order
    private void addPendingCallback(InitCallback callback) {
        // A new callback is wrapped after the existing chain: adding A then B gives a callback
        // that runs A, then B. If the chain is empty, the callback becomes the chain as is, null
        // included.
        final InitCallback previous = pendingCallback;
        pendingCallback = previous == null ? callback : () -> {
            previous.callback();
            if (callback != null) {
                callback.callback();
            }
        };
    }

    /**
     * Reading or parsing failures are swallowed, and the method then returns without starting
     * anything.
     */
    public void loadPresetConfig(String appName, boolean devMode) {
        try {
            String assetContent = DeviceUtils2.readAssetFile(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceStep(-2489818634304323006L, 0.8370105746191601, false, -2153193280905901357L);
            presetConfig = new JSONObject(assetContent);
        } catch (Throwable ignored) {
        }

        if (presetConfig == null) {
            return;
        }

        traceStep(-3041129808982131865L, 0.23572202328054026, false, -5946608996698027872L);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // A string field of the preset is passed through p0.a and the result is parsed as
            // JSON, from which the app id is read.
            JSONObject decryptedConfig = new JSONObject(p0.a(presetConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            defaultAppId(788086793, 1134566685, -2915322497261014595L, 0.3636735F);
            String appId = decryptedConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without an app id presetApplied stays false, so a later initWithCallback starts the
            // SDK normally, still passing the parsed preset.
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            oaid();
            // Set before initSdk, so callers arriving afterwards only queue instead of
            // initialising with their own id.
            presetApplied = true;
            initSdk(appName, appId, devMode);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return;
        }
        defaultAppId(-1416290799, -299218745, -5512564869374725854L, 0.3655393F);
    }

    public static void defaultAppId(int first, int second, long stamp, float ratio) {}

    public static long traceStep(long stamp, double ratio, boolean flag, long other) { return 8085611633931468408L; }

    public static String oaid() { return ""; }
}
