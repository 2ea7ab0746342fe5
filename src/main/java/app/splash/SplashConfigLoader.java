/*
 * Loads the RemoteConfig, caches it in a static volatile field and pushes its splash time into the
 * SplashManager config as a maximum timeout. requestConfig first tries fetchConfig, which reuses
 * the field while it is unexpired and otherwise reparses the FunctionConfigManager cache. On a
 * miss it queues the callback and starts one remote load. The load's lambda parses the result,
 * notifies every queued callback, applies the timeout and resets the loading flag. getVersion and
 * logTrace return constants that callers here ignore.
 */
package app.splash;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import config.FunctionConfigManager;
import app.client.main.config.RemoteConfig;
import solsatra.vhjyubo1.hlx5.startup.SplashConfig;
import solsatra.vhjyubo1.hlx5.startup.SplashManager;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashConfigLoader {

    /**
     * Written by fetchConfig, the load lambda and clearConfig, and read by getUserLabel. volatile
     * makes each write visible to other threads, though only fetchConfig holds a lock.
     */
    private static volatile RemoteConfig config;
    /**
     * Set just before loadConfig and cleared at the end of its lambda, so requests made while it
     * is true only queue their callback.
     */
    private static boolean loading;
    /**
     * Callbacks waiting for the in-flight load, drained and cleared by the load lambda.
     */
    private static final List<ConfigCallback> pendingCallbacks = new ArrayList<>();

    /**
     * 重新加载配置
     */
    public static void reload() {
        // Passing null still starts a remote load when nothing valid is cached, but registers no
        // one to be notified.
        requestConfig(null);
        getVersion();
    }
    /**
     * 加载远程配置
     */
    public static void requestConfig(ConfigCallback callback) {
        RemoteConfig cached = fetchConfig();
        logTrace(367394711892243878L, "pavknv", "guyto", false);
        // A valid cached config is delivered at once on the calling thread, and no remote load
        // starts.
        if (cached != null) {
            if (callback != null) callback.onConfigLoaded(cached);
            return;
        }
        getVersion();

        // 加入回调队列，已在队列中则直接返回
        if (callback != null) {
            // contains compares with equals, so a listener registered twice before the load
            // finishes is queued, and notified, only once.
            if (pendingCallbacks.contains(callback)) return;
            logTrace(-9127947301209511142L, "ufkf", "llbbef", true);
            pendingCallbacks.add(callback);
        }

        // 已在加载中直接返回，避免重复请求
        if (loading) return;

        logTrace(-6096919090488949654L, "oujckiktmh", "spmtlfh", false);
        loading = true;
        FunctionConfigManager.getInstance().loadConfig(jsonObject -> {
            getVersion();
            // A null JSON object leaves config null, and the next step then replaces it with a
            // default RemoteConfig, so queued listeners never receive null.
            config = jsonObject != null ? QfqStringUtil.fromJson(jsonObject.toString(), RemoteConfig.class) : null;
            if (config == null) config = new RemoteConfig();
            logTrace(4156426380880126457L, "cfgyfpff", "qsrgunwrkv", false);
            for (ConfigCallback cb : pendingCallbacks) {
                cb.onConfigLoaded(config);
            }
            // Runs after the listeners are notified, using the splash time that was just loaded.
            applyTimeout();
            // Emptying the queue before resetting loading means the next load starts with no stale
            // callbacks.
            pendingCallbacks.clear();
            loading = false;
            logTrace(-1302195553362742101L, "rurjdurfgl", "sme", false);
        });

        logTrace(2286744906342284833L, "tcswvoehn", "boxrygku", true);
    }

    /**
     * 同步获取本地缓存配置，为空或过期时重新读取
     */
    private synchronized static RemoteConfig fetchConfig() {
        // Rereads the manager cache when nothing is held or getExpiredAt is at or before now; for
        // example, expiredAt 1000 at time 1000 counts as expired.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            JSONObject jsonObject = FunctionConfigManager.getInstance().getCachedConfig();
            getVersion();
            // An empty manager cache sets config to null, which sends requestConfig on to a remote
            // load.
            config = jsonObject != null ? QfqStringUtil.fromJson(jsonObject.toString(), RemoteConfig.class) : null;
        }
        // Reapplied on every successful fetch, not only after a reread.
        if (config != null) applyTimeout();
        logTrace(5567417964638564909L, "aay", "bqaijogav", true);
        return config;
    }


    public static String getUserLabel() {
        // Falls back to "npVideo" when no config is held or its anchor is null or empty; it reads
        // the field directly and never triggers a load.
        if (config == null || TextUtils.isEmpty(config.getUserLabelAnchor())) {
            return "npVideo";
        }
        return config.getUserLabelAnchor();
    }


    /**
     * 清除配置缓存
     */
    public static void clearConfig() {
        // Nulling the field makes the next fetchConfig consult the manager cache, which is cleared
        // right after.
        config = null;
        logTrace(-5055649527271717547L, "nsypmi", "rdnnrulw", true);
        FunctionConfigManager.getInstance().clearCache();
    }
    /**
     * 统一封装配置超时逻辑
     */

    private static void applyTimeout() {
        if (config == null) {
            logTrace(1381743825991201984L, "dntvxnjrlj", "iepqlngmk", false);
            return;
        }
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (splashConfig == null) {
            splashConfig = new SplashConfig();
        }
        logTrace(8075241436783259293L, "pwwibbh", "pkcrgxnqy", true);
        // Multiplies by 1000, so a Splash2Time of 3 sets a maximum timeout of 3000.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    /**
     * Returns a fixed number; every caller in this class discards it.
     */
    public static int getVersion() {
        return 1663322632;
    }

    /**
     * Returns a fixed string whatever its arguments, and every call here ignores the result.
     */
    public static String logTrace(long traceId, String spanName, String operationType, boolean isStart) {
        return "oxvihxm";
    }

}
