/*
 * Downloads remote plugin files for an ad engine one at a time, and only when the engine's class
 * loader supports dynamic loading. startDownload moves the work to a background thread. There,
 * downloadPlugins checks the slot's plugin switch, the network type and a minutes-based interval.
 * It then merges the online and bundled asset configs into a list of runnables held in
 * pendingTasks. runNextTask starts the head of that list, and each runnable calls runNextTask
 * again once it skips, fails or completes, so the downloads run as a chain. SharedPreferences keep
 * the last run time and, for each plugin name, the verified MD5 plus its report log id.
 */
package com.elravo.sdk.service;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.elravo.sdk.business.engine.AdTask;
import com.elravo.sdk.util.SdkLogger;
import com.elravo.sdk.util.NetworkUtil;
import com.elravo.sdk.util.StringUtil;
import com.elravo.sdk.util.ThreadUtil;
import com.elravo.sdk.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import storage.AdEvent;

public class PluginDownloader {

    private static final String TAG = "PluginDownloader";
    private static final String PREFS_NAME = "noah_sdk_plugin_downloader";
    private final static String KEY_LAST_DOWNLOAD_TIME = "noah_sdk_plugin_download_last_time";
    private final static String KEY_PLUGIN_MD5_PREFIX = "noah_sdk_plugin_download_plugin_md5_";
    /**
     * Only plugin names that parse to one of these ids are downloaded; isSupportedId scans the
     * whole array, so the order of entries does not matter.
     */
    private final static int[] SUPPORTED_IDS = {8, 7, 9, 6, 10, 11, 12, 13, 14, 15, 16, 17, 18, 1, 2, 19};
    /**
     * Written by downloadPlugins and drained by download callbacks on other threads; both methods
     * are synchronized on the instance, so additions and removals do not interleave.
     */
    private final List<Runnable> pendingTasks = new ArrayList<>();

    public static class InstanceHolder {
        /**
         * Holder-class singleton: the instance is built when getInstance first touches
         * InstanceHolder.
         */
        public static PluginDownloader INSTANCE = new PluginDownloader();
    }

    private PluginDownloader() {
    }

