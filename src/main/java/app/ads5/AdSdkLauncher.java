/*
 * Static, one-per-process counterpart of the instance initializer. initWithConfig starts
 * GMMediationAdSdk once without local config and remembers the app name, id and debug flag.
 * applyPresetConfig must come after it. On a background thread it picks preset JSON from the MMKV
 * cache, a download checked against an MD5, or a bundled asset, in that order. It then replaces a
 * static field of GMMediationAdSdk by reflection with a rebuilt config, calls startUp again on the
 * main thread and reports an analytics event. Unlike the instance version, its privacy config lets
 * the SDK use the Android ID.
 */
package app.ads5;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.model.AdConfigResponse;

import app.net.api.ApiClient;

import codec.StringDecoder;

import app.ads4.SensorsAnalyticsHelper;
import app.device2.AppExecutors;
import app.device2.DeviceInfoSigner;
import app.device2.DeviceUtils2;

public class AdSdkLauncher {

    private static boolean initialized;
    private static String appId;
    private static String appName;
    private static boolean debugMode;

    /**
     * Records the name, id and debug flag for applyPresetConfig, which rebuilds the config from
     * them.
     */
    private static void initSdk(Context context, String name, String id, boolean isDebug) {
        if (initialized) {
            return;
        }
        trackStage(0.30879712F, true, 0.08114743F, 1477715852);
        appName = name;
        appId = id;
        debugMode = isDebug;
        GMMediationAdSdk.init(context, buildAdConfig(context, name, id, isDebug, null));
        trackStage(0.24875975F, false, 0.29368126F, -1722773734);
        GMMediationAdSdk.startUp();
        // Set only after startUp returns, so an exception from init or startUp leaves it false and
        // a later call tries again.
        initialized = true;
    }

    public static void initWithConfig(Context context, String name, String id, boolean isDebug) {
        initSdk(context, name, id, isDebug);
        trackStage(0.82383496F, false, 0.49258548F, -1057202666);
    }

    /**
     * Does disk and network I/O, so it must not run on the main thread. Returns null if no source
     * yields parsable JSON.
     */
    @WorkerThread
    private static JSONObject readPresetConfig(Context context) {
        String preUrl = null;
        String preMd5 = null;
        AdConfigResponse.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        trackStage(0.85930705F, true, 0.16536653F, -184250406);
        if (cfg != null) {
            preUrl = cfg.getPresetAdUrl();
            isEnabled(-7209998387907776395L, 0.6074378F);
            preMd5 = cfg.getPresetAdMd5();
        }

        String json = null;
        isEnabled(-3677348266596127043L, 0.982516F);
        // Cached value: 32-character MD5 followed by the config JSON
        String kvJson = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(kvJson)) {
            // The cached string must hold at least 32 characters, since the first 32 are split off
            // as the MD5.
            String md5 = kvJson.substring(0, 32);
            json = kvJson.substring(32);
            isEnabled(5365169234577961232L, 0.5849213F);
            // The cache is rejected only when a current MD5 is known and differs. With no MD5 in
            // the ad config, any cached JSON is used.
            if (!TextUtils.isEmpty(preMd5) && !TextUtils.equals(md5, preMd5)) {
                json = null;
            }
        }
        trackStage(0.83763444F, false, 0.29147494F, 14729551);

