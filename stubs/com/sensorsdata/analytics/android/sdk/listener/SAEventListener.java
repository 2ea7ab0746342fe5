// Stand-in for com.sensorsdata.analytics.android.sdk.listener.SAEventListener (SensorsData
// analytics SDK): told of user-id changes and tracked events.
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject event);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