    /**
     * Every early return below leaves pendingTasks untouched and the last run time unsaved, so the
     * next call repeats all the checks.
     */
    synchronized private void downloadPlugins(final AdTask slotAdItem) {

        boolean hasSupportDynamic = null != com.elravo.sdk.business.engine.EngineContext.getSdkClassLoader() && com.elravo.sdk.business.engine.EngineContext.getSdkClassLoader().supportDynamic();
        if (!hasSupportDynamic) {
            SdkLogger.log("Noah-Plugin", "downloader find no support dynamic");
            return;
        }

        // A plugin_open value of 0 turns plugins off; the class loader is told the result either
        // way, before the early return.
        boolean isUnSupportDynamic = slotAdItem.getEngine().getConfig().getInt(slotAdItem.getSlotKey(), "plugin_open", 1) == 0;
        com.elravo.sdk.business.engine.EngineContext.getSdkClassLoader().onClose(slotAdItem.getEngine().getAppContext(), isUnSupportDynamic);
        if (isUnSupportDynamic) {
            SdkLogger.log("Noah-Plugin", "downloader find dynamic close");
            return;
        }

        // plugin_download_net of 1, the default, means Wi-Fi only; any other value accepts any
        // available network.
        boolean isWifiConfig = slotAdItem.getEngine().getConfig().getInt(slotAdItem.getSlotKey(), "plugin_download_net", 1) == 1;
        boolean currentNetSupported = isWifiConfig ? NetworkUtil.isWifiConnected() : NetworkUtil.isNetworkAvailable();
        if (!currentNetSupported) {
            SdkLogger.log("Noah-Plugin", "downloader find no support net config");
            return;
        }

        int interval = slotAdItem.getEngine().getConfig().getInt(slotAdItem.getSlotKey(), "plugin_download_val", 10);
        Application application = com.elravo.sdk.business.engine.EngineContext.getApplication();
        long lastDownloadTime = getLastDownloadTime(application);
        // The interval is in minutes, so the default 10 gives 600000 ms; the stored time defaults
        // to -1, so a first run passes with any ordinary interval.
        boolean asyncTime = (System.currentTimeMillis() - lastDownloadTime) > interval * 60 * 1000L;
        if (!asyncTime) {
            SdkLogger.log("Noah-Plugin", "downloader find no support time interval");
            return;
        }

        JSONArray downloadConfigs = new JSONArray();

        // Online entries go into downloadConfigs first and are tagged isUpdate=1, and bundled
        // asset entries follow, so the chain handles online plugins before bundled ones.
        String onlineSplitConfig = slotAdItem.getEngine().getConfig().getString(slotAdItem.getSlotKey(), "plugin_download_config", "");
        try {
            JSONArray onlineSplitConfigArray = new JSONArray(onlineSplitConfig);
            for (int i = 0; i < onlineSplitConfigArray.length(); i++) {
                JSONObject jsonObject = onlineSplitConfigArray.optJSONObject(i);
                // 标记是下发多出的更新配置
                jsonObject.put("isUpdate", 1);
                downloadConfigs.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A missing or unreadable asset only leaves the local list empty, and the online entries
        // still go ahead.
        String localSplitConfig = "";
        try {
            localSplitConfig = FileUtil.readString(FileUtil.openAsset(application, "noah-plugin/noah-splits-config"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (StringUtil.isNotEmpty(localSplitConfig)) {
            try {
                JSONArray localSplitConfigArray = new JSONArray(localSplitConfig);
                for (int i = 0; i < localSplitConfigArray.length(); i++) {
                    downloadConfigs.put(localSplitConfigArray.optJSONObject(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (downloadConfigs.length() <= 0) {
            SdkLogger.log("Noah-Plugin", "downloader find parse download config error");
            return;
        }

        for (int i = 0; i < downloadConfigs.length(); i++) {
            JSONObject config = downloadConfigs.optJSONObject(i);
            // Entries without a plugin_name are dropped before queuing, so they never take a place
            // in the chain.
            if (null == config
                    || StringUtil.isEmpty(config.optString("plugin_name"))) {
                continue;
            }

            Runnable downRunnable = new Runnable() {
                @Override
                public void run() {
                    final String downloadUrl = config.optString("platform");
                    final String originalId = config.optString("plugin_name");
                    // Every exit from this runnable must call runNextTask, or the chain stops and
                    // later plugins wait for another downloadPlugins run.
                    if (!isSupportedId(ParseUtil.parseInt(originalId))
                            || StringUtil.isEmpty(downloadUrl)
                            || DownloadManager.getInstance().getDownloader().isDisabled()) {
                        runNextTask();
                        return;
                    }

                    final String nowMd5 = config.optString("platform_plugin_md5");
                    final String downloadMd5 = getPluginMd5(application, originalId);
                    if (StringUtil.isNotEmpty(downloadMd5)) {
                        String[] md5s = downloadMd5.split("_");
                        // The stored value has the form md5_reportLogId, and only the part before
                        // the first underscore is compared: a stored "ab12_log7" is checked
                        // against "ab12".
                        if (nowMd5.equals(md5s[0])) {
                            runNextTask();
                            SdkLogger.log("Noah-Plugin", originalId + " downloader find has same Md5");
                            return;
                        }
                    }

                    final String reportLogId = config.optString("reportLogId", "");
                    String eventDesc = config.optString("event_desc", "");
                    String plutinVersion = config.optString("plugin_version", "");
                    // The returned request id is matched against the name passed to the listener
                    // callbacks, so callbacks for other downloads under the same plugin name are
                    // ignored.
                    final String requestId = DownloadManager.getInstance().getDownloader().download(downloadUrl, plutinVersion, eventDesc, nowMd5, reportLogId, originalId, 5);
                    DownloadManager.getInstance().getDownloader().addListener(6, originalId, new DownloadManager.Listener() {

                        // Keeps a repeated onComplete for the same request from verifying the file
                        // and advancing the chain twice.
                        boolean hasSuccess = false;

                        @Override
                        public void onComplete(String originPluginName, final String path) {
                            // An empty file does not count as a completion and does not advance
                            // the chain.
                            if (!hasSuccess && requestId.equals(originPluginName) && new File(path).length() > 0) {
                                hasSuccess = true;
                                // Hashing runs on another executor, and runNextTask below starts
                                // the next download without waiting for this check.
                                ThreadUtil.executeOn(3, new Runnable() {
                                    @Override
                                    public void run() {
                                        String md5 = Md5Util.fileMd5(path);
                                        // A hash is saved only if it matches the config, ignoring
                                        // case; otherwise the file is deleted and nothing is
                                        // stored, so a later run fetches it again.
                                        if (StringUtil.isNotEmpty(nowMd5) && nowMd5.equalsIgnoreCase(md5)) {
                                            savePluginMd5(application, originalId, nowMd5, reportLogId);
                                            SdkLogger.log("Noah-Plugin", originalId + " downloader save md5");
                                        } else {
                                            new File(path).delete();
                                            SdkLogger.log("Noah-Plugin", originalId + " downloader md5 mismatch, file removed");
                                        }
                                    }
                                });
                                runNextTask();
                            }
                        }

                        @Override
                        public void onFailed(String originPluginName, String requestUrl) {
                            if (requestId.equals(originPluginName)) {
                                runNextTask();
                            }
                        }
                    });
                }
            };

            pendingTasks.add(downRunnable);
        }

        runNextTask();
        // The time is stored as soon as the tasks are queued, not when they finish, so the
        // interval counts from the start of this run.
        saveLastDownloadTime(application);
    }

    private boolean isSupportedId(int id) {
        for (int supportedId : SUPPORTED_IDS) {
            if (supportedId == id) {
                return true;
            }
        }
        return false;
    }

    public static PluginDownloader getInstance() {
        return PluginDownloader.InstanceHolder.INSTANCE;
    }

    public void startDownload(final AdTask slotAdItem) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                downloadPlugins(slotAdItem);
            }
        });
    }

    private void saveLastDownloadTime(Context context) {

        SharedPreferences.Editor editor = AdEvent.getSharedPreferences(context, PREFS_NAME).edit();
        editor.putLong(KEY_LAST_DOWNLOAD_TIME, System.currentTimeMillis());
        editor.apply();
    }

    private void savePluginMd5(Context context, String pluginName, String nowMd5, String reportLogId) {

        SharedPreferences.Editor editor = AdEvent.getSharedPreferences(context, PREFS_NAME).edit();
        // Stored as md5 + "_" + reportLogId, the form that the check in downloadPlugins splits
        // apart.
        editor.putString(KEY_PLUGIN_MD5_PREFIX + pluginName, nowMd5 + "_" + reportLogId);
        editor.apply();
    }

    private String getPluginMd5(Context context, String pluginName) {
        return AdEvent.getSharedPreferences(context, PREFS_NAME).getString(KEY_PLUGIN_MD5_PREFIX + pluginName, "");
    }

    synchronized private void runNextTask() {

        // Reached from the queuing thread and from download callbacks; each call removes at most
        // one head, and an empty list ends the chain.
        if (!pendingTasks.isEmpty()) {
            ThreadUtil.executeOn(3, pendingTasks.remove(0));
        }
    }

    private long getLastDownloadTime(Context context) {

        return AdEvent.getSharedPreferences(context, PREFS_NAME).getLong(KEY_LAST_DOWNLOAD_TIME, -1);
    }

}
