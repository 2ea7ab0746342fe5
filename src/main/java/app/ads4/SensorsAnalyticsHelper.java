/*
 * Wraps the Sensors Analytics SDK: it starts the SDK, binds a distinct id built from the app key
 * and the OAID, registers super properties, and forwards auto-track ignore and resume calls.
 * Custom events go through trackEventInternal, which either posts them through ApiClient or queues
 * them in ProfileTracker until an id and a context exist. Device details are gathered either from
 * the SDK's preset properties or from a hand-built JSON fallback. A last-active timestamp is kept
 * in the default MMKV store, and callbacks are moved onto the main thread through one shared
 * Handler.
 */
package app.ads4;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.event.report.CustomEventInfo;

import app.ads2.ProfileTracker;
import app.ads5.AdSdkManager;
import app.device2.DeviceUtils2;
import app.device2.JsonUtils;
import app.device2.PermissionUtils2;
import app.device2.ScreenUtil;
import app.device2.VendorUtils;
import app.net.api.ApiClient;
import codec.StringDecoder;

public class SensorsAnalyticsHelper {

    public static final String SA_EVENT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SA_PROPERTY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Bound to the main looper when the class loads, so runnables posted from any thread run on
     * the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fired on the main thread once the SDK's distinct id matches the one initSdk computes, either
     * at once or from the SDK's identify listener.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Returns an empty string, never null, when the permission check fails or the ad SDK throws,
     * so callers can put the result into JSON directly.
     */
    private static String getOaid(Context context) {
        if (PermissionUtils2.hasPermission(context)) {
            try {
                return AdSdkManager.getInstance().getOaid();
            } catch (Exception exception) {
                return "";
            }
        }
        return "";
    }