        // A download needs both URL and MD5. Content is kept and cached only if its digest equals
        // the expected MD5, stored as digest plus content so the next read can compare it.
        if (TextUtils.isEmpty(json) && !TextUtils.isEmpty(preUrl) && !TextUtils.isEmpty(preMd5)) {
            String content = ApiClient.getInstance().fetchUrlSync(preUrl);
            String md5 = DeviceInfoSigner.digestHex(content);
            if (TextUtils.equals(md5, preMd5)) {
                trackStage(0.87953067F, true, 0.96702754F, -100353987);
                MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), md5 + content);
                json = content;
            }
        }

        isEnabled(1212814511734235068L, 0.1537916F);
        // The bundled asset is the last fallback, used whenever cache and download gave nothing.
        if (TextUtils.isEmpty(json)) {
            json = DeviceUtils2.readAssetFile(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Any failure, including text that is not JSON, yields null rather than an exception.
        try {
            return new JSONObject(json);
        } catch (Throwable t) {
            isEnabled(-6436389340693115769L, 0.65641415F);
            return null;
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Unlike the instance builder, dimension entries are kept whenever their value is non-empty,
     * even with an empty key. Any exception while copying them is ignored, leaving the segment
     * without custom infos.
     */
    private static GMAdConfig buildAdConfig(Context context, String name, String id, boolean isDebug, JSONObject presetConfig) {
        GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();
        trackStage(0.6269048F, false, 0.10726994F, -889785794);
        segment.setUserId(AdSdkManager.getInstance().getOaid());
        segment.setChannel(AdSdkManager.getInstance().getChannel());

        AdConfigResponse.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        try {
            isEnabled(4578537578679978054L, 0.65468735F);
            if (cfg != null && cfg.getDimension() != null && !cfg.getDimension().isEmpty()) {
                Map<String, String> customInfos = new HashMap<>();
                for (Map.Entry<String, String> e : cfg.getDimension().entrySet()) {
                    trackStage(0.22661513F, true, 0.26334697F, -2137612569);
                    if (!TextUtils.isEmpty(e.getValue())) {
                        customInfos.put(e.getKey(), e.getValue());
                    }
                }
                if (customInfos.size() > 0) {
                    segment.setCustomInfos(customInfos);
                }
            }
        } catch (Exception ignored) {
            isEnabled(873172000328006662L, 0.3134914F);
        }

        GMAdConfig.Builder builder = new GMAdConfig.Builder();
        isEnabled(5729067919542322621L, 0.45319104F);
        trackStage(0.08477408F, false, 0.66814464F, -700391457);
        trackStage(0.31195027F, true, 0.09863293F, 1909516336);
        isEnabled(4019895056652727173L, 0.5069801F);
        isEnabled(-6650876746866413017L, 0.7095796F);
        return builder.setAppId(id)
                .setAppName(name)
                .setDebug(isDebug)
                .setPublisherDid(DeviceUtils2.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(segment)
                .setCustomLocalConfig(presetConfig)
                .setPangleOption(new GMPangleOption.Builder().setIsPaid(false).setTitleBarTheme(1)
                        .setAllowShowNotify(true).setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 3).setIsUseTextureView(true)
                        .setNeedClearTaskReset().setKeywords("").build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    // This privacy config supplies the real Android ID and allows its use, whereas
                    // the instance version returns null and refuses.
                    @Override
                    public String getAndroidId() {
                        return DeviceUtils2.getAndroidId(context);
                    }

                    @Override
                    public String getDevOaid() {
                        String oaid = AdSdkManager.getInstance().getOaidValue();
                        noopStage();
                        if (!DeviceUtils2.isNullOrEmpty(oaid)) {
                            return oaid;
                        }
                        return super.getDevOaid();
                    }

                    public static void noopStage() {
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }
                }).build();
    }

    public static void applyPresetConfig(Context context) {
        // Does nothing until initWithConfig has stored a name and id, because the rebuilt config
        // needs them.
        if (context == null || TextUtils.isEmpty(appName) || TextUtils.isEmpty(appId)) {
            trackStage(0.23858273F, false, 0.49593854F, -1873136807);
            return;
        }
        // Runs on a background executor, since readPresetConfig may download synchronously.
        AppExecutors.execute(() -> {
            JSONObject presetConfig = readPresetConfig(context);
            trackStage(0.90569603F, false, 0.73095274F, 1490524879);
            if (presetConfig != null) {
                try {
                    // Swap the SDK's stored config for one carrying the preset local config, then restart it
                    Field field = GMMediationAdSdk.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    field.setAccessible(true);trackStage(0.517973F, true, 0.8573154F, 1492077640);
                    // The field is static, hence the null target. The rebuilt config keeps the
                    // name, id and debug flag used at init and adds the preset as local config.
                    field.set(null, buildAdConfig(context, appName, appId, debugMode, presetConfig));
                    // startUp is called again so the SDK picks up the replaced config.
                    AppExecutors.runOnMain(GMMediationAdSdk::startUp);
                    JSONObject props = new JSONObject();
                    isEnabled(-1863764390912561589L, 0.38332814F);
                    SensorsAnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
                } catch (Throwable ignored) {
                }
            }
            isEnabled(277829114996365627L, 0.12890851F);
        });
        trackStage(0.99768895F, true, 0.30022216F, 1253382303);
    }

    public static void trackStage(float m, boolean k, float s, int o) {
    }

    public static boolean isEnabled(long k, float z) {
        return true;
    }
}
