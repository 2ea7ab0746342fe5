/*
 * Runs device risk checks for an ad and reward SDK. It starts the security SDK and posts collected
 * device traits, then has the server check the device token under a stored attempt cap, and turns
 * the outcome into a CoinManager.Callback code: 0 for failure or refusal, 1 for pass, 2 when the
 * token check's flag is false. Separately it schedules a delayed policy and exposure check, posts
 * risk reports, and enforces per-day ad limits from the remote risk indicator, opening
 * RiskWarningActivity pages when they trip. Persistent state lives in the default MMKV store:
 * per-day flags, the verified flag, counters, the device hash and a uid. Short-lived state lives
 * in instance fields. initSecurity must complete before token verification, since verifyDevice
 * reads the token from the SecurityDevice it initialized.
 */
package risk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.SensorsAnalyticsHelper;
import app.net.api.ApiClient;
import ads.model.AdConfigResponse;
import ads.model.AdConfig3;
import ads.model.DeviceRiskInfo;
import com.android.volley.VolleyError;
import app.risk.ui.RiskWarningActivity;
import app.auth.AuthCallback;
import app.auth.PhoneAuth;
import codec.StringDecoder;
import ads.AdConfig2;
import app.ad.risk.AdRiskMonitor;
import remote.NetworkUtil;
import app.ads5.AdSdkManager;
import app.device2.AppExecutors;
import app.device2.DeviceInfoSigner;
import app.device2.DeviceUtils2;
import app.device2.EnvironmentDetector;
import app.device2.SignatureUtil;
import app.util3.ToastUtil;

/**
 * 风控检测模块，负责反作弊、安全检测和广告展示限制管理。
 */
public class RiskController implements CoinManager {

    /**
     * MMKV boolean read by checkPhone; once true, phone authentication is skipped for good.
     */
    public static final String phoneCheckedKey    = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV int that verifyDevice sets to 1 on a passing token check; initSecurity then answers 1
     * at once and never re-initializes the SDK.
     */
    private static final String deviceVerifiedKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * openPage compares the page type with these two strings to choose between the two type-11
     * pages.
     */
    private static final String actionLicenseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String actionPrivacyKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set by start and read later by prepareAndReport, onTaskResponse and onFailure. A second
     * start call replaces it, so a response still pending from the first call reaches the newer
     * callback.
     */
    private CoinManager.Callback callback;
    /**
     * Bound to the main looper, so delayed steps, activity launches and dispatchResult callbacks
     * run on the UI thread whatever thread the network layer answers on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Last exposure count returned by the server. It is overwritten by handleExposure and
     * onShowLimitResponse and compared there with the indicator's limit.
     */
    private int showCount = 0;
    /**
     * Stops scheduleCheck from queuing a second policy check while one is pending. It is cleared
     * by onPolicyResponse, by onPolicyError, or by runDelayedCheck when no indicator is present.
     */
    private boolean requesting = false;
    /**
     * Counts phone-auth cancels across every checkPhone call on this instance. It is never reset,
     * so it accumulates past 3.
     */
    private int cancelCount = 0;
    /**
     * Set once a response has been received in prepareAndReport and not cleared in this class.
     * Every later start call that reaches that point therefore gets 0 without posting.
     */
    private final AtomicBoolean reporting = new AtomicBoolean(false);

    // ═══════════════════════════════════════════════════════════
    // CoinManager 接口方法
    // ═══════════════════════════════════════════════════════════

    // ── 初始化设备安全并触发验证 ──

    @Override
    public void initSecurity(final Activity activity, String deviceId, final CoinManager.Callback cb) {
        // A null activity or debug mode returns without calling cb, so callers must not wait for a
        // result in those cases.
        if (activity == null) return;
        if (AdSdkManager.getInstance().isDebugMode()) return;

        if (TextUtils.isEmpty(deviceId)) {
            if (cb != null) cb.onResult(0);
            return;
        }

        final Context ctx = activity.getApplicationContext();
        // decodeInt returns 0 for a missing key, so a device that was never verified falls through
        // to SDK initialization.
        int verified = MMKV.defaultMMKV().decodeInt(deviceVerifiedKey);
        if (verified == 1) {
            if (cb != null) cb.onResult(verified);
            return;
        }

        // Initialization reports back asynchronously through the listener. The callback is
        // answered only from there or from the verification chain that follows.
        SecurityDevice.getInstance().init(ctx, deviceId, new SecurityInitListener() {
            // The Activity is passed on as a Context; startVerify and performCheck need nothing
            // more than that.
            private void verify(final Activity activity, final CoinManager.Callback callback) {
                startVerify(activity, callback);
            }

            @Override
            public void onInitFinish(int result) {
                // Only init code 10000 continues to verification. Any other code gives cb a 0.
                if (result == 10000) {
                    // Verification starts 2 seconds after a successful init and is posted on the
                    // main handler. startVerify then moves the heavy work off that thread.
                    mainHandler.postDelayed(() -> verify(activity, cb), 2000L);
                    return;
                }
                if (cb != null) {
                    cb.onResult(0);
                }
            }
        });
    }

