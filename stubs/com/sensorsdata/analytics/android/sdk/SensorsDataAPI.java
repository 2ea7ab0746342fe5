// Stand-in for com.sensorsdata.analytics.android.sdk.SensorsDataAPI, the SensorsData analytics
// SDK (not served by a registry here). It keeps the user's distinct id (the id given to identify,
// else an anonymous id made on first use) in the application's SharedPreferences and tells the
// event listeners when the id changes. It sends nothing: the app reports its events to its own
// server, so the SDK's upload, auto-tracking and profile calls have nothing to do here, and it has
// no preset properties (the app then builds its own).
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SensorsDataAPI {
    private static final String SDK_VERSION = "6.6.9";
    private static final String KEY_DISTINCT_ID = "distinct_id";

    // Before startWithConfigOptions: an instance with no storage and no distinct id.
    private static SensorsDataAPI instance = new SensorsDataAPI(null);

    private final SharedPreferences prefs;
    private final List<SAEventListener> listeners = new CopyOnWriteArrayList<>();

    private SensorsDataAPI(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions configOptions) {
        SALog.enabled = configOptions.logEnabled;
        instance = new SensorsDataAPI(context.getApplicationContext()
                .getSharedPreferences("com.sensorsdata.analytics.android.sdk", Context.MODE_PRIVATE));
    }

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public String getSDKVersion() {
        return SDK_VERSION;
    }

    public String getDistinctId() {
        if (prefs == null) {
            return null;
        }
        String distinctId = prefs.getString(KEY_DISTINCT_ID, null);
        if (distinctId == null) {
            distinctId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DISTINCT_ID, distinctId).apply();
        }
        return distinctId;
    }

    public void identify(String distinctId) {
        if (prefs == null || distinctId == null || distinctId.isEmpty()) {
            return;
        }
        prefs.edit().putString(KEY_DISTINCT_ID, distinctId).apply();
        for (SAEventListener listener : listeners) {
            listener.identify();
        }
    }

    public void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public JSONObject getPresetProperties() {
        return new JSONObject();
    }

    public void registerSuperProperties(JSONObject superProperties) {
    }

    public void trackAppInstall(JSONObject properties) {
    }

    public void profileSetOnce(JSONObject properties) {
    }

    public void trackFragmentAppViewScreen() {
    }

    public void enableAutoTrackFragment(Class<?> fragment) {
    }

    public void ignoreAutoTrackFragment(Class<?> fragment) {
    }

    public void ignoreAutoTrackFragments(List<Class<?>> fragments) {
    }

    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
    }

    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragments) {
    }

    public void ignoreAutoTrackActivity(Class<?> activity) {
    }

    public void ignoreAutoTrackActivities(List<Class<?>> activities) {
    }

    public void ignoreView(View view) {
    }

    public void ignoreViewType(Class viewType) {
    }
}
