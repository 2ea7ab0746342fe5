// Stand-in for com.sensorsdata.analytics.android.sdk.SAConfigOptions (SensorsData analytics SDK
// settings). The stand-in sends and auto-tracks nothing, so of the settings only the log switch
// is used.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    boolean logEnabled;

    public SAConfigOptions(String serverUrl) {
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enableLog) {
        this.logEnabled = enableLog;
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean isSupportJellyBean) {
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        return this;
    }
}