    // ── 在后台线程采集设备信息并校验 ──

    private void startVerify(final Context ctx, final CoinManager.Callback cb) {
        // Each call spawns a fresh thread, because collectDeviceInfo runs many environment probes
        // that should not block the UI thread.
        Thread thread = new Thread(() -> performCheck(ctx, cb));
        thread.start();
    }

    private void performCheck(final Context ctx, final CoinManager.Callback cb) {
        DeviceRiskInfo deviceInfo = collectDeviceInfo(ctx);
        // The server's answer to the device traits decides, in checkLimitThenRun, whether a token
        // check is attempted. A network error ends the chain with 0.
        ApiClient.getInstance().postPlatformModel(deviceInfo, (result) -> {
            checkLimitThenRun(cb, result);
        }, (err) -> {
            if (cb != null) cb.onResult(0);
        });
    }

    /**
     * A result of 1 (verified) opens the type-1 risk page. Any other result, 0 or 2, moves on to
     * the optional phone check.
     */
    private void onPhoneCheckResult(final Activity activity, int result) {
        if (result == 1) {
            RiskWarningActivity.startRiskPageType1(activity);
            return;
        }
        checkPhone(activity);
    }

    @Override
    public void verifyWithActivity(Activity activity, String deviceId) {
        if (AdSdkManager.getInstance().isDebugMode()) return;
        initSecurity(activity, deviceId, (result) -> {
            onPhoneCheckResult(activity, result);
        });
    }

    @Override
    public void start(final Context ctx, Callback callback) {
        // When the stored flag read here is true, the call is answered synchronously on the
        // caller's thread from a second stored flag, 1 if set and 0 if not, and no request is
        // made. Other answers go through dispatchResult instead.
        if (MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            if (callback != null) {
                if (MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    callback.onResult(1);
                } else {
                    callback.onResult(0);
                }
            }
            return;
        }

        this.callback = callback;
        final AdConfig2 config = AdSdkManager.getInstance().hostConfig;

        // prepareAndReport runs NetworkUtil.execute and then reads NetworkUtil.getResponse, so the
        // request completes inside the call. It is therefore handed to AppExecutors instead of
        // running on the caller's thread.
        AppExecutors.execute(() -> prepareAndReport(config, ctx));
    }

    // ── 执行网络请求并上报结果 ──