    /**
     * Fallback used by getPresetPropertiesOrDefault when the SDK returns no preset properties. Any
     * exception stops filling, and the partly filled object is still returned rather than null.
     */
    private static JSONObject buildDeviceInfo() {
        JSONObject properties = new JSONObject();
        try {
            Context mContext = AdSdkManager.getInstance().getContext();
            // A non-empty HarmonyOS version selects the first OS pair; otherwise the generic OS
            // name from DeviceUtils is stored under the second key.
            String harmonyOSVersionStr = DeviceUtils.getHarmonyOSVersion();
            if (!TextUtils.isEmpty(harmonyOSVersionStr)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyOSVersionStr);
            } else {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(mContext));
            int[] mDeviceSize = DeviceUtils.getDeviceSize(mContext);
            // Index 1 of the size array is written before index 0, under separate keys, so the
            // order of the two puts pairs each dimension with its key.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mDeviceSize[1]);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mDeviceSize[0]);
            String mNetworkType = NetworkUtils.networkType(mContext);
            // Stores a boolean that is true only when the network type string equals the decoded
            // comparison value, followed by the raw type string itself.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mNetworkType));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mNetworkType);
            String mCarrier = SensorsDataUtils.getOperator(mContext);
            // Carrier, zone offset and Android ID are added only when present, so consumers must
            // treat those keys as optional.
            if (!TextUtils.isEmpty(mCarrier)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mCarrier);
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(mContext));
            Integer mZoneOffset = TimeUtils.getZoneOffset();
            if (mZoneOffset != null) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mZoneOffset);
            }
            String androidId = DeviceUtils2.getAndroidId(mContext);
            if (!TextUtils.isEmpty(androidId)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(mContext));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        return properties;
    }

    public static void initSuperProperties() {
        registerSuperProperties2();
    }

    /**
     * Super properties are attached by the SDK to every later event. A blank host app id is stored
     * as an empty string so the key is always present.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject superProps = new JSONObject();
            superProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getAppKey());
            String hostId = AdSdkManager.getInstance().hostConfig.getAppId();
            superProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(hostId) ? "" : hostId);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProps);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackSimpleEvent() {
        trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Looks up the entry for this process's pid and checks that its process name equals the
     * package name. Returns false when no entry matches.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return application.getApplicationInfo().packageName.equals(processInfo.processName);
            }
        }
        return false;
    }

    public static void resumeIgnoredFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(list);
    }

    private static final String lastActiveKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Overwrites the stored time only after the expiry window has passed, so the value marks the
     * start of an active period, not the latest activity.
     */
    private static void recordLastActiveTime() {
        if (isActiveTimeExpired()) {
            long nowTime = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(lastActiveKey, nowTime);
        }
    }

    public static void enableFragmentTracking(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragmentClass);
    }

    public static void ignoreView2(View webView) {
        SensorsDataAPI.sharedInstance().ignoreView(webView);
    }

    /**
     * The install event is skipped only when all three tests hold: the manufacturer matches
     * case-insensitively, the API level is at most 25, and VendorUtils reports an old vendor.
     */
    public static void trackInstallIfNeeded() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && VendorUtils.isOldVendor()) {
            return;
        }
        try {
            JSONObject mobileEvent = new JSONObject();
            mobileEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getAppVersion());
            SensorsDataAPI.sharedInstance().trackAppInstall(mobileEvent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Uses profileSetOnce, so properties already set on the user profile keep their first values.
     * isWifi is false when the network string is null or empty, even if the comparison value
     * matches.
     */
    public static void profileSetDeviceInfo(boolean adClicked) {
        try {
            String netStatus = DeviceUtils2.getNetworkType2(AdSdkManager.getInstance().getContext());
            boolean isWifi = !DeviceUtils2.isNullOrEmpty(netStatus) && netStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The SDK level and screen sizes are turned into strings by concatenation, while
            // isWifi and adClicked stay booleans.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenHeight(AdSdkManager.getInstance().getContext()));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenWidth(AdSdkManager.getInstance().getContext()));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isWifi);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid(AdSdkManager.getInstance().getContext()));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), netStatus);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adClicked);
            SensorsDataAPI.sharedInstance().profileSetOnce(deviceInfo);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * All work runs on the main thread. When called from another thread it is posted, so the
     * method returns before the SDK is started.
     */
    public static void initSdk(Application application, boolean isTestMode, String appKey, IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String configUrl = isTestMode ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                SAConfigOptions configOptions = new SAConfigOptions(configUrl);
                configOptions.setAutoTrackEventType(15).enableLog(isTestMode);
                configOptions.enableJavaScriptBridge(true);
                configOptions.enableTrackAppCrash();
                configOptions.enableLog(true);
                // The SDK must be started before sharedInstance is read on the next line; later
                // calls in this class rely on that instance.
                SensorsDataAPI.startWithConfigOptions(application, configOptions);
                SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
                String oaid = AdSdkManager.getInstance().getOaid();
                if (TextUtils.isEmpty(oaid)) {
                    // An empty OAID aborts initialisation after the SDK has started, with no
                    // identify and no callback. Because this runs inside the runnable, a posted
                    // call throws on the main thread rather than to the caller.
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String finalDistinctId = appKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid;
                // When the SDK already holds this exact id, for example after an earlier launch,
                // the callback fires at once. The listener, super properties and fragment screen
                // tracking are then skipped.
                if (TextUtils.equals(finalDistinctId, sensorsDataAPI.getDistinctId())) {
                    SensorsAnalyticsHelper.notifyIdentified(identifyCallback);
                    return;
                }

                // Only identify is handled; the listener turns the SDK's identify notification
                // into the caller's callback.
                sensorsDataAPI.addEventListener(new SAEventListener() {
                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }

                    @Override
                    public void trackEvent(JSONObject event) {

                    }

                    @Override
                    public void identify() {
                        SensorsAnalyticsHelper.notifyIdentified(identifyCallback);
                    }
                });
                // identify runs after the listener is added so that its notification can reach the
                // callback.
                sensorsDataAPI.identify(finalDistinctId);
                SensorsAnalyticsHelper.initSuperProperties();
                SensorsAnalyticsHelper.trackFragmentViewScreen();
            }
        });
    }

    public static void ignoreActivity(Class<?> activityClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activityClass);
    }

    public static void applyConfig(Application application, SAConfigOptions configOptions) {

    }

    /**
     * A zero-length preset object, for example before the SDK has gathered data, is replaced with
     * buildDeviceInfo output.
     */
    public static JSONObject getPresetPropertiesOrDefault() {
        JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();
        if (properties.length() == 0) {
            return buildDeviceInfo();
        }
        return properties;
    }

    /**
     * Returns null both when no ad config is loaded and when the key matches none of the three
     * decoded names.
     */
    private static String getUserProfileValue(String key) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    /**
     * A null callback is accepted and ignored once it reaches the main thread.
     */
    private static void runIdentifyCallback(IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (identifyCallback != null) {
                    identifyCallback.identify();
                }
            }
        });
    }

    /**
     * A non-optional event with a context is sent at once. Otherwise it is queued while the
     * distinct id is empty or the context is missing. With both present, it is sent directly if
     * ProfileTracker is initialized, or else queued and uploadProfile is triggered.
     */
    public static void trackEventInternal(String event, JSONObject properties, boolean optional) {
        if (optional || AdSdkManager.getInstance().getContext() == null) {
            if (DeviceUtils2.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) || AdSdkManager.getInstance().getContext() == null) {
                ProfileTracker.enqueue(event, properties);
            } else if (ProfileTracker.getInitialized().get()){
                sendEvent(event, properties);
            } else {
                ProfileTracker.enqueue(event, properties);
                ProfileTracker.uploadProfile();
            }
        } else {
            sendEvent(event, properties);
        }
    }

    /**
     * Created lazily by getDateFormatter and reused afterwards.
     */
    private static SimpleDateFormat dateFormat;

    public static void notifyIdentified(IdentifyCallback identifyCallback) {
        runIdentifyCallback(identifyCallback);
    }

    /**
     * Wraps the name and properties in a CustomEventInfo and posts it through ApiClient, passing
     * null for both remaining arguments.
     */
    private static void sendEvent(String event, JSONObject properties) {
        CustomEventInfo customEvent = new CustomEventInfo();
        customEvent.setEventName(event);
        customEvent.setSensorData(properties);
        ApiClient.getInstance().postUserModel(customEvent, null, null);
    }

    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    // True when more than 6 hours have passed since the stored time
    private static boolean isActiveTimeExpired() {
        long lastTime = MMKV.defaultMMKV().decodeLong(lastActiveKey);
        long nowTime = System.currentTimeMillis();
        long diffTime = Math.abs((nowTime - lastTime) / 1000);
        long interval = diffTime / 3600;
        return interval > 6;
    }

    /**
     * Returns null if formatting throws; callers must handle that.
     */
    private static String getCurrentTimeString() {
        String currentTime = null;
        try {
            currentTime = getDateFormatter().format(System.currentTimeMillis());
        } catch (Exception e) {
            //ignore
        }
        return currentTime;
    }

    public static void ignoreActivities(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(list);
    }

    // Hour of day at UTC+8
    private static int getCurrentHour() {
        int currentHour = -1;
        try {
            // Whole hours since the epoch are shifted by 8 and wrapped. At epoch millis 0 this
            // gives (0 + 8) % 24 = 8.
            long h = ((System.currentTimeMillis() / 3600000) + 8) % 24;
            currentHour = (int) h;
        } catch (Exception e) {
            //ignore
        }
        return currentHour;
    }

    public static void ignoreFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(list);
    }

    /**
     * Built once with a decoded pattern and time zone; every later call returns the same instance.
     */
    private static SimpleDateFormat getDateFormatter() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    public static void ignoreViewType2(Class fragmentClass) {
        SensorsDataAPI.sharedInstance().ignoreViewType(fragmentClass);
    }

    /**
     * A null runnable is dropped. On the main thread it runs inline and at once, so callers must
     * not expect it to be deferred.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    /**
     * Always non-optional, so events are queued only when the ad SDK has no context.
     */
    public static void trackEvent2(String event, JSONObject properties) {
        trackEventInternal(event, properties, false);
    }
}