    private void prepareAndReport(final AdConfig2 config, final Context ctx) {
        // A missing host config or an empty secret ends with 0 on the main thread, before any
        // request.
        if (config == null) {
            dispatchResult(callback, 0);
            return;
        }
        String secret = config.getSecret();
        if (TextUtils.isEmpty(secret)) {
            dispatchResult(callback, 0);
            return;
        }

        NetworkUtil.RequestBuilder builder = new NetworkUtil.RequestBuilder()
                .type(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .host(config.getUrl())
                .secret(secret)
                .path(NetworkUtil.baseUrl);

        // Wall-clock milliseconds are taken around the request; their difference is the cost value
        // in the analytics event below.
        long startTime = System.currentTimeMillis();
        String responseData;
        try {
            NetworkUtil.execute(ctx, builder);
            responseData = NetworkUtil.getResponse();
        } catch (Throwable t) {
            dispatchResult(callback, 0);
            return;
        }

        long endTime = System.currentTimeMillis();

        // This check comes after the request, so a repeated start still performs the request and
        // only then receives 0.
        if (TextUtils.isEmpty(responseData) || reporting.get()) {
            dispatchResult(callback, 0);
            return;
        }
        reporting.set(true);

        // 埋点：记录请求耗时
        JSONObject costJson = new JSONObject();
        try {
            costJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endTime - startTime);
        } catch (Throwable ignored) {}
        SensorsAnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), costJson);

        // The upload carries the OAID and the raw response text. A put failure leaves the payload
        // partly filled but still posts it.
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaidValue());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseData);
        } catch (Throwable ignored) {}

        // Both outcomes are answered through this.callback: onTaskResponse maps the reply to 1 or
        // 0, and onFailure gives 0.
        ApiClient.getInstance().sendPost(null, StringDecoder.decode(new byte[]{}, new byte[]{}), payload,
                (result) -> onTaskResponse(result),
                (error) -> onFailure(error));

        // This flag is written as soon as the post is queued, before the server replies, so it is
        // set even when the post later fails.
        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    // ── 收到上报成功响应 ──

    private void onTaskResponse(JSONObject result) {
        // The result is 1 only when the reply has a data object whose flag is true. In that case a
        // second flag is persisted as well; a null reply or a missing data object gives 0.
        boolean success = false;
        if (result != null) {
            JSONObject data = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null && data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                success = true;
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        dispatchResult(callback, success ? 1 : 0);
    }

    // ── 设备 Token 校验 ──

    private void verifyDevice(final CoinManager.Callback cb, final int count) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        ApiClient.getInstance().postSecurityToken(token, (result) -> {
            // A non-zero code field, or a missing data object, ends the check with 0 and leaves
            // the attempt counter unchanged.
            if (result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                if (cb != null) cb.onResult(0);
                return;
            }
            JSONObject data = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data == null) {
                if (cb != null) cb.onResult(0);
                return;
            }
            // count is -1 when no cap applies and the counter is left alone. Otherwise the counter
            // becomes count+1 whatever the verdict; for example, stored 2 with cap 5 becomes 3.
            if (count > -1) {
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1);
            }
            // The callback fires before the verified flag is written. A true flag gives 1 and
            // persists verification, while false gives 2 and lets later initSecurity calls try
            // again.
            if (data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (cb != null) cb.onResult(1);
                MMKV.defaultMMKV().encode(deviceVerifiedKey, 1);
            } else {
                if (cb != null) cb.onResult(2);
            }
        }, (error) -> {
            if (cb != null) cb.onResult(0);
        });
    }

    // ── 检查校验次数限制，未超限时校验设备 Token ──

    private void checkLimitThenRun(CoinManager.Callback cb, JSONObject param) {
        // A missing limit object, or one whose flag is false, refuses the check with 0.
        JSONObject limit = param.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (limit == null || !limit.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (cb != null) cb.onResult(0);
            return;
        }

        // A missing cap defaults to -1, meaning unlimited. With cap 3 and stored 3, the method
        // returns without calling cb at all, so the caller gets no result.
        int maxCount = limit.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        int current = -1;
        if (maxCount > -1) {
            current = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (current >= maxCount) return;
        }

        verifyDevice(cb, current);
    }

    // ═══════════════════════════════════════════════════════════
    // 内部工具方法
    // ═══════════════════════════════════════════════════════════

    private void fillCommonParams(JSONObject json, boolean isExit, boolean isSafeTime) {
        // The flags and the uid are added to a copy that only feeds the analytics event. The
        // caller's body, which is posted afterwards, does not contain them.
        JSONObject cp = copyJson(json);
        try {
            cp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isExit);
            cp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isSafeTime);
            // The uid is generated once and persisted, so every later event carries the same value
            // for this install.
            String uid = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(uid)) {
                uid = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
            }
            cp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        } catch (Exception ignored) {
            SensorsAnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), cp);
            return;
        }
        SensorsAnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), cp);
    }

    /**
     * Makes a shallow copy: nested objects and arrays are shared with the source. A null source
     * gives an empty object, and keys that fail to copy are skipped.
     */
    private JSONObject copyJson(JSONObject source) {
        JSONObject dest = new JSONObject();
        if (source == null) return dest;
        Iterator<String> keysIterator = source.keys();
        while (keysIterator.hasNext()) {
            String key = keysIterator.next();
            try {
                dest.put(key, source.get(key));
            } catch (Exception e) {
            }
        }
        return dest;
    }

    /**
     * A null callback is dropped silently. Otherwise the result is always delivered on the main
     * thread, even when produced on a worker.
     */
    private void dispatchResult(Callback cb, int result) {
        if (cb != null) {
            mainHandler.post(() -> cb.onResult(result));
        }
    }

    /**
     * Prefixes the error message and tags the event with the report's type and code, so
     * server-side logs can be matched to the failing request.
     */
    private void reportAuthError(String eventName, String positionTag, VolleyError error) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(),
                eventName, positionTag);
    }

    private void logNetworkError(String eventName, String positionTag, VolleyError error) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(),
                eventName, positionTag);
    }

    /**
     * The error itself is discarded; only the 0 result reaches the stored callback.
     */
    private void onFailure(VolleyError error) {
        dispatchResult(callback, 0);
    }

    private void reportFailure(VolleyError error) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
    }

    /**
     * Fire-and-forget: both callbacks passed to postToPath are null. org.json's put with a null
     * value removes the key, so reportFailure's null tags leave those fields out.
     */
    private void reportEvent(String message, String eventName, String positionTag) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionTag);
        } catch (Exception ignored) {}
        ApiClient.getInstance().postToPath(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData, null, null);
    }

    // ═══════════════════════════════════════════════════════════
    // CoinManager 实现方法
    // ═══════════════════════════════════════════════════════════

    @Override
    public boolean isShownToday() {
        // The flag key is a prefix plus today's date in the formatted pattern, so each calendar
        // day has its own flag and yesterday's flag does not count.
        String today = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US)
                .format(System.currentTimeMillis());
        boolean riskTriggered = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + today);
        // Querying has a side effect: each true result schedules the type-9 page 2 seconds later,
        // so repeated calls open it repeatedly.
        if (riskTriggered) {
            mainHandler.postDelayed(() -> {
                Context ctx = AdSdkManager.getInstance().getContext();
                RiskWarningActivity.startRiskPageType9(ctx);
            }, 2000);
        }
        return riskTriggered;
    }

    @Override
    public boolean isAdShown(boolean showExitWarning) {
        // The stored flag is returned whether or not the warning is requested. Only the
        // combination of a true flag and showExitWarning schedules page 7.
        boolean flag = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (flag && showExitWarning) {
            mainHandler.postDelayed(() -> {
                Context ctx = AdSdkManager.getInstance().getContext();
                RiskWarningActivity.startRiskPageType7(ctx);
            }, 2000);
        }
        return flag;
    }

    @Override
    public boolean isFeedLimitReached() {
        AdConfig3.RiskIndicator riskIndicator = getRiskIndicator();
        // A limit of 0 disables the check. A positive limit is compared with the monitor's ad
        // count inside today's bounds; for example, limit 20 with 20 recorded returns true.
        if (riskIndicator == null || riskIndicator.getFeedLimit() == 0) {
            return false;
        }
        String[] dateRange = getTodayRange();
        long count = AdRiskMonitor.getInstance().getTodayAdCount(
                dateRange[0], dateRange[1]);
        return count >= riskIndicator.getFeedLimit();
    }

    @Override
    public boolean isSplashLimitReached() {
        AdConfig3.RiskIndicator riskIndicator = getRiskIndicator();
        // Same shape as the feed check, but it uses the monitor's click count for today and the
        // splash limit.
        if (riskIndicator == null || riskIndicator.getSplashLimit() == 0) {
            return false;
        }
        String[] dateRange = getTodayRange();
        long count = AdRiskMonitor.getInstance().getTodayClickCount(
                dateRange[0], dateRange[1]);
        return count >= riskIndicator.getSplashLimit();
    }

    @Override
    public void scheduleCheck() {
        // Debug mode or a pending check makes this a no-op. requesting stays true until a
        // response, an error or a missing indicator clears it.
        if (requesting || AdSdkManager.getInstance().isDebugMode()) return;
        requesting = true;
        mainHandler.postDelayed(this::runDelayedCheck, 3000L);
    }

    private void runDelayedCheck() {
        // The indicator is read when the delay fires, not when scheduled, so a config that changes
        // during the 3 seconds takes effect.
        AdConfig3.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null) {
            requesting = false;
            return;
        }

        Context ctx = AdSdkManager.getInstance().getContext();
        // Each identifier is normalized to an empty string, so a missing value never turns into
        // the text null inside the hashed concatenation.
        String androidId = DeviceUtils2.getAndroidId(ctx);
        String androidIdStr = (androidId != null) ? androidId : "";
        String ancId = DeviceUtils2.getEmptyString(ctx);
        String ancIdStr = (ancId != null) ? ancId : "";
        String oaid = AdSdkManager.getInstance().getOaidValue();
        String oaidStr = (oaid != null) ? oaid : "";
        String buildFingerprint = Build.FINGERPRINT;
        String fpStr = (buildFingerprint != null) ? buildFingerprint : "";

        // Returns the cached hash when present, so the other identifiers only matter the first
        // time a hash is made on this install.
        String deviceHash = getOrCreateDeviceHash(androidIdStr, ancIdStr, oaidStr, fpStr);

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceHash);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskIndicator.isShowExitNow());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both the success and the error path clear requesting and go on to the exposure request,
        // unless the policy reply blocks.
        ApiClient.getInstance().sendGet(null, StringDecoder.decode(new byte[]{}, new byte[]{}), json,
                (result) -> onPolicyResponse(json, result),
                (error) -> onPolicyError(json, error));
    }

    @Override
    public void reportRisk(boolean isShowExitNow, String type, String code) {
        // Once this stored flag is set, no report is sent. The only effect is the type-7 page when
        // isShowExitNow is true.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            if (isShowExitNow) {
                Context ctx = AdSdkManager.getInstance().getContext();
                RiskWarningActivity.startRiskPageType7(ctx);
            }
            return;
        }

        Context ctx = AdSdkManager.getInstance().getContext();

        JSONObject risk = new JSONObject();
        try {
            // Missing identifiers become empty strings so the report always carries every key.
            String androidId = DeviceUtils2.getAndroidId(ctx);
            if (androidId == null) {
                androidId = "";
            }
            risk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);

            String oaidValue = AdSdkManager.getInstance().getOaidValue();
            if (oaidValue == null) {
                oaidValue = "";
            }
            risk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaidValue);

            String ancId = DeviceUtils2.getEmptyString(ctx);
            if (ancId == null) {
                ancId = "";
            }
            risk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ancId);
            risk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            risk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);

            String fingerprint = Build.FINGERPRINT;
            String deviceFp = (fingerprint != null) ? fingerprint : "";
            risk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceFp);

            String deviceHash = getOrCreateDeviceHash(androidId, ancId, oaidValue, fingerprint);
            risk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceHash);

            risk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            risk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Routing: with no indicator or a limit at or below 0, the report goes straight to showAd.
        // With a positive limit, types equal to either of the first two strings go through the
        // limit request; any type other than the third string goes to showAd; the third string
        // also goes through the limit request.
        AdConfig3.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null || riskIndicator.getLimit() <= 0) {
            showAd(risk, isShowExitNow, type, code);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            requestAdWithLimit(risk, isShowExitNow, type, code, riskIndicator.getLimit());
        } else if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            showAd(risk, isShowExitNow, type, code);
        } else {
            requestAdWithLimit(risk, isShowExitNow, type, code, riskIndicator.getLimit());
        }
    }

    /**
     * Gathers the app signature hash, SDK level and environment probes into one DeviceRiskInfo.
     * collectXposedInfo then adds its findings to the same object before it is posted by
     * performCheck.
     */
    public DeviceRiskInfo collectDeviceInfo(Context ctx) {
        DeviceRiskInfo info = new DeviceRiskInfo();
        info.setMd5(SignatureUtil.getSignatureHash(ctx, StringDecoder.decode(new byte[]{}, new byte[]{})));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(EnvironmentDetector.isXposedPresent());
        info.setRoot(EnvironmentDetector.isRooted());
        info.setCharging(EnvironmentDetector.isCharging(ctx));
        info.setUsbDebug(EnvironmentDetector.isAdbEnabled(ctx));
        info.setWifi(EnvironmentDetector.isWifiConnected(ctx));
        info.setSimulator(EnvironmentDetector.isEmulator(ctx));
        info.setAccessibility(EnvironmentDetector.isAccessibilityEnabled(ctx));
        info.setAccessibilityServices(EnvironmentDetector.getAccessibilityServices(ctx));
        EnvironmentDetector.collectXposedInfo(info);
        return info;
    }

    public void checkPhone(Activity activity) {
        AdConfig3.RiskIndicator riskIndicator = getRiskIndicator();
        // The check runs only when the indicator enables it, USB debugging is on and the
        // phone-checked flag is still false. Any failed condition returns silently.
        if (riskIndicator == null || !riskIndicator.isEnablePhoneCheck()) return;
        if (!EnvironmentDetector.isAdbEnabled(activity)) return;
        if (MMKV.defaultMMKV().getBoolean(phoneCheckedKey, false)) return;

        // riskIndicator is captured at call time, so the callbacks below use that snapshot even if
        // the config changes later.
        PhoneAuth.startAuth(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), new AuthCallback() {
            @Override
            public void onSuccess(String result) {
                // On success only a stored flag is written; no result is sent to any caller.
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFailure(String result) {
                // On failure the user sees a toast, the failure text goes out as the report code,
                // and a stored flag is set.
                ToastUtil.showShortToast(
                        activity.getApplicationContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportRisk(riskIndicator.isShowExitNow(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        result);
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public boolean isRetryable() {
                // Always allows retries, so the flow keeps offering authentication until a
                // success, a failure or the third cancel.
                return true;
            }

            @Override
            public boolean onCancel() {
                cancelCount++;
                // The counter is shared by every auth session on this instance. Cancels 1 and 2
                // return false; cancel 3 reports with an empty code and returns true; cancels 4
                // onward return false again, because only the value 3 matches.
                if (cancelCount == 3) {
                    reportRisk(riskIndicator.isShowExitNow(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Every link in the chain is null-checked. A null result means no risk indicator, and callers
     * treat it as the feature being off.
     */
    private AdConfig3.RiskIndicator getRiskIndicator() {
        AdConfigResponse.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        AdConfig3 template = configModel != null ? configModel.getTemplate() : null;
        return template != null ? template.getRiskIndicator() : null;
    }

    /**
     * Returns local midnight and 23:59:59.999 of today as decimal epoch-millisecond strings, the
     * forms the ad monitor's count queries take.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(calendar.getTimeInMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(calendar.getTimeInMillis());

        return new String[]{startTime, endTime};
    }

    // ── 私有辅助方法 ──
    /**
     * 设备去重 hash：已缓存则直接返回；OAID 有效时取其 MD5，
     * 否则取 ANDROID_ID + FINGERPRINT + ancId 的 MD5，并写入 MMKV。
     */
    private String getOrCreateDeviceHash(String androidId, String ancId, String oaidValue, String buildFingerprint) {
        // 优先从缓存读取
        String cached = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        // OAID is used only when it is non-empty and differs from the compared string; otherwise
        // the hash falls back to the concatenated identifiers.
        if (!TextUtils.isEmpty(oaidValue)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaidValue)) {
            String hash = DeviceInfoSigner.digestHex(oaidValue);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), hash);
            return hash;
        }
        // The identifiers are joined with no separator, so different splits of the same characters
        // produce the same hash.
        String hash = DeviceInfoSigner.digestHex(androidId + buildFingerprint + ancId);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), hash);
        return hash;
    }

    /**
     * A failed policy call does not block anything. It still requests the exposure count and then
     * logs the error.
     */
    private void onPolicyError(JSONObject requestBody, VolleyError error) {
        this.requesting = false;
        requestExposureLimit(requestBody);
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
    }

    /**
     * 策略接口要求拦截时记录标记并打开风险页，否则继续请求曝光次数。
     */
    private void onPolicyResponse(JSONObject requestBody, JSONObject response) {
        // requesting is cleared first, so scheduleCheck can queue again even if the reply is
        // malformed.
        this.requesting = false;
        if (response != null) {
            JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                if (data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // A true flag stores the block flag, opens page 8 and skips the exposure
                    // request.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    Context ctx = AdSdkManager.getInstance().getContext();
                    RiskWarningActivity.startRiskPageType8(ctx);
                    return;
                }
                // The stored flag is cleared only when a data object is present. A null reply or a
                // null data object leaves the previous value in place.
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        }
        requestExposureLimit(requestBody);
    }

    /**
     * 请求曝光次数接口，结果交给 handleExposure 处理。
     */
    private void requestExposureLimit(JSONObject requestBody) {
        AdConfig3.RiskIndicator riskIndicator = getRiskIndicator();
        // Only a limit of exactly 0 skips the request; a negative limit still sends it.
        if (riskIndicator == null || riskIndicator.getLimit() == 0) {
            return;
        }
        ApiClient.getInstance().sendGet(null, StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody,
                (json) -> handleExposure(riskIndicator, json),
                (error) -> reportFailure(error));
    }

    /**
     * The server's count is cached in showCount and persisted. The day flag and the pages depend
     * on the returned timestamp being today and isShowExitNow being true.
     */
    private void handleExposure(AdConfig3.RiskIndicator riskIndicator, JSONObject result) {
        if (result != null) {
            JSONObject data = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                showCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);
                if (DateUtils.isToday(data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}))) && riskIndicator.isShowExitNow()) {
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US)
                            .format(System.currentTimeMillis()), true);
                    // For example, with limit 5: a count of 5 sends a risk report with a message
                    // formatted from the stored count and the limit, then opens page 8; a count of
                    // 3 opens page 9.
                    if (showCount >= riskIndicator.getLimit()) {
                        reportRisk(true,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(Locale.getDefault(),
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}),
                                        MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})), riskIndicator.getLimit()));
                        Context ctx = AdSdkManager.getInstance().getContext();
                        RiskWarningActivity.startRiskPageType8(ctx);
                    } else {
                        Context ctx = AdSdkManager.getInstance().getContext();

                        RiskWarningActivity.startRiskPageType9(ctx);
                    }
                }
            }
        }
    }

    private void showAd(JSONObject body, boolean isShowExitNow, String type, String code) {
        // Analytics goes out first with isSafeTime true; requestAdWithLimit sends false.
        fillCommonParams(body, isShowExitNow, true);
        // A code longer than 200 characters is stored cut to its first 200, so a 250-character
        // code keeps 200. The full code still reaches the response callbacks.
        if (!TextUtils.isEmpty(code) && code.length() > 200) {
            try {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code.substring(0, 200));
            } catch (Throwable ignored) {}
        }
        ApiClient.getInstance().sendPost(null, StringDecoder.decode(new byte[]{}, new byte[]{}), body,
                (json) -> onAuthResponse(isShowExitNow, type, code, json),
                (error) -> reportAuthError(type, code, error));
    }

    private void requestAdWithLimit(JSONObject body, boolean isShowExitNow, String type, String code, int limit) {
        fillCommonParams(body, isShowExitNow, false);
        // The limit travels into the response handler, which decides there whether the report
        // escalates to showAd.
        ApiClient.getInstance().sendPost(null, StringDecoder.decode(new byte[]{}, new byte[]{}), body,
                (json) -> onShowLimitResponse(limit, body, isShowExitNow, type, code, json),
                (error) -> logNetworkError(type, code, error));
    }

    private void onAuthResponse(boolean isShowExitNow, String type, String code, JSONObject result) {
        try {
            // getInt throws JSONException when the field is missing or not numeric; that case is
            // reported below.
            int respCode = result.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (respCode == 0) {
                // A 0 code persists a stored flag. With isShowExitNow, the page that matches the
                // report type is opened.
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                if (isShowExitNow) {
                    Context ctx = AdSdkManager.getInstance().getContext();
                    openPage(ctx, type);
                }
            } else {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + result, type, code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), type, code);
        }
    }

    private void onShowLimitResponse(int limit, JSONObject body, boolean isShowExitNow, String type, String code, JSONObject result) {
        if (result != null) {
            JSONObject data = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                // The count is stored and today's flag is set whatever the count is. For example,
                // with limit 3: a count of 3 goes on to showAd using the same body, while a count
                // of 1 opens page 9 only when isShowExitNow is true.
                showCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                if (showCount >= limit) {
                    showAd(body, isShowExitNow, type, code);
                } else if (isShowExitNow) {
                    Context ctx = AdSdkManager.getInstance().getContext();
                    RiskWarningActivity.startRiskPageType9(ctx);
                }
            }
        }
    }

    private void openPage(Context context, String pageType) {
        // An empty type opens nothing. A type that matches none of the six strings also opens
        // nothing.
        if (TextUtils.isEmpty(pageType)) return;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pageType)) {
            RiskWarningActivity.startRiskPageType2(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pageType)) {
            RiskWarningActivity.startRiskPageType3(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pageType)) {
            RiskWarningActivity.startRiskPageType4(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pageType)) {
            RiskWarningActivity.startRiskPageType5(context);
        } else if (actionLicenseKey.equals(pageType)) {
            RiskWarningActivity.startRiskPageType11Plain(context);
        } else if (actionPrivacyKey.equals(pageType)) {
            RiskWarningActivity.startRiskPageType11(context);
        }
    }
}
